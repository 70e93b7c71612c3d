package unnamed;

import com.prinezo.www.activity.HomeActivity;

import rx.functions.Action1;

/**
 * Calls HomeActivity.onDownloadClick for the captured activity on every emission. Non-Void values
 * fail the cast.
 */
public final class HomeRefreshAction implements Action1 {
    private final HomeActivity activity;

    private HomeRefreshAction(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public static Action1 create(HomeActivity homeActivity) {
        return new HomeRefreshAction(homeActivity);
    }

    @Override
    public void call(Object obj) {
        HomeActivity.onDownloadClick(this.activity, (Void) obj);
    }
}
