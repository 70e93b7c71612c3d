/*
 * Shared stateless Rx map step that unwraps a raw Response into the UserDetailPage returned by
 * UserProfileViewModel.parseUserDetail.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class UserDetailMapper
        implements Func1 {
    private static final UserDetailMapper INSTANCE = new UserDetailMapper();

    private UserDetailMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    public Object call(Object data) {
        return UserProfileViewModel.parseUserDetail((Response) data);
    }
}
