/*
 * Per-listener mapping step for TaskListenerGroup.onStart: calls onStart with the captured key and
 * emits null.
 */
package unnamed;

import rx.functions.Func1;

final class StartNotifier implements Func1 {
    private final String url;

    private StartNotifier(String url) {
        this.url = url;
    }

    public static Func1 create(String url) {
        return new StartNotifier(url);
    }

    @Override
    public Object call(Object o) {
        return TaskListenerGroup.notifyStart(url, (TaskListener) o);
    }
}
