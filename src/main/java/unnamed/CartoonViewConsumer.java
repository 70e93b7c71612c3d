/*
 * Rx subscriber at the end of loadData's chain: it casts each item to CartoonView and hands it to
 * the fragment's applyView, which shows the images.
 */
package unnamed;

import com.prinezo.www.model.CartoonView;

import rx.functions.Action1;

final class CartoonViewConsumer implements Action1 {
    private final CartoonDetailFragment fragment;

    private CartoonViewConsumer(CartoonDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CartoonDetailFragment fragment) {
        return new CartoonViewConsumer(fragment);
    }

    @Override
    public void call(Object _argument) {
        fragment.applyView((CartoonView) _argument);
    }
}
