/*
 * Adapts an RxJava Action1 to CartoonDetailActivity. Each create call returns a new wrapper, and
 * each emitted value is forwarded with the activity to forwardCommentsClicked.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailNotifyAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailNotifyAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailNotifyAction(activity);
    }

    @Override
    public void call(Object value) {
        // Only null survives the Void cast.
        CartoonDetailActivity.forwardCommentsClicked(this.activity, (Void)value);
    }
}
