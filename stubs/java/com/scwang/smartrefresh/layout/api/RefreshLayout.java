/*
 * Stand-in for the SmartRefreshLayout 1.x library (not served by any registry here): only the
 * members this app calls. The served SmartRefreshLayout 2.x does the work.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The 1.x refresh layout type that listeners receive; all its members are those of 2.x.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
