/*
 * Shared stateless Rx map step that unwraps a raw Response into the signature string through
 * SignatureViewModel.parseSignature.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class SignatureMapper
        implements Func1 {
    private static final SignatureMapper INSTANCE = new SignatureMapper();

    private SignatureMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    public Object call(Object data) {
        return SignatureViewModel.parseSignature((Response) data);
    }
}
