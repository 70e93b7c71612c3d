package unnamed;

import com.prinezo.www.activity.BegActivity;

import rx.functions.Action1;

/**
 * Forwards each emission to BegActivity.onSearchClick. The value must be null or a Void, or the
 * cast throws.
 */
public final class BegActivitySearchAction implements Action1 {
    private final BegActivity activity;

    private BegActivitySearchAction(BegActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BegActivity activity) {
        return new BegActivitySearchAction(activity);
    }

    @Override
    public void call(Object value) {
        BegActivity.onSearchClick(this.activity, (Void)value);
    }
}
