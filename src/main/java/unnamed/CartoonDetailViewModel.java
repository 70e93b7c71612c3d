/*
 * Backs the cartoon detail screen. loadDetail or loadCartoonInfo fetch a CartoonInfo, and their
 * subscribers copy it into cartoonInfo and the followed and collected flags. toggleCollect,
 * toggleFollow, praise and postComment send actions for that loaded cartoon, and their subscribers
 * patch the same shared state. These action methods read cartoonInfo, so a detail load must have
 * completed first. Bound booleans are published through notifyPropertyChanged, and
 * CartoonDetailView receives lists and statuses. downloadListener feeds download events from
 * Cartoon.appComponent back into this model: createContentSubscriber registers it and
 * unregisterDownloadListener removes it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.prinezo.www.Cartoon;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.CartoonInfo;
import com.prinezo.www.model.CartoonSets;
import com.prinezo.www.model.DownloadInfo;
import com.prinezo.www.model.UserComment;
import com.prinezo.www.model.UserInfo;

import java.util.List;

import rx.Subscriber;

public class CartoonDetailViewModel extends ObservableViewModel {
    /**
     * Screen callbacks: toggleCollect, toggleFollow, praise and postComment return early while no
     * view is set, and showCartoonInfo skips its updates then.
     */
    public interface CartoonDetailView {
        void showBindRequired();

        void toast(String message);

        void updateDownloadStatus(int status);

        void showComments(List<UserComment> comments);

        void showCartoonSetsId(String id);

        void showTags(List<String> tags);

        void showSets(int num, List<CartoonSets> sets);
    }

    /**
     * Last loaded detail, read and mutated directly by the subscribers and
     * DownloadProgressListener; it must be non-null before any action method or download runs.
     */
    CartoonInfo cartoonInfo;
    CartoonDetailView view;

    /**
     * Comment being replied to; when null, postComment sends empty parent and reply-user ids and
     * keeps an empty reply name.
     */
    private UserComment selectedComment;

    /**
     * Bound flags: each setter stores the value and then calls notifyPropertyChanged with its own
     * fixed id.
     */
    public boolean isEditing;
    public boolean isFollowed;
    public boolean isCollected;
    public boolean isDownloaded;

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
        notifyPropertyChanged(16);
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
        notifyPropertyChanged(14);
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
        notifyPropertyChanged(15);
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
        notifyPropertyChanged(6);
    }

    public CartoonInfo getCartoonInfo() {
        return cartoonInfo;
    }

    /**
     * Also called with the same, already mutated object (see PraiseSubscriber) just to fire the
     * change notification.
     */
    public void setCartoonInfo(CartoonInfo cartoonInfo) {
        this.cartoonInfo = cartoonInfo;
        notifyPropertyChanged(18);
    }

    public void setView(CartoonDetailView view) {
        this.view = view;
    }

    /**
     * Does nothing while Cartoon.appComponent is null. Otherwise it sets isDownloaded from the
     * local download status and fetches the detail through createContentSubscriber, which calls
     * addListener again on every call.
     */
    public void loadDetail(String cartoonSetsId) {
        if (Cartoon.appComponent != null) {
            int state = Cartoon.appComponent.getStatus(cartoonSetsId);
            // state 2: download finished
            setDownloaded(state == 2);

            // With canPost false the bind check is skipped and the current user is returned
            // unchecked.
            UserInfo user = getLoggedInUser(false);

            ApiClient.apiService
                    .getCartoonDetail(user.getUserId(), user.getApiToken(), cartoonSetsId)
                    .map(CartoonDetailViewModel::toCartoonInfo)
                    .compose(RxSchedulers.ioMainTransformer())
                    .subscribe(createContentSubscriber());
        }
    }

    static CartoonInfo toCartoonInfo(Response response) {
        return (CartoonInfo) ApiClient.unwrapResponse(response);
    }

    /**
     * Lighter reload: no download-status check, no listener registration and no loading dialog.
     * CartoonInfoSubscriber2 refreshes only the id, comments and flags, and does nothing on error.
     */
    public void loadCartoonInfo(String cartoonSetsId) {
        UserInfo user = getLoggedInUser(false);

        ApiClient.apiService
                .getCartoonDetail(user.getUserId(), user.getApiToken(), cartoonSetsId)
                .map(CartoonDetailViewModel::toCartoonInfoResult)
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(new CartoonInfoSubscriber2(this));
    }

    static CartoonInfo toCartoonInfoResult(Response response) {
        return (CartoonInfo) ApiClient.unwrapResponse(response);
    }

    /**
     * The request carries no on or off value; on success CollectSubscriber2 inverts both isCollect
     * and the bound flag.
     */
    public void toggleCollect() {
        if (view == null)
            return;

        // getLoggedInUser returns null and shows the bind prompt for an unbound account, which
        // ends the action here.
        UserInfo user = getLoggedInUser(true);
        if (user == null)
            return;

        ApiClient.apiService
                .collectCartoon(user.getUserId(), user.getApiToken(), cartoonInfo.getCartoonSetsId())
                .map(CartoonDetailViewModel::toCollectResult)
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new CollectSubscriber2(this));
    }

    static String toCollectResult(Response response) {
        return (String) ApiClient.unwrapResponse(response);
    }

    /**
     * Follows the cartoon's author, taken from cartoonInfo.getUserInfo(), again without a
     * direction; FollowSubscriber inverts isFollowed on success.
     */
    public void toggleFollow() {
        if (view == null)
            return;

        UserInfo user = getLoggedInUser(true);
        if (user == null)
            return;

        ApiClient.apiService
                .followUser(user.getUserId(), user.getApiToken(), cartoonInfo.getUserInfo().getUserId())
                .map(CartoonDetailViewModel::toFollowResult)
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new FollowSubscriber(this));
    }

    static String toFollowResult(Response response) {
        return (String) ApiClient.unwrapResponse(response);
    }

    /**
     * On success, PraiseSubscriber marks isPraise and adds one to totalPraise locally instead of
     * reloading the detail.
     */
    public void praise() {
        if (view == null)
            return;

        UserInfo user = getLoggedInUser(true);
        if (user == null)
            return;

        ApiClient.apiService
                .praiseCartoon(user.getUserId(), user.getApiToken(), cartoonInfo.getCartoonSetsId())
                .map(CartoonDetailViewModel::toPraiseResult)
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new PraiseSubscriber(this));
    }

    static String toPraiseResult(Response response) {
        return (String) ApiClient.unwrapResponse(response);
    }

    public void postComment(EditText input, String content) {
        if (view == null)
            return;

        UserInfo user = getLoggedInUser(true);
        if (user == null)
            return;

        // replyUserName is not sent to the server; it is only kept for the comment that
        // CommentSubscriber inserts locally.
        String replyUserName = selectedComment == null ? "" : selectedComment.getUserName();
        String parentId = selectedComment == null ? "" : selectedComment.getCommentId();
        String replyUserId = selectedComment == null ? "" : selectedComment.getUserId();

        ApiClient.apiService
                .addCartoonComment(user.getUserId(), user.getApiToken(), cartoonInfo.getCartoonSetsId(), content, "", parentId, replyUserId)
                .map(CartoonDetailViewModel::toCommentResult)
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new CommentSubscriber(this, input, content, replyUserName, user));
    }

    static String toCommentResult(Response response) {
        return (String) ApiClient.unwrapResponse(response);
    }

    /**
     * Three-way branch. If already downloaded, it only shows a toast. If a download is running, it
     * pauses it, so the same action acts as pause. Otherwise it starts a download, first asking
     * for confirmation when the per-user wifi-only setting is 1 and wifi is not connected. A
     * paused download takes the start path on the next call.
     */
    public void download(Activity activity) {
        if (isDownloaded) {
            Toast.makeText(activity, "已下载", Toast.LENGTH_LONG).show();
        } else {
            if (Cartoon.appComponent.isDownloading(cartoonInfo.getCartoonSetsId())) {
                Cartoon.appComponent.pause(cartoonInfo.getCartoonSetsId());
            } else {
                // The setting key is per user id, and a missing value defaults to 0, which skips
                // the wifi check.
                int wifiOnly = CacheStore.getInt("DOWNLOAD_ONLY_WIFI_" + UserManager.getCurrentUser().getUserId(), 0);
                if (wifiOnly == 1 && !AppUtils.isWifiConnected(activity)) {
                    new AlertDialog.Builder(activity)
                            .setTitle("提醒")
                            .setMessage("非wifi网络会消耗用户数据流量，确定下载？")
                            .setPositiveButton("确定", this::onDownloadConfirmed)
                            .setNegativeButton("取消", CartoonDetailViewModel::onDownloadCancelled)
                            .show();
                } else {
                    requestDownloadInfo();
                }
            }
        }
    }

    static void onDownloadCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final void onDownloadConfirmed(DialogInterface dialog, int which) {
        requestDownloadInfo();
    }

    /**
     * Fetches with the user id only, without a token; an error is logged (String.valueOf copes
     * with a null message) and goes no further.
     */
    private void requestDownloadInfo() {
        ApiClient.apiService
                .getDownloadInfo(UserManager.getCurrentUser().getUserId(), cartoonInfo.getCartoonSetsId())
                .map(CartoonDetailViewModel::toDownloadInfo)
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(info -> onDownloadInfo((DownloadInfo)info),
                        error -> LogUtil.log(String.valueOf(error.getMessage())));
    }

    static DownloadInfo toDownloadInfo(Response response) {
        return (DownloadInfo) ApiClient.unwrapResponse(response);
    }

    private void onDownloadInfo(DownloadInfo info) {
        startDownload(info);
    }

    /**
     * There is no null check on view here, so a view must be set before the download info arrives.
     */
    private void startDownload(DownloadInfo info) {
        view.toast("正在下载");
        Cartoon.appComponent.startDownload(cartoonInfo, info);
    }

    /**
     * Each call registers downloadListener with the app component, so pair it with
     * unregisterDownloadListener on teardown.
     */
    public Subscriber<CartoonInfo> createContentSubscriber() {
        LogUtil.log("showContent");
        Cartoon.appComponent.addListener(downloadListener);

        return new CartoonContentSubscriber(this);
    }

    public void unregisterDownloadListener() {
        Cartoon.appComponent.removeListener(downloadListener);
    }

    public View.OnClickListener onEditClickListener = this::toggleEditing;

    /**
     * One listener instance per view model, so the add and remove calls refer to the same object.
     */
    public TaskListener downloadListener = new DownloadProgressListener(this);

    private void toggleEditing(View view) {
        setEditing(!isEditing);
    }

    /**
     * canPost true requires getIsBind() == 1; otherwise it shows the bind prompt when a view
     * exists and returns null.
     */
    private UserInfo getLoggedInUser(boolean canPost) {
        UserInfo user = UserManager.getCurrentUser();
        if (canPost && user.getIsBind() != 1) {
            if (view != null) {
                view.showBindRequired();
            }
            user = null;
        }
        return user;
    }

    /**
     * Full refresh on the loadDetail path; skipped while no view is attached, although
     * setCartoonInfo has already stored the data.
     */
    void showCartoonInfo(CartoonInfo info) {
        if (view != null) {
            view.showCartoonSetsId(info.getCartoonSetsId());
            view.showComments(info.getComments());
            view.showTags(info.getTag());
            view.showSets(info.getNum(), info.getSets());
        }
    }

    /**
     * Set before postComment to reply to that comment; pass null to post without reply fields.
     */
    public void setSelectedComment(UserComment selectedComment) {
        this.selectedComment = selectedComment;
    }
}
