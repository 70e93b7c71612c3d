/*
 * Adapts an RxJava Action1 that emits text to CartoonDetailActivity. Each create call builds a new
 * wrapper, and each emitted CharSequence goes to forwardUpdateSubmitButton.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailTextAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailTextAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailTextAction(activity);
    }

    @Override
    public void call(Object value) {
        // A value that is not a CharSequence fails the cast.
        CartoonDetailActivity.forwardUpdateSubmitButton(this.activity, (CharSequence)value);
    }
}
