/*
 * Non-paged list of the current user's needs, loaded once when initAdapter runs, while loadData,
 * onRefresh and loadMore are left empty. loadNeeds sends the current user's id and token and maps
 * the Response to UserNeedContent. It then hands the result to UserNeedContentSubscriber, which
 * fills the adapter and notifies the OnDanmakuListener.
 */
package unnamed;

import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.Danmaku;
import com.prinezo.www.model.UserNeed;
import com.prinezo.www.model.UserNeedContent;

import java.util.ArrayList;
import java.util.List;

public class UserNeedFragment extends BaseListFragment {
  /**
   * Backing list given to the adapter. onDestroy clears it and drops the reference.
   */
  private List<UserNeed> needs = new ArrayList<>();
  OnDanmakuListener listener;

  public UserNeedFragment() {
  }

  @Override
  public void initAdapter() {
    this.setAdapter(new UserNeedAdapter(this, this.needs, R.layout.item_beg));
    // Refresh is disabled to match the empty onRefresh.
    this.setRefreshEnabled(false);
    this.loadNeeds();
  }

  @Override
  public void loadData() {
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  public void loadNeeds() {
    // Requires a logged-in user, because getCurrentUser() is dereferenced directly for both id and
    // token.
    ApiClient.apiService.getUserNeeds(UserManager.getCurrentUser().getUserId(),
        UserManager.getCurrentUser().getApiToken())
      .map(UserNeedContentMapper.getInstance())
      .compose(RxSchedulers.ioMainTransformer())
      .subscribe(new UserNeedContentSubscriber(this));
  }

  static UserNeedContent extractContent(Response response) {
    return (UserNeedContent)ApiClient.unwrapResponse(response);
  }

  @Override
  public void loadMore(int totalCount, int lastVisiblePosition) {
  }

  @Override
  public void onRefresh() {
  }

  public void setListener(OnDanmakuListener listener) {
    this.listener = listener;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.listener = null;
    if (this.needs != null) {
      this.needs.clear();
      this.needs = null;
    }

  }

  public interface OnDanmakuListener {
    void onDanmakuLoaded(List<Danmaku> danmakus);
  }
}
