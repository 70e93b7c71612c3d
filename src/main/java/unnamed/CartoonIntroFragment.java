/*
 * Paged grid of cartoon introductions whose data source is chosen by the VIEW_TYPE argument that
 * one of five factory methods sets. loadData, onRefresh and loadMore all go through loadPage,
 * which resolves a user id from the arguments or the current user and dispatches to one of five
 * loaders. Each loader builds an RxJava chain: a mapper that unwraps the Response, the io/main
 * transformer, and success and error Action1 objects that call back into this fragment. The four
 * paged results funnel into onPageLoaded, which stores currentPage and lastPage for the next
 * loadMore, while unpaged search results go through appendItems.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.model.ListCartoonIntroduction;
import com.prinezo.www.model.UserInfo;

import java.util.List;

public class CartoonIntroFragment extends BaseListFragment {
  /**
   * Page numbers reported by the server on the last successful load. Both start at -1, so loadMore
   * does nothing before the first page arrives because -1 < -1 is false.
   */
  private int currentPage = -1;
  private int lastPage = -1;

  public CartoonIntroFragment() {
  }

  /**
   * Tag loader arguments (VIEW_TYPE 0). No AUTHOR_USER_ID is stored, so loadPage falls back to the
   * current user's id.
   */
  public static CartoonIntroFragment newTagInstance(int tagId, int type, String sort) {
    CartoonIntroFragment fragment = new CartoonIntroFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("TAG_ID", tagId);
    bundle.putInt("TYPE", type);
    bundle.putString("SORT", sort);
    bundle.putInt("VIEW_TYPE", 0);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Search mode (VIEW_TYPE 2). initAdapter turns off refresh and load-more for it, and the user id
   * comes from the current user.
   */
  public static CartoonIntroFragment newKeywordInstance(String keywords) {
    CartoonIntroFragment fragment = new CartoonIntroFragment();
    Bundle bundle = new Bundle();
    bundle.putString("KEY_WORDS", keywords);
    bundle.putInt("VIEW_TYPE", 2);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * VIEW_TYPE 1 with an explicit user id, which loadPage uses instead of the current user's.
   */
  public static CartoonIntroFragment newAuthorInstance(String authorUserId) {
    CartoonIntroFragment fragment = new CartoonIntroFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("VIEW_TYPE", 1);
    bundle.putString("AUTHOR_USER_ID", authorUserId);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * VIEW_TYPE 3 with no other arguments, so every load uses the current user's id.
   */
  public static CartoonIntroFragment newPlainInstance() {
    CartoonIntroFragment fragment = new CartoonIntroFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("VIEW_TYPE", 3);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * VIEW_TYPE 4 calls the same getUserCartoons endpoint as VIEW_TYPE 3, but with the given user id
   * and its own mapper and callbacks.
   */
  public static CartoonIntroFragment newAuthorOwnedInstance(String authorUserId) {
    CartoonIntroFragment fragment = new CartoonIntroFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("VIEW_TYPE", 4);
    bundle.putString("AUTHOR_USER_ID", authorUserId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initAdapter() {
    // loadPage later reads the same VIEW_TYPE that is passed to the adapter here. Search (2)
    // disables pull-to-refresh and load-more because its request carries no page.
    int viewType = this.getArguments().getInt("VIEW_TYPE");
    this.setAdapter(new IntroductionAdapter(this, R.layout.item_cartoon_info_with_shadow, viewType));
    if (viewType == 2) {
      this.setRefreshEnabled(false);
      this.setLoadMoreEnabled(false);
    }

  }

  @Override
  protected void setupLayout() {
    this.setGridLayout(2, 16, 12, 4, 2);
    super.setupLayout();
  }

  @Override
  public void loadMore(int totalCount, int lastVisiblePosition) {
    // Requests the next page only while the server reported more. For example, currentPage 2 and
    // lastPage 5 loads page 3, while 5 and 5 does nothing.
    if (this.currentPage < this.lastPage) {
      this.loadPage(this.currentPage + 1);
    }

  }

  @Override
  public void onRefresh() {
    // Refresh always restarts from page 1, which onPageLoaded treats as a full replacement of the
    // list.
    this.loadPage(1);
  }

  @Override
  public void loadData() {
    // Shows the loading dialog before the first request. Each success and error handler below
    // dismisses it, as does loadPage when no user is available.
    LoadingDialogHelper.show(this.getContext(), false, null);
    this.loadPage(1);
  }

  private void loadPage(int page) {
    // An empty or missing AUTHOR_USER_ID means the current user's id is used. With no logged-in
    // user, the load is abandoned and the dialog closed, leaving the list unchanged.
    String userId = this.getArguments().getString("AUTHOR_USER_ID");
    if (TextUtils.isEmpty(userId)) {
      UserInfo info = UserManager.getCurrentUser();
      if (info == null) {
        LoadingDialogHelper.dismiss();
        return;
      }

      userId = info.getUserId();
    }

    // Dispatches on VIEW_TYPE. A value outside 0 to 4 starts no request and leaves the dialog
    // open.
    switch(this.getArguments().getInt("VIEW_TYPE")) {
      case 0:
        this.loadTagWorks(userId, page);
        break;
      case 1:
        this.loadAuthorWorks(userId, page);
        break;
      case 2:
        this.loadSearchResults(userId, page);
        break;
      case 3:
        this.loadUserWorks(userId, page);
        break;
      case 4:
        this.loadAuthorOwnedWorks(userId, page);
    }

  }

  /**
   * Shared success path for all four paged loaders. The page info in the response, not the
   * requested page, drives the next loadMore, and load-more stays enabled only while lastPage
   * exceeds currentPage.
   */
  private void onPageLoaded(ListCartoonIntroduction introduction, int page) {
    this.currentPage = introduction.getPageInfo().getCurrentPage();
    this.lastPage = introduction.getPageInfo().getLastPage();
    if (this.lastPage > this.currentPage) {
      this.setLoadMoreEnabled(true);
    } else {
      this.setLoadMoreEnabled(false);
    }

    // Page 1 replaces the adapter contents. Later pages append to the existing list and notify the
    // adapter, and are dropped if the adapter holds no list.
    if (page == 1) {
      this.adapter.update(introduction.getList());
    } else if (this.adapter.getItems() != null) {
      this.adapter.getItems().addAll(introduction.getList());
      this.adapter.notifyDataSetChanged();
    }

    // The empty view is shown whenever the adapter ends up with no items, including a null list.
    if (this.adapter.getItems() != null && !this.adapter.getItems().isEmpty()) {
      this.setEmptyVisibility(View.GONE);
    } else {
      this.setEmptyVisibility(View.VISIBLE);
    }

    ((FragListBinding)this.binding).ultRv.setRefreshing(false);
    // Both the pull-to-refresh indicator and the loading dialog are cleared, so neither stays up
    // after a load.
    LoadingDialogHelper.dismiss();
  }

  /**
   * Called only for search results, which carry no page info. Load-more is turned off and the
   * items are appended to whatever the adapter already holds instead of replacing it.
   */
  private void appendItems(List<CartoonIntroduction> items) {
    this.setLoadMoreEnabled(false);
    this.adapter.getItems().addAll(items);
    this.adapter.notifyDataSetChanged();
    if (this.adapter.getItems() != null && !this.adapter.getItems().isEmpty()) {
      this.setEmptyVisibility(View.GONE);
    } else {
      this.setEmptyVisibility(View.VISIBLE);
    }

    LoadingDialogHelper.dismiss();
  }

  private void loadAuthorWorks(String userId, int page) {
    // Page size is fixed at 10. AuthorPageAction captures the page number so the callback knows
    // whether to replace or append.
    ApiClient.apiService.getUserCollects(userId, page, 10)
      .map(CartoonIntroMapper.getInstance())
      .compose(RxSchedulers.ioMainTransformer())
      .subscribe(AuthorPageAction.create(this, page), AuthorErrorAction.create(this));
  }

  /**
   * Called from CartoonIntroMapper. The cast expects unwrapResponse to yield a
   * ListCartoonIntroduction for this endpoint.
   */
  static ListCartoonIntroduction extractAuthorPage(Response response) {
    return (ListCartoonIntroduction)ApiClient.unwrapResponse(response);
  }

  void onAuthorPageLoaded(int page, ListCartoonIntroduction introduction) {
    this.onPageLoaded(introduction, page);
  }

  /**
   * Only stops the refresh indicator and closes the dialog. currentPage, lastPage and the list
   * stay untouched, so a later loadMore requests the same next page again.
   */
  void onAuthorError(Throwable e) {
    ((FragListBinding)this.binding).ultRv.setRefreshing(false);
    LoadingDialogHelper.dismiss();
  }

  private void loadTagWorks(String userId, int page) {
    // Sends TAG_ID, TYPE and SORT from the arguments, together with the page and a page size of
    // 10.
    ApiClient.apiService.getCartoonList(userId, this.getArguments().getInt("TAG_ID"),
        this.getArguments().getInt("TYPE"), this.getArguments().getString("SORT"), page, 10)
      .map(TagPageMapper.getInstance())
      .compose(RxSchedulers.ioMainTransformer())
      .subscribe(TagPageAction.create(this, page), TagErrorAction.create(this));
  }

  static ListCartoonIntroduction extractTagPage(Response response) {
    return (ListCartoonIntroduction)ApiClient.unwrapResponse(response);
  }

  void onTagPageLoaded(int page, ListCartoonIntroduction introduction) {
    this.onPageLoaded(introduction, page);
  }

  /**
   * Same recovery as onAuthorError: paging state and list are left as they were.
   */
  void onTagError(Throwable e) {
    ((FragListBinding)this.binding).ultRv.setRefreshing(false);
    LoadingDialogHelper.dismiss();
  }

  private void loadUserWorks(String userId, int page) {
    // Same endpoint as loadAuthorOwnedWorks. The two differ only in their mapper and callback
    // classes.
    ApiClient.apiService.getUserCartoons(userId, page, 10)
      .map(ResponseMapper.getInstance())
      .compose(RxSchedulers.ioMainTransformer())
      .subscribe(UserPageAction.create(this, page), UserErrorAction.create(this));
  }

  static ListCartoonIntroduction extractUserPage(Response response) {
    return (ListCartoonIntroduction)ApiClient.unwrapResponse(response);
  }

  void onUserPageLoaded(int page, ListCartoonIntroduction introduction) {
    this.onPageLoaded(introduction, page);
  }

  void onUserError(Throwable e) {
    ((FragListBinding)this.binding).ultRv.setRefreshing(false);
    LoadingDialogHelper.dismiss();
  }

  private void loadAuthorOwnedWorks(String userId, int page) {
    ApiClient.apiService.getUserCartoons(userId, page, 10)
      .map(AuthorOwnedPageMapper.getInstance())
      .compose(RxSchedulers.ioMainTransformer())
      .subscribe(AuthorOwnedPageAction.create(this, page), AuthorOwnedErrorAction.create(this));
  }

  static ListCartoonIntroduction extractAuthorOwnedPage(Response response) {
    return (ListCartoonIntroduction)ApiClient.unwrapResponse(response);
  }

  void onAuthorOwnedPageLoaded(int page, ListCartoonIntroduction introduction) {
    this.onPageLoaded(introduction, page);
  }

  void onAuthorOwnedError(Throwable e) {
    ((FragListBinding)this.binding).ultRv.setRefreshing(false);
    LoadingDialogHelper.dismiss();
  }

  private void loadSearchResults(String userId, int page) {
    // Search sends only the user id and KEY_WORDS, with no page or size, and its callbacks bypass
    // onPageLoaded.
    ApiClient.apiService.searchCartoons(userId, this.getArguments().getString("KEY_WORDS"))
      .map(SearchItemsMapper.getInstance())
      .compose(RxSchedulers.ioMainTransformer())
      .subscribe(SearchItemsAction.create(this), SearchErrorAction.getInstance());
  }

  /**
   * Returns a raw List, which SearchItemsAction casts before passing it to onSearchItemsLoaded.
   */
  static List extractSearchItems(Response response) {
    return (List)ApiClient.unwrapResponse(response);
  }

  void onSearchItemsLoaded(List<CartoonIntroduction> items) {
    this.appendItems(items);
  }

  /**
   * Static because SearchErrorAction is a shared singleton with no fragment reference, so it can
   * only close the loading dialog.
   */
  static void onSearchError(Throwable e) {
    LoadingDialogHelper.dismiss();
  }
}
