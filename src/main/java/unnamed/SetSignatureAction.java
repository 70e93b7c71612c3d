package unnamed;

import com.prinezo.www.activity.SetSignatureActivity;

import rx.functions.Action1;

/**
 * Forwards each click to SetSignatureActivity.handleSaveClick on the captured activity. Emissions
 * must be Void or the cast fails.
 */
public final class SetSignatureAction implements Action1 {
    private final SetSignatureActivity activity;

    private SetSignatureAction(SetSignatureActivity setSignatureActivity) {
        this.activity = setSignatureActivity;
    }

    public static Action1 create(SetSignatureActivity setSignatureActivity) {
        return new SetSignatureAction(setSignatureActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        SetSignatureActivity.handleSaveClick(this.activity, (Void) obj);
    }
}
