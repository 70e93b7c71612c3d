/*
 * ShareSDK customize hook: for each platform the user picks, it hands the platform to
 * AppUtils.reportSocialShare for analytics and leaves the share parameters unchanged.
 */
package unnamed;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

final class ShareContentCustomizer implements ShareContentCustomizeCallback {

    private final Activity activity;

    private ShareContentCustomizer(Activity activity) {
        this.activity = activity;
    }

    public static ShareContentCustomizeCallback create(Activity activity) {
        return new ShareContentCustomizer(activity);
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams shareParams) {
        AppUtils.reportSocialShare(activity, platform, shareParams);
    }

}
