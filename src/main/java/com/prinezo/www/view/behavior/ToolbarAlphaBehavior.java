/*
 * Fades a Toolbar's background and its title in as a NestedScrollView scrolls under a
 * CoordinatorLayout. When a nested scroll starts, it sets the fade range and attaches a
 * scroll-change listener built by ToolbarScrollListener2.create. The static dispatchScrollChange
 * forwards to the private onScrollChange, which recomputes opacity from the view's current
 * scrollY.
 */
package com.prinezo.www.view.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import com.prinezo.www.R;

import unnamed.ToolbarScrollListener2;

public class ToolbarAlphaBehavior extends CoordinatorLayout.Behavior<Toolbar> {
    /**
     * toolbar动态变换的开始位置
     */
    private int alphaStartOffset = 0;
    /**
     * toolbar动态变换的结束位置
     */
    private int alphaEndOffset = 0;
    /**
     * Last scroll position read from the view, kept in a field but only used within
     * updateToolbarAlpha.
     */
    private int scrollY = 0;
    private NestedScrollView scrollView;
    private Context context;

    public ToolbarAlphaBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, Toolbar child, View directTargetChild, View target, int nestedScrollAxes) {
        // Setup runs on every nested scroll start, whatever the axis, before the vertical check
        // below.
        alphaStartOffset = 0;
        // For example, a 404px-dimension resolving to 600px with a 150px toolbar gives an end of
        // 450px. If the toolbar is taller than the dimension, the end is not above 0 and any
        // positive scroll jumps straight to full opacity.
        alphaEndOffset = context.getResources().getDimensionPixelOffset(R.dimen.px404) - child.getHeight();
        // The cast assumes the target is a NestedScrollView. Any other nested-scrolling target
        // throws ClassCastException.
        scrollView = (NestedScrollView) target;
        // A fresh listener replaces the view's previous one on each nested scroll start.
        scrollView.setOnScrollChangeListener(ToolbarScrollListener2.create(this, child));
        // The return value tells CoordinatorLayout to keep sending this gesture's nested scroll
        // events only for vertical scrolls.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    private void onScrollChange(Toolbar child, NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateToolbarAlpha(child, view);
    }

    /**
     * 根据滚动位置渐变toolbar背景和标题的透明度
     */
    public void updateToolbarAlpha(Toolbar child, NestedScrollView v) {
        View header_content = null;
        // If the toolbar has no view with id txt_title, only the background fades.
        if (child.findViewById(R.id.txt_title) != null) {
            header_content = child.findViewById(R.id.txt_title);
            // The title is reset to transparent first, then one branch below sets its final
            // opacity.
            header_content.setAlpha(0);
        }

        scrollY = v.getScrollY();
        if (scrollY <= alphaStartOffset) {
            if (header_content != null) header_content.setAlpha(0);
            // mutate() keeps this alpha change from reaching other views that share the same
            // drawable state. The toolbar must have a background, or getBackground returns null
            // here.
            child.getBackground().mutate().setAlpha(0);
        } else if (scrollY > alphaStartOffset && scrollY < alphaEndOffset) {
            // With start 0 and end 450, a scrollY of 90 gives a rate of 0.2, so the title gets 0.2
            // and the background gets round(51.0)=51.
            float alphaRate = (float) (scrollY - alphaStartOffset) / alphaEndOffset;
            int alpha = Math.round(255 * alphaRate);
            if (header_content != null) header_content.setAlpha(alphaRate);
            child.getBackground().mutate().setAlpha(alpha);
        } else if (scrollY >= alphaEndOffset) {
            if (header_content != null) header_content.setAlpha(1);
            child.getBackground().mutate().setAlpha(255);
        }
    }

    /**
     * Static so that code outside the class can reach the private onScrollChange through a
     * behavior instance.
     */
    public static void dispatchScrollChange(ToolbarAlphaBehavior behavior, Toolbar child, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        behavior.onScrollChange(child, v, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
