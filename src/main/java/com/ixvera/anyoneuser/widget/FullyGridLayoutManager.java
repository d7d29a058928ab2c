package com.ixvera.anyoneuser.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for picture lists inside a scrolling page: under a wrap_content RecyclerView it measures
 * every row (RecyclerView's auto-measure), so the grid shows in full; callers turn its own
 * scrolling off by overriding canScrollVertically.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
