// Stand-in for ShareSDK OnekeyShare's ShareContentCustomizeCallback (Mob's share SDK, not served by any
// registry), for running the app here: called with the chosen platform before its content is shared.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
