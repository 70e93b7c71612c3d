/*
 * Stateless shared Func1 that turns a user-list Response into a ListUserIntroduction through
 * UserFollowFragment.toUserList. Another payload type fails in that cast.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class UserFollowUserListMapper implements Func1 {
    private static final UserFollowUserListMapper INSTANCE = new UserFollowUserListMapper();

    private UserFollowUserListMapper() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return UserFollowFragment.toUserList((Response) o);
    }
}
