/*
 * Stand-in for the SmartRefreshLayout 1.x library (not served by any registry here): only the
 * members this app calls. The served SmartRefreshLayout 2.x does the work.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 1.x load-more listener; it is also a 2.x listener, so the 2.x layout calls it directly.
 */
public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);

    /** The 2.x call, handed on; the layouts of this app are all 1.x ones. */
    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
