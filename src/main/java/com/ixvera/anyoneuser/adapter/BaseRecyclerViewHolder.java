/*
 * Base view holder that only passes its item view to RecyclerView.ViewHolder, adding nothing.
 */
package com.ixvera.anyoneuser.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {


    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
