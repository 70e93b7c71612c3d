/*
 * An animator listener for showing a view. It marks the CartoonViewActivity as animating while the
 * animation runs and makes the view visible as soon as the animation starts.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.prinezo.www.activity.CartoonViewActivity;

public class ViewShowAnimatorListener implements Animator.AnimatorListener {
    final CartoonViewActivity activity;
    final View view;

    public ViewShowAnimatorListener(CartoonViewActivity cartoonViewActivity, View view) {
        this.activity = cartoonViewActivity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        CartoonViewActivity.setAnimating(this.activity, true);
        // The value 0 is View.VISIBLE; setting it at the start lets the animation be seen.
        this.view.setVisibility(0);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CartoonViewActivity.setAnimating(this.activity, false);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancelled show still clears the flag, and the view stays visible because it was made
        // visible at the start.
        CartoonViewActivity.setAnimating(this.activity, false);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
