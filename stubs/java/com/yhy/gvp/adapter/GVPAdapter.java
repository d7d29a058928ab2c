/*
 * Stand-in for the GridViewPager library (com.yhy.gvp, not served by any registry here): only the
 * members this app calls.
 */
package com.yhy.gvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Items of a {@link com.yhy.gvp.widget.GridViewPager}: each one is the given layout, filled by
 * {@link #bind}.
 */
public abstract class GVPAdapter<T> {

    private final int layoutResId;
    private final List<T> list;

    public GVPAdapter(int layoutResId, List<T> list) {
        this.layoutResId = layoutResId;
        this.list = list;
    }

    /** Fills the item view for the item at position (its place in the whole list). */
    public abstract void bind(View view, int position, T item);

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /** Makes the view of the item at position, bound. */
    public View getView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        bind(view, position, list.get(position));
        return view;
    }
}
