/*
 * Adapts an RxJava Action1 to CartoonViewActivity. Each create call returns a new wrapper, and
 * each emitted value goes with the activity to forwardCommentClick.
 */
package unnamed;

import com.prinezo.www.activity.CartoonViewActivity;

import rx.functions.Action1;

public final class CartoonViewDismissAction implements Action1 {
    private final CartoonViewActivity activity;

    private CartoonViewDismissAction(CartoonViewActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonViewActivity activity) {
        return new CartoonViewDismissAction(activity);
    }

    @Override
    public void call(Object value) {
        // Non-null values fail the Void cast.
        CartoonViewActivity.forwardCommentClick(this.activity, (Void)value);
    }
}
