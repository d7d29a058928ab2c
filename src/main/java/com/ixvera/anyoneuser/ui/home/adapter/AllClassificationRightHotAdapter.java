/*
 * Supplies rows for a list of plain strings with the hot-service layout; convert binds nothing
 * from the string, and tv_right_value is the only child view registered for clicks.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import com.ixvera.anyoneuser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AllClassificationRightHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AllClassificationRightHotAdapter() {
        super(R.layout.item_right_hot_service);
        addChildClickViewIds(R.id.tv_right_value);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String model) {

    }
}
