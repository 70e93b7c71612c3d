/*
 * Shared handler for the update prompt's second button. UpdateChecker.onExitClick kills the
 * process when the update is forced and otherwise only dismisses the prompt.
 */
package unnamed;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
  private static final ExitClickListener instance = new ExitClickListener();

  private ExitClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    UpdateChecker.onExitClick(dialog, which);
  }
}
