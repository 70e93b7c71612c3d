/*
 * Moves an AppBarLayout from an animation: on each frame, the animator's current int value is
 * applied as the header's top/bottom offset through the given Behavior inside the
 * CoordinatorLayout.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;

public class AppBarOffsetListener implements ValueAnimatorCompat.AnimatorUpdateListener {
    final AppBarLayout appBarLayout;
    final AppBarLayout.Behavior appbar;
    final CoordinatorLayout coo;

    public AppBarOffsetListener(AppBarLayout.Behavior appbar, CoordinatorLayout coo, AppBarLayout appBarLayout) {
        this.appbar = appbar;
        this.coo = coo;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimatorCompat animator) {
        this.appbar.setHeaderTopBottomOffset(this.coo, this.appBarLayout, animator.getAnimatedIntValue());
    }
}
