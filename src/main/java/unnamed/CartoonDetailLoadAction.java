/*
 * Adapts an RxJava Action1 to CartoonDetailActivity. Each create call returns a new wrapper, and
 * each emitted value is forwarded with the activity to forwardHideKeyboard.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailLoadAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailLoadAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailLoadAction(activity);
    }

    @Override
    public void call(Object value) {
        // The Void cast admits only null.
        CartoonDetailActivity.forwardHideKeyboard(this.activity, (Void)value);
    }
}
