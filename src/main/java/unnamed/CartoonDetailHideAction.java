/*
 * Adapts an RxJava Action1 to CartoonDetailActivity. Each create call returns a new wrapper, and
 * each emitted value is forwarded with the activity to forwardDownloadClicked.
 */
package unnamed;

import com.prinezo.www.activity.CartoonDetailActivity;

import rx.functions.Action1;

public final class CartoonDetailHideAction implements Action1 {
    private final CartoonDetailActivity activity;

    private CartoonDetailHideAction(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(CartoonDetailActivity activity) {
        return new CartoonDetailHideAction(activity);
    }

    @Override
    public void call(Object value) {
        // Only null passes the Void cast.
        CartoonDetailActivity.forwardDownloadClicked(this.activity, (Void)value);
    }
}
