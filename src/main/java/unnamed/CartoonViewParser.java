/*
 * Shared singleton with no state that adapts CartoonDetailFragment.parseResponse to Func1, turning
 * an API Response into a CartoonView as loadData's first map step.
 */
package unnamed;

import com.prinezo.www.http.response.Response;

import rx.functions.Func1;

final class CartoonViewParser implements Func1 {
    private static final CartoonViewParser INSTANCE = new CartoonViewParser();

    private CartoonViewParser() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object _argument) {
        return CartoonDetailFragment.parseResponse((Response) _argument);
    }
}
