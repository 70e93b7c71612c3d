/*
 * Pull-to-refresh listener that makes CommentViewModel reload page 1 of the currently stored
 * comment set through refresh.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final CommentViewModel viewModel;

  private RefreshListener(CommentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(
      CommentViewModel viewModel) {
    return new RefreshListener(viewModel);
  }

  @Override
  public void onRefresh() {
    viewModel.refresh();
  }
}
