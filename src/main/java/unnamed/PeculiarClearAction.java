package unnamed;

import com.prinezo.www.activity.PeculiarActivity;

import rx.functions.Action1;

/**
 * Forwards each emission to PeculiarActivity.onSearchClick with the captured activity. Non-Void
 * values throw on the cast.
 */
public final class PeculiarClearAction implements Action1 {
    private final PeculiarActivity activity;

    private PeculiarClearAction(PeculiarActivity peculiarActivity) {
        this.activity = peculiarActivity;
    }

    public static Action1 create(PeculiarActivity peculiarActivity) {
        return new PeculiarClearAction(peculiarActivity);
    }

    @Override
    public void call(Object obj) {
        PeculiarActivity.onSearchClick(this.activity, (Void) obj);
    }
}
