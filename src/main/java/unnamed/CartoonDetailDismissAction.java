/*
 * Adapts an RxJava Action1 to CartoonDetailActivity. Each create call returns a new wrapper, and
 * each emitted value goes with the activity to forwardViewDetailClicked.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailDismissAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailDismissAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailDismissAction(activity);
    }

    @Override
    public void call(Object value) {
        // Only null survives the Void cast.
        CartoonDetailActivity.forwardViewDetailClicked(this.activity, (Void)value);
    }
}
