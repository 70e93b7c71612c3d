/*
 * Subscriber for one request of comment messages. onNext writes the paging state and the list
 * contents into the fragment's fields, and the terminal callbacks end the refresh.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.model.ListCommentMessageContent;

import rx.Subscriber;

/**
 * Applies one page of comment messages to the fragment: page 1 replaces the list, later pages
 * are appended.
 */
class CommentMessageSubscriber extends Subscriber<ListCommentMessageContent> {
    final AllMessageFragment fragment;

    CommentMessageSubscriber(AllMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(ListCommentMessageContent page) {
        fragment.currentPage = page.getPageInfo().getCurrentPage();
        fragment.lastPage = page.getPageInfo().getLastPage();
        // Load-more stays on while pages remain: page 2 of 3 enables it, and page 3 of 3 disables
        // it.
        fragment.setLoadMoreEnabled(fragment.lastPage > fragment.currentPage);
        if (fragment.currentPage == 1) {
            fragment.adapter.update(page.getList());
        } else if (fragment.adapter.getItems() != null) {
            fragment.adapter.getItems().addAll(page.getList());
            fragment.adapter.notifyDataSetChanged();
        }
        // A null list counts as empty, so the empty view shows in that case too.
        boolean empty = fragment.adapter.getItems() == null || fragment.adapter.getItems().isEmpty();
        fragment.setEmptyVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Both terminal callbacks stop refreshing and close the dialog.
     */
    @Override
    public void onError(Throwable throwable) {
        fragment.binding.ultRv.setRefreshing(false);
        LoadingDialogHelper.dismiss();
    }

    @Override
    public void onCompleted() {
        fragment.binding.ultRv.setRefreshing(false);
        LoadingDialogHelper.dismiss();
    }
}
