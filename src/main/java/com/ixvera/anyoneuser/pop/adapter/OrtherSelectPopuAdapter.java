/*
 * Shows selectable options from item_select_popu_list rows, each with a name and a check icon
 * taken from the bean's checked flag. rl_layout is registered so that row taps reach the
 * item-child click listener.
 */
package com.ixvera.anyoneuser.pop.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.pop.bean.CanselOrderPopuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrtherSelectPopuAdapter extends BaseQuickAdapter<CanselOrderPopuBean, BaseViewHolder> {

    public OrtherSelectPopuAdapter() {
        super(R.layout.item_select_popu_list);
        addChildClickViewIds(R.id.rl_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, CanselOrderPopuBean item) {

        helper.setText(R.id.tv_reason_name,item.getType_name());
        // The icon is set in both states because recycled holders keep the last image. Skipping
        // the unchecked branch would leave stale checks on reused rows.
        if (item.isChecked()){
            helper.setImageResource(R.id.iv_checkbox,R.mipmap.any_checkbox_true);
        }else {
            helper.setImageResource(R.id.iv_checkbox,R.mipmap.any_checkbox_false);
        }

    }

}
