/*
 * Adapts an RxJava Action1 to CartoonDetailActivity. Each create call wraps the activity in a new
 * instance, and each emission goes with it to forwardViewAllCommentsClicked.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailBindAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailBindAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailBindAction(activity);
    }

    @Override
    public void call(Object value) {
        // The Void cast lets only null through.
        CartoonDetailActivity.forwardViewAllCommentsClicked(this.activity, (Void)value);
    }
}
