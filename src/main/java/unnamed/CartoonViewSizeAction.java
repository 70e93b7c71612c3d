/*
 * Adapts an RxJava Action1 to CartoonViewActivity. Each create call returns a new wrapper, and
 * each emitted value goes with the activity to forwardCollectClick.
 */
package unnamed;

import com.prinezo.www.activity.CartoonViewActivity;

import rx.functions.Action1;

public final class CartoonViewSizeAction implements Action1 {
    private final CartoonViewActivity activity;

    private CartoonViewSizeAction(CartoonViewActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonViewActivity activity) {
        return new CartoonViewSizeAction(activity);
    }

    @Override
    public void call(Object value) {
        // The Void cast admits only null.
        CartoonViewActivity.forwardCollectClick(this.activity, (Void)value);
    }
}
