/*
 * Stateless shared Func1 that turns a user-list Response into a ListUserIntroduction via
 * FansFragment.toUserList. Other payload types fail in that cast.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class FansUserListMapper implements Func1 {
    private static final FansUserListMapper INSTANCE = new FansUserListMapper();

    private FansUserListMapper() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return FansFragment.toUserList((Response) o);
    }
}
