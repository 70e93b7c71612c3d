/*
 * A LinearLayoutCompat that draws an optional foreground drawable on top of its children. The
 * drawable and its gravity come from the ForegroundLinearLayout styleable or from the setters. The
 * view forwards drawable state, hotspot and jump-to-state calls to the drawable so that pressed
 * states and touch feedback follow the view. The drawable's bounds are cached in overlayBounds.
 * draw recomputes them only after onLayout reports a change or the size changes, which
 * mForegroundBoundsChanged records.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.design.R;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;

public class ForegroundFrameLayout extends LinearLayoutCompat {
    /**
     * Area the foreground may occupy: the whole view, or the view inset by its padding.
     */
    private final Rect selfBounds = new Rect();
    /**
     * Output of Gravity.apply, applied as the drawable's bounds.
     */
    private final Rect overlayBounds = new Rect();
    private Drawable foreground;
    private int foregroundGravity;
    /**
     * True means the foreground spans the full view including padding. False keeps it inside the
     * padding.
     */
    protected boolean mForegroundInPadding;
    /**
     * Set by onLayout or onSizeChanged, and cleared in draw once the bounds are recalculated.
     */
    boolean mForegroundBoundsChanged;

    public ForegroundFrameLayout(Context context) {
        this(context, null);
    }

    public ForegroundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 119 is the default gravity, replaced by the styled attribute when one is present.
        this.foregroundGravity = 119;
        this.mForegroundInPadding = true;
        this.mForegroundBoundsChanged = false;
        // R here comes from the support design library, which supplies the ForegroundLinearLayout
        // attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ForegroundLinearLayout, defStyleAttr, 0);
        this.foregroundGravity = a.getInt(R.styleable.ForegroundLinearLayout_android_foregroundGravity, this.foregroundGravity);
        Drawable d = a.getDrawable(R.styleable.ForegroundLinearLayout_android_foreground);
        if(d != null) {
            // Goes through setForeground so the callback, drawable state and will-not-draw flag
            // are set up.
            this.setForeground(d);
        }

        this.mForegroundInPadding = a.getBoolean(R.styleable.ForegroundLinearLayout_foregroundInsidePadding, true);
        // The TypedArray must be recycled once it has been read.
        a.recycle();
    }

    @Override
    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    @Override
    public void setForegroundGravity(int foregroundGravity) {
        if(this.foregroundGravity != foregroundGravity) {
            // When none of the first mask's bits are set, 8388611 is ORed in. When none of 112's
            // bits are set, 48 is ORed in, so each masked group always holds a value. Example:
            // passing 0 stores 8388611 | 48.
            if((8388615 & foregroundGravity) == 0) {
                foregroundGravity |= 8388611;
            }

            if((foregroundGravity & 112) == 0) {
                foregroundGravity |= 48;
            }

            this.foregroundGravity = foregroundGravity;
            if(this.foregroundGravity == 119 && this.foreground != null) {
                Rect padding = new Rect();
                this.foreground.getPadding(padding);
            }

            this.requestLayout();
        }

    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without this, invalidation and animation scheduling requested by the foreground would be
        // ignored by the view.
        return super.verifyDrawable(who) || who == this.foreground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if(this.foreground != null) {
            // Lets the foreground skip state-change animations along with the view's own
            // drawables.
            this.foreground.jumpToCurrentState();
        }

    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if(this.foreground != null && this.foreground.isStateful()) {
            // Copies the view's drawable state so a stateful foreground, such as a selector,
            // follows it.
            this.foreground.setState(this.getDrawableState());
        }

    }

    @Override
    public void setForeground(Drawable drawable) {
        // Setting the same drawable again does nothing.
        if(this.foreground != drawable) {
            if(this.foreground != null) {
                // Detaches the old drawable so it no longer invalidates or schedules work on this
                // view.
                this.foreground.setCallback(null);
                this.unscheduleDrawable(this.foreground);
            }

            this.foreground = drawable;
            if(drawable != null) {
                // A ViewGroup skips its own draw by default. This flag must be off for the
                // foreground to be painted.
                this.setWillNotDraw(false);
                drawable.setCallback(this);
                if(drawable.isStateful()) {
                    drawable.setState(this.getDrawableState());
                }

                if(this.foregroundGravity == 119) {
                    Rect padding = new Rect();
                    drawable.getPadding(padding);
                }
            } else {
                // With no foreground, the view goes back to skipping its own drawing.
                this.setWillNotDraw(true);
            }

            this.requestLayout();
            this.invalidate();
        }

    }

    @Override
    public Drawable getForeground() {
        return this.foreground;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The OR keeps a change from an earlier layout pass pending until draw has used it.
        this.mForegroundBoundsChanged |= changed;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.mForegroundBoundsChanged = true;
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw paints the children first, so the foreground lands on top.
        super.draw(canvas);
        if(this.foreground != null) {
            Drawable foreground = this.foreground;
            if(this.mForegroundBoundsChanged) {
                this.mForegroundBoundsChanged = false;
                Rect selfBounds = this.selfBounds;
                Rect overlayBounds = this.overlayBounds;
                // Width and height come from the view's own edges. Example: 200 by 100 with
                // padding 10 and mForegroundInPadding false gives selfBounds 10,10,190,90.
                int w = this.getRight() - this.getLeft();
                int h = this.getBottom() - this.getTop();
                if(this.mForegroundInPadding) {
                    selfBounds.set(0, 0, w, h);
                } else {
                    selfBounds.set(this.getPaddingLeft(), this.getPaddingTop(), w - this.getPaddingRight(), h - this.getPaddingBottom());
                }

                // Places a drawable of its intrinsic size inside selfBounds according to the
                // stored gravity.
                Gravity.apply(this.foregroundGravity, foreground.getIntrinsicWidth(), foreground.getIntrinsicHeight(), selfBounds, overlayBounds);
                foreground.setBounds(overlayBounds);
            }

            foreground.draw(canvas);
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if(this.foreground != null) {
            // Moves the hotspot that ripple-style foregrounds use to the touch point.
            this.foreground.setHotspot(x, y);
        }

    }
}
