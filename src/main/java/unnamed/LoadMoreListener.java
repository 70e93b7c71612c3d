/*
 * Bridges the recycler view's load-more event to CommentViewModel.loadNextPage. The two integers
 * are passed through unchanged, although loadNextPage chooses the page from its own stored
 * numbers.
 */
package unnamed;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

final class LoadMoreListener
    implements UltimateRecyclerView.OnLoadMoreListener {
  private final CommentViewModel viewModel;

  private LoadMoreListener(CommentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static UltimateRecyclerView.OnLoadMoreListener create(
      CommentViewModel viewModel) {
    return new LoadMoreListener(viewModel);
  }

  @Override
  public void loadMore(int arg0, int arg1) {
    viewModel.loadNextPage(arg0, arg1);
  }
}
