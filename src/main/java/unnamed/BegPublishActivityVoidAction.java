/*
 * Adapts an RxJava Action1 to BegPublishActivity. Each create call returns a new wrapper, and each
 * emission is passed with the stored activity to onSubmitClick.
 */
package unnamed;

import com.prinezo.www.activity.BegPublishActivity;

import rx.functions.Action1;

public final class BegPublishActivityVoidAction implements Action1 {
    private final BegPublishActivity activity;

    private BegPublishActivityVoidAction(BegPublishActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BegPublishActivity activity) {
        return new BegPublishActivityVoidAction(activity);
    }

    @Override
    public void call(Object value) {
        // The Void cast accepts only null; any other value throws ClassCastException before
        // onSubmitClick runs.
        BegPublishActivity.onSubmitClick(this.activity, (Void)value);
    }
}
