/*
 * Per-listener mapping step for TaskListenerGroup.onProgress: calls onProgress on each listener
 * with the captured key, count of saved images and total, then emits null.
 */
package unnamed;

import rx.functions.Func1;

final class ProgressNotifier implements Func1 {
    private final String url;
    private final int index;
    private final int total;

    private ProgressNotifier(String url, int index, int total) {
        this.url = url;
        this.index = index;
        this.total = total;
    }

    public static Func1 create(String url, int index, int total) {
        return new ProgressNotifier(url, index, total);
    }

    @Override
    public Object call(Object o) {
        return TaskListenerGroup.notifyProgress(url, index, total, (TaskListener) o);
    }
}
