// Stand-in for the Tencent QQ open SDK's user-info request (not served by any registry), under the name
// the app gives it, for running the app here: answers with the profile of the account QqApi signed in,
// when the session's openid and access token are that account's; otherwise with an error.
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class QqUserInfo {
    private final QqApi.Token token;

    public QqUserInfo(Context context, QqApi.Token token) {
        this.token = token;
    }

    public void requestUserInfo(QqUiListener listener) {
        if (QqApi.identityOpenId == null || !TextUtils.equals(QqApi.identityOpenId, token.openId)
                || !TextUtils.equals(QqApi.identityAccessToken, token.accessToken)) {
            listener.onError(new QqUiError(100016, "access token check failed"));
            return;
        }
        listener.onComplete(QqApi.reply("ret", 0, "nickname", QqApi.identityNickname,
                "figureurl_qq_1", QqApi.identityAvatarUrl, "figureurl_qq_2", QqApi.identityAvatarUrl));
    }
}
