/*
 * Fills each recommended-service card from one RecommentLikeBean with its images, names, rating,
 * price, star-expert badge, service-mode tag, promotion label and coupon icon. convert runs its
 * blocks in order, and later blocks can overwrite views that earlier ones set. The service-type
 * block decides whether tv_money or the quote button shows after the price block has already
 * styled tv_money. In the chain of service-address checks, the last matching check decides the
 * tag. The yes/no checks set both outcomes, so a recycled card does not keep the previous item's
 * state.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.RecommentLikeBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;

/**
 * 推荐下其他家具服务适配器
 */
public class CanLikeOtherfurnitureServicesAdapter extends BaseQuickAdapter<RecommentLikeBean, BaseViewHolder> {


    public CanLikeOtherfurnitureServicesAdapter() {
        super(R.layout.item_home_household_child_service01);
        addChildClickViewIds(R.id.iv_like, R.id.ll_root_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommentLikeBean bean) {
        // Each image load gets its own default resource: default_pic for the service picture and
        // default_ava for the avatar.
        ImageUtils.getPic(bean.getImage(), (RoundedImageView) holder.getView(R.id.riv_img), getContext(), R.mipmap.default_pic);
        ImageUtils.getPic(bean.getAvatar(), (RoundedImageView) holder.getView(R.id.riv_header), getContext(), R.mipmap.default_ava);

        // tv_number shows the review count in the personalized-price branches; in the priced
        // branch it holds the struck-through price and is hidden.
        TextView realPrice = holder.getView(R.id.tv_number);

        // tv_money gets an HK$ text here, and both the null branch and the zero-or-below branch
        // replace it with the personalized-service string.
        holder.setText(R.id.tv_service_name, bean.getExpert_name())
                .setText(R.id.tv_service_sort, bean.getService_name())
                .setText(R.id.tv_money, "HK$" + bean.getPrice())
                .setText(R.id.tv_score, "" + bean.getScore());

        // A null price and a price of 0 or below both show the personalized-service text in small
        // teal, and both hide tv_comment_number. setFlags replaces every paint flag, so the
        // strike-through left on a recycled row is cleared here.
        if (bean.getPrice() == null) {
            //获取个性化报价
            holder.setText(R.id.tv_money, getContext().getString(R.string.personalized_service));
            holder.setTextColor(R.id.tv_money, Color.parseColor("#ff36bfc7"));
            TextView price = holder.getView(R.id.tv_money);
            price.setTextSize(11);
            realPrice.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.tv_score, true);
            realPrice.setText("(" + bean.getEvaluation_num() + ")");
            realPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            holder.setGone(R.id.tv_tips, true);
            holder.setGone(R.id.tv_comment_number, true);
        } else if (new BigDecimal(bean.getPrice()).doubleValue() <= 0) {
            holder.setText(R.id.tv_money, getContext().getString(R.string.personalized_service));
            holder.setTextColor(R.id.tv_money, Color.parseColor("#ff36bfc7"));
            TextView price = holder.getView(R.id.tv_money);
            price.setTextSize(11);
            realPrice.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.tv_score, true);
            realPrice.setText("(" + bean.getEvaluation_num() + ")");
            realPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            holder.setGone(R.id.tv_tips, true);
            holder.setGone(R.id.tv_comment_number, true);

        } else {
            // In the priced case tv_money keeps its HK$ text at 16sp in its own colour, the review
            // count moves to tv_comment_number, and tv_tips is shown.
            holder.setTextColor(R.id.tv_money, Color.parseColor("#FF6C65"));
            TextView price = holder.getView(R.id.tv_money);
            price.setTextSize(16);
            realPrice.setVisibility(View.GONE);
            realPrice.setText("HK$" + bean.getPrice());
            realPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setVisible(R.id.tv_tips, true);
            holder.setVisible(R.id.tv_comment_number, true);
            holder.setText(R.id.tv_comment_number, "(" + bean.getEvaluation_num() + ")");
        }


        //星级专家  取值字段
        if (bean.getIs_star_expert() == 1) {//1-是  0-否
            holder.setVisible(R.id.tv_star_expert, true);
        } else {
            holder.setGone(R.id.tv_star_expert, true);
        }

        //立即报价
        if ("1".equals(bean.getService_type())) {
            // Only the string "1" shows the price and hides the quote button; tv_tips keeps
            // whatever visibility the price block chose.
            holder.setGone(R.id.tv_get_a_quote_now, true)
                    .setVisible(R.id.tv_money, true);
        } else {
            // Any other service_type, null included, lands here and hides tv_money and tv_tips
            // whatever the price block set, showing the quote button instead.
            holder.setVisible(R.id.tv_get_a_quote_now, true)
                    .setGone(R.id.tv_money, true);
            holder.setGone(R.id.tv_tips, true);
        }


        // The address codes are joined with commas and then tested as substrings, so each later
        // match overrides the text and visibility set before it. For codes [1, 3] the string is
        // "1,3": the "1" check sets visit and hides the tag, the "3" check sets online and shows
        // it, and the "1,3" check sets visit,online and hides it again. The tag ends up visible
        // only when "3" matches and none of "1,3", "2,3" or "1,2,3" do, as with [3].
        String data = TextUtils.join(",", bean.getService_addr());
        if (data.indexOf("1") != -1) {
            holder.setText(R.id.tv_type_image,
                    getContext().getString(R.string.visit));
            holder.setGone(R.id.tv_type_image, true);
        }
        if (data.indexOf("2") != -1) {
            holder.setText(R.id.tv_type_image,
                    getContext().getString(R.string.designated_place));
            holder.setGone(R.id.tv_type_image, true);
        }
        if (data.indexOf("3") != -1) {
            holder.setVisible(R.id.tv_type_image, true);
            holder.setText(R.id.tv_type_image,
                    getContext().getString(R.string.online));
        }
        if (data.indexOf("1,2") != -1) {
            holder.setText(R.id.tv_type_image,
                    getContext().getString(R.string.designated_place));
            holder.setGone(R.id.tv_type_image, true);
        }
        if (data.indexOf("1,3") != -1) {
            holder.setGone(R.id.tv_type_image, true);
            holder.setText(R.id.tv_type_image,
                    getContext().getString(R.string.visit) + ","
                            + getContext().getString(R.string.online));
        }
        if (data.indexOf("2,3") != -1) {
            holder.setGone(R.id.tv_type_image, true);
            holder.setText(R.id.tv_type_image,
                    getContext().getString(R.string.designated_place) + ","
                            + getContext().getString(R.string.online));
        }
        if (data.indexOf("1,2,3") != -1) {
            holder.setGone(R.id.tv_type_image, true);
            holder.setText(
                    R.id.tv_type_image,
                    getContext().getString(R.string.visit) + ","
                            + getContext().getString(R.string.designated_place)
                            + "," + getContext().getString(R.string.online));
        }

        // Label codes 1, 2 and 3 each pick a text and a background for tv_sign; any other value
        // sets neither of them here.
        switch (bean.getLabel()) {
            case 1:
                holder.setText(R.id.tv_sign, getContext().getString(R.string.hot));
                holder.setBackgroundResource(R.id.tv_sign, R.drawable.shape_feb04c_bg);
                break;
            case 2:
                holder.setText(R.id.tv_sign, getContext().getString(R.string.boom));
                holder.setBackgroundResource(R.id.tv_sign, R.drawable.shape_47b0f2_bg);
                break;
            case 3:
                holder.setText(R.id.tv_sign, getContext().getString(R.string.recommend));
                holder.setBackgroundResource(R.id.tv_sign, R.drawable.shape_them_bg);
                break;
        }
        if (bean.getIs_has_coupon() == 1) {
            holder.setVisible(R.id.iv_icon, true);
        } else {
            holder.setGone(R.id.iv_icon, true);
        }
    }
}
