/*
 * Shows the splash layout, then after a two-second timer on the main thread opens HomeActivity
 * with a forward transition and finishes itself. onResume owns the single timer subscription and
 * onDestroy releases it. The back key is swallowed, so the wait can be neither skipped nor cut
 * short.
 */
package com.prinezo.www.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prinezo.www.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import unnamed.LogUtil;

public class SplashActivity extends Activity {
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cancelling any earlier timer first means a pause and resume restart the countdown
        // instead of queuing a second navigation.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(this::navigateToHome)
                .subscribe();
    }

    private Object navigateToHome(Long time) {
        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
        // Finishing removes the splash from the back stack, so pressing back on the home screen
        // does not return here.
        finish();
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscription.unsubscribe();
        subscription = null;
    }

    @Override
    public void onBackPressed() {
        // back is ignored while the splash screen is shown
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtil.log("onTrimMemory" + level);
    }

    public static Object handleTimerTick(SplashActivity $this, Long time) {
        return $this.navigateToHome(time);
    }
}
