/*
 * Callback for a long-pressed RecyclerView row, passing its holder, its position and the pressed
 * view.
 */
package com.ixvera.anyoneuser.ui.mine.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 接口：Listener for item long clicks
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder vh, int position, View target);
}
