/*
 * Positive-button listener for the non-wifi download warning. It keeps the fragment and the
 * cartoon chosen when the dialog was built. On click it calls onWifiConfirmed, which requests the
 * download info for that cartoon; the dialog and button index are passed along but not used there.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinezo.www.model.CartoonIntroduction;

final class DownloadWifiConfirmListener implements DialogInterface.OnClickListener {
    private final CartoonDownloadFragment fragment;
    private final CartoonIntroduction introduction;

    private DownloadWifiConfirmListener(CartoonDownloadFragment fragment, CartoonIntroduction introduction) {
        this.fragment = fragment;
        this.introduction = introduction;
    }

    public static DialogInterface.OnClickListener create(CartoonDownloadFragment fragment, CartoonIntroduction introduction) {
        return new DownloadWifiConfirmListener(fragment, introduction);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.onWifiConfirmed(this.introduction, dialog, which);
    }
}
