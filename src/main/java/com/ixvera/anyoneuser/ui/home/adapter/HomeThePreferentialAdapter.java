/*
 * Binds discounted services, showing image, avatar, name, title, a discount badge and a price
 * block. A positive price shows the discounted price, with the original price struck through in
 * tv_number, and hides the score. Otherwise it shows the personalized-service label, the score and
 * the review count. Heart and root taps are registered for the host; this adapter only draws the
 * collect state.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.HomeBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.math.BigDecimal;

public class HomeThePreferentialAdapter extends BaseQuickAdapter<HomeBean.OffServiceBean, BaseViewHolder> {

    public HomeThePreferentialAdapter() {
        super(R.layout.item_home_the_preferential);
        addChildClickViewIds(
                R.id.iv_like,//收藏
                R.id.rl_rootview//点击触发
        );
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeBean.OffServiceBean item) {
        // A null item returns early, leaving the recycled row's previous content.
        if (item == null) return;
        //            图片
        ImageUtils.getPic(item.getImages_desc(), holder.getView(R.id.riv_img), getContext(), R.mipmap.default_pic);
        ImageUtils.getPic(item.getAvatar(), holder.getView(R.id.riv_header), getContext(), R.mipmap.default_ava);
//        删除线
        TextView tvNumber = holder.getView(R.id.tv_number);
        holder
                .setText(R.id.tv_service_name, item.getName())
                .setText(R.id.tv_service_sort, item.getTitle())
                .setText(R.id.tv_score, "" + item.getScore())
                .setText(R.id.tv_sign, item.getCost_discount() + "%OFF")
        ;
        // For example, a price of 200 with a price_discount of 150 shows "HK$150" in large text,
        // with "HK$200" struck through below it.
        double price = new BigDecimal(item.getPrice()).doubleValue();
        if (price <= 0.00) {
            holder.setText(R.id.tv_money, getContext().getString(R.string.personalized_service));
            holder.setTextColor(R.id.tv_money, Color.parseColor("#ff36bfc7"));
            ((TextView) holder.getView(R.id.tv_money)).setTextSize(11);
            tvNumber.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.tv_score, true);
            tvNumber.setText("(" + item.getEvaluationCount() + ")");
            // setFlags replaces the whole flag set, which clears a strike-through left on a
            // recycled view by the other branch.
            tvNumber.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);//去掉删除线
        } else {
            holder.setText(R.id.tv_money, "HK$" + item.getPrice_discount());
            holder.setTextColor(R.id.tv_money, Color.parseColor("#FF6C65"));
            ((TextView) holder.getView(R.id.tv_money)).setTextSize(16);
            //        删除线
            tvNumber.setVisibility(View.VISIBLE);
            // The score is hidden only in this branch. The other branch shows it again, because
            // views are recycled.
            holder.setGone(R.id.tv_score, true);
            tvNumber.setText("HK$" + item.getPrice());
            // Strike-through marks tv_number as the original, undiscounted price.
            tvNumber.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加删除线

        }

        // Both branches set visibility explicitly, so a recycled row never keeps the previous
        // item's expert badge.
        if (item.getIs_star_expert() == 1) {
            holder.setVisible(R.id.tv_star_expert, true);
        } else {
            holder.setGone(R.id.tv_star_expert, true);
        }
        //                立即报价
        if (("1").equals(item.getService_type())) {
            holder.setGone(R.id.tv_get_a_quote_now, true).setVisible(R.id.tv_money, true);
        } else {
            holder.setVisible(R.id.tv_get_a_quote_now, true).setGone(R.id.tv_money, true);
        }
        // Only a service location of "3" shows the type image.
        if (item.getService_location().equals("3")) {
            holder.setVisible(R.id.tv_type_image, true);
        } else {
            holder.setGone(R.id.tv_type_image, true);
        }
        // A flag of 1 draws the filled heart; any other value draws the outline.
        if (item.getIs_collect() == 1) {
            holder.setImageResource(R.id.iv_like, R.mipmap.like_select);
        } else {
            holder.setImageResource(R.id.iv_like, R.mipmap.any_like_icon);
        }
        // A flag of 1 shows the coupon icon; any other value hides it.
        if (item.getIs_has_coupon() == 1) {
            holder.setVisible(R.id.iv_icon, true);
        } else {
            holder.setGone(R.id.iv_icon, true);
        }
    }


}
