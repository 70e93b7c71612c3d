/*
 * Applies each fetched award page to AwardListFragment. It records the page numbers that drive
 * loadMore, replaces or extends the adapter's items, and switches the empty view. Completion and
 * errors both stop the refresh indicator and dismiss the loading dialog.
 */
package unnamed;

import com.prinezo.www.model.ListUserAward;

import rx.Subscriber;

class AwardListSubscriber extends Subscriber {
    final AwardListFragment fragment;

    AwardListSubscriber(AwardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        handleAwardPage((ListUserAward) o);
    }

    public void handleAwardPage(ListUserAward listUserAward) {

        fragment.currentPage = listUserAward.getPageInfo().getCurrentPage();
        fragment.lastPage = listUserAward.getPageInfo().getLastPage();
        // Load-more stays enabled only while pages remain; for example current page 2 of last page
        // 3 enables it, and 3 of 3 disables it.
        if (fragment.lastPage > fragment.currentPage) {
            fragment.setLoadMoreEnabled(true);
        } else {
            fragment.setLoadMoreEnabled(false);
        }
        // Page 1, from loadData or onRefresh, replaces the list; any later page is appended, and
        // only when the adapter already holds a list.
        if (fragment.currentPage == 1) {
            fragment.adapter.update(listUserAward.getItems());
        } else {
            if (fragment.adapter.getItems() != null) {
                fragment.adapter.getItems().addAll(listUserAward.getItems());
                fragment.adapter.notifyDataSetChanged();
            }
        }
        if (fragment.adapter.getItems() != null && !fragment.adapter.getItems().isEmpty()) {
            fragment.setEmptyVisibility(8);
        } else {
            fragment.setEmptyVisibility(0);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ((FragListBinding) fragment.binding).ultRv.setRefreshing(false);
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onCompleted() {
        ((FragListBinding) fragment.binding).ultRv.setRefreshing(false);
        LoadingDialogHelper.dismiss();
    }
}
