/*
 * Lists top-100 cartoons page by page and starts their downloads. downloadTasks keeps one
 * TaskListener per file key so download progress can update that item's ImageButton. A download
 * request first checks the user's wifi-only setting and may ask for confirmation, then fetches
 * DownloadInfo and hands it to Cartoon.appComponent. startTask registers listeners with
 * appComponent and pauseTask unregisters them; onDestroy unregisters all of them through cancelAll
 * before dropping the map.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ImageButton;

import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.model.DownloadInfo;
import com.prinezo.www.model.ListCartoonIntroduction;
import com.prinezo.www.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class CartoonDownloadFragment extends BaseListFragment {
    /**
     * Keyed by file key, holding the listener startTask last stored for it; set to null in
     * onDestroy.
     */
    public Map<String, TaskListener> downloadTasks = new HashMap<>();
    int currentPage = -1;
    int lastPage = -1;

    @Override
    public void initAdapter() {
        setAdapter(new CartoonListAdapter(this, R.layout.item_rank_cartoon));
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        if (currentPage < lastPage) {
            requestPage(currentPage + 1);
        }
    }

    @Override
    public void onRefresh() {
        requestPage(1);
    }

    @Override
    public void loadData() {
        LoadingDialogHelper.show(getContext(), false, null);
        requestPage(1);
    }

    private void requestPage(int page) {
        final UserInfo u = UserManager.getCurrentUser();
        // With no signed-in user no request is made, and the loading dialog shown by loadData is
        // dismissed here so it does not stay open.
        if (u == null) {
            LoadingDialogHelper.dismiss();
            return;
        }
        ApiClient.apiService.getTop100Cartoons(u.getUserId(), page, 10)
                .map(CartoonRankMapper.getInstance())
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new PageLoadSubscriber(this, page));
    }

    static ListCartoonIntroduction parseIntroductions(Response response) {
        return (ListCartoonIntroduction) ApiClient.unwrapResponse(response);
    }

    /**
     * The confirmation dialog appears only when the cached DOWNLOAD_ONLY_WIFI_<userId> value is 1
     * and wifi is not connected; otherwise the download info is requested at once. Confirming
     * leads to onWifiConfirmed, and cancelling only dismisses the dialog.
     */
    public void downloadWithWifiCheck(final Activity act, final CartoonIntroduction c) {
        if (CacheStore.getInt("DOWNLOAD_ONLY_WIFI_" + UserManager.getCurrentUser().getUserId(), 0) == 1 && !AppUtils.isWifiConnected(act)) {
            new AlertDialog.Builder(act)
                    .setTitle("提醒").setMessage("非wifi网络会消耗用户数据流量，确定下载？")
                    .setPositiveButton("确定", DownloadWifiConfirmListener.create(this, c))
                    .setNegativeButton("取消", DownloadDialogDismissListener.getInstance())
                    .show();
        } else {
            requestDownloadInfo(c);
        }
    }

    final void onWifiConfirmed(CartoonIntroduction c, DialogInterface dialog, int which) {
        requestDownloadInfo(c);
    }

    static void onWifiCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Fetches the DownloadInfo for the cartoon's sets id and passes the unwrapped result to
     * startDownload through DownloadInfoAction; errors are only logged.
     */
    private void requestDownloadInfo(CartoonIntroduction c) {
        ApiClient.apiService.getDownloadInfo(UserManager.getCurrentUser().getUserId(), c.getCartoonSetsId())
                .map(DownloadInfoMapper.getInstance())
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(DownloadInfoAction.create(this),
                        error -> LogUtil.log(String.valueOf(error)));
    }

    static DownloadInfo parseDownloadInfo(Response response) {
        return (DownloadInfo) ApiClient.unwrapResponse(response);
    }

    void startDownload(DownloadInfo downloadInfo) {
        addToQueue(downloadInfo);
    }

    private void addToQueue(DownloadInfo d) {
        ToastUtils.show(getActivity(), "“" + d.getInfo().getName() + "” 加入下载列表");
        Cartoon.appComponent.startDownload(d.getInfo(), d);
    }


    /**
     * 更新按钮状态
     */

    public void updateButtonState(ImageButton button, int status) {
        // getResources needs the fragment to be attached, so a detached fragment leaves the button
        // unchanged.
        if (!isAdded()) {
            return;
        }
        // Status 2 shows the finished icon, 1 the pause icon, and any other value the download
        // icon.
        if (status == 2) {
            button.setImageDrawable(getResources().getDrawable(R.drawable.ic_ranking_downloadover));
        } else if (status == 1) {
            button.setImageDrawable(getResources().getDrawable(R.drawable.ic_ranking_pause));
        } else {
            button.setImageDrawable(getResources().getDrawable(R.drawable.ic_ranking_download_01));
        }

        // A file that appComponent reports as downloading shows the pause icon whatever the status
        // argument was; the button's tag must hold the file key as a String.
        if (Cartoon.appComponent.isDownloading((String) button.getTag())) {
            button.setImageDrawable(getResources().getDrawable(R.drawable.ic_ranking_pause));
        }

    }

    @Override
    public void onDestroy() {
        // Listeners are unregistered before the map is cleared, because cancelAll walks
        // downloadTasks.
        cancelAll();
        if (downloadTasks != null) {
            downloadTasks.clear();
            downloadTasks = null;
        }
        super.onDestroy();
    }

    public void startTask(String fileKey, final ImageButton button) {
        // A known key's listener is unregistered and replaced, so the registered listener always
        // drives the button passed here.
        if (downloadTasks.containsKey(fileKey)) {
            Cartoon.appComponent.removeListener(downloadTasks.remove(fileKey));
        }
        downloadTasks.put(fileKey, createTask(fileKey, button));
        Cartoon.appComponent.addListener(downloadTasks.get(fileKey));
    }

    /**
     * Unregisters the key's listener from appComponent but keeps it in downloadTasks; unknown keys
     * are ignored.
     */
    public void pauseTask(String fileId) {
        if (downloadTasks.containsKey(fileId)) {
            Cartoon.appComponent.removeListener(downloadTasks.get(fileId));
        }
    }

    public void cancelAll() {
        // Observable.from emits the map entries synchronously, and the empty subscribe drives the
        // mapping, so each entry's key reaches pauseTask through cancelEntry.
        Observable.from(downloadTasks.entrySet())
                .map(DownloadEntryMapper.create(this))
                .subscribe();
    }

    Object cancelEntry(Map.Entry entry) {
        LogUtil.log("entry.getKey()" + (String) entry.getKey());
        pauseTask((String) entry.getKey());
        return null;
    }

    /**
     * Reuses the stored listener for a known key; otherwise it builds a ButtonStateListener for
     * this fragment and the given button. Because startTask removes the key first, a call from
     * there always builds a new one.
     */
    public TaskListener createTask(String fileKey, ImageButton bton) {
        if (downloadTasks.containsKey(fileKey)) {
            return downloadTasks.get(fileKey);
        }
        return new ButtonStateListener(this, bton);
    }
}
