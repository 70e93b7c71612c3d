/*
 * Appends a level badge after the text by putting a small custom Drawable in the right
 * compound-drawable slot. setRatingLevel builds that drawable from the view's current text size
 * and colour, so call it after those are set. Later changes to size or colour don't reach the
 * badge until it is called again.
 */
package com.prinezo.www.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows the user's level ("Lv.3") after its text.
 */
public class LevelTextView extends TextView {

    public LevelTextView(Context context) {
        super(context);
    }

    public LevelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRatingLevel(int level) {
        // Indices 0 to 3 are left, top, right and bottom; left, top and bottom are kept and right
        // is replaced.
        Drawable[] drawables = getCompoundDrawables();
        // The gap between text and badge is a quarter of the text size, e.g. 10 px for 40 px text.
        setCompoundDrawablePadding((int) getTextSize() / 4);
        // Intrinsic bounds let the TextView size the badge from getIntrinsicWidth and
        // getIntrinsicHeight. The badge text is 80% of the text size, e.g. 32 px for 40 px.
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1],
                new LevelDrawable("Lv." + level, getTextSize() * 0.8f, getCurrentTextColor()), drawables[3]);
    }

    /**
     * Draws the level text at its own size.
     */
    private static class LevelDrawable extends Drawable {

        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LevelDrawable(String text, float textSize, int color) {
            this.text = text;
            paint.setTextSize(textSize);
            paint.setColor(color);
        }

        @Override
        public int getIntrinsicWidth() {
            // Rounded up so truncation can't clip the last glyph.
            return (int) Math.ceil(paint.measureText(text));
        }

        @Override
        public int getIntrinsicHeight() {
            // The height is one line's font spacing at the badge's own size.
            return (int) Math.ceil(paint.getFontSpacing());
        }

        @Override
        public void draw(Canvas canvas) {
            // Left-aligned, with the baseline placed so the descent ends at the bottom of the
            // bounds.
            canvas.drawText(text, getBounds().left, getBounds().bottom - paint.descent(), paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent, since only the glyphs are painted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
