/*
 * Shared stateless Rx map step that unwraps a raw Response into the nickname string through
 * NicknameViewModel.parseNickname.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class NicknameMapper
        implements Func1 {
    private static final NicknameMapper INSTANCE = new NicknameMapper();

    private NicknameMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    public Object call(Object data) {
        return NicknameViewModel.parseNickname((Response) data);
    }
}
