/*
 * Maps a Response through CartoonViewActivity.parseErrorMessageStatic as an RxJava Func1. It has
 * no fields, so create returns the same static instance on every call.
 */
package unnamed;

import com.prinezo.www.activity.CartoonViewActivity;
import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

public final class CartoonViewBindFunction implements Func1 {
    private static final CartoonViewBindFunction instance = new CartoonViewBindFunction();

    private CartoonViewBindFunction() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object value) {
        // A value that is not a Response throws ClassCastException here.
        return CartoonViewActivity.parseErrorMessageStatic((Response)value);
    }
}
