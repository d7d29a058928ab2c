/*
 * Binds a coupon card with usage notes that expand when isExpalin is set, a threshold line, the
 * rounded amount, name, category, validity range and a use button with fixed styling. The notes
 * link, the use button and the arrow are registered for child clicks.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.DiscountCouponBean01;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GetDiscountCounponAdapter extends BaseQuickAdapter<DiscountCouponBean01, BaseViewHolder> {


    public GetDiscountCounponAdapter() {
        super(R.layout.item_coupons_recve);
        addChildClickViewIds(R.id.tv_use_xuzhi, R.id.tv_use, R.id.iv_arrow);
    }


    @Override
    protected void convert(BaseViewHolder helper, DiscountCouponBean01 data) {
        ImageView imageView = helper.getView(R.id.iv_arrow);
        // A rotation of 180 turns the arrow round while the notes are expanded; 360 looks the same
        // as 0, the collapsed direction.
        if (data.isExpalin()) {
            helper.setVisible(R.id.ll_xuzhi, true);
            imageView.setRotation(180);
        } else {
            helper.setGone(R.id.ll_xuzhi, true);
            imageView.setRotation(360);
        }
        if (StringUtils.isNullOrEmpty(data.getContent())) {
            helper.setGone(R.id.tv_xuzhi, true);
        } else {
            helper.setVisible(R.id.tv_xuzhi, true);
        }

        // The minimum order is parsed and rounded to a whole number: "0.4" rounds to 0 and shows
        // the no-threshold text, while "99.5" rounds to 100 and shows the full, 100, available
        // text. A null or non-numeric value makes parseDouble throw.
        if (Math.round(Double.parseDouble(data.getMin_order_money())) == 0) {
            helper.setText(R.id.tv_how_many_available, getContext().getString(R.string.no_threshold));
        } else {
            helper.setText(R.id.tv_how_many_available, getContext().getString(R.string.full) + Math.round(Double.parseDouble(data.getMin_order_money())) + getContext().getString(R.string.available));
        }

        // The amount is rounded the same way, so "20.00" shows as 20; tv_xuzhi gets "-" plus the
        // content even when it was hidden above.
        helper.setText(R.id.tv_money, Math.round(Double.valueOf(data.getMoney())) + "")
                .setText(R.id.tv_title_name, data.getName())
                .setText(R.id.tv_xuzhi, "-" + data.getContent())
                .setText(R.id.tv_leixing, data.getService_cate_name())
                .setText(R.id.tv_effective_date, getContext().getString(R.string.effective_date01) + data.getStart_time() + "-"+ data.getEnd_time());

        // The use button's style and text are the same for every coupon and do not depend on the
        // data.
        helper.setBackgroundResource(R.id.tv_use, R.drawable.shape_login_btn)
                .setTextColor(R.id.tv_use, Color.parseColor("#ffffff"))
                .setText(R.id.tv_use, getContext().getString(R.string.use));


    }






}
