/*
 * Stand-in for the SmartRefreshLayout 1.x library (not served by any registry here): only the
 * members this app calls. The served SmartRefreshLayout 2.x does the work.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * The 1.x layout under its old name: the 2.x layout, which hands itself to listeners as a 1.x
 * {@link RefreshLayout}. Without a header or footer from the layout it gets a classic header and
 * footer, so pulling down refreshes and pulling up loads more.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout
        implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        // Added here, where 2.x looks for its default parts, so the footer is built after the
        // activity has set the static footer texts.
        if (mRefreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (mRefreshFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
        super.onAttachedToWindow();
    }
}
