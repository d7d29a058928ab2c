package com.ixvera.anyoneuser.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.yhy.gvp.widget.GridViewPager;

/**
 * The home page's category grid: pages of icons, paged sideways, under a page indicator.
 */
public class MyGripViewPager extends GridViewPager {

    public MyGripViewPager(Context context) {
        super(context);
    }

    public MyGripViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
