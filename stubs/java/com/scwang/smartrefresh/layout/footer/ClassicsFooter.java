/*
 * Stand-in for the SmartRefreshLayout 1.x library (not served by any registry here): only the
 * members this app calls. The served SmartRefreshLayout 2.x does the work.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The 1.x classic footer: the 2.x one. The static texts written through this class
 * (REFRESH_FOOTER_RELEASE, _LOADING, _NOTHING...) are the 2.x fields, which every footer built
 * afterwards shows.
 */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
