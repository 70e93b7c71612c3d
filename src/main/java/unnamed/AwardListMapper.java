/*
 * Shared stateless Func1 that casts each item on the award stream to Response and unwraps it
 * through AwardListFragment.parseAwards into a ListUserAward.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class AwardListMapper implements Func1 {
    private static final AwardListMapper INSTANCE = new AwardListMapper();

    private AwardListMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return AwardListFragment.parseAwards((Response) response);
    }
}
