/*
 * Negative-button listener for the same prompt. create returns one shared instance with no state,
 * and it forwards each click to DownloadFragment.dismissDialog, which closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissDialogClick implements DialogInterface.OnClickListener {
  private static final DismissDialogClick INSTANCE = new DismissDialogClick();

  private DismissDialogClick() {
  }

  public static DialogInterface.OnClickListener create() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    DownloadFragment.dismissDialog(dialog, which);
  }
}
