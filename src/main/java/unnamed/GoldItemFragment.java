/*
 * Lists gold items page by page and keeps lottery countdowns live. loadPage requests one page
 * through ApiClient, unwraps it with GoldListResponseMapper and hands it to
 * GoldItemListSubscriber, which writes currentPage and lastPage back here and fills the adapter.
 * The handler, with this fragment as callback, runs two self-rescheduling messages started from
 * GoldItemAdapter: 1 decrements countdowns each second, 2 refetches the shown items every 30
 * seconds while draws are pending. drawLottery posts a draw, and ExchangeSubscriber reloads in
 * place afterwards.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.GoldItemInfo;
import com.prinezo.www.model.ListGoldItem;

import java.util.List;

public class GoldItemFragment extends BaseListFragment implements Handler.Callback {
    /**
     * Paging state, -1 until the first non-clean page response sets both; loadMore compares them
     * to stop after the last page.
     */
    int currentPage = -1;
    int lastPage = -1;

    /**
     * Shared with GoldItemAdapter for scheduling; its pending messages are removed and the field
     * nulled in onDestroy.
     */
    Handler handler = new Handler(this);

    @Override
    public void initAdapter() {
        setAdapter(new GoldItemAdapter(this, R.layout.item_gold_item));
    }

    /**
     * Posts a draw for one item with the current user's id and token; StringResponseMapper unwraps
     * the string result and ExchangeSubscriber shows it.
     */
    void drawLottery(String itemId) {
        ApiClient.apiService
                .drawLottery(UserManager.getCurrentUser().getUserId(), UserManager.getCurrentUser().getApiToken(), itemId)
                .map(StringResponseMapper.getInstance())
                .compose(RxSchedulers.<String>ioLifecycleTransformer())
                .subscribe(new ExchangeSubscriber(this));
    }

    /**
     * Used by StringResponseMapper; casts the value returned by ApiClient.unwrapResponse.
     */
    static String extractString(Response<String> response) {
        return (String) ApiClient.unwrapResponse(response);
    }

    @Override
    public void loadData() {
        // Shows a loading dialog before the first page; GoldItemListSubscriber dismisses it on
        // completion or error.
        LoadingDialogHelper.show(getContext(), false, null);
        loadPage(1, false);
    }

    final void loadPage(int page, boolean clean) {
        // when reloading in place, fetch as many items as are currently shown
        int itemCount = 0;
        // Example: with 23 rows loaded a clean reload asks page 1 for 23 items, while an empty
        // adapter or a non-clean load falls back to 10.
        if (clean) {
            itemCount = adapter.getAdapterItemCount();
        }
        int pageSize = itemCount <= 0 ? 10 : itemCount;
        ApiClient.apiService
                .getGoldItems(UserManager.getCurrentUser().getUserId(), page, pageSize)
                .map(GoldListResponseMapper.getInstance())
                .compose(RxSchedulers.<ListGoldItem>ioLifecycleTransformer())
                .subscribe(new GoldItemListSubscriber(this, clean));
    }

    /**
     * Used by GoldListResponseMapper to turn the response into the page of items.
     */
    static ListGoldItem parseGoldItems(Response<ListGoldItem> response) {
        return (ListGoldItem) ApiClient.unwrapResponse(response);
    }

    @Override
    public void loadMore(int currentPage, int loadItemCount) {
        // Ignores the adapter's page arguments and uses its own paging fields; with both still -1,
        // or on the last page, nothing is fetched.
        if (this.currentPage < this.lastPage) {
            loadPage(this.currentPage + 1, false);
        }
    }

    @Override
    public void onRefresh() {
        // Pull to refresh fetches page 1 non-clean, so paging fields are reset from the response
        // and the adapter's list is replaced.
        loadPage(1, false);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // countdown tick, once per second
            case 1:
                // Decrements every running type 2 lottery item by one second; an item already at
                // zero queues the 30-second reload instead, if none is pending.
                List<GoldItemInfo> items = adapter.getItems();
                if (null != items) {
                    boolean needReload = false;
                    for (GoldItemInfo info : items) {
                        if (info.getType() == 2
                                && info.isLottery() == 1) {
                            if (info.getSurplusLotteryTime() > 0) {
                                info.setSurplusLotteryTime(info.getSurplusLotteryTime() - 1);
                                needReload = true;
                            } else {
                                if (!handler.hasMessages(2)) {
                                    handler.sendEmptyMessageDelayed(2, 30000L);
                                }
                            }
                        }
                    }
                    // Rebinds only when some countdown changed; e.g. running items at 5, 1, 0
                    // become 4, 0, 0 and trigger one refresh.
                    if (needReload) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Always reschedules itself, so once started the tick runs until onDestroy removes
                // messages.
                handler.sendEmptyMessageDelayed(1, 1000);
                break;

            // periodic reload while waiting for draw results
            case 2:
                // Reloads page 1 in place only when rows are shown; the message is then requeued,
                // so the reload repeats every 30 seconds.
                if (adapter.getItems() != null && !adapter.getItems().isEmpty()) {
                    loadPage(1, true);
                }
                if (!handler.hasMessages(2)) {
                    handler.sendEmptyMessageDelayed(2, 30000L);
                }
                break;
        }
        // Returning true marks the message as handled by this callback.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops queued ticks and reloads so none runs after the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }
}
