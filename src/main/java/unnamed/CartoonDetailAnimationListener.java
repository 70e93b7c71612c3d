/*
 * Forwards every update frame of a ValueAnimator to CartoonDetailActivity.forwardOffsetAnimation.
 * Each create call builds a new listener bound to the given activity, and the listener passes the
 * running animator on unchanged.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.prinezo.www.activity.CartoonDetailActivity;

public final class CartoonDetailAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final CartoonDetailActivity activity;

    private CartoonDetailAnimationListener(CartoonDetailActivity activity) {
        this.activity = activity;
    }

    public static ValueAnimator.AnimatorUpdateListener create(CartoonDetailActivity activity) {
        return new CartoonDetailAnimationListener(activity);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        CartoonDetailActivity.forwardOffsetAnimation(this.activity, animator);
    }
}
