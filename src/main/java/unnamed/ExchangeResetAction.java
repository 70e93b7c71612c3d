/*
 * Adapts an ExchangeActivity to an RxJava Action1. Each emission is cast to Void and forwarded
 * with the captured activity to ExchangeActivity.handleReset.
 */
package unnamed;

import com.prinezo.www.activity.ExchangeActivity;

import rx.functions.Action1;

public final class ExchangeResetAction implements Action1 {
    private final ExchangeActivity activity;

    private ExchangeResetAction(ExchangeActivity exchangeActivity) {
        this.activity = exchangeActivity;
    }

    public static Action1 create(ExchangeActivity exchangeActivity) {
        return new ExchangeResetAction(exchangeActivity);
    }

    @Override
    public void call(Object obj) {
        // Non-Void values throw on the cast.
        ExchangeActivity.handleReset(this.activity, (Void) obj);
    }
}
