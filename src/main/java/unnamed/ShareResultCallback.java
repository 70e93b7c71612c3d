/*
 * Carries the share content from AppUtils.share into the one-key panel's result hook. When the
 * panel reports a platform code, onResult passes the same title, text, image and link to
 * AppUtils.shareWithResult, which shares to QQ for code 1 and to Qzone for code 2.
 */
package unnamed;

import android.app.Activity;

import cn.sharesdk.onekeyshare.OnekeyShare;

final class ShareResultCallback implements OnekeyShare.CallBack {

    private final Activity activity;

    private final String title;

    private final String text;

    private final String imageUrl;

    private final String url;

    private ShareResultCallback(Activity activity, String title, String text, String imageUrl, String url) {
        this.activity = activity;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public static OnekeyShare.CallBack create(Activity activity, String title, String text, String imageUrl, String url) {
        return new ShareResultCallback(activity, title, text, imageUrl, url);
    }

    @Override
    public void onResult(int platform) {
        AppUtils.shareWithResult(activity, title, text, imageUrl, url, platform);
    }

}
