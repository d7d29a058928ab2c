/*
 * Inflates item_child_layout once for each string in the data list. Convert binds nothing, so
 * every row shows the layout exactly as declared.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeMessageAdapter() {
        super(R.layout.item_child_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

    }
}
