/*
 * Adapts an ExchangeActivity to an RxJava Action1. Each emission is cast to Void and forwarded
 * with the captured activity to ExchangeActivity.handleLoad.
 */
package unnamed;

import com.prinezo.www.activity.ExchangeActivity;

import rx.functions.Action1;

public final class ExchangeLoadAction implements Action1 {
    private final ExchangeActivity activity;

    private ExchangeLoadAction(ExchangeActivity exchangeActivity) {
        this.activity = exchangeActivity;
    }

    public static Action1 create(ExchangeActivity exchangeActivity) {
        return new ExchangeLoadAction(exchangeActivity);
    }

    @Override
    public void call(Object obj) {
        // Non-Void values throw on the cast.
        ExchangeActivity.handleLoad(this.activity, (Void) obj);
    }
}
