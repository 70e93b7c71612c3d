/*
 * Adapts an RxJava Action1 to CartoonViewActivity. Each create call returns a new wrapper, and
 * each emitted value is forwarded with the activity to forwardDanmakuToggleClick.
 */
package unnamed;

import com.prinezo.www.activity.CartoonViewActivity;

import rx.functions.Action1;

public final class CartoonViewRefreshAction implements Action1 {
    private final CartoonViewActivity activity;

    private CartoonViewRefreshAction(CartoonViewActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonViewActivity activity) {
        return new CartoonViewRefreshAction(activity);
    }

    @Override
    public void call(Object value) {
        // Non-null values fail the Void cast.
        CartoonViewActivity.forwardDanmakuToggleClick(this.activity, (Void)value);
    }
}
