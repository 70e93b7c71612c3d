/*
 * Holds a text string and an image info object, both fixed when create is called, for
 * CartoonViewActivity. Each emitted String is passed to forwardDanmakuSent together with the
 * activity and those stored values.
 */
package unnamed;

import com.prinezo.www.activity.CartoonViewActivity;
import com.prinezo.www.model.CartoonImageInfo;

import rx.functions.Action1;

public final class CartoonViewImageAction implements Action1 {
    private final CartoonViewActivity activity;
    private final String text;
    private final CartoonImageInfo imageInfo;

    private CartoonViewImageAction(CartoonViewActivity activity, String text, CartoonImageInfo imageInfo) {
        this.activity = activity;
        this.text = text;
        this.imageInfo = imageInfo;
    }

    public static Action1 create(CartoonViewActivity activity, String text, CartoonImageInfo imageInfo) {
        return new CartoonViewImageAction(activity, text, imageInfo);
    }

    @Override
    public void call(Object value) {
        // The argument order is activity, stored text, stored image info, then the emitted value
        // cast to String. A non-String value fails the cast.
        CartoonViewActivity.forwardDanmakuSent(this.activity, this.text, this.imageInfo, (String)value);
    }
}
