/*
 * A dialog click listener bound to one DownloadActivity and one index at creation. On each click
 * it passes both of these, plus the dialog and the clicked button value, to
 * DownloadActivity.onDialogConfirm.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinezo.www.activity.DownloadActivity;

public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
    private final DownloadActivity activity;
    /**
     * Fixed by create, so a listener reports the same index on every click; a different index
     * needs a new instance.
     */
    private final int index;

    private DownloadDialogClickListener(DownloadActivity downloadActivity, int i) {
        this.activity = downloadActivity;
        this.index = i;
    }

    public static DialogInterface.OnClickListener create(DownloadActivity downloadActivity, int i) {
        return new DownloadDialogClickListener(downloadActivity, i);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DownloadActivity.onDialogConfirm(this.activity, this.index, dialogInterface, i);
    }
}
