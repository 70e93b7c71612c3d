/*
 * An animator listener for hiding a view. It marks the CartoonViewActivity as animating while the
 * animation runs and sets the view to GONE when the animation finishes normally.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.prinezo.www.activity.CartoonViewActivity;

public class ViewHideAnimatorListener implements Animator.AnimatorListener {
    final CartoonViewActivity activity;
    final View view;

    public ViewHideAnimatorListener(CartoonViewActivity cartoonViewActivity, View view) {
        this.activity = cartoonViewActivity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // This is read by ToolbarScrollListener to skip scroll events until the animation stops.
        CartoonViewActivity.setAnimating(this.activity, true);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CartoonViewActivity.setAnimating(this.activity, false);
        // The value 8 is View.GONE, applied only after the animation has played.
        this.view.setVisibility(8);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancelled hide clears the flag but leaves the view's visibility as it was.
        CartoonViewActivity.setAnimating(this.activity, false);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
