/*
 * Applies one page of comments to CommentViewModel. It stores the page numbers, turns the list's
 * load-more footer on or off, then replaces or extends the adapter's items. On both success and
 * failure it stops the pull-to-refresh spinner and dismisses the loading dialog. The view model's
 * host binding must be set before any result arrives.
 */
package unnamed;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinezo.www.R;
import com.prinezo.www.model.ListUserComment;

import rx.Subscriber;

class CommentPageSubscriber extends Subscriber {
  final CommentViewModel viewModel;
  /**
   * This is the requested page, and it (not the response) decides between replacing and appending.
   */
  final int page;

  CommentPageSubscriber(CommentViewModel viewModel, int page) {
    super();
    this.viewModel = viewModel;
    this.page = page;
  }

  @Override public void onNext(Object t) {
    applyPage((ListUserComment) t);
  }

  @Override public void onCompleted() {
    UltimateRecyclerView ultimateRecyclerView =
        (UltimateRecyclerView) viewModel.host.getRoot().findViewById(R.id.ult_rv);
    ultimateRecyclerView.setRefreshing(false);
    LoadingDialogHelper.dismiss();
  }

  @Override public void onError(Throwable e) {
    UltimateRecyclerView ultimateRecyclerView =
        (UltimateRecyclerView) viewModel.host.getRoot().findViewById(R.id.ult_rv);
    ultimateRecyclerView.setRefreshing(false);
    LoadingDialogHelper.dismiss();
  }

  public void applyPage(ListUserComment t) {
    viewModel.currentPage = t.getPageInfo().getCurrentPage();
    viewModel.lastPage = t.getPageInfo().getLastPage();

    // Example: current page 2 of last page 3 re-enables load more with the view model's footer.
    // Page 3 of 3 disables it, unless the adapter's isLoadMoreChanged flag is set.
    if (viewModel.currentPage < viewModel.lastPage) {
      UltimateRecyclerView ultimateRecyclerView =
          (UltimateRecyclerView) viewModel.host.getRoot().findViewById(R.id.ult_rv);
      ultimateRecyclerView.reenableLoadmore(viewModel.footerView);
      viewModel.adapter.isLoadMoreChanged = false;
    } else {
      UltimateRecyclerView ultimateRecyclerView =
          (UltimateRecyclerView) viewModel.host.getRoot().findViewById(R.id.ult_rv);
      if (!viewModel.adapter.isLoadMoreChanged) {
        ultimateRecyclerView.disableLoadmore();
      }
    }

    if (page == 1) {
      viewModel.adapter.update(t.getList());
    } else {
      // Later pages are appended in place and the whole list is refreshed. If the adapter has no
      // item list yet, the page is dropped.
      if (viewModel.adapter.getItems() != null) {
        viewModel.adapter.getItems().addAll(t.getList());
        viewModel.adapter.notifyDataSetChanged();
      }
    }
  }
}
