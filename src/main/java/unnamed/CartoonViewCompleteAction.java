/*
 * Adapts an RxJava Action1 to CartoonViewActivity. Each create call returns a new wrapper, and
 * each emitted value is forwarded with the activity to forwardBackClick.
 */
package unnamed;

import com.prinezo.www.activity.CartoonViewActivity;

import rx.functions.Action1;

public final class CartoonViewCompleteAction implements Action1 {
    private final CartoonViewActivity activity;

    private CartoonViewCompleteAction(CartoonViewActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonViewActivity activity) {
        return new CartoonViewCompleteAction(activity);
    }

    @Override
    public void call(Object value) {
        // Only null passes the Void cast.
        CartoonViewActivity.forwardBackClick(this.activity, (Void)value);
    }
}
