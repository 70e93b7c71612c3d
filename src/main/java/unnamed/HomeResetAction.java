package unnamed;

import com.prinezo.www.activity.HomeActivity;

import rx.functions.Action1;

/**
 * Calls HomeActivity.onHistoryClick for the captured activity. Emissions must be null or Void.
 */
public final class HomeResetAction implements Action1 {
    private final HomeActivity activity;

    private HomeResetAction(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static Action1 create(HomeActivity homeActivity) {
        return new HomeResetAction(homeActivity);
    }

    @Override
    public void call(Object obj) {
        HomeActivity.onHistoryClick(this.activity, (Void) obj);
    }
}
