/*
 * Inflates item_home_service once for each string and registers rl_layout_view for child clicks.
 * Convert binds nothing, so each tile shows the layout as declared and its taps go to the host's
 * listener.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeServiceAdapter() {
        super(R.layout.item_home_service);
        addChildClickViewIds(
                R.id.rl_layout_view
        );
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

    }
}
