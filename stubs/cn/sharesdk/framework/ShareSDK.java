// Stand-in for ShareSDK's ShareSDK class (Mob's share and sign-in SDK, not served by any registry), for
// running the app here. There is no platform client on this machine: a platform signs in with the
// identity given through setSignInIdentity (a test or the launcher calls it first); without one the
// sign-in reports an error.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

public class ShareSDK {
    private static final HashMap<String, Platform> platforms = new HashMap<>();
    private static final HashMap<String, PlatformDb> identities = new HashMap<>();

    /** Nothing to set up: no app key or platform client is used here. */
    public static void initSDK(Context context) {
    }

    /** One Platform per name, so its PlatformDb outlives the sign-in that filled it. */
    public static Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    /** No web authorization runs here, so there are no cookies to remove. */
    public static void removeCookieOnAuthorize(boolean remove) {
    }

    /** The account a sign-in on the named platform completes with; a null userId removes it. */
    public static void setSignInIdentity(String platformName, String userId, String token, String userName, String userIcon) {
        if (userId == null) {
            identities.remove(platformName);
        } else {
            identities.put(platformName, new PlatformDb(userId, token, userName, userIcon));
        }
    }

    static PlatformDb getSignInIdentity(String platformName) {
        return identities.get(platformName);
    }
}
