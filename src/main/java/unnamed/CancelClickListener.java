/*
 * Shared, stateless handler for the progress dialog's cancel button. It forwards to
 * UpdateChecker.onCancelClick, which dismisses the dialog and sets the flag that stops the
 * download loop.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
  private static final CancelClickListener instance = new CancelClickListener();

  private CancelClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    UpdateChecker.onCancelClick(dialog, which);
  }
}
