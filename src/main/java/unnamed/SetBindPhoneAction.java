/*
 * Forwards each Rx emission to SetBindPhoneActivity.handleSubmitClick for the activity captured by
 * create.
 */
package unnamed;

import com.prinezo.www.activity.SetBindPhoneActivity;

import rx.functions.Action1;

public final class SetBindPhoneAction implements Action1 {
    private final SetBindPhoneActivity activity;

    private SetBindPhoneAction(SetBindPhoneActivity setBindPhoneActivity) {
        this.activity = setBindPhoneActivity;
    }

    public static Action1 create(SetBindPhoneActivity setBindPhoneActivity) {
        return new SetBindPhoneAction(setBindPhoneActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The cast passes only null or a Void; any other emitted value throws ClassCastException.
        SetBindPhoneActivity.handleSubmitClick(this.activity, (Void) obj);
    }
}
