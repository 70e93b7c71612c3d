package com.prinezo.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose width never shrinks once measured, so a label whose text changes (a countdown
 * replacing "send code") keeps its size.
 */
public class FixedWidthTextView extends TextView {

    private int fixedWidth;

    public FixedWidthTextView(Context context) {
        super(context);
    }

    public FixedWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedWidthTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        fixedWidth = Math.max(fixedWidth, getMeasuredWidth());
        setMeasuredDimension(resolveSize(fixedWidth, widthMeasureSpec), getMeasuredHeight());
    }
}
