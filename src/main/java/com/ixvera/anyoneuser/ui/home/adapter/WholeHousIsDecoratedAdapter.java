/*
 * Shows each step option with its name and a checked or unchecked checkbox image. Taps on the row
 * root are reported as child clicks for the owning screen.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedStepBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WholeHousIsDecoratedAdapter extends BaseQuickAdapter<WholeHousIsDecoratedStepBean, BaseViewHolder> {

    public WholeHousIsDecoratedAdapter() {
        super(R.layout.item_whole_house_is_decorated);
        addChildClickViewIds(R.id.ll_root_view);

    }


    @Override
    protected void convert(BaseViewHolder holder, WholeHousIsDecoratedStepBean item) {
        // A name containing "other" loses its last five characters, the length of "other", so
        // "Paintother" shows as "Paint". The match can sit anywhere in the name, but the cut
        // always takes the end.
        if(item.getName().indexOf("other")!=-1){
            holder.setText(R.id.tv_value, item.getName().substring(0,item.getName().length()- 5));
        }else{
            holder.setText(R.id.tv_value, item.getName());
        }

        if (item.isChecked()) {//选中
            holder.setImageResource(R.id.iv_select, R.mipmap.any_checkbox_true);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.any_checkbox_false);
        }
    }
}
