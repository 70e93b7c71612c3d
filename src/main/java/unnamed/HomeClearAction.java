/*
 * Instances come only from create, each holding one HomeActivity.
 */
package unnamed;

import com.prinezo.www.activity.HomeActivity;

import rx.functions.Action1;

/**
 * Calls HomeActivity.onSearchClick for the captured activity on every Void emission.
 */
public final class HomeClearAction implements Action1 {
    private final HomeActivity activity;

    private HomeClearAction(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static Action1 create(HomeActivity homeActivity) {
        return new HomeClearAction(homeActivity);
    }

    @Override
    public void call(Object obj) {
        // Null or Void passes the cast; other values throw ClassCastException before the activity
        // is reached.
        HomeActivity.onSearchClick(this.activity, (Void) obj);
    }
}
