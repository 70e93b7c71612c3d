/*
 * Paged list of need logs filtered by the key_name argument. loadData shows the loading dialog and
 * requests page 1, refresh repeats page 1, and loadMore asks for the next page while currentPage
 * is below lastPage. Each request maps the Response to ListUserNeedLog and feeds a
 * UserNeedLogSubscriber, which writes back the paging state, fills the adapter and notifies the
 * listener.
 */
package unnamed;

import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.ListUserNeedLog;

public class UserNeedLogFragment extends BaseListFragment {
  OnLogLoadedListener listener;
  private String keyName;
  /**
   * Package-visible so UserNeedLogSubscriber can update them. The starting value of -1 keeps
   * loadMore idle until the first page is loaded.
   */
  int currentPage = -1;
  int lastPage = -1;

  @Override
  public void initAdapter() {
    // loadPage sends the value read here, so initAdapter must run before any request.
    this.keyName = this.getArguments().getString("key_name");
    this.setAdapter(new UserNeedLogAdapter(this, R.layout.item_beg_detail));
  }

  @Override
  public void loadData() {
    LoadingDialogHelper.show(this.getContext(), false, null);
    this.loadPage(1);
  }

  private void loadPage(int page) {
    ApiClient.apiService.getUserNeedLogs(UserManager.getCurrentUser().getUserId(),
        UserManager.getCurrentUser().getApiToken(), page, 10, this.keyName)
      .map(UserNeedLogMapper.getInstance())
      .compose(RxSchedulers.ioMainTransformer())
      .subscribe(new UserNeedLogSubscriber(this, page));
  }

  static ListUserNeedLog extractLogs(Response response) {
    return (ListUserNeedLog)ApiClient.unwrapResponse(response);
  }

  @Override
  public void loadMore(int totalCount, int lastVisiblePosition) {
    if (this.currentPage < this.lastPage) {
      this.loadPage(this.currentPage + 1);
    }

  }

  @Override
  public void onRefresh() {
    this.loadPage(1);
  }

  public void setListener(OnLogLoadedListener listener) {
    this.listener = listener;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.listener = null;
  }

  public interface OnLogLoadedListener {
    void onLogLoaded(ListUserNeedLog log);
  }
}
