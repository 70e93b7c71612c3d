/*
 * Binds one CartoonImageInfo, fixed at creation, to CartoonViewActivity as an RxJava Action1. Each
 * emission forwards the activity, that image info and the emitted value to forwardReplyClick.
 */
package unnamed;

import com.prinezo.www.activity.CartoonViewActivity;
import com.prinezo.www.model.CartoonImageInfo;

import rx.functions.Action1;

public final class CartoonViewImageInfoAction implements Action1 {
    private final CartoonViewActivity activity;
    private final CartoonImageInfo imageInfo;

    private CartoonViewImageInfoAction(CartoonViewActivity activity, CartoonImageInfo imageInfo) {
        this.activity = activity;
        this.imageInfo = imageInfo;
    }

    public static Action1 create(CartoonViewActivity activity, CartoonImageInfo imageInfo) {
        return new CartoonViewImageInfoAction(activity, imageInfo);
    }

    @Override
    public void call(Object value) {
        // The stored image info, not anything emitted, tells the activity which image the event
        // concerns.
        CartoonViewActivity.forwardReplyClick(this.activity, this.imageInfo, (Void)value);
    }
}
