/*
 * Wraps one process-wide QqApi for QQ login, sharing and user info. Every entry point goes through
 * getQqApi, so the instance is built on first use with the application context and then reused.
 * initSession stores the token and open id that loadUserInfo later reads back via getToken.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prinezo.www.Cartoon;
import com.prinezo.www.R;

import java.util.ArrayList;

public class QqShareHelper {

    private static QqApi qqApi;

    public static QqApi getQqApi() {
        if (qqApi == null) {
            qqApi = QqApi.createInstance("YOUR_QQ_APP_ID", Cartoon.getInstance());
        }
        return qqApi;
    }

    /**
     * 处理分享或登录的返回结果
     */
    public static void handleResult(Intent intent, QqUiListener listener) {
        // Called only for its side effect, so the instance exists before the static result handler
        // runs.
        getQqApi();
        QqApi.handleResultData(intent, listener);
    }

    public static void loginQq(Activity activity, QqUiListener listener) {
        // The requested scopes are passed as one comma-separated string.
        getQqApi().login(activity, "get_simple_userinfo, add_topic", listener);
    }


    public static void shareToQq(Activity activity, String title, String summary, String imageUrl, String url, QqUiListener listener) {
        Bundle bundle = new Bundle();
        // Both share methods send request type 1 with title, summary and target link. QQ also
        // takes a single image URL and the app name, while Qzone takes a list holding one image
        // URL.
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", url);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("appName", activity.getResources().getString(R.string.app_name));
        getQqApi().shareToQQ(activity, bundle, listener);
    }

    public static void shareToQzone(Activity activity, String title, String summary, String imageUrl, String url, QqUiListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", summary);
        bundle.putString("targetUrl", url);
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(imageUrl);
        bundle.putStringArrayList("imageUrl", imageUrls);
        getQqApi().shareToQzone(activity, bundle, listener);
    }

    public static void initSession(String accessToken, String openId, String expireIn) {
        getQqApi().setAccessToken(accessToken);
        getQqApi().setOpenId(openId, expireIn);
    }

    public static void loadUserInfo(Context context, QqUiListener listener) {
        QqUserInfo info = new QqUserInfo(context, getQqApi().getToken());
        info.requestUserInfo(listener);
    }

}
