/*
 * Applies each fetched page of the user's cartoons to CartoonInfoFragment. It stores the server's
 * current and last page numbers and enables load-more only while pages remain. Page 1 replaces the
 * adapter list, later pages are appended, and then the empty view is switched. Completion and
 * errors both end the refresh indicator and dismiss the loading dialog.
 */
package unnamed;

import com.prinezo.www.model.ListCartoonIntroduction;

import rx.Subscriber;

class CartoonInfoSubscriber extends Subscriber {
    final CartoonInfoFragment fragment;

    CartoonInfoSubscriber(CartoonInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        handleIntroductionPage((ListCartoonIntroduction) o);
    }

    public void handleIntroductionPage(ListCartoonIntroduction listCartoonIntroduction) {

        fragment.currentPage = listCartoonIntroduction.getPageInfo().getCurrentPage();
        fragment.lastPage = listCartoonIntroduction.getPageInfo().getLastPage();

        if (fragment.lastPage > fragment.currentPage) {
            fragment.setLoadMoreEnabled(true);
        } else {
            fragment.setLoadMoreEnabled(false);
        }
        if (fragment.currentPage == 1) {
            fragment.adapter.update(listCartoonIntroduction.getList());
        } else {
            // An appended page is dropped when the adapter has no list yet, for example if page 1
            // never arrived.
            if (fragment.adapter.getItems() != null) {
                fragment.adapter.getItems().addAll(listCartoonIntroduction.getList());
                fragment.adapter.notifyDataSetChanged();
            }
        }
        // The empty-view state follows the adapter's whole list, not just this page, so an empty
        // later page leaves it as set by earlier items.
        if (fragment.adapter.getItems() != null && !fragment.adapter.getItems().isEmpty()) {
            fragment.setEmptyVisibility(8);
        } else {
            fragment.setEmptyVisibility(0);
        }

    }

    @Override
    public void onCompleted() {
        ((FragListBinding) fragment.binding).ultRv.setRefreshing(false);
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onError(Throwable throwable) {
        ((FragListBinding) fragment.binding).ultRv.setRefreshing(false);
        LoadingDialogHelper.dismiss();
    }
}
