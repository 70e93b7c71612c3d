package unnamed;

import com.prinezo.www.activity.MsgCenterActivity;

import rx.functions.Action1;

/**
 * Binds a MsgCenterActivity to its static onSelectAllClick. Each emission is cast to Void before
 * forwarding.
 */
public final class MsgCenterResetAction implements Action1 {
    private final MsgCenterActivity activity;

    private MsgCenterResetAction(MsgCenterActivity msgCenterActivity) {
        this.activity = msgCenterActivity;
    }

    public static Action1 create(MsgCenterActivity msgCenterActivity) {
        return new MsgCenterResetAction(msgCenterActivity);
    }

    @Override
    public void call(Object obj) {
        MsgCenterActivity.onSelectAllClick(this.activity, (Void) obj);
    }
}
