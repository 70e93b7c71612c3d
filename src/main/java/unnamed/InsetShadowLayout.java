/*
 * Paints a shadow drawable over the four inset strips of a FrameLayout after its children are
 * drawn. draw() paints only when both the insets and the drawable are set. The drawable's callback
 * is set on attach and cleared on detach, so the drawable's invalidation requests reach this view
 * only while it is in a window.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Provides a FrameLayout which draws a shadow on its inset.
 */
public class InsetShadowLayout extends FrameLayout {

    private Rect bounds;
    private Rect insets;
    private Drawable shadowDrawable;

    /**
     * Drawing after super.draw puts the shadow above the children. The scroll translation keeps
     * the strips on the visible edges. For a 100×200 view with top inset 10 and bottom inset 20,
     * the top strip covers y 0–10, the bottom strip y 180–200, and the side strips y 10–180, so
     * the corners are painted only once.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        final int x = getWidth();
        final int y = getHeight();

        if (insets != null && shadowDrawable != null) {
            final int saveCount = canvas.save();
            canvas.translate(getScrollX(), getScrollY());

            // draw top border
            bounds.set(0, 0, x, insets.top);
            shadowDrawable.setBounds(bounds);
            shadowDrawable.draw(canvas);

            // draw bottom border
            bounds.set(0, y - insets.bottom, x, y);
            shadowDrawable.setBounds(bounds);
            shadowDrawable.draw(canvas);

            // draw left border
            bounds.set(0, insets.top, insets.left, y - insets.bottom);
            shadowDrawable.setBounds(bounds);
            shadowDrawable.draw(canvas);

            // draw right border
            bounds.set(x - insets.right, insets.top, x, y - insets.bottom);
            shadowDrawable.setBounds(bounds);
            shadowDrawable.draw(canvas);

            // Restores the canvas to its state before the scroll translation.
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shadowDrawable != null)
            shadowDrawable.setCallback(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (shadowDrawable != null)
            shadowDrawable.setCallback(null);
    }

    protected InsetShadowLayout() {
        super(null);
    }

}
