/*
 * Renders a card for each related service. The card carries images, names and score, a price or
 * personalized-service label, review count, star-expert badge, quote button or price,
 * service-location label, promotional tag and an icon. convert derives each block on its own from
 * the bean, and the host receives taps on iv_like and ll_root_view as child clicks. The location
 * label and the tag change only when a check matches; otherwise they keep the state left by the
 * row's previous item.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ServiceIntroductionPageLikeServiceBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;

public class MyOrderDetailsMoreServiceAdaspter extends BaseQuickAdapter<ServiceIntroductionPageLikeServiceBean, BaseViewHolder> {
    public MyOrderDetailsMoreServiceAdaspter() {
        super(R.layout.item_home_household_child_service);
        addChildClickViewIds(R.id.iv_like, R.id.ll_root_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceIntroductionPageLikeServiceBean model) {
        ImageUtils.getPic(model.getImage(), (RoundedImageView) helper.getView(R.id.riv_img), getContext(), R.mipmap.default_pic);
        ImageUtils.getPic(model.getAvatar(), (RoundedImageView) helper.getView(R.id.riv_header), getContext(), R.mipmap.default_ava);


        TextView tv_number = helper.getView(R.id.tv_number);
        helper.setText(R.id.tv_service_name, model.getExpert_name())
                .setText(R.id.tv_service_sort, model.getService_name())
                .setText(R.id.tv_score, "" + model.getScore());

        // A null price and a price of zero or less, for example 0.00, share one display. The
        // personalized-service text appears in teal at 11sp, the review count shows in tv_number
        // beside the score, and tv_tips and tv_comment_number are hidden.
        if (model.getPrice() == null) {
            helper.setText(R.id.tv_money, getContext().getString(R.string.personalized_service));
            helper.setTextColor(R.id.tv_money, Color.parseColor("#ff36bfc7"));
            ((TextView) helper.getView(R.id.tv_money)).setTextSize(11);
            tv_number.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.tv_score, true);
            tv_number.setText("(" + model.getEvaluation_num() + ")");
            // setFlags replaces all paint flags, so this also clears the strike-through that a
            // positive-price bind may have left on a reused row.
            tv_number.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            helper.setGone(R.id.tv_tips, true);
            helper.setGone(R.id.tv_comment_number, true);
        } else {
            // The price goes through BigDecimal to a double only for the sign test. The displayed
            // text still uses the original value, so 120 shows as HK$120.
            BigDecimal bigDecimal = new BigDecimal(model.getPrice());
            double priceForDouble = bigDecimal.doubleValue();

            if (priceForDouble <= 0) {
                helper.setText(R.id.tv_money, getContext().getString(R.string.personalized_service));
                helper.setTextColor(R.id.tv_money, Color.parseColor("#ff36bfc7"));
                ((TextView) helper.getView(R.id.tv_money)).setTextSize(11);
                tv_number.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.tv_score, true);
                tv_number.setText("(" + model.getEvaluation_num() + ")");
                tv_number.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                helper.setGone(R.id.tv_tips, true);
                helper.setGone(R.id.tv_comment_number, true);
            } else {
                helper.setTextColor(R.id.tv_money, Color.parseColor("#FF6C65"));
                TextView tv_money = helper.getView(R.id.tv_money);
                tv_money.setTextSize(16);
                tv_number.setVisibility(View.GONE);
                tv_money.setText("HK$" + model.getPrice());
                // tv_number is hidden in this branch and the review count moves to
                // tv_comment_number beside tv_tips. The strike-through set here is cleared again
                // by the other branches' setFlags calls.
                tv_number.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


                helper.setVisible(R.id.tv_tips, true);
                helper.setVisible(R.id.tv_comment_number, true);
                helper.setText(R.id.tv_comment_number, "(" + model.getEvaluation_num() + ")");

            }
        }



        // Only the value 1 shows the star badge; any other value hides it.
        if (model.getIs_star_expert() == 1) {
            helper.setVisible(R.id.tv_star_expert, true);
        } else {
            helper.setGone(R.id.tv_star_expert, true);
        }

        // A service type of exactly "1" shows the price and hides the quote button. Any other
        // value, null included, does the reverse.
        if ("1".equals(model.getService_type())) {
            helper.setGone(R.id.tv_get_a_quote_now, true)
                    .setVisible(R.id.tv_money, true);
        } else {
            helper.setVisible(R.id.tv_get_a_quote_now, true)
                    .setGone(R.id.tv_money, true);
        }


        // The location codes are joined with commas and tested by substring in a fixed order, each
        // match overwriting the label. Only the lone "3" check makes it visible; every other check
        // hides it. Tracing [1, 3] gives 1,3: visit hidden, then online visible, then visit,online
        // hidden. [3] alone ends visible as online, and [1, 2, 3] ends hidden with all three
        // names. If nothing matches, text and visibility stay as they were.
        String join = TextUtils.join(",", model.getService_addr());
        if (join.indexOf("1") != -1) {
            helper.setText(R.id.tv_type_image, getContext().getString(R.string.visit));
            helper.setGone(R.id.tv_type_image, true);
        }

        if (join.indexOf("2") != -1) {
            helper.setText(R.id.tv_type_image, getContext().getString(R.string.designated_place));
            helper.setGone(R.id.tv_type_image, true);
        }

        if (join.indexOf("3") != -1) {
            helper.setVisible(R.id.tv_type_image, true);
            helper.setText(R.id.tv_type_image, getContext().getString(R.string.online));

        }

        if (join.indexOf("1,2") != -1) {
            helper.setText(R.id.tv_type_image, getContext().getString(R.string.designated_place));
            helper.setGone(R.id.tv_type_image, true);
        }

        if (join.indexOf("1,3") != -1) {
            helper.setGone(R.id.tv_type_image, true);
            helper.setText(R.id.tv_type_image, getContext().getString(R.string.visit) + "," + getContext().getString(R.string.online));
        }

        if (join.indexOf("2,3") != -1) {
            helper.setGone(R.id.tv_type_image, true);
            helper.setText(R.id.tv_type_image, getContext().getString(R.string.designated_place) + "," + getContext().getString(R.string.online));
        }

        if (join.indexOf("1,2,3") != -1) {
            helper.setGone(R.id.tv_type_image, true);
            helper.setText(R.id.tv_type_image, getContext().getString(R.string.visit)
                    + "," + getContext().getString(R.string.designated_place) + "," + getContext().getString(R.string.online));
        }
        // Labels 1, 2 and 3 set the tag's text and background together. Any other value leaves
        // tv_sign as the previous bind left it.
        switch (model.getLabel()) {

            case 1:
                helper.setText(R.id.tv_sign, getContext().getString(R.string.popular));
                helper.setBackgroundResource(R.id.tv_sign, R.drawable.shape_feb04c_bg);
                break;
            case 2:
                helper.setText(R.id.tv_sign, getContext().getString(R.string.best_selling));
                helper.setBackgroundResource(R.id.tv_sign, R.drawable.shape_47b0f2_bg);
                break;
            case 3:
                helper.setText(R.id.tv_sign, getContext().getString(R.string.recommend));
                helper.setBackgroundResource(R.id.tv_sign, R.drawable.shape_them_bg);
                break;
            default:
                break;
        }

        // Only 1 shows iv_icon; any other value hides it.
        switch (model.getMajor_switch()) {
            case 1:
                helper.setVisible(R.id.iv_icon, true);
                break;
            default:
                helper.setGone(R.id.iv_icon, true);
                break;
        }
    }
}
