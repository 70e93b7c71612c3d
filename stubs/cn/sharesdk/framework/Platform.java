// Stand-in for ShareSDK's Platform (Mob's share and sign-in SDK, not served by any registry), for
// running the app here. showUser signs in with the identity given through ShareSDK.setSignInIdentity
// and reports it to the listener at once; without one it reports an error.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** There is no platform client here to sign in through, so the choice changes nothing. */
    public void SSOSetting(boolean disabled) {
    }

    /** Forgets the signed-in account. */
    public void removeAccount(boolean removeCookie) {
        db.copyFrom(new PlatformDb());
    }

    /** Signs in if needed and reports the user's details (ACTION_USER_INFOR). */
    public void showUser(String account) {
        if (listener == null) {
            return;
        }
        PlatformDb identity = ShareSDK.getSignInIdentity(name);
        if (identity == null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("no " + name + " account to sign in with"));
            return;
        }
        db.copyFrom(identity);
        HashMap<String, Object> res = new HashMap<>();
        res.put("id", db.getUserId());
        res.put("nickname", db.getUserName());
        res.put("icon", db.getUserIcon());
        listener.onComplete(this, ACTION_USER_INFOR, res);
    }

    /** The content of one share, keyed by field name (title, text, imageUrl, url ...). */
    public static class ShareParams {
        private final HashMap<String, Object> params;

        public ShareParams(HashMap<String, Object> params) {
            this.params = params;
        }

        public HashMap<String, Object> toMap() {
            return params;
        }
    }
}
