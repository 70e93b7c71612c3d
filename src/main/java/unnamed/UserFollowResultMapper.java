/*
 * Stateless shared Func1 that unwraps a follow Response into its message String through
 * UserFollowFragment.toFollowResult. Another payload type fails in that cast.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class UserFollowResultMapper implements Func1 {
    private static final UserFollowResultMapper INSTANCE = new UserFollowResultMapper();

    private UserFollowResultMapper() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return UserFollowFragment.toFollowResult((Response) o);
    }
}
