/*
 * Forwards each Rx emission to SettingActivity.handleFeedbackClick for the activity captured by
 * create.
 */
package unnamed;

import com.prinezo.www.activity.SettingActivity;

import rx.functions.Action1;

public final class SettingAction implements Action1 {
    private final SettingActivity activity;

    private SettingAction(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public static Action1 create(SettingActivity settingActivity) {
        return new SettingAction(settingActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The cast passes only null or a Void; other values throw ClassCastException.
        SettingActivity.handleFeedbackClick(this.activity, (Void) obj);
    }
}
