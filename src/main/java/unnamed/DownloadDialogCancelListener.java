/*
 * A shared dialog click listener that holds no state. Every click is forwarded, with its dialog
 * and button argument, to the static DownloadActivity.onDialogCancel.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinezo.www.activity.DownloadActivity;

public final class DownloadDialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Built eagerly; because no activity is captured, getInstance hands the same object to every
     * caller.
     */
    private static final DownloadDialogCancelListener INSTANCE = new DownloadDialogCancelListener();

    private DownloadDialogCancelListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DownloadActivity.onDialogCancel(dialogInterface, i);
    }
}
