/*
 * Shared map step with no state that passes a Response to CartoonIntroFragment.extractUserPage and
 * emits its result.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class ResponseMapper implements Func1 {
    private static final ResponseMapper INSTANCE = new ResponseMapper();

    private ResponseMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object _argument) {
        return CartoonIntroFragment.extractUserPage((Response) _argument);
    }
}
