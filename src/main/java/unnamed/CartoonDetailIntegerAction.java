/*
 * Adapts an RxJava Action1 that emits integers to CartoonDetailActivity. Each create call builds a
 * new wrapper, and each value goes to forwardHandleStatus.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailIntegerAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailIntegerAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailIntegerAction(activity);
    }

    @Override
    public void call(Object value) {
        // A non-Integer value throws ClassCastException; a null passes through as null.
        CartoonDetailActivity.forwardHandleStatus(this.activity, (Integer)value);
    }
}
