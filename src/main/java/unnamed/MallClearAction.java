/*
 * Adapts a MallActivity to an RxJava Action1. Each emission is cast to Void and forwarded with the
 * captured activity to MallActivity.handleClear.
 */
package unnamed;

import com.prinezo.www.activity.MallActivity;

import rx.functions.Action1;

public final class MallClearAction implements Action1 {
    private final MallActivity activity;

    private MallClearAction(MallActivity mallActivity) {
        this.activity = mallActivity;
    }

    public static Action1 create(MallActivity mallActivity) {
        return new MallClearAction(mallActivity);
    }

    @Override
    public void call(Object obj) {
        // Non-Void values throw on the cast.
        MallActivity.handleClear(this.activity, (Void) obj);
    }
}
