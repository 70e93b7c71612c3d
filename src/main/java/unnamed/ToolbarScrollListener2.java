/*
 * Scroll listener for a NestedScrollView that hands every scroll change, together with the
 * captured behavior and toolbar, to ToolbarAlphaBehavior.dispatchScrollChange.
 */
package unnamed;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;

import com.prinezo.www.view.behavior.ToolbarAlphaBehavior;

public final class ToolbarScrollListener2 implements NestedScrollView.OnScrollChangeListener {
    private final ToolbarAlphaBehavior behavior;
    private final Toolbar toolbar;

    private ToolbarScrollListener2(ToolbarAlphaBehavior behavior, Toolbar toolbar) {
        this.behavior = behavior;
        this.toolbar = toolbar;
    }

    public static NestedScrollView.OnScrollChangeListener create(ToolbarAlphaBehavior behavior, Toolbar toolbar) {
        return new ToolbarScrollListener2(behavior, toolbar);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
        // Per the interface, the four ints are the new scrollX and scrollY, then the old scrollX
        // and scrollY, passed on in that order.
        ToolbarAlphaBehavior.dispatchScrollChange(behavior, toolbar, nestedScrollView, i, i1, i2, i3);
    }
}
