/*
 * Stateless singleton Rx map step that casts each emitted value to Response and unwraps it into a
 * cartoon list via SubscribeListAdapter.parseCartoons; any other type throws ClassCastException.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class CartoonListFunc implements Func1 {
    private static final CartoonListFunc instance = new CartoonListFunc();

    private CartoonListFunc() {}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object response) {
        return SubscribeListAdapter.parseCartoons((Response) response);
    }
}
