/*
 * Signs a user in with a phone number and SMS code through the presenter, or through QQ, WeChat or
 * Sina Weibo. For QQ, a click starts the QQ login; its listener stores the session and asks for
 * the profile, and the second listener passes token, openid, nickname and avatar to serviceLogin.
 * WeChat and Weibo go through ShareSDK; their callbacks post messages to the shared handler, and
 * handleMessage reads the platform's stored data and calls serviceLogin. serviceLogin registers
 * the login with the server, saves the returned user and tokens, then loginSuccess returns result
 * 1002 and closes the screen. SMS SDK events reach the same handler, which shows a toast for them.
 */
package cn.sharesdk.demo.tpl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.prinezo.www.R;
import com.prinezo.www.model.UserInfo;
import com.prinezo.www.widget.FixedWidthTextView;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.util.HashMap;

import unnamed.ActivityLoginBinding;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.AuthCodeCountdown;
import unnamed.BaseActivity;
import unnamed.CacheStore;
import android.databinding.DataBindingUtil;
import unnamed.LoadingDialogHelper;
import unnamed.LoginPresenter;
import unnamed.PhoneUtils;
import unnamed.ProgressSubscriber;
import unnamed.QqUiError;
import unnamed.QqUiListener;
import unnamed.QqShareHelper;
import unnamed.RxSchedulers;
import unnamed.ToastUtils;
import unnamed.UserManager;

public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> implements Handler.Callback, View.OnClickListener, LoginPresenter.LoginCallback, PlatformActionListener {
    /**
     * Views are looked up once in initView and are used by the Rx subscriptions and by
     * loginSuccess.
     */
    private FixedWidthTextView _textView;
    private EditText _editAuthcode, _editPhone;
    /**
     * 注册短信返回结果处理类
     */
    Handler handler = new Handler(this);

    /**
     * QQ登陆获取用户信息监听
     */
    QqUiListener userInfoListener = new QqUiListener() {
        @Override
        public void onComplete(Object o) {
            // The loading dialog opened in onClick is dismissed first on every path, so it cannot
            // stay open after the profile request ends.
            LoadingDialogHelper.dismiss();
            if (o != null) {
                try {
                    JSONObject jsonObject = (JSONObject) o;
                    jsonObject.getInt("ret");
                    System.out.println("json=" + jsonObject);
                    String nickname = jsonObject.getString("nickname");
                    String imgurl = jsonObject.getString("figureurl_qq_2");
                    // The QQ profile may lack the figureurl_qq_2 avatar, so figureurl_qq_1 is used
                    // when it is empty. If either key is absent, getString throws, the catch
                    // shows an error message, and no server login happens.
                    if (null == imgurl || TextUtils.isEmpty(imgurl)) {
                        imgurl = jsonObject.getString("figureurl_qq_1");
                    }
                    serviceLogin(QqShareHelper.getQqApi().getAccessToken(), QqShareHelper.getQqApi().getOpenId(), nickname, imgurl, "QQ");
                } catch (Exception ignored) {
                    ToastUtils.show(LoginActivity.this, "登陆出错");
                }
            }
        }

        @Override
        public void onError(QqUiError qqError) {
            LoadingDialogHelper.dismiss();
        }

        @Override
        public void onCancel() {
            LoadingDialogHelper.dismiss();
        }
    };

    /**
     * QQ登陆
     */
    private QqUiListener listener = new QqUiListener() {
        @Override
        public void onComplete(Object o) {
            // A null result only closes the dialog; no message is shown and no login follows.
            if (o == null) {
                LoadingDialogHelper.dismiss();
            }
            if (o != null) {
                try {
                    JSONObject object = (JSONObject) o;
                    int ret = object.getInt("ret");
                    System.out.println("ret=" + ret);
                    // Only ret == 0 stores the session and requests the profile. Any other value
                    // ends the flow with an error message.
                    if (ret == 0) {
                        // The session must be stored before loadUserInfo, because userInfoListener
                        // later reads the access token and openid back from the same QQ API
                        // object.
                        QqShareHelper.initSession(object.getString("access_token"), object.getString("openid"), object.getString("expires_in"));
                        QqShareHelper.loadUserInfo(LoginActivity.this, userInfoListener);
                    } else {
                        LoadingDialogHelper.dismiss();
                        ToastUtils.show(LoginActivity.this, "登陆出错");
                    }
                } catch (Exception ignored) {
                    LoadingDialogHelper.dismiss();
                    ToastUtils.show(LoginActivity.this, "登陆出错");
                }
            }
        }

        @Override
        public void onError(QqUiError qqError) {
            LoadingDialogHelper.dismiss();
            ToastUtils.show(LoginActivity.this, "登陆出错");
        }

        @Override
        public void onCancel() {
            LoadingDialogHelper.dismiss();
            ToastUtils.show(LoginActivity.this, "取消登陆");
        }
    };

    /**
     * The caller gets result code 1002 in onActivityResult after a successful login; on any other
     * exit no result is set here.
     */
    public static void open(Activity a, int requestCode) {
        a.startActivityForResult(new Intent(a, LoginActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle("登录");
        // The presenter must exist before the binding receives it, since setViewModel runs right
        // after the content view is set.
        viewModel = new LoginPresenter();
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_login));
        binding.setViewModel(viewModel);
        initTitle();
        initView();
        ShareSDK.initSDK(this);
        SMSSDK.initSDK(this, smssdkAppkey, smssdkAppSecret);
        // SDK callbacks are turned into messages so that the toasts are shown by the handler,
        // which runs on the thread that created the activity.
        SMSSDK.registerEventHandler(new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                Message msg = new Message();
                msg.arg1 = event;
                msg.arg2 = result;
                msg.obj = data;
                msg.what = MSG_SMSSDK_CALLBACK;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * what codes shared by the SMS callback and the third-party auth callbacks, and dispatched in
     * handleMessage.
     */
    private static final int MSG_SMSSDK_CALLBACK = 1;
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE = 4;

    private void initTitle() {
    }

    /**
     * 短信SDK的APPKEY与APPSECRET
     */
    private static final String smssdkAppkey = "YOUR_SMSSDK_APP_KEY";
    private static final String smssdkAppSecret = "YOUR_SMSSDK_APP_SECRET";

    /**
     * Registers the three platform icons to onClick, and ties the send-code button and the login
     * button to the presenter.
     */
    private void initView() {
        _textView = (FixedWidthTextView) binding.getRoot().findViewById(R.id.tv_send_authcode);
        _editAuthcode = (EditText) binding.getRoot().findViewById(R.id.edit_authcode);
        _editPhone = (EditText) binding.getRoot().findViewById(R.id.edit_phone);
        binding.getRoot().findViewById(R.id.iv_qq).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.iv_weixin).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.iv_sina_weibo).setOnClickListener(this);
        //如果手机号码不合法，让按钮不可用

        RxTextView.textChanges(_editPhone).subscribe(sequence -> {
            // The phone check changes the button only while it shows the send label. During a
            // countdown the label differs, so typing a valid number cannot enable the button
            // early. For example, a valid number enables the button with the orange background;
            // deleting a digit disables it and turns it gray.
            if (TextUtils.equals(_textView.getText().toString(), getString(R.string.send_auth_code))) {
                _textView.setEnabled(PhoneUtils.isValidPhone(sequence.toString()));
                _textView.setBackgroundResource(
                        _textView.isEnabled() ? R.drawable.bg_button_orange : R.drawable.shape_round_rect_dark_gray_solid);
            }
        });


        //发送验证码
        RxView.clicks(_textView).subscribe(aVoid ->
        {
            // The countdown starts before the code request, so the button changes at once even if
            // the request later fails.
            AuthCodeCountdown.startCountdown(
                    _textView);
            viewModel.login(_editPhone.getText().toString(), LoginActivity.this);
        });


        // Sends the phone number and the typed code together; the presenter answers through
        // loginSuccess or failure.
        RxView.clicks(binding.txtLogin).subscribe(aVoid ->
                        viewModel.loginWithCode(_editPhone.getText().toString(), _editAuthcode.getText().toString(), LoginActivity.this)
        );

    }


    @Override
    public void loginSuccess() {
        // Hides the keyboard before finish so that it does not remain over the previous screen.
        AppUtils.hideKeyboard((EditText) binding.getRoot().findViewById(R.id.edit_phone));
        LoginActivity.this.setResult(1002);
        LoginActivity.this.finish();
    }

    @Override
    public void failure(Throwable e) {
        // Some throwables have no message, so toString is shown instead to keep the toast from
        // being empty.
        toast(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case MSG_SMSSDK_CALLBACK: {
                // A result of 0 means failure here, and the event type is then ignored. Only
                // events 2 and 3 show a toast when the result is not 0; any other event shows
                // nothing.
                if (msg.arg2 == 0) {
                    Toast.makeText(LoginActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                    break;
                }
                switch (msg.arg1) {
                    case 2:
                        Toast.makeText(LoginActivity.this, "验证码已经发送", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(LoginActivity.this, "提交验证码成功", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
            break;
            case MSG_AUTH_CANCEL:
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                break;
            case MSG_AUTH_ERROR:
                Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
                break;
            case MSG_AUTH_COMPLETE: {
                Toast.makeText(this, R.string.auth_complete, Toast.LENGTH_SHORT).show();
                // obj is built in onComplete as {platform name, user info map}; only the name is
                // used, to read the platform's stored credentials.
                Object[] objs = (Object[]) msg.obj;
                String platformName = (String) objs[0];
                HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                // The WeChat platform name is sent to the server as "WeiXin"; other names, such as
                // the Weibo one, are sent unchanged.
                PlatformDb db = ShareSDK.getPlatform(platformName).getDb();
                //通过DB获取各种数据
                serviceLogin(db.getToken(), db.getUserId(), db.getUserName(), db.getUserIcon(), TextUtils.equals("Wechat", platformName) ? "WeiXin" : platformName);
            }
            break;
        }
        return true;
    }

    /**
     * Used by both the QQ flow and the ShareSDK flow; openFrom names the platform for the server
     * and for the sign-in statistics.
     */
    final void serviceLogin(String token, String openId, String userName, String avatar, String openFrom) {
        // The current user's id is sent with the third-party credentials, so a current user must
        // exist when this runs.
        ApiClient.apiService.loginByOtherPlatform(UserManager.getCurrentUser().getUserId(), token, openFrom, openId, userName, avatar)
                .map(response -> ApiClient.unwrapResponse(response))
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new ProgressSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo t) {
                        super.onNext(t);
                        // The session is saved in onNext, before onCompleted, so loginSuccess and
                        // the statistics call already see the new user.
                        UserManager.setCurrentUser(t);
                        CacheStore.putString("UUID", t.getUserId());
                        CacheStore.putString("API_TOKEN", t.getApiToken());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        LoginActivity.this.loginSuccess();
                        //统计登陆
                        MobclickAgent.onProfileSignIn(openFrom, UserManager.getCurrentUser().getUserId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class handles progress first, then the error message is shown
                        // through failure.
                        super.onError(e);
                        LoginActivity.this.failure(e);
                    }
                });
    }


    /**
     * 一些关于第三方登陆的跳转
     */
    @Override
    public void onClick(View v) {
        // The dialog is shown for every click and is closed by the matching platform callback, not
        // here.
        LoadingDialogHelper.show(this, true, null);
        switch (v.getId()) {
            case R.id.iv_qq:

                // The QQ result comes back in onActivityResult and is routed to the same listener.
                QqShareHelper.loginQq(this, listener);
                break;
            case R.id.iv_weixin: {
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                clearCache(wechat);
                authorize(wechat);
            }
            break;
            case R.id.iv_sina_weibo: {
                Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                clearCache(sinaWeibo);
                authorize(sinaWeibo);
            }
            break;
        }
    }

    /**
     * showUser with null asks for the authorized user's own profile, which leads to the
     * ACTION_USER_INFOR callbacks below.
     */
    private void authorize(Platform plat) {
        plat.setPlatformActionListener(this);
        plat.SSOSetting(true);
        plat.showUser(null);
    }

    /**
     * Removing the stored account and cookies makes each click start a new authorization instead
     * of reusing an earlier one.
     */
    private void clearCache(Platform plat) {
        plat.removeAccount(true);
        ShareSDK.removeCookieOnAuthorize(true);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        LoadingDialogHelper.dismiss();
        // Only the user-info action leads to a server login; other actions only close the dialog.
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = MSG_AUTH_COMPLETE;
            msg.obj = new Object[]{platform.getName(), hashMap};
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        LoadingDialogHelper.dismiss();
        // Errors from other actions close the dialog and print the trace, with no toast.
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_ERROR);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        LoadingDialogHelper.dismiss();
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_AUTH_CANCEL);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the SMS event handler registered in onCreate, so SDK events no longer reach this
        // handler after the activity is gone.
        SMSSDK.unregisterAllEventHandler();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("onActivityResult", "**onActivityResult handle logindata" + requestCode);
        // Only this request code is passed to the QQ helper; every request still reaches the base
        // class afterwards.
        if (requestCode == 11101) {
            QqShareHelper.handleResult(data, listener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
