/*
 * Per-listener mapping step for TaskListenerGroup.fetchImage, the pause event: calls fetchImage
 * with the captured key and emits null.
 */
package unnamed;

import rx.functions.Func1;

final class PauseNotifier implements Func1 {
    private final String url;

    private PauseNotifier(String url) {
        this.url = url;
    }

    public static Func1 create(String url) {
        return new PauseNotifier(url);
    }

    @Override
    public Object call(Object o) {
        return TaskListenerGroup.notifyPause(url, (TaskListener) o);
    }
}
