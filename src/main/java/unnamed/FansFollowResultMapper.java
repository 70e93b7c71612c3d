/*
 * Stateless shared Func1 that unwraps a follow-request Response into its message String via
 * FansFragment.toFollowResult. Any other payload type fails in that cast.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class FansFollowResultMapper implements Func1 {
    private static final FansFollowResultMapper INSTANCE = new FansFollowResultMapper();

    private FansFollowResultMapper() {

    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return FansFragment.toFollowResult((Response) o);
    }
}
