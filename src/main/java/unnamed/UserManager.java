/*
 * Holds the process-wide current UserInfo and keeps it in step with the server and with the UUID
 * and API_TOKEN entries in CacheStore. getInstance creates the singleton on first use and restores
 * a non-guest user from those entries. Each network operation unwraps the response to a UserInfo.
 * Refresh, guest registration and profile update then pass it through a mapper that updates the
 * current user, and small callback classes relay onNext, onError and onCompleted to the caller's
 * Subscriber through the static helpers here.
 */
package unnamed;

import android.text.TextUtils;

import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.UserInfo;
import com.umeng.analytics.MobclickAgent;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

public class UserManager {

    /**
     * Sentinel user id: a stored or current user with this id counts as having no real account,
     * and logout writes it back.
     */
    private String guestUserId = "android_guest";

    private volatile UserInfo userInfo;

    private UserManager() {

    }

    public static UserInfo getCurrentUser() {
        return getInstance().userInfo;
    }

    public static void setCurrentUser(UserInfo pUserInfo) {
        getInstance().userInfo = pUserInfo;
    }

    /**
     * The flag is set to 0 on restore from CacheStore, on a matching token error in
     * handleTokenError, and on logout.
     */
    public boolean isBound() {
        return null != userInfo && userInfo.getIsBind() == 1;
    }

    private static UserManager instance;

    public static UserManager getInstance() {
        // Lazy creation. loadLocalUser runs once, right after construction, so a restored user is
        // in place before the first caller gets the instance.
        if (instance == null) {
            instance = new UserManager();
            instance.loadLocalUser();
        }
        return instance;
    }

    private UserInfo loadLocalUser() {
        UserInfo userInfo = null;
        String uuid = CacheStore.getString("UUID", "");
        String token = CacheStore.getString("API_TOKEN", "");
        // An empty UUID (never stored, or cleared by logout) or the guest id leaves userInfo null.
        // Example: UUID "abc" with token "t" gives user abc with token t and bind 0.
        if (!TextUtils.isEmpty(uuid) && !TextUtils.equals(guestUserId, uuid)) {
            userInfo = new UserInfo();
            userInfo.setApiToken(token);
            userInfo.setUserId(uuid);
            userInfo.setIsBind(0);
            this.userInfo = userInfo;
        }
        return userInfo;
    }

    public void fetchUser(final Subscriber pSubscriber) {
        // A null user or the guest id leads to registering a new guest; any other id is refreshed
        // using its stored token.
        if (null != userInfo && !TextUtils.equals(userInfo.getUserId(), guestUserId)) {
            refreshUser(userInfo.getUserId(), userInfo.getApiToken(), pSubscriber);
        } else {
            registerGuest(pSubscriber);
        }
    }

    private void refreshUser(String pUserId, String pToken, Subscriber pSubscriber) {
        ApiClient.apiService.getUserDetail(pUserId, pToken)
                .map(LoginResponseMapper.getInstance())
                .map(ReplaceUserMapper.create(this))
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(UserEmitCallback.create(pSubscriber), UserErrorForwarder.create(this, pSubscriber),UserCompleteForwarder.create(pSubscriber));
    }

    /**
     * parseLoginResponse, parseRefreshResponse, parseLogoutResponse and parseRegisterResponse have
     * identical bodies, so the choice of mapper on a request does not change its result.
     */
    static UserInfo parseLoginResponse(Response resp) {
        return (UserInfo) ApiClient.unwrapResponse(resp);
    }

    /**
     * Replaces the current user in memory only. Unlike cacheUserInfo and storeUserInfo, it leaves
     * the stored UUID and API_TOKEN as they were.
     */
    final UserInfo replaceUserInfo(UserInfo pUserInfo) {
        this.userInfo = pUserInfo;
        return this.userInfo;
    }

    static void emitUser(Subscriber pSubscriber, UserInfo user) {
        pSubscriber.onNext(user);
    }

    static void notifyFinished(Subscriber subscriber) {
        subscriber.onCompleted();
    }

    void handleTokenError(Subscriber subscriber, Throwable throwable) {
        // Compares the whole message with the literal. On a match the user is marked unbound, and
        // the error is forwarded in every case.
        if (TextUtils.equals("登录token失效", throwable.getMessage())) {
            userInfo.setIsBind(0);
        }
        subscriber.onError(throwable);
    }

    public void logout(String pUserId, String accessToken, final Subscriber callback) {
        // Local and stored state are reset before the request is sent, so the user is logged out
        // locally even if the request fails. The guest id makes the next fetchUser register a new
        // guest.
        MobclickAgent.onProfileSignOff();
        userInfo.setIsBind(0);
        userInfo.setAvatar(null);
        userInfo.setUserId(guestUserId);
        CacheStore.putString("UUID", "");
        CacheStore.putString("API_TOKEN", "");
        ApiClient.apiService.logout(pUserId, accessToken)
                .map(RefreshResponseMapper.getInstance())
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(UserInfoAction.create(this, callback), ErrorAction.create(callback), CompleteAction.create(callback));
    }

    static UserInfo parseRefreshResponse(Response response) {
        return (UserInfo) ApiClient.unwrapResponse(response);
    }

    void saveAndEmit(Subscriber subscriber, UserInfo userInfo) {
        this.userInfo = userInfo;
        CacheStore.putString("UUID", this.userInfo.getUserId());
        CacheStore.putString("API_TOKEN", this.userInfo.getApiToken());
        subscriber.onNext(userInfo);
    }

    static void emitError(Subscriber subscriber, Throwable throwable) {
        subscriber.onError(throwable);
    }

    static void notifyDone(Subscriber subscriber) {
        subscriber.onCompleted();
    }

    public void registerGuest(final Subscriber callback) {
        ApiClient.apiService.createGuestUser()
                .map(LogoutResponseMapper.getInstance())
                .map(CacheUserMapper.create(this))
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(UserSuccessAction.create(callback), UserErrorAction2.create(callback), UserCompleteAction.create(callback));
    }

    static UserInfo parseLogoutResponse(Response response) {
        return (UserInfo) ApiClient.unwrapResponse(response);
    }

    final UserInfo cacheUserInfo(UserInfo pUserInfo) {
        this.userInfo = pUserInfo;
        CacheStore.putString("UUID", this.userInfo.getUserId());
        CacheStore.putString("API_TOKEN", this.userInfo.getApiToken());
        return this.userInfo;
    }

    static void emitUserResult(Subscriber pSubscriber, UserInfo userInfo) {
        pSubscriber.onNext(userInfo);
    }

    static void forwardError(Subscriber pSubscriber, Throwable throwable) {
        pSubscriber.onError(throwable);
    }

    static void notifyCompleted(Subscriber pSubscriber) {
        pSubscriber.onCompleted();
    }

    /**
     * Sends key and value with the current user id. The return value is userInfo as it stands when
     * subscribe returns, while the server's result reaches callback.onNext after StoreUserMapper
     * has saved it.
     */
    public UserInfo updateProfile(String key, String value, final Subscriber callback) {
        ApiClient.apiService.loginByPhone(userInfo.getUserId(), key, value)
                .map(RegisterResponseMapper.getInstance())
                .map(StoreUserMapper.create(this))
                .compose(RxSchedulers.ioMainTransformer())
                .subscribe(UserSuccessCallback.create(callback), UserErrorCallback.create(callback), UserCompleteCallback.create(callback));
        return userInfo;
    }

    static UserInfo parseRegisterResponse(Response response) {
        return (UserInfo) ApiClient.unwrapResponse(response);
    }

    UserInfo storeUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        CacheStore.putString("UUID", this.userInfo.getUserId());
        CacheStore.putString("API_TOKEN", this.userInfo.getApiToken());
        return this.userInfo;
    }

    static void emitNext(Subscriber subscriber, UserInfo userInfo) {
        subscriber.onNext(userInfo);
    }

    static void forwardFailure(Subscriber subscriber, Throwable throwable) {
        subscriber.onError(throwable);
    }

    static void signalCompleted(Subscriber subscriber) {
        subscriber.onCompleted();
    }

    public static <T> Subscriber emptySubscriber() {
        return new EmptySubscriber();
    }

    /**
     * Throws IllegalArgumentException if any of the three callbacks is null. ActionSubscriber
     * receives them in the order completed, error, next.
     */
    public static <T> Subscriber createSubscriber(final Action1<? super T> onNext, final Action1<Throwable> onError, final Action0 onCompleted) {
        if (onNext == null) {
            throw new IllegalArgumentException("onNext can not be null");
        }
        if (onError == null) {
            throw new IllegalArgumentException("onError can not be null");
        }
        if (onCompleted == null) {
            throw new IllegalArgumentException("onComplete can not be null");
        }
        return new ActionSubscriber(onCompleted, onError, onNext);
    }
}
