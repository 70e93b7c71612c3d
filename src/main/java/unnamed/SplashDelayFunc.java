/*
 * Maps each Long emission to the value that SplashActivity.handleTimerTick returns for the
 * captured activity.
 */
package unnamed;

import com.prinezo.www.activity.SplashActivity;

import rx.functions.Func1;

public final class SplashDelayFunc implements Func1 {
    private final SplashActivity activity;

    private SplashDelayFunc(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public static Func1 create(SplashActivity splashActivity) {
        return new SplashDelayFunc(splashActivity);
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        // The handler's return value is passed downstream; only null or a Long passes the cast.
        return SplashActivity.handleTimerTick(this.activity, (Long) obj);
    }
}
