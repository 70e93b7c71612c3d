/*
 * Scroll listener for CategoryFragment's list. When scrolling stops with the last item visible, it
 * asks the view model for the next page. On every scroll it shows tvTip only while the first
 * visible item is past position 0.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
   final CategoryFragment fragment;

   LoadMoreScrollListener(CategoryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onScrollStateChanged(AbsListView view, int scrollState) {
      // idle at the last item: load the next page
      if(scrollState == 0 && view.getLastVisiblePosition() == view.getAdapter().getCount() - 1) {
         // Example: with 20 items, last visible index 19 in state 0 loads the next page, but index
         // 18 does not.
         this.fragment.viewModel.loadNextPage();
      }

   }

   @Override
   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      this.fragment.binding.tvTip.setVisibility(firstVisibleItem > 0?View.VISIBLE:View.GONE);
   }
}
