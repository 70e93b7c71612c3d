/*
 * Per-listener mapping step for TaskListenerGroup.onError: calls onError on each emitted listener
 * with the captured key and position, then emits null.
 */
package unnamed;

import rx.functions.Func1;

final class ErrorNotifier implements Func1 {
    private final String url;
    private final int index;

    private ErrorNotifier(String url, int index) {
        this.url = url;
        this.index = index;
    }

    public static Func1 create(String url, int index) {
        return new ErrorNotifier(url, index);
    }

    @Override
    public Object call(Object o) {
        return TaskListenerGroup.notifyError(url, index, (TaskListener) o);
    }
}
