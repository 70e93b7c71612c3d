/*
 * Adapts a DownloadActivity to an RxJava Action1. Each emission is cast to Void and forwarded with
 * the captured activity to the static DownloadActivity.handleClear.
 */
package unnamed;

import com.prinezo.www.activity.DownloadActivity;

import rx.functions.Action1;

public final class DownloadClearAction implements Action1 {
    private final DownloadActivity activity;

    private DownloadClearAction(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    public static Action1 create(DownloadActivity downloadActivity) {
        return new DownloadClearAction(downloadActivity);
    }

    @Override
    public void call(Object obj) {
        // Non-Void values throw on the cast.
        DownloadActivity.handleClear(this.activity, (Void) obj);
    }
}
