package com.ixvera.anyoneuser.ui.othershome.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that can stop taking drags from its children ({@link #setNeedScroll(boolean)}),
 * leaving them to the list inside once its own head is scrolled away.
 */
public class MyNestedScrollView extends NestedScrollView {

    private boolean needScroll = true;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether drags that start on a child scroll this view (true) or stay with the child. */
    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !needScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
