/*
 * Shared stateless Func1 for the top-100 ranking stream: it casts each item to Response and
 * unwraps it through CartoonDownloadFragment.parseIntroductions into a ListCartoonIntroduction.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class CartoonRankMapper implements Func1 {
    private static final CartoonRankMapper INSTANCE = new CartoonRankMapper();

    private CartoonRankMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return CartoonDownloadFragment.parseIntroductions((Response) response);
    }
}
