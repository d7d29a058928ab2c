/*
 * Binds each coupon bean into one list row, showing the amount, name, validity range, usage notes,
 * category, minimum spend and a status button. The notes line, the action button and the arrow are
 * registered as child clicks, so the hosting screen receives them through the adapter's
 * child-click listener. On every bind, the notes panel is shown or hidden to match the bean's
 * isExpalin flag.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ReceiveDiscountCouponBean;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReceiveDiscountCouponAdapter extends BaseQuickAdapter<ReceiveDiscountCouponBean, BaseViewHolder> {
    public ReceiveDiscountCouponAdapter() {
        super(R.layout.item_coupons_recve);
        // Only these three view ids report child clicks. Taps on any other view in the row are not
        // forwarded as child clicks.
        addChildClickViewIds(R.id.tv_use_xuzhi,R.id.tv_use,R.id.iv_arrow);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveDiscountCouponBean item) {
        ImageView ivArrow = helper.getView(R.id.iv_arrow);

        // The money string is parsed as a double and rounded to the nearest whole number, so
        // "19.5" shows as 20 and "19.4" shows as 19. A null or non-numeric value throws during
        // binding.
        helper.setText(R.id.tv_money,Math.round(Double.valueOf(item.getMoney()))+"")
                .setText(R.id.tv_title_name,item.getCoupon_name())//名字
                .setText(R.id.tv_effective_date,getContext().getString(R.string.effective_date01)+item.getStart_time() + "-" +item.getEnd_time())//有效期
                .setText(R.id.tv_xuzhi,"-"+ Html.fromHtml(item.getContent() == null ? "" : item.getContent()))//注意事项
        ;

        helper.setText(R.id.tv_leixing,item.getService_cate_name());//类型

        // The arrow rotation is set in both branches because row views are recycled. A rotation of
        // 180 turns the arrow round while the panel is expanded, and 360 looks the same as no
        // rotation.
        if(item.isExpalin()){
            helper.setVisible(R.id.ll_xuzhi,true);
            ivArrow.setRotation(180);
        }else {
            helper.setGone(R.id.ll_xuzhi,true);
            ivArrow.setRotation(360);
        }

        // Hidden when the content is null or empty, so the row never shows the lone "-" that the
        // text above would otherwise produce.
        if (StringUtils.isNullOrEmpty(item.getContent())){
            helper.setGone(R.id.tv_xuzhi,true);
        }else {
            helper.setVisible(R.id.tv_xuzhi,true);
        }

        // A minimum order that rounds to 0, such as "0.00" or "0.4", is shown as having no
        // threshold. Otherwise the rounded figure goes between the "full" and "available" strings,
        // so "120.6" shows as 121.
        if (Math.round(Double.parseDouble(item.getMin_order_money()))==0){
            helper.setText(R.id.tv_how_many_available,getContext().getString(R.string.no_threshold));
        }else {
            helper.setText(R.id.tv_how_many_available,getContext().getString(R.string.full)+Math.round(Double.parseDouble(item.getMin_order_money()))+getContext().getString(R.string.available));//满xx可用
        }

        // Status codes "0" to "4" each pick a label. Only "1" uses the login-button background
        // with white text, and the others share the label_bg style. Any other code leaves the
        // button exactly as the recycled view last had it.
        if (item.getStatus().equals("0")){
            helper.setBackgroundResource(R.id.tv_use,R.drawable.label_bg)
                    .setTextColor(R.id.tv_use, Color.parseColor("#999999"))
                    .setText(R.id.tv_use,getContext().getString(R.string.expired));
        }else if (item.getStatus().equals("1")){
            helper.setBackgroundResource(R.id.tv_use,R.drawable.shape_login_btn)
                    .setTextColor(R.id.tv_use, Color.parseColor("#ffffff"))
                    .setText(R.id.tv_use,getContext().getString(R.string.go_to_use));
        }else if (item.getStatus().equals("2")){
            helper.setBackgroundResource(R.id.tv_use,R.drawable.label_bg)
                    .setTextColor(R.id.tv_use, Color.parseColor("#999999"))
                    .setText(R.id.tv_use,getContext().getString(R.string.currently_in_use));
        }else if (item.getStatus().equals("3")){
            helper.setBackgroundResource(R.id.tv_use,R.drawable.label_bg)
                    .setTextColor(R.id.tv_use, Color.parseColor("#999999"))
                    .setText(R.id.tv_use,getContext().getString(R.string.used));
        }else if (item.getStatus().equals("4")){
            helper.setBackgroundResource(R.id.tv_use,R.drawable.label_bg)
                    .setTextColor(R.id.tv_use, Color.parseColor("#999999"))
                    .setText(R.id.tv_use,getContext().getString(R.string.expired01));
        }
    }

}
