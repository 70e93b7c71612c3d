/*
 * Adapts an RxJava Action1 to CartoonDetailActivity. Each create call returns a new wrapper, and
 * each emitted value goes with the activity to forwardShareClicked.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailShareAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailShareAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailShareAction(activity);
    }

    @Override
    public void call(Object value) {
        // Only null survives the Void cast.
        CartoonDetailActivity.forwardShareClicked(this.activity, (Void)value);
    }
}
