/*
 * Searches the currently attached children of the inner RecyclerView for a view whose tag equals a
 * string, logging each child as it goes. indexOfChildWithTag returns the index and
 * findChildWithTag returns the view.
 */
package unnamed;

import android.view.View;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class RecyclerViewUtils {

    /**
     * 返回指定tag所在的位置position，找不到时返回0
     */
    public static int indexOfChildWithTag(UltimateRecyclerView recyclerView, String tag) {
        // Only attached children are scanned, so the index counts laid-out views, not adapter
        // positions. No match returns 0, the same value as a match on the first child.
        int count = recyclerView.mRecyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = recyclerView.mRecyclerView.getLayoutManager().getChildAt(i);
            LogUtil.log(child == null ? "null" : child.toString());
            // Children without a tag are skipped.
            if (child.getTag() != null && child.getTag().equals(tag)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 找到指定tag的View
     */
    public static View findChildWithTag(UltimateRecyclerView recyclerView, String tag) {
        int count = recyclerView.mRecyclerView.getChildCount();
        LogUtil.log("count" + count);
        for (int i = 0; i < count; i++) {
            View child = recyclerView.mRecyclerView.getLayoutManager().getChildAt(i);
            LogUtil.log(child == null ? "null" : child.toString());
            if (child.getTag() != null && child.getTag().equals(tag)) {
                return child;
            }
        }
        // Null when no attached child carries the tag.
        return null;
    }

}
