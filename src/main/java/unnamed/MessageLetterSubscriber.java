/*
 * Applies each fetched page of personal messages to MessageLetterFragment. It stores the current
 * and last page numbers, enables load-more only while pages remain, fills the adapter and switches
 * the empty view. Completion and errors both end the refresh indicator and dismiss the loading
 * dialog.
 */
package unnamed;

import com.prinezo.www.model.ListPersonalMessageContent;

import rx.Subscriber;

class MessageLetterSubscriber extends Subscriber {
    final MessageLetterFragment fragment;

    MessageLetterSubscriber(MessageLetterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        handleLetterPage((ListPersonalMessageContent) o);
    }

    public void handleLetterPage(ListPersonalMessageContent listPersonalMessageContent) {

        fragment.currentPage = listPersonalMessageContent.getPageInfo().getCurrentPage();
        fragment.lastPage = listPersonalMessageContent.getPageInfo().getLastPage();
        // For example, current page 1 with last page 4 enables load-more, and 4 of 4 disables it.
        if (fragment.lastPage > fragment.currentPage) {
            fragment.setLoadMoreEnabled(true);
        } else {
            fragment.setLoadMoreEnabled(false);
        }
        // Page 1 replaces the whole list, which also discards local changes such as rows removed
        // by deleteChecked or check flags. Later pages are appended only if a list already exists.
        if (fragment.currentPage == 1) {
            fragment.adapter.update(listPersonalMessageContent.getList());
        } else {
            if (fragment.adapter.getItems() != null) {
                fragment.adapter.getItems().addAll(listPersonalMessageContent.getList());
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
