/*
 * A plain View.OnClickListener rather than an Rx action, which passes each click and the view that
 * was clicked to SetBindPhoneActivity.handleViewClick for the captured activity.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.activity.SetBindPhoneActivity;

public final class SetBindPhoneClickListener implements View.OnClickListener {
    private final SetBindPhoneActivity activity;

    private SetBindPhoneClickListener(SetBindPhoneActivity setBindPhoneActivity) {
        this.activity = setBindPhoneActivity;
    }

    public static View.OnClickListener create(SetBindPhoneActivity setBindPhoneActivity) {
        return new SetBindPhoneClickListener(setBindPhoneActivity);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The clicked view is passed through, so the handler can tell which view fired.
        SetBindPhoneActivity.handleViewClick(this.activity, view);
    }
}
