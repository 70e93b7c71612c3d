// Stand-in for the Tencent QQ open SDK's entry class (QQ sign-in and share, not served by any
// registry), under the name the app gives it, for running the app here. There is no QQ client on this
// machine: login and shares answer at once, with the account given through setSignInIdentity (a test
// or the launcher calls it first); without one they report an error. getShares() lists what was shared.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class QqApi {
    /** Lifetime in seconds of the access tokens handed out here (90 days, as QQ's). */
    private static final String TOKEN_LIFETIME = "7776000";

    static String identityOpenId;
    static String identityAccessToken;
    static String identityNickname;
    static String identityAvatarUrl;
    private static final List<Bundle> shares = new ArrayList<>();

    private final Token token = new Token();

    /** The signed-in session; QqUserInfo reads the account through it. */
    public static class Token {
        String accessToken;
        String openId;
        String expiresIn;
    }

    public static QqApi createInstance(String appId, Context context) {
        return new QqApi();
    }

    /** The QQ account sign-ins complete with and shares go through; a null openId removes it. */
    public static void setSignInIdentity(String openId, String accessToken, String nickname, String avatarUrl) {
        identityOpenId = openId;
        identityAccessToken = accessToken;
        identityNickname = nickname;
        identityAvatarUrl = avatarUrl;
    }

    /** The shares made so far, each the given bundle plus "target" (QQ or Qzone). */
    public static List<Bundle> getShares() {
        return shares;
    }

    /** Login and shares answer at once here, never through an activity result, so there is nothing to hand on. */
    public static void handleResultData(Intent data, QqUiListener listener) {
    }

    public void login(Activity activity, String scope, QqUiListener listener) {
        if (identityOpenId == null) {
            listener.onError(new QqUiError(-1, "no QQ account to sign in with"));
            return;
        }
        listener.onComplete(reply("ret", 0, "openid", identityOpenId, "access_token", identityAccessToken,
                "expires_in", TOKEN_LIFETIME));
    }

    public void shareToQQ(Activity activity, Bundle params, QqUiListener listener) {
        share("QQ", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, QqUiListener listener) {
        share("Qzone", params, listener);
    }

    private void share(String target, Bundle params, QqUiListener listener) {
        if (identityOpenId == null) {
            listener.onError(new QqUiError(-1, "no QQ account to share with"));
            return;
        }
        Bundle shared = new Bundle(params);
        shared.putString("target", target);
        shares.add(shared);
        listener.onComplete(reply("ret", 0));
    }

    public void setAccessToken(String accessToken) {
        token.accessToken = accessToken;
    }

    public void setOpenId(String openId, String expiresIn) {
        token.openId = openId;
        token.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return token.accessToken;
    }

    public String getOpenId() {
        return token.openId;
    }

    public Token getToken() {
        return token;
    }

    static JSONObject reply(Object... pairs) {
        JSONObject reply = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                reply.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return reply;
    }
}
