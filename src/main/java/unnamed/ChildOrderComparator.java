/*
 * Orders CoordinatorLayout children so that a view sorts after any sibling it depends on, asking
 * each child's CoordinatorLayout.LayoutParams.dependsOn against the stored layout.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import java.util.Comparator;

public class ChildOrderComparator
        implements Comparator {
    /**
     * The layout passed to both dependsOn checks in compareViews.
     */
    final CoordinatorLayout anchor;

    public ChildOrderComparator(CoordinatorLayout coordinatorlayout) {
        anchor = coordinatorlayout;
    }

    @Override
    public int compare(Object view, Object view1) {
        return compareViews((View) view, (View) view1);
    }

    public int compareViews(View view, View view1) {
        if (view == view1)
            return 0;
        // A positive result puts view later. For example, a child anchored to a sibling sorts
        // behind that sibling.
        boolean flag = ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).dependsOn(anchor, view, view1);
        if (flag)
            return 1;
        flag = ((CoordinatorLayout.LayoutParams) view1.getLayoutParams()).dependsOn(anchor, view1, view);
        if (flag)
            return -1;
        // Neither view depends on the other, so the pair counts as equal.
        return 0;
    }
}
