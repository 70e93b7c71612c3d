/*
 * Adapts an ExchangeActivity to a View.OnClickListener. Every click forwards the captured activity
 * and the clicked view to the static ExchangeActivity.onSecondClick.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.activity.ExchangeActivity;

public final class ExchangeSecondClickListener implements View.OnClickListener {
    private final ExchangeActivity activity;

    private ExchangeSecondClickListener(ExchangeActivity exchangeActivity) {
        this.activity = exchangeActivity;
    }

    public static View.OnClickListener create(ExchangeActivity exchangeActivity) {
        return new ExchangeSecondClickListener(exchangeActivity);
    }

    @Override
    public void onClick(View view) {
        // The view passed is the one that received the click.
        ExchangeActivity.onSecondClick(this.activity, view);
    }
}
