/*
 * Adapts an RxJava Action1 to BegDetailActivity. Each create call returns a new wrapper around the
 * given activity, and call forwards the activity and the emitted value to onPublishClick.
 */
package unnamed;

import com.prinezo.www.activity.BegDetailActivity;

import rx.functions.Action1;

public final class BegDetailActivityVoidAction implements Action1 {
    private final BegDetailActivity activity;

    private BegDetailActivityVoidAction(BegDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BegDetailActivity activity) {
        return new BegDetailActivityVoidAction(activity);
    }

    @Override
    public void call(Object value) {
        // Any non-null emitted value fails the Void cast with ClassCastException.
        BegDetailActivity.onPublishClick(this.activity, (Void)value);
    }
}
