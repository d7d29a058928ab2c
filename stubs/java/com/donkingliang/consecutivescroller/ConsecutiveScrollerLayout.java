/*
 * Stand-in for the ConsecutiveScroller library (not served by any registry here): only the members
 * this app calls.
 */
package com.donkingliang.consecutivescroller;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls its children, stacked top to bottom, as one page. The children (from the layout or
 * added later) go into an inner vertical LinearLayout; lists among them are laid out at full
 * height, so the whole page scrolls in one go.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {

    private static final long SCROLL_DURATION = 250;

    private final LinearLayout content;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        super.addView(content, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child) {
        content.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        content.addView(child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        content.addView(child, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        content.addView(child, index, params);
    }

    /** Scrolls smoothly until the top of the view (a child, or a view inside one) is at the top. */
    public void smoothScrollToChild(View view) {
        int top = 0;
        View v = view;
        while (v != content) {
            top += v.getTop();
            ViewParent parent = v.getParent();
            if (!(parent instanceof View)) {
                return;
            }
            v = (View) parent;
        }
        ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), top);
        animator.setDuration(SCROLL_DURATION);
        animator.addUpdateListener(animation -> scrollTo(0, (int) animation.getAnimatedValue()));
        animator.start();
    }
}
