/*
 * Adapts an RxJava Action1 to CartoonDetailActivity. Each create call returns a new wrapper, and
 * each emitted value is forwarded with the activity to forwardMoreClicked.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailRetryAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailRetryAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailRetryAction(activity);
    }

    @Override
    public void call(Object value) {
        // Only null passes the Void cast.
        CartoonDetailActivity.forwardMoreClicked(this.activity, (Void)value);
    }
}
