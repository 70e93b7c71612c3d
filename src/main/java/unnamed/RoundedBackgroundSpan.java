/*
 * Text span that draws its characters in white over an orange rounded rectangle as wide as the
 * measured text and as tall as the line. The colors and corner radius are looked up from the
 * current activity's resources on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.prinezo.www.Cartoon;
import com.prinezo.www.R;

public class RoundedBackgroundSpan extends ReplacementSpan {
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width is the measured text width, rounded; fm is left untouched, so line height stays as
        // the text sets it.
        return Math.round(measureSpan(paint, text, start, end));
    }

    private float measureSpan(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                     int y, int bottom, Paint paint) {
        float measureSpan = measureSpan(paint, text, start, end);
        // The box spans the line's top to bottom, not just the glyph height.
        RectF rectF = new RectF(x, top, x + measureSpan, bottom);

        paint.setColor(Cartoon.getCurrentActivity().getResources().getColor(R.color.c1_orange));

        canvas.drawRoundRect(rectF, Cartoon.getCurrentActivity().getResources().getDimensionPixelSize(R.dimen.px8), Cartoon.getCurrentActivity().getResources().getDimensionPixelSize(R.dimen.px8), paint);

        // The caller's Paint is reused and keeps this white color after drawing.
        paint.setColor(Cartoon.getCurrentActivity().getResources().getColor(R.color.white));

        // y is the baseline, so the text sits where it would without the span.
        canvas.drawText(text, start, end, x, y, paint);

    }
}
