/*
 * Click callback for a gold item's perform button; it holds the button and item and on each click
 * hands both to GoldItemAdapter.openExchange, which starts the exchange screen.
 */
package unnamed;

import android.widget.Button;

import com.prinezo.www.model.GoldItemInfo;

import rx.functions.Action1;

final class ExchangeClickAction implements Action1<Void> {
    private final Button button;
    private final GoldItemInfo info;

    private ExchangeClickAction(Button button, GoldItemInfo info) {
        this.button = button;
        this.info = info;
    }

    public static Action1<Void> create(Button button, GoldItemInfo info) {
        return new ExchangeClickAction(button, info);
    }

    @Override public void call(Void aVoid) {
        GoldItemAdapter.openExchange(button, info, aVoid);
    }
}
