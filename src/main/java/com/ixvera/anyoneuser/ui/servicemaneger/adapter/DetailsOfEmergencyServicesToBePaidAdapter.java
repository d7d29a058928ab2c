/*
 * Renders each candidate provider offer for an emergency service order awaiting payment. Each row
 * shows a checkbox icon mirroring the item's checked flag, an avatar, a score, the expert name,
 * the HK$ price and the estimated arrival text. Selection and navigation are left to the host
 * through child clicks.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.adapter;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.DetailsOfEmergencyServicesToBePaidBean;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class DetailsOfEmergencyServicesToBePaidAdapter extends BaseQuickAdapter<DetailsOfEmergencyServicesToBePaidBean.OrderinfoBean,
        BaseViewHolder> {
    public DetailsOfEmergencyServicesToBePaidAdapter() {
        super(R.layout.item_emergency_recv);
        // Clicks on the row layout, the comment link and the avatar are delivered to the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.rl_layout,R.id.tv_look_comment,R.id.riv_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsOfEmergencyServicesToBePaidBean.OrderinfoBean model) {
        // The icon only mirrors isChecked, so changing a selection means updating the model and
        // rebinding the item.
        if (model.isChecked()){
            helper.setImageResource(R.id.iv_select,R.mipmap.any_checkbox_true);
        }else {
            helper.setImageResource(R.id.iv_select,R.mipmap.any_checkbox_false);
        }
        ImageUtils.getPic(model.getAvatar(),(RoundedImageView) helper.getView(R.id.riv_header),getContext(),R.mipmap.default_ava);
        // The estimated time goes unscaled to times02 but is multiplied by 1000L for stampToTime.
        // The long literal means a value such as 3,000,000 yields 3,000,000,000 instead of
        // overflowing int.
        helper.setText(R.id.tv_score,""+model.getUser_score())
                .setText(R.id.tv_componey,getContext().getString(R.string.expert)+model.getName())
                .setText(R.id.tv_price,getContext().getString(R.string.price)+"HK$"+model.getCost())
                .setText(R.id.tv_estimated_arrival_time,getContext().getString(R.string.estimated_arrival_time)
                        + "\n" +  TimerUtil.times02(String.valueOf(model.getEstimatedtime()))+"\t"
                        + TimerUtil.stampToTime(model.getEstimatedtime()*1000L));
    }
}
