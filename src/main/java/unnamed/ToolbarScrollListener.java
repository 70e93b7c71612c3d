/*
 * Hides or shows a CartoonViewActivity's toolbar according to the direction of RecyclerView
 * scrolling. It ignores steps smaller than the activity's threshold and steps that arrive while an
 * animation runs. It stores a last-scroll marker in the activity so that the direction must be
 * confirmed before the toolbar toggles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.prinezo.www.activity.CartoonViewActivity;

public class ToolbarScrollListener extends RecyclerView.OnScrollListener {
    final CartoonViewActivity activity;

    public ToolbarScrollListener(CartoonViewActivity cartoonViewActivity) {
        this.activity = cartoonViewActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // For example, with a threshold of 10, a step of dy 4 or -4 changes nothing.
        if (Math.abs(i2) >= CartoonViewActivity.getScrollThreshold(this.activity)) {
            // The animator listeners set this flag, so a hide or show is never started on top of a
            // running one.
            if (CartoonViewActivity.isAnimating(this.activity)) {
                return;
            }
            // Say the toolbar is visible and last is 0: a step of dy 25 stores 25 and hides the
            // toolbar over 500 ms.
            if (i2 > 0 && CartoonViewActivity.getLastScroll(this.activity) <= 0) {
                if (((ActivityCartoonviewBinding) CartoonViewActivity.getBindingForHideCheck(this.activity)).relToolbar.getVisibility() == 0) {
                    CartoonViewActivity.setLastScroll(this.activity, i2);
                    CartoonViewActivity.hideView(this.activity, ((ActivityCartoonviewBinding) CartoonViewActivity.getBindingForHide(this.activity)).relToolbar, 500);
                }
            } else if (i2 < 0 && CartoonViewActivity.getLastScroll(this.activity) >= 0) {
                if (((ActivityCartoonviewBinding) CartoonViewActivity.getBindingForShowCheck(this.activity)).relToolbar.getVisibility() != 0) {
                    CartoonViewActivity.setLastScroll(this.activity, i2);
                    CartoonViewActivity.showView(this.activity, ((ActivityCartoonviewBinding) CartoonViewActivity.getBindingForShow(this.activity)).relToolbar);
                }
            } else if (i2 > 0 && CartoonViewActivity.getLastScroll(this.activity) > 0) {
                // A further downward step with last 25 only resets last to -1. The step after that
                // then reaches the hide branch, which does nothing because the toolbar is already
                // hidden.
                CartoonViewActivity.setLastScroll(this.activity, -1);
            } else if (i2 >= 0 || CartoonViewActivity.getLastScroll(this.activity) >= 0) {
            } else {
                // With last -1, an upward step only sets last to 1. The next upward step reaches
                // the show branch, stores its dy and shows the toolbar.
                CartoonViewActivity.setLastScroll(this.activity, 1);
            }
        }
    }
}
