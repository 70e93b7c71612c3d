/*
 * Gives each RecyclerView item the four fixed insets set once in the constructor.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same spacing (px) around every item of a grid.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;

    public SpacingDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Insets add up between neighbours: right 8 on one item and left 8 on the next leave 16 px
        // between columns.
        outRect.set(left, top, right, bottom);
    }
}
