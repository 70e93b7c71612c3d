/*
 * Shows one cartoon's images as a vertical list under a title header, with danmaku comments drawn
 * over each image. loadData fetches the cartoon view online, or takes the downloaded copy when
 * offline. The online path unwraps the response, fills danmakuMap keyed by image id, and then lets
 * showImages fill the adapter and scroll to the saved position. Danmaku are loaded only into rows
 * on screen, when scrolling stops and from delayed runnables posted on handler. Tapping a row
 * records its position and danmaku view for scrollToPending and addDanmaku, and onPause saves the
 * reading position as a WatchRecord.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.CartoonDownloadInfo;
import com.prinezo.www.model.CartoonImageInfo;
import com.prinezo.www.model.CartoonInfo;
import com.prinezo.www.model.CartoonView;
import com.prinezo.www.model.Danmaku;
import com.prinezo.www.model.ImageDanmakuInfo;
import com.prinezo.www.model.UserInfo;
import com.prinezo.www.model.WatchRecord;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.ui.widget.DanmakuView;

public class CartoonDetailFragment extends BaseListFragment {
    /**
     * Set from the arguments in initAdapter before the adapter exists; ImageAdapter reads its set
     * id every time a row binds.
     */
    CartoonInfo cartoonInfo;
    /**
     * Receives the comment total from showImages and image taps from ImageAdapter, which calls it
     * without a null check.
     */
    ContentListener listener;
    /**
     * Reread from the "HIDE_DANMU" preference each time a row's danmaku view is set up.
     */
    private boolean hideDanmaku;
    /**
     * Created lazily by initAdapter or setupDanmakuView, and dropped in onDestroy.
     */
    private Handler handler;
    /**
     * Danmaku lists by image id, replaced on each online load and extended by addDanmaku; null
     * until the first online load returns, which showVisibleDanmaku checks for.
     */
    private Map<String, List<Danmaku>> danmakuMap;
    /**
     * Recycler position to reopen at. onPause stores the first visible position plus one, and
     * initAdapter subtracts one: position 4 is saved as page 5 and read back as 4.
     */
    private int lastReadPage;
    // -9 means no position is waiting to be scrolled to
    int pendingPosition = -9;
    /**
     * Danmaku view of the row tapped last, set by ImageAdapter's click handlers and read by
     * addDanmaku; the weak reference does not keep a recycled row's view reachable.
     */
    WeakReference<DanmakuView> danmakuViewRef;

    /**
     * The CartoonInfo travels in the arguments under "CARTOON_INTRODUCTION"; initAdapter reads it
     * back under the same key.
     */
    public static CartoonDetailFragment newInstance(CartoonInfo cartoonIntroduction) {
        CartoonDetailFragment f = new CartoonDetailFragment();
        Bundle b = new Bundle();
        b.putSerializable("CARTOON_INTRODUCTION", cartoonIntroduction);
        f.setArguments(b);
        return f;
    }

    @Override public void initAdapter() {
        cartoonInfo = (CartoonInfo) getArguments().getSerializable("CARTOON_INTRODUCTION");
        // With no user, lastReadPage stays 0, so showImages scrolls to position 0 whenever any
        // images arrive.
        UserInfo currentUser = UserManager.getCurrentUser();
        if (currentUser != null) {
            lastReadPage = (WatchRecordCache.getWatchPage(currentUser.getUserId(), cartoonInfo.getCartoonSetsId()) - 1);
        }
        setListVisibility(View.VISIBLE);
        setEmptyVisibility(View.GONE);
        // The adapter is created before the listeners below are added, and its rows read
        // cartoonInfo as soon as they bind.
        setAdapter(new ImageAdapter(this, R.layout.item_cartoon_pic));
        ((FragListBinding) binding).ultRv.enableDefaultSwipeRefresh(false);
        // Load-more stays off unless the adapter reports isLoadMoreChanged; all images come from
        // the one request in loadData.
        if (!adapter.isLoadMoreChanged) {
            ((FragListBinding) binding).ultRv.disableLoadmore();
        }
        ((FragListBinding) binding).ultRv.getViewTreeObserver().addOnGlobalLayoutListener(DetailLayoutListener.create(this));
        // This title view becomes the header at recycler position 0, which is why image item i
        // sits at recycler position i + 1 throughout the class.
        TextView tv = new TextView(getContext());
        tv.setText(String.format("《%1$s》", cartoonInfo.getName()));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(18);
        tv.setPadding(15, 15, 15, 15);
        tv.setBackgroundResource(R.color.white);
        ((FragListBinding) binding).ultRv.setNormalHeader(tv);
        ((FragListBinding) binding).ultRv.addOnScrollListener(new DetailScrollListener(this));
        if (this.handler == null) {
            this.handler = new Handler();
        }
        // Two seconds after setup, the rows on screen get their danmaku once without waiting for a
        // scroll to stop.
        handler.postDelayed(VisibleDanmakuRunnable.create(this), 2000);
    }

    // When the list has shrunk well below the root view (soft keyboard shown), scroll back to the selected image
    final void scrollToPending() {
        // pendingPosition is an item index, so adding one skips the header: tapping item 3 scrolls
        // to recycler position 4. Resetting to -9 makes this act once per tap, although every
        // layout pass calls it.
        if (((FragListBinding) binding).ultRv.getRootView().getHeight() - ((FragListBinding) binding).ultRv.getHeight() > 300 && pendingPosition != -9) {
            ((FragListBinding) binding).ultRv.scrollVerticallyToPosition(pendingPosition + 1);
            pendingPosition = -9;
        }
    }

    /**
     * Run by VisibleDanmakuRunnable after a delay; the null checks let it return quietly when the
     * binding or its list is absent.
     */
    final void refreshDanmaku() {
        if (binding != null && ((FragListBinding) binding).ultRv != null) {
            showVisibleDanmaku(((FragListBinding) binding).ultRv.mRecyclerView);
        }
    }

    /**
     * Loads danmaku into each on-screen row whose image has an entry in danmakuMap and whose view
     * is not yet prepared, so a row is loaded once. The range runs from the first completely
     * visible to the last visible position with the header skipped: with 0 and 3, rows 1 to 3,
     * items 0 to 2, are checked.
     */
    void showVisibleDanmaku(RecyclerView rv) {
        if (rv != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
            // With no fully visible row this is RecyclerView.NO_POSITION (-1), which the i >= 1
            // test below skips.
            int fp = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lp = layoutManager.findLastVisibleItemPosition();
            for (int i = fp; i <= lp; i++) {
                // position 0 is the header
                if (i >= 1) {
                    RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(i);
                    // Rows not yet laid out have no holder and wait for the next pass.
                    if (vh != null && vh instanceof BaseItemAdapter.ViewHolder) {
                        BaseItemAdapter.ViewHolder holder = (BaseItemAdapter.ViewHolder) vh;
                        if (danmakuMap != null && danmakuMap.containsKey(((CartoonImageInfo) adapter.getItems().get(i - 1)).getImageId())) {
                            DanmakuView danmakuView = ((ItemCartoonPicBinding) holder.binding).danmakuView;
                            if (!danmakuView.isPrepared()) {
                                DanmakuHelper.load(danmakuView, danmakuMap.get(((CartoonImageInfo) adapter.getItems().get(i - 1)).getImageId()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs for every bound row, so a changed hide preference applies to rows bound afterward.
     */
    void setupDanmakuView(DanmakuView danmakuView) {
        hideDanmaku = CacheStore.getBoolean("HIDE_DANMU", false);
        if (hideDanmaku) {
            danmakuView.setVisibility(View.GONE);
        } else {
            danmakuView.setVisibility(View.VISIBLE);
            if (this.handler == null) {
                this.handler = new Handler();
            }
            // Each shown row posts one more visible-rows pass a second later, which reaches rows
            // bound before danmakuMap was filled.
            handler.postDelayed(DanmakuRestoreRunnable.create(this), 1000);
        }
    }

    /**
     * The same visible-rows pass as refreshDanmaku, run from DanmakuRestoreRunnable.
     */
    final void restoreDanmaku() {
        if (binding != null && ((FragListBinding) binding).ultRv != null) {
            showVisibleDanmaku(((FragListBinding) binding).ultRv.mRecyclerView);
        }
    }

    /**
     * Images come from loadData's single request, so paging does nothing here.
     */
    @Override public void loadMore(int pageIndex, int size) {
    }

    /**
     * Swipe refresh is turned off in initAdapter, and this does nothing.
     */
    @Override public void onRefresh() {
    }

    /**
     * Does nothing without a logged-in user.
     */
    @Override public void loadData() {
        UserInfo user = UserManager.getCurrentUser();
        if (user != null) {
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                // offline: use the downloaded copy of this cartoon
                if (Cartoon.appComponent.getDownloaded() != null) {
                    // Stops at the first download with the same set id; with no match, or no
                    // downloaded list, nothing is shown and no request is made.
                    Iterator iter = Cartoon.appComponent.getDownloaded().iterator();
                    while (iter.hasNext()) {
                        // This local variable shadows the field; this.cartoonInfo is the cartoon
                        // being shown.
                        CartoonDownloadInfo cartoonInfo = (CartoonDownloadInfo) iter.next();
                        if (TextUtils.equals(cartoonInfo.cartoonSetsId, this.cartoonInfo.getCartoonSetsId())) {
                            // Offline, the scroll target is the saved watch page minus one, the
                            // same conversion initAdapter uses for lastReadPage.
                            adapter.update(cartoonInfo.info.getItems());
                            ((FragListBinding) binding).ultRv.scrollVerticallyToPosition(WatchRecordCache.getWatchPage(UserManager.getCurrentUser().getUserId(), cartoonInfo.cartoonSetsId) - 1);
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            // Online: parseResponse unwraps the response, storeDanmaku fills danmakuMap, then
            // applyView shows the images, so the map is filled before showImages runs. Errors go
            // to ErrorConsumer, which only prints the stack trace.
            ApiClient.apiService.getCartoonView(user.getUserId(), this.cartoonInfo.getCartoonSetsId())
                    .map(CartoonViewParser.getInstance())
                    .map(DanmakuMapFunc.create(this))
                    .compose(RxSchedulers.ioLifecycleTransformer())
                    .subscribe(CartoonViewConsumer.create(this), ErrorConsumer.getInstance());
        }
    }

    /**
     * First map step of loadData's chain, reached through CartoonViewParser.
     */
    static CartoonView parseResponse(Response response) {
        return (CartoonView) ApiClient.unwrapResponse(response);
    }

    /**
     * Middle map step, reached through DanmakuMapFunc; it returns the same CartoonView so the
     * chain passes it on to applyView.
     */
    CartoonView storeDanmaku(CartoonView cartoonView) {
        return buildDanmakuMap(cartoonView);
    }

    static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * End of loadData's chain, called through CartoonViewConsumer.
     */
    void applyView(CartoonView cartoonView) {
        showImages(cartoonView);
    }

    /**
     * A new map is built on each load, so danmaku added by addDanmaku before a reload are
     * replaced; when two entries share an image id, the later one wins.
     */
    private CartoonView buildDanmakuMap(CartoonView cartoonView) {
        this.danmakuMap = new HashMap();
        for (ImageDanmakuInfo info : cartoonView.getImageDanmakuList()) {
            this.danmakuMap.put(info.getImageId(), info.getItems());
        }
        return cartoonView;
    }

    private void showImages(CartoonView cartoonView) {
        adapter.getItems().clear();
        adapter.update(cartoonView.getImageList());
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            setEmptyVisibility(View.VISIBLE);
        } else {
            setEmptyVisibility(View.GONE);
        }
        // Scrolls only when the saved position falls inside the list: with 10 images and
        // lastReadPage 4 it scrolls to position 4, and with 3 images it stays put.
        if (adapter.getItems().size() > this.lastReadPage) {
            ((FragListBinding) binding).ultRv.scrollVerticallyToPosition(this.lastReadPage);
        }
        int totalComment = cartoonView.getTotalComment();
        // The host gets the comment total only if a listener was set.
        if (this.listener != null) {
            this.listener.onCommentCount(totalComment);
        }
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    public void addScrollListener(RecyclerView.OnScrollListener l) {
        ((FragListBinding) binding).ultRv.addOnScrollListener(l);
    }

    public void removeScrollListener(RecyclerView.OnScrollListener l) {
        ((FragListBinding) binding).ultRv.removeOnScrollListener(l);
    }

    /**
     * Expects a row to have been tapped, since danmakuViewRef is set only by ImageAdapter's click
     * handlers, and danmakuMap to have been built by an online load. An image that already has
     * danmaku gets the new one appended and shown live on the tapped view; a first danmaku starts
     * a new list and loads the view with it.
     */
    public void addDanmaku(String imgageId, Danmaku obj) {
        if (danmakuViewRef.get() != null) {
            if (danmakuMap.containsKey(imgageId)) {
                danmakuMap.get(imgageId).add(obj);
                DanmakuHelper.addLiveDanmaku(danmakuViewRef.get(), obj, true);
            } else {
                List<Danmaku> danmakus = new ArrayList<>();
                danmakus.add(obj);
                danmakuMap.put(imgageId, danmakus);
                DanmakuHelper.load(danmakuViewRef.get(), danmakuMap.get(imgageId));
            }
        }
    }

    /**
     * Saves a WatchRecord with the total image count and the first visible position plus one, with
     * the time in whole seconds; nothing is saved without a user.
     */
    @Override
    public void onPause() {
        super.onPause();
        UserInfo user = UserManager.getCurrentUser();
        if (user == null) {
            return;
        }
        int fp = ((LinearLayoutManager) ((FragListBinding) binding).ultRv.getLayoutManager()).findFirstVisibleItemPosition();
        WatchRecord record = new WatchRecord();
        record.setInfo(cartoonInfo);
        record.setLastWatchTime((int) (System.currentTimeMillis() / 1000));
        record.setTotalPage(adapter.getItems().size());
        record.setWatchPage(fp + 1);
        record.setUserId(user.getUserId());
        WatchRecordCache.saveRecord(record);
    }

    /**
     * Releases the danmaku helper and drops the handler, map, cartoon info, listener and view
     * reference.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        DanmakuHelper.release();
        handler = null;
        if (danmakuMap != null) {
            danmakuMap.clear();
            danmakuMap = null;
        }
        cartoonInfo = null;
        listener = null;
        if (danmakuViewRef != null) {
            danmakuViewRef.clear();
            danmakuViewRef = null;
        }
    }

    /**
     * ImageAdapter calls the listener directly on every tap, so it has to be set before any row is
     * tapped.
     */
    public void setListener(ContentListener listener) {
        this.listener = listener;
    }

    /**
     * Host callbacks: onCommentCount after each online load, and onImageSelected on each row or
     * danmaku tap.
     */
    public interface ContentListener {
        void onCommentCount(int commentCounts);

        void onImageSelected(CartoonImageInfo cartoonImageInfo);
    }
}
