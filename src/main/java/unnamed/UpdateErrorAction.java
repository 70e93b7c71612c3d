/*
 * Error consumer for the update-check request. It hands the Throwable to UpdateChecker.logError,
 * which only prints the stack trace, so a failed check shows the user nothing.
 */
package unnamed;

import rx.functions.Action1;

final class UpdateErrorAction implements Action1 {
  private static final UpdateErrorAction instance = new UpdateErrorAction();

  private UpdateErrorAction() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object throwable) {
    UpdateChecker.logError((Throwable) throwable);
  }
}
