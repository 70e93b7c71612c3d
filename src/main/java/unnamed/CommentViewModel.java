/*
 * Holds the state of a cartoon's comment list: the set id shown, the last known page numbers, the
 * comment chosen as reply target, and the introduction that comments are posted to. Loading starts
 * at page 1 with 10 comments per page. The refresh and load-more listeners reuse the stored set
 * id, and CommentPageSubscriber writes the page numbers back. Posting sends a top-level comment or
 * a reply, then reloads page 1. setHost and setIntroduction must be called before results arrive
 * or a comment is posted.
 */
package unnamed;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.model.ListUserComment;
import com.prinezo.www.model.UserComment;
import com.prinezo.www.model.UserInfo;

import java.util.List;

public class CommentViewModel extends ObservableViewModel {
  ActivityCommentListBinding host;

  /**
   * Both start at -1, so loadNextPage does nothing until a first page has reported real numbers.
   */
  int currentPage = -1;
  int lastPage = -1;

  private String targetId;
  private boolean enabled = true;

  private UserComment replyTarget = null;
  private CartoonIntroduction introduction;

  private CommentCallback callback;

  /**
   * Created during field initialization, with this model as the target of row clicks.
   */
  public BaseItemAdapter adapter =
      new CommentAdapter(this, R.layout.cell_comment);

  /**
   * Handed to the list each time load more is re-enabled.
   */
  View footerView;

  public CommentViewModel(Context context) {
    this.setEnabled(true);
    // Footer shown while more comments are loading
    if (null == footerView) {
      footerView = View.inflate(context, R.layout.foot_progress, null);
      RelativeLayout rel_delete =
          (RelativeLayout) footerView.findViewById(R.id.rel_container);
      LinearLayout.LayoutParams ll =
          (LinearLayout.LayoutParams) rel_delete.getLayoutParams();
      if (null != ll) {
        ll.width = context.getResources().getDisplayMetrics().widthPixels;
        rel_delete.setLayoutParams(ll);
      }
    }
  }

  public void setHost(ActivityCommentListBinding host) {
    this.host = host;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    // Observers of property id 11 are notified on every call, even when the value is unchanged.
    notifyPropertyChanged(11);
  }

  public CartoonIntroduction getIntroduction() {
    return introduction;
  }

  public void setIntroduction(CartoonIntroduction introduction) {
    this.introduction = introduction;
    notifyPropertyChanged(19);
  }

  public void loadComments(String setId) {
    // The dialog is shown only when a user is signed in, matching fetchComments, which sends
    // nothing otherwise. This way a subscriber always exists to dismiss it.
    if (UserManager.getCurrentUser() != null) {
      LoadingDialogHelper.show(Cartoon.getCurrentActivity(), false, null);
    }
    fetchComments(setId, 1);
  }

  private void fetchComments(String setId, final int page) {
    // The set id is stored before the user check, so refresh and load more target the same set
    // even when no request goes out.
    this.targetId = setId;
    final UserInfo userInfo = UserManager.getCurrentUser();
    if (userInfo!= null) {
        ApiClient.apiService
            .getCartoonComments(userInfo.getUserId(), setId, page, 10)
            .map(ParseCommentsFunc.getInstance())
            .compose(RxSchedulers.ioLifecycleTransformer())
            .subscribe(new CommentPageSubscriber(this, page));
    }
  }

  static ListUserComment parseComments(Response response) {
    return (ListUserComment) ApiClient.unwrapResponse(response);
  }

  /**
   * Remembers the tapped comment as the reply target until clearReply is called. The callback gets
   * the comment author's name to display.
   */
  void onReplySelected(List<UserComment> item, int position, View view) {
    this.replyTarget = item.get(position);
    if (null != callback) {
      callback.onReplyClicked(this.replyTarget.getUserName(), position, view);
    }
  }

  final void refresh() {
    this.reloadComments();
  }

  public SwipeRefreshLayout.OnRefreshListener createRefreshListener() {
    return RefreshListener.create(this);
  }

  public void reloadComments() {
    this.fetchComments(this.targetId, 1);
  }

  public UltimateRecyclerView.OnLoadMoreListener createLoadMoreListener() {
    return LoadMoreListener.create(this);
  }

  /**
   * Both arguments are ignored. The next page is currentPage + 1 and is requested only while below
   * lastPage; for example, page 2 of 3 fetches page 3.
   */
  void loadNextPage(int arg0, int arg1) {
    if (this.currentPage < this.lastPage) {
      this.fetchComments(this.targetId, this.currentPage + 1);
    }
  }

  public void postComment(UserInfo userInfo, EditText input, String content) {
    // With no reply target, both reply ids are empty strings, which posts a top-level comment. The
    // target is not cleared here, so later posts remain replies until clearReply is called.
    // introduction must be set, because its set id is read.
    String replyCommentId =
        null == replyTarget ? "" : replyTarget.getCommentId();
    String replyUserId = null == replyTarget ? "" : replyTarget.getUserId();
    ApiClient.apiService
        .addCartoonComment(userInfo.getUserId(), userInfo.getApiToken(),
            introduction.getCartoonSetsId(), content, "", replyCommentId,
            replyUserId)
        .map(ParseTextFunc.getInstance())
        .compose(RxSchedulers.ioLifecycleTransformer())
        .subscribe(PostSuccessAction.create(this, input),
            PostErrorAction.getInstance());
  }

  static String parseText(Response response) {
    return (String) ApiClient.unwrapResponse(response);
  }

  /**
   * After a successful post the input is emptied, page 1 is reloaded so the new comment appears,
   * and the keyboard is hidden.
   */
  void onPostSuccess(EditText input, String arg1) {
    if (null != callback) {
      callback.toast("发表成功");
    }
    input.setText("");
    this.reloadComments();
    AppUtils.hideKeyboard(input);
  }

  /**
   * The body is empty, so a failed post gives the user no feedback.
   */
  static void onPostError(Throwable t) {
  }

  public void clearReply() {
    this.replyTarget = null;
  }

  public void setCallback(CommentCallback callback) {
    this.callback = callback;
  }

  public interface CommentCallback {
    void onReplyClicked(String userName, int arg1, View view);

    void toast(String text);
  }
}
