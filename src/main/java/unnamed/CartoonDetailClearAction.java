/*
 * Adapts an RxJava Action1 to CartoonDetailActivity. Each create call returns a new wrapper, and
 * each emitted value is forwarded with the activity to forwardSubmitClicked.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailClearAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailClearAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailClearAction(activity);
    }

    @Override
    public void call(Object value) {
        // Non-null values fail the Void cast.
        CartoonDetailActivity.forwardSubmitClicked(this.activity, (Void)value);
    }
}
