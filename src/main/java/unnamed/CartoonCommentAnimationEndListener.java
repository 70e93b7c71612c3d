/*
 * Attached to an animator for CartoonDetailActivity. When the animation ends, it resets the
 * activity's scroll offset to zero. It opens CartoonViewActivity with the current cartoon info
 * only if the drag distance given at construction passed a density-scaled threshold.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.activity.CartoonViewActivity;

public class CartoonCommentAnimationEndListener extends AnimatorListenerAdapter {

    final CartoonDetailActivity activity;
    final int dragDistance;

    public CartoonCommentAnimationEndListener(final CartoonDetailActivity activity, final int dragDistance) {
        this.activity = activity;
        this.dragDistance = dragDistance;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        CartoonDetailActivity.setScrollOffset(activity, 0);
        // Open the viewer only when dragged beyond 150dp.
        if (dragDistance > 150.0F * AppUtils.getDensity(activity)) {
            CartoonViewActivity.start(activity, CartoonDetailActivity.getViewModelForSync(activity).getCartoonInfo());
        }
    }
}
