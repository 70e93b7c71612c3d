/*
 * Applies one page of UserFollowFragment's list. It stores the page info on the fragment, sets
 * load-more, replaces the items for page 1 and appends later pages. An error, unlike completion,
 * also logs the message and shows the empty view when nothing is listed. Both paths stop the
 * refresh indicator and dismiss the loading dialog.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.model.ListUserIntroduction;

import rx.Subscriber;

class UserFollowSubscriber extends Subscriber {
    final UserFollowFragment fragment;
    final int requestPage;

    UserFollowSubscriber(UserFollowFragment fragment, int requestPage) {
        this.fragment = fragment;
        this.requestPage = requestPage;
    }

    @Override
    public void onNext(Object o) {
        handleResponse((ListUserIntroduction) o);
    }

    public void handleResponse(ListUserIntroduction result) {
        // Example: currentPage 1 and lastPage 2 enable load-more. The next loadMore then asks for
        // page 2, and that page's response turns load-more off.
        fragment.currentPage = result.getPageInfo().getCurrentPage();
        fragment.lastPage = result.getPageInfo().getLastPage();
        if (fragment.lastPage > fragment.currentPage) {
            fragment.setLoadMoreEnabled(true); // load more
        } else {
            fragment.setLoadMoreEnabled(false); // no load more
        }
        if (requestPage == 1) {
            fragment.adapter.update(result.getList()); // refresh
        } else {
            if (fragment.adapter.getItems() != null) {
                fragment.adapter.getItems().addAll(result.getList()); // load more
                fragment.adapter.notifyDataSetChanged();
            }
        }
        if (fragment.adapter.getItems() != null && !fragment.adapter.getItems().isEmpty()) {
            fragment.setEmptyVisibility(View.GONE);
        } else {
            fragment.setEmptyVisibility(View.VISIBLE); // show empty view
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log("onError" + e.getMessage());
        // Items loaded earlier stay visible after a failed page; only an empty or missing list
        // shows the empty view.
        if (fragment.adapter.getItems() == null || fragment.adapter.getItems().isEmpty()) {
            fragment.setEmptyVisibility(View.VISIBLE); // show empty view
        }
        ((FragListBinding) fragment.binding).ultRv.setRefreshing(false);
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onCompleted() {
        ((FragListBinding) fragment.binding).ultRv.setRefreshing(false);
        LoadingDialogHelper.dismiss();
    }
}
