/*
 * Click callback for the image button of an item the current user won; it keeps the perform button
 * and the item and passes them to GoldItemAdapter.openExchangeDetail to start the exchange screen.
 */
package unnamed;

import android.widget.Button;

import com.prinezo.www.model.GoldItemInfo;

import rx.functions.Action1;

final class ExchangeDetailClickAction implements Action1<Void> {
    private final Button button;
    private final GoldItemInfo info;

    private ExchangeDetailClickAction(Button button, GoldItemInfo info) {
        this.button = button;
        this.info = info;
    }

    public static Action1<Void> create(Button button, GoldItemInfo info) {
        return new ExchangeDetailClickAction(button, info);
    }

    @Override public void call(Void aVoid) {
        GoldItemAdapter.openExchangeDetail(button, info, aVoid);
    }
}
