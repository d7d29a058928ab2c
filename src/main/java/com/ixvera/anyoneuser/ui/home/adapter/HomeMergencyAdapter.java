/*
 * Shows a row of image tiles whose pictures depend only on their position. The string items are
 * never read, so the list length alone sets how many tiles appear.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeMergencyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeMergencyAdapter() {
        super(R.layout.item_mergency_services);
        // Tile taps reach only a child-click listener set by the host.
        addChildClickViewIds(
                R.id.riv_img
        );
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // Positions 0, 1 and 2 get the trailer, unlocking and substitute-driving images. Position
        // 3 and later keep the image declared in the layout.
        if (holder.getLayoutPosition() == 0) {
            holder.setImageResource(R.id.riv_img, R.mipmap.any_trailer);
        } else if (holder.getLayoutPosition() == 1) {
            holder.setImageResource(R.id.riv_img, R.mipmap.any_unlocking);
        } else if (holder.getLayoutPosition() == 2) {
            holder.setImageResource(R.id.riv_img, R.mipmap.any_substitute_driving);
        }

    }
}
