/*
 * Shared stateless Rx map step that unwraps a raw Response into a string through
 * PhoneBindViewModel.parseBindResult.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class PhoneBindMapper
        implements Func1 {
    private static final PhoneBindMapper INSTANCE = new PhoneBindMapper();

    private PhoneBindMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    public Object call(Object data) {
        return PhoneBindViewModel.parseBindResult((Response) data);
    }
}
