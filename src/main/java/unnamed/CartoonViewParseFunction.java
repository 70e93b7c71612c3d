/*
 * Maps a Response through CartoonViewActivity.extractMessage as an RxJava Func1. It has no fields,
 * so create hands out the one static instance on every call.
 */
package unnamed;

import com.prinezo.www.activity.CartoonViewActivity;
import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

public final class CartoonViewParseFunction implements Func1 {
    private static final CartoonViewParseFunction instance = new CartoonViewParseFunction();

    private CartoonViewParseFunction() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object value) {
        // A value that is not a Response throws ClassCastException here.
        return CartoonViewActivity.extractMessage((Response)value);
    }
}
