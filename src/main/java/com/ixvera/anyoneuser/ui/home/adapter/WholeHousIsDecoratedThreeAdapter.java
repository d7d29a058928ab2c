/*
 * Shows each option with its name and a checked or unchecked checkbox image. Taps on the row root
 * are reported as child clicks for the owning screen.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedStepBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WholeHousIsDecoratedThreeAdapter  extends BaseQuickAdapter<WholeHousIsDecoratedStepBean, BaseViewHolder> {

    public WholeHousIsDecoratedThreeAdapter() {
        super(R.layout.item_whole_hour_is_three);
        addChildClickViewIds(R.id.ll_root_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, WholeHousIsDecoratedStepBean item) {
        holder.setText(R.id.tv_value,item.getName());
        // Both images are set explicitly, because a recycled row would otherwise keep the previous
        // item's checkbox state.
        if (item.isChecked()) {//选中
            holder.setImageResource(R.id.iv_select, R.mipmap.any_checkbox_true);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.any_checkbox_false);
        }
    }
}
