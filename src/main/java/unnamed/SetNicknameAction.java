/*
 * Forwards each Rx emission to SetNicknameActivity.handleSaveClick for the activity captured by
 * create.
 */
package unnamed;

import com.prinezo.www.activity.SetNicknameActivity;

import rx.functions.Action1;

public final class SetNicknameAction implements Action1 {
    private final SetNicknameActivity activity;

    private SetNicknameAction(SetNicknameActivity setNicknameActivity) {
        this.activity = setNicknameActivity;
    }

    public static Action1 create(SetNicknameActivity setNicknameActivity) {
        return new SetNicknameAction(setNicknameActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The cast passes only null or a Void; any other emitted value throws ClassCastException.
        SetNicknameActivity.handleSaveClick(this.activity, (Void) obj);
    }
}
