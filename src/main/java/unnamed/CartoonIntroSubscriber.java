/*
 * Feeds pages of cartoon introductions into the host view model's adapter and records the page
 * numbers used for paging. When a request ends, it clears the host's loadingMore flag and shows or
 * hides the no-data image.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.model.ListCartoonIntroduction;

import rx.Subscriber;

class CartoonIntroSubscriber extends Subscriber {
  final CartoonIntroViewModel host;

  CartoonIntroSubscriber(CartoonIntroViewModel host1) {
    super();
    this.host = host1;
  }

  @Override public void onNext(Object t) {
    applyPage((ListCartoonIntroduction) t);
  }

  @Override public void onCompleted() {
    host.loadingMore = false;
    host.view.ivNodata.setVisibility(host.adapter.getCount() <= 0 ? View.VISIBLE : View.GONE);
  }

  @Override public void onError(Throwable e) {
    host.loadingMore = false;
    // If the list is still empty, the no-data image is shown. Otherwise the existing items stay
    // and only the network check runs.
    if (host.adapter.getCount() <= 0) {
      host.view.ivNodata.setVisibility(View.VISIBLE);
    } else {
      AppUtils.checkNetworkConnected();
    }
  }

  /**
   * The page number in the response decides the mode, not the one requested. Page 1 replaces the
   * adapter contents, while page 3, for example, is appended.
   */
  public void applyPage(ListCartoonIntroduction temp) {
    host.pageIndex = temp.getPageInfo().getCurrentPage();
    host.lastPage = temp.getPageInfo().getLastPage();

    if (host.pageIndex == 1) {
      host.adapter.update(temp.getList());
    } else {
      host.adapter.appendCartoons(temp.getList());
    }
    host.view.ivNodata.setVisibility(View.GONE);
  }
}
