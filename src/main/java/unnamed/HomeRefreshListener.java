/*
 * Adapts SwipeRefreshLayout's refresh callback to HomeFragment.reload, which asks the presenter to
 * load again; HomeFragment installs it in setupViews.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final HomeFragment fragment;

    private HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(HomeFragment fragment) {
        return new HomeRefreshListener(fragment);
    }

    @Override public void onRefresh() {
        fragment.reload();
    }
}
