/*
 * Error callback of a download run: forwards the Throwable to the loader's onDownloadError with
 * the set key and the index fixed at creation, which is the position the run started from rather
 * than where it failed.
 */
package unnamed;

import rx.functions.Action1;

final class DownloadErrorHandler implements Action1 {
    private final CartoonImageLoader owner;
    private final String taskId;
    private final int index;

    private DownloadErrorHandler(CartoonImageLoader owner, String taskId, int index) {
        this.owner = owner;
        this.taskId = taskId;
        this.index = index;
    }

    public static Action1 create(CartoonImageLoader owner, String taskId, int index) {
        return new DownloadErrorHandler(owner, taskId, index);
    }

    @Override
    public void call(Object o) {
        owner.onDownloadError(taskId, index, (Throwable) o);
    }
}
