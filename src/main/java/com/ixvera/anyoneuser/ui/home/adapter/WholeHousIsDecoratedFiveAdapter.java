/*
 * Lists option pairs, each row showing two names. Taps on the row, on either name and on the
 * delete button are reported as child clicks for the owning screen.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedFiveListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WholeHousIsDecoratedFiveAdapter extends BaseQuickAdapter<WholeHousIsDecoratedFiveListBean, BaseViewHolder> {

    public WholeHousIsDecoratedFiveAdapter() {
        super(R.layout.item_whole_hos_five);
        addChildClickViewIds(R.id.ll_root_view,R.id.tv_top,R.id.tv_botom,R.id.tv_delete_this_option);

    }

    @Override
    protected void convert(BaseViewHolder holder, WholeHousIsDecoratedFiveListBean item) {
        holder.setText(R.id.tv_top,item.getOneName())
                .setText(R.id.tv_botom,item.getTwoName());
        // The delete button hides while the list holds one item. The check runs only on bind, so a
        // row drawn earlier keeps its button until it is bound again.
        if (getData().size() == 1) {
            holder.setGone(R.id.tv_delete_this_option,true);
        }else{
            holder.setVisible(R.id.tv_delete_this_option,true);
        }
    }
}
