/*
 * Adapts an RxJava error Action1 to CartoonViewActivity. Each create call builds a new wrapper,
 * and each emitted Throwable goes to forwardSendError.
 */
package unnamed;

import com.prinezo.www.activity.CartoonViewActivity;

import rx.functions.Action1;

public final class CartoonViewErrorAction implements Action1 {
    private final CartoonViewActivity activity;

    private CartoonViewErrorAction(CartoonViewActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonViewActivity activity) {
        return new CartoonViewErrorAction(activity);
    }

    @Override
    public void call(Object value) {
        // Anything other than a Throwable or null fails this cast.
        CartoonViewActivity.forwardSendError(this.activity, (Throwable)value);
    }
}
