/*
 * Single shared click listener for the wifi warning's cancel button. It forwards to
 * CartoonDownloadFragment.onWifiCancelled, which only dismisses the dialog, so no download is
 * requested.
 */
package unnamed;

import android.content.DialogInterface;

final class DownloadDialogDismissListener implements DialogInterface.OnClickListener {
    private static final DownloadDialogDismissListener INSTANCE = new DownloadDialogDismissListener();

    private DownloadDialogDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CartoonDownloadFragment.onWifiCancelled(dialog, which);
    }
}
