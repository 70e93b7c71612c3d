/*
 * Singleton Func1 in MeFragment.loadUserInfo's map step; it delegates to MeFragment.parseUserInfo
 * to unwrap the detail response into the UserInfo bound to the header.
 */
package unnamed;

import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.UserInfo;

import rx.functions.Func1;

final class UserInfoResponseMapper implements Func1<Response<UserInfo>, UserInfo> {
    private static final UserInfoResponseMapper INSTANCE = new UserInfoResponseMapper();

    private UserInfoResponseMapper() {
    }

    public static Func1<Response<UserInfo>, UserInfo> getInstance() {
        return INSTANCE;
    }

    @Override public UserInfo call(Response<UserInfo> response) {
        return MeFragment.parseUserInfo(response);
    }
}
