/*
 * Adapts a DownloadActivity to an RxJava Action1. Each emission is cast to Void and forwarded with
 * the captured activity to the static DownloadActivity.handleReset.
 */
package unnamed;

import com.prinezo.www.activity.DownloadActivity;

import rx.functions.Action1;

public final class DownloadResetAction implements Action1 {
    private final DownloadActivity activity;

    private DownloadResetAction(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    public static Action1 create(DownloadActivity downloadActivity) {
        return new DownloadResetAction(downloadActivity);
    }

    @Override
    public void call(Object obj) {
        // Non-Void values throw on the cast.
        DownloadActivity.handleReset(this.activity, (Void) obj);
    }
}
