/*
 * Adapts an RxJava Action1 to CartoonViewActivity. Each create call returns a new wrapper, and
 * each emitted value goes with the activity to forwardBuyClick.
 */
package unnamed;

import com.prinezo.www.activity.CartoonViewActivity;

import rx.functions.Action1;

public final class CartoonViewLoadAction implements Action1 {
    private final CartoonViewActivity activity;

    private CartoonViewLoadAction(CartoonViewActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonViewActivity activity) {
        return new CartoonViewLoadAction(activity);
    }

    @Override
    public void call(Object value) {
        // Only null passes the Void cast.
        CartoonViewActivity.forwardBuyClick(this.activity, (Void)value);
    }
}
