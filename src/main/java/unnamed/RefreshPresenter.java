/*
 * Fetches user info only when no current user is known; the refresh and load-more listeners only
 * log their calls.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class RefreshPresenter extends ObservableViewModel {


	public void checkLogin() {
		if (UserManager.getCurrentUser() == null) {

			UserManager.getInstance().fetchUser(new UserInfoSubscriber(this));
		}
	}

	/**
	 * Both listeners only call static logging methods, so the lambdas hold no reference to this
	 * presenter.
	 */
	public SwipeRefreshLayout.OnRefreshListener onRefreshListener = (() -> logRefresh());

	public UltimateRecyclerView.OnLoadMoreListener onLoadMoreListener = (int itemsCount, int maxLastVisiblePosition) -> logLoadMore(itemsCount, maxLastVisiblePosition);

	static void logRefresh() {
		LogUtil.log("onRefresh");
	}

	static void logLoadMore(int itemsCount, int maxLastVisiblePosition) {
		LogUtil.log("itemsCount -->" + itemsCount + " maxLastVisiblePosition -->" + maxLastVisiblePosition);
	}
}
