/*
 * Adapts an RxJava Action1 to CartoonDetailActivity. Each create call returns a new wrapper, and
 * each emitted value goes with the activity to forwardUserClicked.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailRefreshAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailRefreshAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailRefreshAction(activity);
    }

    @Override
    public void call(Object value) {
        // Non-null values fail the Void cast.
        CartoonDetailActivity.forwardUserClicked(this.activity, (Void)value);
    }
}
