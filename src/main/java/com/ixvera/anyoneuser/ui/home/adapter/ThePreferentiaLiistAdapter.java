/*
 * Fills a service card with its cover image, expert avatar, name, category, score, review count,
 * discount badge and price. Integer and string flags on the bean then switch badges and price
 * areas on or off. A price of zero or less turns the price area into a personalized-service label;
 * otherwise the discounted price is shown with the original price struck through. Taps on the like
 * icon and the card root are reported as child clicks, so collecting and opening are handled by
 * the owning screen.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ToTheArrivalOfThePreferentiaBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;

public class ThePreferentiaLiistAdapter  extends BaseQuickAdapter<ToTheArrivalOfThePreferentiaBean, BaseViewHolder> {

    public ThePreferentiaLiistAdapter() {
        super(R.layout.item_home_the_preferential01);
        addChildClickViewIds(R.id.iv_like,R.id.rl_rootview);
    }

    @Override
    protected void convert(BaseViewHolder holder, ToTheArrivalOfThePreferentiaBean bean) {
        if (bean == null) {
            return;
        }
        ImageUtils.getPic(bean.getImages_desc(), (RoundedImageView) holder.getView(R.id.riv_img), getContext(), R.mipmap.default_pic);
        //专家的头像
        ImageUtils.getPic(bean.getAvatar(), (RoundedImageView) holder.getView(R.id.riv_header), getContext(), R.mipmap.default_ava);
        // The chained call below writes the review count into tv_number. The price branch then
        // rewrites it with the same text or replaces it with the original price.
        TextView tvNumber = holder.getView(R.id.tv_number);

        holder.setText(R.id.tv_service_name, bean.getName())
                .setText(R.id.tv_service_sort, bean.getTitle())
                .setText(R.id.tv_score, bean.getScore() + "")
                .setText(R.id.tv_number, "(" + bean.getEvaluationCount() + ")")
                .setText(R.id.tv_sign, bean.getCost_discount() + "%OFF");//多少折扣

        // Visibility is set in both branches, since a recycled card would otherwise keep the
        // star-expert badge of an earlier item.
        if (bean.getIs_star_expert() == 1) {
            holder.setVisible(R.id.tv_star_expert,true);
        }else{
            holder.setGone(R.id.tv_star_expert,true);
        }

        double price = new BigDecimal(bean.getPrice()).doubleValue();

        // For a price of 0, the personalized-service label shows in teal at 11 sp and "(count)"
        // stays. For a price of 120 with a discounted price of 96, "HK$96" shows in red at 16 sp
        // and "HK$120" shows struck through.
        if (price <= 0) {
            holder.setText(R.id.tv_money, getContext().getString(R.string.personalized_service));
            holder.setTextColor(R.id.tv_money, Color.parseColor("#ff36bfc7"));
            TextView textView = holder.getView(R.id.tv_money);
            textView.setTextSize(11);

            tvNumber.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.tv_score,true);
            tvNumber.setText("(" + bean.getEvaluationCount() + ")");
            // setFlags replaces every paint flag, which clears a strike-through left on a recycled
            // row by the other branch.
            tvNumber.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        } else {
            holder.setText(R.id.tv_money, "HK$" + bean.getPrice_discount());
            holder.setTextColor(R.id.tv_money, Color.parseColor("#FF6C65"));
            TextView textView = holder.getView(R.id.tv_money);
            textView.setTextSize(16);
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText("HK$" + bean.getPrice());
            tvNumber.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        //服务类型为 1 时显示价格，否则显示立即报价
        if ("1".equals(bean.getService_type())) {
            holder.setGone(R.id.tv_get_a_quote_now, true).setVisible(R.id.tv_money, true);
        } else {
            holder.setVisible(R.id.tv_get_a_quote_now, true).setGone(R.id.tv_money, true);
        }

        //服务地点，1=上门,2=指定地点,3在线
        switch (bean.getService_location()) {
            case "1"://上门
                holder.setText(R.id.tv_type_image, getContext().getString(R.string.door_to_door));
                holder.setGone(R.id.tv_type_image, true);
                break;
            case "2"://指定地点
                holder.setText(R.id.tv_type_image, getContext().getString(R.string.designated_place));
                holder.setGone(R.id.tv_type_image, true);
                break;
            case "3"://在线
                holder.setText(R.id.tv_type_image, getContext().getString(R.string.online));//在线服务
                holder.setVisible(R.id.tv_type_image, true);
                break;
            default:

                holder.setGone(R.id.tv_type_image, true);
                break;
        }

        // This later check sets the final visibility of the location tag, so only online services
        // ("3") show it.
        if (bean.getService_location().equals("3")) {//是在线服务
            holder.setVisible(R.id.tv_type_image, true);
        } else {
            holder.setGone(R.id.tv_type_image, true);
        }

        if (bean.getIs_collect() == 1) {
            holder.setImageResource(R.id.iv_like, R.mipmap.like_select);
        } else {
            holder.setImageResource(R.id.iv_like, R.mipmap.any_like_icon);
        }

        if (bean.getIs_has_coupon() != 1) {//如果是 1 就显示优惠券
            holder.setGone(R.id.iv_icon, true);
        } else {
            holder.setVisible(R.id.iv_icon, true);
        }
    }
}
