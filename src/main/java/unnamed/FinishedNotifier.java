/*
 * Per-listener mapping step for TaskListenerGroup.onFinished; despite the field names, url holds
 * the set key and cartoonSetsId holds the save path, passed in that order, and it emits null.
 */
package unnamed;

import rx.functions.Func1;

final class FinishedNotifier implements Func1 {
    private final String url;
    private final String cartoonSetsId;

    private FinishedNotifier(String url, String cartoonSetsId) {
        this.url = url;
        this.cartoonSetsId = cartoonSetsId;
    }

    public static Func1 create(String url, String cartoonSetsId) {
        return new FinishedNotifier(url, cartoonSetsId);
    }

    @Override
    public Object call(Object o) {
        return TaskListenerGroup.notifyFinished(url, cartoonSetsId, (TaskListener) o);
    }
}
