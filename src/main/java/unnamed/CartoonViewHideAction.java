/*
 * Adapts an RxJava Action1 to CartoonViewActivity. Each create call returns a new wrapper, and
 * each emitted value is forwarded with the activity to forwardShareClick.
 */
package unnamed;

import com.prinezo.www.activity.CartoonViewActivity;

import rx.functions.Action1;

public final class CartoonViewHideAction implements Action1 {
    private final CartoonViewActivity activity;

    private CartoonViewHideAction(CartoonViewActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonViewActivity activity) {
        return new CartoonViewHideAction(activity);
    }

    @Override
    public void call(Object value) {
        // The Void cast admits only null.
        CartoonViewActivity.forwardShareClick(this.activity, (Void)value);
    }
}
