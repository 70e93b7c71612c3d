/*
 * Adapts an RxJava Action1 to CartoonDetailActivity. Each create call returns a new wrapper, and
 * each emitted value is forwarded with the activity to forwardCollectClicked.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailUpdateAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailUpdateAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailUpdateAction(activity);
    }

    @Override
    public void call(Object value) {
        // The Void cast admits only null.
        CartoonDetailActivity.forwardCollectClicked(this.activity, (Void)value);
    }
}
