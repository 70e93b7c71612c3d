/*
 * Adapts an RxJava Action1 to BegActivity. Each create call wraps the activity in a new instance,
 * and call hands the activity and the emitted value to onPublishClick.
 */
package unnamed;

import com.prinezo.www.activity.BegActivity;

import rx.functions.Action1;

public final class BegActivityVoidAction implements Action1 {
    private final BegActivity activity;

    private BegActivityVoidAction(BegActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BegActivity activity) {
        return new BegActivityVoidAction(activity);
    }

    @Override
    public void call(Object value) {
        // The cast to Void succeeds only for a null value, because Void has no instances.
        BegActivity.onPublishClick(this.activity, (Void)value);
    }
}
