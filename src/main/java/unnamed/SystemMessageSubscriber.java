/*
 * Applies each fetched page of system messages to SystemMessageFragment. It stores the current and
 * last page numbers, enables load-more only while pages remain, and replaces or extends the
 * adapter list. Completion and errors both end the refresh indicator and dismiss the loading
 * dialog.
 */
package unnamed;

import com.prinezo.www.model.ListSystemMessageContent;

import rx.Subscriber;

class SystemMessageSubscriber extends Subscriber {
    final SystemMessageFragment fragment;

    SystemMessageSubscriber(SystemMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        handleSystemPage((ListSystemMessageContent) o);
    }

    public void handleSystemPage(ListSystemMessageContent listSystemMessageContent) {

        fragment.currentPage = listSystemMessageContent.getPageInfo().getCurrentPage();
        fragment.lastPage = listSystemMessageContent.getPageInfo().getLastPage();
        // For example, current page 2 with last page 5 enables load-more, and 5 of 5 disables it.
        if (fragment.lastPage > fragment.currentPage) {
            fragment.setLoadMoreEnabled(true);
        } else {
            fragment.setLoadMoreEnabled(false);
        }
        // Page 1, from loadData or onRefresh, replaces the list. Later pages are appended only
        // when a list already exists, otherwise they are dropped.
        if (fragment.currentPage == 1) {
            fragment.adapter.update(listSystemMessageContent.getList());
        } else {
            if (fragment.adapter.getItems() != null) {
                fragment.adapter.getItems().addAll(listSystemMessageContent.getList());
                fragment.adapter.notifyDataSetChanged();
            }
        }
        // The empty view follows the adapter's whole list, so an empty later page does not change
        // it.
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
