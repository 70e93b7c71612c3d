/*
 * Adapts an RxJava Action1 to CartoonDetailActivity. Each create call returns a new wrapper, and
 * each emitted value is handed with the activity to forwardCommentInputFocused.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailResetAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailResetAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailResetAction(activity);
    }

    @Override
    public void call(Object value) {
        // The Void cast admits only null.
        CartoonDetailActivity.forwardCommentInputFocused(this.activity, (Void)value);
    }
}
