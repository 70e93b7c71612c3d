package unnamed;

import com.prinezo.www.activity.MsgCenterActivity;

import rx.functions.Action1;

/**
 * Binds a MsgCenterActivity to its static onDeleteClick. Each emission is cast to Void before
 * forwarding.
 */
public final class MsgCenterClearAction implements Action1 {
    private final MsgCenterActivity activity;

    private MsgCenterClearAction(MsgCenterActivity msgCenterActivity) {
        this.activity = msgCenterActivity;
    }

    public static Action1 create(MsgCenterActivity msgCenterActivity) {
        return new MsgCenterClearAction(msgCenterActivity);
    }

    @Override
    public void call(Object obj) {
        MsgCenterActivity.onDeleteClick(this.activity, (Void) obj);
    }
}
