/*
 * Handles one page request of UserNeedLogFragment. The page it was created for decides whether
 * results replace or extend the adapter list, and the server's page info updates the fragment's
 * paging state. Completion and error both stop the refresh indicator and close the loading dialog.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.model.ListUserNeedLog;

import rx.Subscriber;

class UserNeedLogSubscriber extends Subscriber {
  final UserNeedLogFragment owner;
  final int page;

  UserNeedLogSubscriber(UserNeedLogFragment fragment, int page) {
    this.owner = fragment;
    this.page = page;
  }

  @Override
  public void onNext(Object o) {
    this.handleLog((ListUserNeedLog)o);
  }

  public void handleLog(ListUserNeedLog log) {
    // Example: page info 1 of 3 enables load-more, so the next loadMore asks for page 2, while 3
    // of 3 disables it.
    this.owner.currentPage = log.getPageInfo().getCurrentPage();
    this.owner.lastPage = log.getPageInfo().getLastPage();
    if (this.owner.lastPage > this.owner.currentPage) {
      this.owner.setLoadMoreEnabled(true);
    } else {
      this.owner.setLoadMoreEnabled(false);
    }

    // Page 1 replaces the list. Other pages append and notify, and are dropped if the adapter has
    // no list.
    if (this.page == 1) {
      this.owner.adapter.update(log.getList());
    } else if (this.owner.adapter.getItems() != null) {
      this.owner.adapter.getItems().addAll(log.getList());
      this.owner.adapter.notifyDataSetChanged();
    }

    if (this.owner.adapter.getItems() != null && !this.owner.adapter.getItems().isEmpty()) {
      this.owner.setEmptyVisibility(View.GONE);
    } else {
      this.owner.setEmptyVisibility(View.VISIBLE);
    }

    // The listener gets the whole page object after the list is updated, and is skipped once
    // onDestroy clears it.
    if (this.owner.listener != null) {
      this.owner.listener.onLogLoaded(log);
    }

  }

  @Override
  public void onError(Throwable e) {
    ((FragListBinding)this.owner.binding).ultRv.setRefreshing(false);
    LoadingDialogHelper.dismiss();
  }

  @Override
  public void onCompleted() {
    ((FragListBinding)this.owner.binding).ultRv.setRefreshing(false);
    LoadingDialogHelper.dismiss();
  }
}
