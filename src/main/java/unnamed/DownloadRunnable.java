/*
 * A Runnable that, when run, calls the static DownloadActivity.runTask with the activity captured
 * by create. It runs on whichever thread executes it.
 */
package unnamed;

import com.prinezo.www.activity.DownloadActivity;

public final class DownloadRunnable implements Runnable {
    private final DownloadActivity activity;

    private DownloadRunnable(DownloadActivity downloadActivity) {
        this.activity = downloadActivity;
    }

    public static Runnable create(DownloadActivity downloadActivity) {
        return new DownloadRunnable(downloadActivity);
    }

    @Override
    public void run() {
        DownloadActivity.runTask(this.activity);
    }
}
