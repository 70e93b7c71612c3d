/*
 * Click callback for a lottery row's perform button; keeps the adapter and item and calls
 * onLotteryClicked, which sends the item's id to the fragment's draw request.
 */
package unnamed;

import com.prinezo.www.model.GoldItemInfo;

import rx.functions.Action1;

final class LotteryClickAction implements Action1<Void> {
    private final GoldItemAdapter adapter;
    private final GoldItemInfo info;

    private LotteryClickAction(GoldItemAdapter adapter, GoldItemInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static Action1<Void> create(GoldItemAdapter adapter, GoldItemInfo info) {
        return new LotteryClickAction(adapter, info);
    }

    @Override public void call(Void aVoid) {
        adapter.onLotteryClicked(info, aVoid);
    }
}
