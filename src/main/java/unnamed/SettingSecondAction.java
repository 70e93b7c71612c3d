/*
 * Forwards each Rx emission to SettingActivity.handleWifiToggleClick for the activity captured by
 * create.
 */
package unnamed;

import com.prinezo.www.activity.SettingActivity;

import rx.functions.Action1;

public final class SettingSecondAction implements Action1 {
    private final SettingActivity activity;

    private SettingSecondAction(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public static Action1 create(SettingActivity settingActivity) {
        return new SettingSecondAction(settingActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The cast passes only null or a Void; any other emitted value throws ClassCastException.
        SettingActivity.handleWifiToggleClick(this.activity, (Void) obj);
    }
}
