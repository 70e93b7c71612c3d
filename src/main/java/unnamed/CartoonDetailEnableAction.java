/*
 * Adapts an RxJava Action1 to CartoonDetailActivity. Each create call returns a new wrapper, and
 * each emitted value is handed with the activity to forwardSubscribeClicked.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailEnableAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailEnableAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailEnableAction(activity);
    }

    @Override
    public void call(Object value) {
        // Non-null values fail the Void cast.
        CartoonDetailActivity.forwardSubscribeClicked(this.activity, (Void)value);
    }
}
