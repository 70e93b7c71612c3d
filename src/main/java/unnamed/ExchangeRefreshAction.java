/*
 * Adapts an ExchangeActivity to an RxJava Action1. Each emission is cast to Void and forwarded
 * with the captured activity to the static ExchangeActivity.handleRefresh.
 */
package unnamed;

import com.prinezo.www.activity.ExchangeActivity;

import rx.functions.Action1;

public final class ExchangeRefreshAction implements Action1 {
    private final ExchangeActivity activity;

    private ExchangeRefreshAction(ExchangeActivity exchangeActivity) {
        this.activity = exchangeActivity;
    }

    public static Action1 create(ExchangeActivity exchangeActivity) {
        return new ExchangeRefreshAction(exchangeActivity);
    }

    @Override
    public void call(Object obj) {
        // Non-Void values throw on the cast.
        ExchangeActivity.handleRefresh(this.activity, (Void) obj);
    }
}
