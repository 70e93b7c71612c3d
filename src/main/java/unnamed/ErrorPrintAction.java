/*
 * Shared stateless Rx error callback that passes each Throwable to
 * UserProfileViewModel.printError; loadWorks subscribes with it.
 */
package unnamed;

import rx.functions.Action1;

final class ErrorPrintAction
        implements Action1 {
    private static final ErrorPrintAction INSTANCE = new ErrorPrintAction();

    private ErrorPrintAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    public void call(Object data) {
        UserProfileViewModel.printError((Throwable) data);
    }
}
