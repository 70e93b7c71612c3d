/*
 * Application subclass that keeps a static instance of itself plus shared state: a weak reference
 * to the current activity, a list of AppConfig entries and the download manager in appComponent.
 * onCreate stores the instance, then builds an Observable whose subscribe work and result action
 * are created from this object; they reach back in through the static onSubscribe and afterSetup,
 * which run library init, appComponent and danmaku setup, then the user fetch and update check.
 * Every static accessor dereferences instance, so each needs onCreate to have run first.
 */
package com.prinezo.www;

import android.app.Activity;
import android.app.Application;

import com.prinezo.www.model.AppConfig;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

import unnamed.ApiClient;
import unnamed.CacheStore;
import unnamed.CartoonDownloadManager;
import unnamed.CartoonOnSubscribe;
import unnamed.CartoonSetupAction;
import unnamed.CrashHandler;
import unnamed.DanmakuHelper;
import unnamed.ImageLoaderInitializer;
import unnamed.LogUtil;
import unnamed.RxSchedulers;
import unnamed.UpdateChecker;
import unnamed.UserManager;

public class Cartoon extends Application {
    public static Cartoon instance;
    public static CartoonDownloadManager appComponent;
    private List<AppConfig> appConfigs;
    private WeakReference<Activity> currentActivity;

    /**
     * Returns null both when no activity was ever set and when the referenced activity has been
     * garbage collected.
     */
    public static Activity getCurrentActivity() {
        return instance.currentActivity != null && instance.currentActivity.get() != null ? instance.currentActivity.get() : null;
    }

    /**
     * The weak reference keeps the application from holding a finished activity in memory; each
     * call replaces the previous reference and returns the new one.
     */
    public static WeakReference<Activity> setCurrentActivity(Activity activity) {
        return instance.currentActivity = new WeakReference<>(activity);
    }

    public static List<AppConfig> getAppConfigs() {
        return instance.appConfigs;
    }

    public static void setAppConfigs(List<AppConfig> appConfigs) {
        instance.appConfigs = appConfigs;
    }

    public static Cartoon getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the Observable is built so the static helpers and accessors see a
        // non-null instance during startup.
        instance = this;
        Observable.create(CartoonOnSubscribe.create(this))
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(CartoonSetupAction.create(this));
    }

    private void initOnSubscribe(Subscriber s) {
        initLibraries(this);
        // The emission follows the four library inits, so its receiver can rely on them but not on
        // appComponent or ensureInit, which come after it.
        s.onNext(null);
        appComponent = new CartoonDownloadManager(this);
        DanmakuHelper.ensureInit();
    }

    private void initAfterSetup(Object object) {
        initUserSession();
        UpdateChecker.checkUpdate(this, true, false);
    }

    private void initUserSession() {
        UserManager.getInstance().fetchUser(UserManager.emptySubscriber());
    }

    private void initLibraries(Application application) {
        ApiClient.init(application);
        CacheStore.init(application);
        ImageLoaderInitializer.init(application);
        CrashHandler.getInstance().init(application);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtil.log("onTrimMemory" + level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtil.log("onLowMemory");
    }

    // Entry points used by the setup action and subscribe callbacks
    public static void afterSetup(Cartoon cartoon, Object object) {
        cartoon.initAfterSetup(object);
    }

    public static void onSubscribe(Cartoon cartoon, Subscriber subscriber) {
        cartoon.initOnSubscribe(subscriber);
    }
}
