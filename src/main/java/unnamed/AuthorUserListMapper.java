/*
 * Stateless shared Func1 that turns a raw Response into a ListUserIntroduction by delegating to
 * AuthorUserListFragment.toUserList. A payload of another type fails in that cast.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class AuthorUserListMapper implements Func1 {
    private static final AuthorUserListMapper INSTANCE = new AuthorUserListMapper();

    private AuthorUserListMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return AuthorUserListFragment.toUserList((Response) o);
    }
}
