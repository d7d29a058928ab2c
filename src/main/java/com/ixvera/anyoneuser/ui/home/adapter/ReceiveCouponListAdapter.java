/*
 * Lists coupons that can be claimed, each showing its rounded amount, name, service category,
 * remaining claimable count, usage threshold, validity period and an expandable notes section. For
 * each item, isExpalin decides whether the notes panel is open and the arrow flipped. The
 * is_user_coupon field switches the button between the claimed and claimable styles. Taps on the
 * button, the notes label and the arrow arrive as child clicks.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ReceiveCouponListBean;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 领取优惠卷
 */
public class ReceiveCouponListAdapter extends BaseQuickAdapter<ReceiveCouponListBean, BaseViewHolder> {
    public ReceiveCouponListAdapter() {
        super(R.layout.item_recieve_coupons);
        addChildClickViewIds(R.id.tv_use,R.id.tv_use_xuzhi,R.id.iv_arrow);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReceiveCouponListBean item) {

        // In the chain below, the amount and the threshold are rounded half up to whole numbers,
        // so "12.50" shows 13. The remaining count is get_num minus acquired_num, so 10 and 3 give
        // 7.
        ImageView imageView = helper.getView(R.id.iv_arrow);


        //优惠券金额
        helper.setText(R.id.tv_money,""+ Math.round(Double.valueOf(item.getMoney())))
                .setText(R.id.tv_title_name,item.getName())
                .setText(R.id.tv_can_get_num,getContext().getString(R.string.can_get_number)+(item.getGet_num()-item.getAcquired_num()))
                .setText(R.id.tv_leixing,item.getService_cate_name())
                .setText(R.id.tv_xuzhi,"-"+Html.fromHtml(item.getContent() == null ? "" : item.getContent()))
                .setText(R.id.tv_how_many_available,getContext().getString(R.string.full)+Math.round(Double.parseDouble(item.getMin_order_money()))+getContext().getString(R.string.available))
                .setText(R.id.tv_effective_date,getContext().getString(R.string.effective_date01)+item.getStart_time()+"-"+item.getEnd_time());

        // The notes line hides when content is null or empty, even though the text set above
        // already uses "" for a null content.
        if (StringUtils.isNullOrEmpty(item.getContent())){
            helper.setGone(R.id.tv_xuzhi,true);
        }else {
            helper.setVisible(R.id.tv_xuzhi,true);
        }

        // A rotation of 360 looks the same as no rotation, which undoes the 180-degree flip of an
        // expanded row when its view is reused.
        if (item.isExpalin()){
            helper.setVisible(R.id.ll_xuzhi,true);
            imageView.setRotation(180);
        }else {
            helper.setGone(R.id.ll_xuzhi,true);
            imageView.setRotation(360);
        }




        // A claimed coupon also hides the remaining-count line, which the claimable branch shows
        // again for recycled rows.
        if (item.getIs_user_coupon().equals("1")) {
            helper.setText(R.id.tv_use,getContext().getString(R.string.received)).setBackgroundResource(R.id.tv_use,R.drawable.label_bg);
            helper.setGone(R.id.tv_can_get_num,true);
        } else {
            helper.setText(R.id.tv_use,getContext().getString(R.string.receive)).setBackgroundResource(R.id.tv_use,R.drawable.shape_login_btn);
            helper.setVisible(R.id.tv_can_get_num,true);
        }

        // This overwrites the threshold text set in the chain above. Only the exact string "0.00"
        // counts as no threshold, so "100.00" shows the full-amount text with 100.
        if ("0.00".equals(item.getMin_order_money())){
            helper.setText(R.id.tv_how_many_available,getContext().getString(R.string.no_threshold));
        }else {
            helper.setText(R.id.tv_how_many_available,getContext().getString(R.string.full)+Math.round(Double.parseDouble(item.getMin_order_money()))+getContext().getString(R.string.available));
        }


    }
}
