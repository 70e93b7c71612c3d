/*
 * Shared stateless Rx map step that unwraps a Response into a String through
 * UserProfileViewModel.parseString; toggleFollow maps the follow response with it.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class UserTokenMapper
        implements Func1 {
    private static final UserTokenMapper INSTANCE = new UserTokenMapper();

    private UserTokenMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    public Object call(Object data) {
        return UserProfileViewModel.parseString((Response) data);
    }
}
