/*
 * Shared stateless Func1 that casts each stream item to Response and unwraps it through
 * CartoonInfoFragment.parseIntroductions into a ListCartoonIntroduction.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class CartoonInfoMapper implements Func1 {
    private static final CartoonInfoMapper INSTANCE = new CartoonInfoMapper();

    private CartoonInfoMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return CartoonInfoFragment.parseIntroductions((Response) response);
    }
}
