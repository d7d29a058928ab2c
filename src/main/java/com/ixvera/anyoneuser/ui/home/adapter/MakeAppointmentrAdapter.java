/*
 * Shows appointment rows with the specialist's avatar, name, price in HK$, estimated time and user
 * score, plus a selection checkbox image. The three registered child views report taps through
 * BaseQuickAdapter's child-click listener. convert only reads each item's checked flag to pick the
 * checkbox image and never changes it.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.DetailsOfEmergencyServicesToBePaidBean;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 预约评价
 */
public class MakeAppointmentrAdapter extends BaseQuickAdapter<DetailsOfEmergencyServicesToBePaidBean.OrderinfoBean, BaseViewHolder> {
    public MakeAppointmentrAdapter() {
        super(R.layout.item_make_an_appointment);
        addChildClickViewIds(R.id.tv_see_the_evaluation,R.id.ll_root_view,R.id.riv_mine_header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DetailsOfEmergencyServicesToBePaidBean.OrderinfoBean item) {
        RoundedImageView img = helper.getView(R.id.riv_mine_header);
        ImageUtils.getPic(item.getAvatar(),img,getContext(),R.mipmap.default_ava);
        // The estimated time is shown on a new line in two forms: TimerUtil.times02 of its raw
        // value and a timestamp. Multiplying by 1000L turns the value, taken as seconds, into
        // milliseconds and keeps the product in long arithmetic.
        helper.setText(R.id.tv_expert_name,getContext().getString(R.string.specialist)+item.getName())
                .setText(R.id.tv_money,getContext().getString(R.string.price)+"HK$"+item.getCost())
                .setText(R.id.tv_times,getContext().getString(R.string.estimatedtime)+"\n"+ TimerUtil.times02(String.valueOf(item.getEstimatedtime()))+"\t\t"+TimerUtil.stampToTime(item.getEstimatedtime()*1000L))
                .setText(R.id.tv_score,item.getUser_score());
        // Both branches set the image, so a recycled row never keeps the previous item's checkbox
        // state.
        if (item.isChecked()){
            helper.setImageResource(R.id.iv_select,R.mipmap.any_checkbox_true);
        }else {
            helper.setImageResource(R.id.iv_select,R.mipmap.any_checkbox_false);
        }
    }
}
