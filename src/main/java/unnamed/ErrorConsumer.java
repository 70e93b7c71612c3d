/*
 * Shared error handler for loadData's request; it prints the throwable's stack trace and does
 * nothing else.
 */
package unnamed;

import rx.functions.Action1;

final class ErrorConsumer implements Action1 {
    private static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object _argument) {
        CartoonDetailFragment.logError((Throwable) _argument);
    }
}
