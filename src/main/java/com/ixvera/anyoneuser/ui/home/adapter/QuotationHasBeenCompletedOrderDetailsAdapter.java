/*
 * Binds service cards showing a cover image, expert avatar, expert and service names, score, a
 * price block, star-expert and label badges, a service-place tag and an icon. Each row runs its
 * decisions in a fixed order: the price block first, then the service type, which can override the
 * price block's tv_money and tv_tips visibility, then the place tag, the label badge and the icon
 * switch. Most branches set both the shown and the hidden case, because rows are recycled and
 * would otherwise keep an earlier item's state. Taps on the like icon and the row root arrive as
 * child clicks.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ServiceIntroductionPageLikeServiceBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;

/**
 * 详情/报价完成
 */
public class QuotationHasBeenCompletedOrderDetailsAdapter extends BaseQuickAdapter<ServiceIntroductionPageLikeServiceBean, BaseViewHolder> {
    public QuotationHasBeenCompletedOrderDetailsAdapter() {
        super(R.layout.item_home_household_child_service);
        addChildClickViewIds(R.id.iv_like,R.id.ll_root_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceIntroductionPageLikeServiceBean item) {
        RoundedImageView riv_img = helper.getView(R.id.riv_img);
        ImageUtils.getPic(item.getImage(),riv_img,getContext(),R.mipmap.default_pic);

        RoundedImageView riv_header = helper.getView(R.id.riv_header);
        ImageUtils.getPic(item.getAvatar(),riv_header,getContext(),R.mipmap.default_ava);


        // tv_number has two roles. It holds the evaluation count in parentheses when there is no
        // positive price, and otherwise a hidden, struck-through copy of the price.
        TextView price = helper.getView(R.id.tv_number);
        helper.setText(R.id.tv_service_name,item.getExpert_name()).setText(R.id.tv_service_sort,item.getService_name()).setText(R.id.tv_score,item.getScore()+"");

        // A null price and a price of zero or below render the same way. Both show the
        // personalized-service text in teal at 11sp, put the evaluation count in tv_number, and
        // hide tv_tips and tv_comment_number. For example, a price of "0.00" or "-5" takes this
        // path.
        if (item.getPrice()==null){
            helper.setText(R.id.tv_money,getContext().getString(R.string.personalized_service));
            helper.setTextColor(R.id.tv_money,Color.parseColor("#ff36bfc7")); //#36BFc7
            TextView mTvMoney = helper.getView(R.id.tv_money);
            mTvMoney.setTextSize(11);
            price.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.tv_score,true);
            price.setText("("+item.getEvaluation_num()+")");

            TextPaint paint = price.getPaint();
            // setFlags replaces all paint flags, so this also clears a strike-through left behind
            // by a recycled row that had a positive price.
            paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            helper.setGone(R.id.tv_tips,true);
            helper.setGone(R.id.tv_comment_number,true);
        }else {
            // The price is parsed with BigDecimal so that a value such as "120.50" is compared
            // with zero as a number.
            BigDecimal bigDecimal = new BigDecimal(item.getPrice());
            if (bigDecimal.doubleValue()<=0){
                helper.setText(R.id.tv_money,getContext().getString(R.string.personalized_service));
                helper.setTextColor(R.id.tv_money,Color.parseColor("#ff36bfc7")); //#36BFc7
                TextView mTvMoney = helper.getView(R.id.tv_money);
                mTvMoney.setTextSize(11);
                price.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.tv_score,true);
                price.setText("("+item.getEvaluation_num()+")");

                TextPaint paint = price.getPaint();
                paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                helper.setGone(R.id.tv_tips,true);
                helper.setGone(R.id.tv_comment_number,true);
            }else {
                // With a positive price, e.g. "120.50", tv_money shows "HK$120.50" in red at 16sp,
                // the evaluation count moves to tv_comment_number, and tv_tips becomes visible.
                helper.setTextColor(R.id.tv_money, Color.parseColor("#FF6C65"));
                TextView mTvMoney = helper.getView(R.id.tv_money);
                mTvMoney.setTextSize(16);
                price.setVisibility(View.GONE);
                price.setText("HK$" + item.getPrice());
                helper.setText(R.id.tv_money, "HK$" + item.getPrice());
                TextPaint paint = price.getPaint();
                // This replaces the anti-alias flags set in the other branches with the
                // strike-through flag alone.
                paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                helper.setVisible(R.id.tv_tips,true);
                helper.setVisible(R.id.tv_comment_number,true);
                helper.setText(R.id.tv_comment_number,"("+item.getEvaluation_num()+")");
            }
        }
        // Only an is_star_expert value of 1 shows the star-expert badge.
        if (item.getIs_star_expert() == 1) {
            helper.setVisible(R.id.tv_star_expert,true);
        } else {
            helper.setGone(R.id.tv_star_expert,true);
        }
        // Service type "1" keeps the price. Any other type hides tv_money and tv_tips and shows
        // the quote button, whatever the price block set above.
        if ("1".equals(item.getService_type())){
            helper.setGone(R.id.tv_get_a_quote_now,true).setVisible(R.id.tv_money,true);
        }else {
            helper.setVisible(R.id.tv_get_a_quote_now,true).setGone(R.id.tv_money,true);
            helper.setGone(R.id.tv_tips,true);
        }
        // The place codes are joined with commas and tested as substrings in order, and each later
        // match overwrites the earlier text and visibility. For example, ["1","3"] joins to "1,3":
        // "1" sets the visit text and hides the tag, "3" sets online and shows it, then "1,3"
        // hides it again with "visit,online". The tag therefore ends visible only when "3" matches
        // and none of "1,3", "2,3" or "1,2,3" does, as with ["3"]. With no match the tag keeps its
        // previous state.
        String join = TextUtils.join(",", item.getService_addr());
        if (join.indexOf("1")!= -1) {
            helper.setText(R.id.tv_type_image,getContext().getString(R.string.visit));
            helper.setGone(R.id.tv_type_image,true);

        }
        if (join.indexOf("2")!= -1) {
            helper.setText(R.id.tv_type_image,getContext().getString(R.string.designated_place));
            helper.setGone(R.id.tv_type_image,true);
        }
        if (join.indexOf("3")!= -1) {
            helper.setVisible(R.id.tv_type_image,true);
            helper.setText(R.id.tv_type_image,getContext().getString(R.string.online));
        }

        if (join.indexOf("1,2")!= -1) {
            helper.setText(R.id.tv_type_image,getContext().getString(R.string.designated_place));
            helper.setGone(R.id.tv_type_image,true);
        }
        if (join.indexOf("1,3")!= -1) {
            helper.setGone(R.id.tv_type_image,true);
            helper.setText(R.id.tv_type_image,getContext().getString(R.string.visit)+","+getContext().getString(R.string.online));
        }
        if (join.indexOf("2,3")!= -1) {
            helper.setGone(R.id.tv_type_image,true);
            helper.setText(R.id.tv_type_image,getContext().getString(R.string.designated_place)+","+getContext().getString(R.string.online));
        }
        if (join.indexOf("1,2,3")!= -1) {
            helper.setGone(R.id.tv_type_image,true);
            helper.setText(R.id.tv_type_image,getContext().getString(R.string.visit)+","+getContext().getString(R.string.designated_place)+","+getContext().getString(R.string.online));
        }


        // Labels 1, 2 and 3 pick the hot, boom or recommend badge text and background; any other
        // value sets nothing on tv_sign.
        switch (item.getLabel()) {
            case 1:
                helper.setText(R.id.tv_sign,getContext().getString(R.string.hot));
                helper.setBackgroundResource(R.id.tv_sign,R.drawable.shape_feb04c_bg);
                break;
            case 2:
                helper.setText(R.id.tv_sign,getContext().getString(R.string.boom));
                helper.setBackgroundResource(R.id.tv_sign,R.drawable.shape_47b0f2_bg);
                break;
            case 3:
                helper.setText(R.id.tv_sign,getContext().getString(R.string.recommend));
                helper.setBackgroundResource(R.id.tv_sign,R.drawable.shape_them_bg);
                break;
        }




        // Only a major_switch of 1 shows iv_icon.
        if (item.getMajor_switch()!=1){
            helper.setGone(R.id.iv_icon,true);
        }else {
            helper.setVisible(R.id.iv_icon,true);
        }
    }
}
