/*
 * Shows a paged ranking list of cartoons for the signed-in user and starts downloads from it.
 * loadCartoons fetches ten items per page and hands them to ListPageSubscriber, which records
 * currentPage and lastPage; loadMore then schedules the next page through LoadNextPageRunnable.
 * Each row's download button gets a LoggingStateListener, stored in listeners by cartoon id and
 * registered with the app-wide download component; onDestroy unregisters them all before dropping
 * the map. A download asks for confirmation when the user's Wi-Fi-only setting is on and Wi-Fi is
 * off, then fetches download info and queues it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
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

public class CartoonDownloadFragment2 extends BaseListFragment {

    /**
     * Maps a cartoon id to the listener bound to that id's button, and stateFor reuses it so a
     * rebound row gets no second listener. Calls that read it must not come after onDestroy, which
     * sets it to null.
     */
    public Map<String, TaskListener> listeners = new HashMap<>();

    @Override
    public void initAdapter() {
        setAdapter(new RankCartoonAdapter(this, R.layout.item_rank_cartoon));
    }

    @Override
    public void loadMore(int currentPage, int totalItemsCount) {
        // Goes by the page fields set from the last response, not by the arguments, so with both
        // still at -1 no request is made. The 500 ms delay posts the next-page load onto the
        // calling thread's looper.
        if (this.currentPage < lastPage) {
            new Handler().postDelayed(new LoadNextPageRunnable(this), 500);
        }
    }

    @Override
    public void onRefresh() {
        loadCartoons(1);
    }

    @Override
    public void loadData() {
        // The subscriber dismisses this dialog on completion or error, and loadCartoons dismisses
        // it at once when no user is signed in.
        LoadingDialogHelper.show(getContext(), false, null);
        loadCartoons(1);
    }

    /**
     * Page numbers start at 1. Page 1 replaces the adapter's items and any other page is appended
     * to them, as ListPageSubscriber decides.
     */
    void loadCartoons(int page) {
        UserInfo user = UserManager.getCurrentUser();
        if(user==null){
            //未登录直接返回
            LoadingDialogHelper.dismiss();
            return;
        }
        // Requests 10 items per page, unwraps the response into a ListCartoonIntroduction and
        // delivers it through the lifecycle-bound IO transformer.
        ApiClient.apiService.getNewCartoonRank(user.getUserId(), page, 10)
            .map(CartoonDownloadFragment2::parseList)
            .compose(RxSchedulers.ioLifecycleTransformer())
            .subscribe(new ListPageSubscriber(this, page));
    }

    private static ListCartoonIntroduction parseList(Response response) {
        return (ListCartoonIntroduction) ApiClient.unwrapResponse(response);
    }

    /**
     * Both fields stay at -1 until the first page arrives, and ListPageSubscriber then overwrites
     * them from the response's page info.
     */
    int currentPage = -1;
    int lastPage = -1;

    public void confirmDownload(Activity activity, CartoonIntroduction cartoon) {
        // The setting is stored per user under a key ending in the user id. The default 0 lets
        // downloads go ahead on any network. This line needs a signed-in user.
        int downloadOnlyWifi= CacheStore.getInt("DOWNLOAD_ONLY_WIFI_"+UserManager.getCurrentUser().getUserId(),0);
        // The dialog appears only when the setting is 1 and Wi-Fi is off. Its positive button
        // starts the download and its negative button just closes it.
        if (downloadOnlyWifi == 1&&!AppUtils.isWifiConnected(activity)) {
            new AlertDialog.Builder(activity)
                .setTitle("提醒")
                .setMessage("非wifi网络会消耗用户数据流量，确定下载？")
                .setPositiveButton("确定",( dialog, which)-> this.onConfirm(cartoon,dialog,which))
                .setNegativeButton("取消", CartoonDownloadFragment2::dismissDialog)
                .show();
        } else {
            // 直接开启下载
            startDownload(cartoon);
        }

    }

    final void onConfirm(CartoonIntroduction cartoon, DialogInterface dialog, int which) {
        startDownload(cartoon);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Asks the server for download info for the cartoon set. On success the info is queued; any
     * error shows a network toast.
     */
    private void startDownload(CartoonIntroduction introduction) {
        UserInfo user = UserManager.getCurrentUser();
        ApiClient.apiService.getDownloadInfo(user.getUserId(), introduction.getCartoonSetsId())
            .map(CartoonDownloadFragment2::parseDownloadInfo)
            .compose(RxSchedulers.ioLifecycleTransformer())
            .subscribe(this::onDownloadAdded, this::showNetworkError);
    }

    private static DownloadInfo parseDownloadInfo(Response response) {
        return (DownloadInfo) ApiClient.unwrapResponse(response);
    }

    private void showNetworkError(Throwable throwable) {
        ToastUtils.show(getActivity(), "请检查网络！");
    }

    private void onDownloadAdded(DownloadInfo downloadInfo) {
        addToQueue(downloadInfo);
    }

    /**
     * Tells the user the cartoon's name, then passes both the inner info entry and the whole
     * DownloadInfo to the app-wide download component.
     */
    private void addToQueue(DownloadInfo info) {
        ToastUtils.show(getActivity(), "“" + info.getInfo().getName() + "” 加入下载列表");
        Cartoon.appComponent.startDownload(info.getInfo(), info);
    }

    /**
     * Does nothing while the fragment is detached, because getResources needs an attached host.
     * State 2 shows the finished icon, 1 the pause icon and any other state the download icon. A
     * task the component reports as downloading for the button's tag then always ends on the pause
     * icon: for example, state 3 with an active task gives the pause icon.
     */
    public void updateButton(ImageButton btn, int state) {
        boolean showins = isAdded();
        if (showins) {
            if (state == 2) {
                btn.setImageDrawable(getResources().getDrawable(R.drawable.ic_ranking_downloadover));
            } else if (state == 1) {
                btn.setImageDrawable(getResources().getDrawable(R.drawable.ic_ranking_pause));
            } else {
                btn.setImageDrawable(getResources().getDrawable(R.drawable.ic_ranking_download_01));
            }
            if (Cartoon.appComponent.isDownloading((String)btn.getTag())) {
                btn.setImageDrawable(getResources().getDrawable(R.drawable.ic_ranking_pause));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Listeners are unregistered before the map is cleared, because cancelAll walks the map's
        // entries.
        cancelAll();
        if (listeners != null) {
            listeners.clear();
            listeners = null;
        }
        super.onDestroy();
    }

    public void bindDownloadState(String cartoonSetsId, ImageButton button) {
        // Stores the listener before registering it. If one already exists for this id it is
        // reused, and it keeps the button it was first built with.
        listeners.put(cartoonSetsId, stateFor(cartoonSetsId, button));
        Cartoon.appComponent.addListener(listeners.get(cartoonSetsId));
    }

    public void stopDownload(String cartoonSetsId) {
        // Only unregisters the listener from the download component; the map entry stays.
        if (listeners.containsKey(cartoonSetsId))
            Cartoon.appComponent.removeListener(listeners.get(cartoonSetsId));
    }

    public void cancelAll() {
        // Runs stopDownload for each entry through a synchronous Observable; cancelEntry returns
        // null only to satisfy map.
        Observable.from(listeners.entrySet())
            .map(this::cancelEntry)
            .subscribe();
    }

    private Object cancelEntry(Map.Entry<String, TaskListener> entry) {
        stopDownload(entry.getKey());
        return null;
    }

    /**
     * Returns the existing listener for the id if there is one, otherwise a new one bound to this
     * button.
     */
    public TaskListener stateFor(String cartoonSetsId, ImageButton button) {
        if (listeners.containsKey(cartoonSetsId)) {
            return listeners.get(cartoonSetsId);
        } else {
            return new LoggingStateListener(this, button);
        }
    }
}
