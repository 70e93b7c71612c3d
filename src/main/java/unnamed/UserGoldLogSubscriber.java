/*
 * Receives each gold log page for CoinRecordFragment. It copies the page numbers onto the fragment
 * and enables load-more only while pages remain. It replaces the adapter list for page 1 or
 * appends later pages, then sets the empty view. Completion and error both stop the refresh
 * indicator and close the loading dialog.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.model.ListUserGoldLog;

import rx.Subscriber;

class UserGoldLogSubscriber extends Subscriber {
   final CoinRecordFragment fragment;

   UserGoldLogSubscriber(CoinRecordFragment coinRecordFragment) {
      super();
      this.fragment = coinRecordFragment;
   }

   @Override
   public void onNext(Object result) {
      this.handleLog((ListUserGoldLog)result);
   }

   public void handleLog(ListUserGoldLog log) {
      this.fragment.currentPage = log.getPageInfo().getCurrentPage();
      this.fragment.lastPage = log.getPageInfo().getLastPage();
      // Example: page 2 of 5 enables load-more, and page 5 of 5 disables it.
      if(this.fragment.lastPage > this.fragment.currentPage) {
         this.fragment.setLoadMoreEnabled(true);
      } else {
         this.fragment.setLoadMoreEnabled(false);
      }

      if(this.fragment.currentPage == 1) {
         this.fragment.adapter.update(log.getItems());
      } else if(this.fragment.adapter.getItems() != null) {
         // A later page is dropped when the adapter has no list yet.
         this.fragment.adapter.getItems().addAll(log.getItems());
         this.fragment.adapter.notifyDataSetChanged();
      }

      if(this.fragment.adapter.getItems() != null && !this.fragment.adapter.getItems().isEmpty()) {
         this.fragment.setEmptyVisibility(View.GONE);
      } else {
         this.fragment.setEmptyVisibility(View.VISIBLE);
      }

   }

   @Override
   public void onError(Throwable e) {
      ((FragListBinding)this.fragment.binding).ultRv.setRefreshing(false);
      LoadingDialogHelper.dismiss();
   }

   @Override
   public void onCompleted() {
      ((FragListBinding)this.fragment.binding).ultRv.setRefreshing(false);
      LoadingDialogHelper.dismiss();
   }
}
