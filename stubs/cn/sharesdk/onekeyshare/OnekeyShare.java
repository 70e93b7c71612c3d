// Stand-in for ShareSDK's OnekeyShare (Mob's one-click share UI, not served by any registry), for
// running the app here. show() lists the platforms in a dialog and keeps itself as getLastShown();
// choosing a platform (a tap, or share(name) from a test) hands the content to the customize callback
// and reports the platform's code to the CallBack: its place in PLATFORMS, so 1 is QQ and 2 is QZone.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    public static final String[] PLATFORMS = {"Wechat", "QQ", "QZone", "WechatMoments", "SinaWeibo"};

    private static OnekeyShare lastShown;

    private final HashMap<String, Object> fields = new HashMap<>();
    private ShareContentCustomizeCallback customizeCallback;
    private CallBack callBack;

    public interface CallBack {
        void onResult(int platform);
    }

    /** No platform is authorized here, so there is no single sign-on to turn off. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        fields.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        fields.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        fields.put("text", text);
    }

    public void setImageUrl(String imageUrl) {
        fields.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        fields.put("url", url);
    }

    public void setComment(String comment) {
        fields.put("comment", comment);
    }

    public void setSite(String site) {
        fields.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        fields.put("siteUrl", siteUrl);
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public void show(Context context, CallBack callBack) {
        this.callBack = callBack;
        lastShown = this;
        new AlertDialog.Builder(context)
                .setTitle((String) fields.get("title"))
                .setItems(PLATFORMS, (dialog, which) -> share(PLATFORMS[which]))
                .show();
    }

    /** What choosing a platform does; returns the content shared. */
    public Platform.ShareParams share(String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        Platform.ShareParams params = new Platform.ShareParams(new HashMap<>(fields));
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        if (callBack != null) {
            callBack.onResult(Arrays.asList(PLATFORMS).indexOf(platformName));
        }
        return params;
    }

    public static OnekeyShare getLastShown() {
        return lastShown;
    }
}
