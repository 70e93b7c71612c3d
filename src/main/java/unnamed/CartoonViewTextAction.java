/*
 * Adapts an RxJava Action1 that emits text to CartoonViewActivity. Each create call builds a new
 * wrapper, and each emitted CharSequence goes to forwardUpdateSendButton.
 */
package unnamed;

import com.prinezo.www.activity.CartoonViewActivity;

import rx.functions.Action1;

public final class CartoonViewTextAction implements Action1 {
    private final CartoonViewActivity activity;

    private CartoonViewTextAction(CartoonViewActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonViewActivity activity) {
        return new CartoonViewTextAction(activity);
    }

    @Override
    public void call(Object value) {
        // A value that is not a CharSequence fails the cast.
        CartoonViewActivity.forwardUpdateSendButton(this.activity, (CharSequence)value);
    }
}
