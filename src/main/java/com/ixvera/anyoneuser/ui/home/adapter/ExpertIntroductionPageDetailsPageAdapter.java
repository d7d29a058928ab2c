/*
 * Lists an expert's services on the expert introduction page. Every row puts the expert name given
 * to the constructor beside each service's image, name, price, score and review count. Per-row
 * flags decide whether the specialty icons, the star-expert badge, and the price block or the
 * personalized-service text are shown.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.UserPageInfoBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

//专家介绍页面 详情页
public class ExpertIntroductionPageDetailsPageAdapter extends BaseQuickAdapter<UserPageInfoBean.ServiceListBean.DataBean, BaseViewHolder> {

    /**
     * Shown as tv_service_sort on every row, in place of any value taken from the item.
     */
    private String mUserName;
    private String mIStarExpert;

    public ExpertIntroductionPageDetailsPageAdapter(String mUserName, String mIStarExpert) {
        super(R.layout.item_homepage_list);
        this.mUserName = mUserName;
        this.mIStarExpert = mIStarExpert;

    }

    @Override
    protected void convert(BaseViewHolder helper, UserPageInfoBean.ServiceListBean.DataBean data) {
        ImageUtils.getPic(data.getImage(), (RoundedImageView) helper.getView(R.id.riv_img), getContext(), R.mipmap.default_pic);//图片
        helper.setText(R.id.tv_service_name, data.getService_name())//商品名
                .setText(R.id.tv_service_sort, mUserName)
                .setText(R.id.tv_money, data.getPrice() + "")//金额
                .setText(R.id.tv_score, data.getScore() + "")//评分
                .setText(R.id.tv_number, "(" + data.getComment_num() + ")");//评价人数


        // Both flag checks compare strings with "1", and any other non-null value hides the view.
        if (data.getMajor_switch().equals("1")) {//专长开关 1：开 0：关
            helper.setVisible(R.id.ll_icon, true);
        } else {
            helper.setGone(R.id.ll_icon, true);
        }

        //星级专家  取值字段
        if (data.getIs_star_expert().equals("1")) {//1-是  0-否
            helper.setVisible(R.id.tv_star_expert, true);
        } else {
            helper.setGone(R.id.tv_star_expert, true);
        }

        //价格为0时显示个性化服务
        if (data.getPrice() == 0) {
            // Only an exact 0 takes this branch; negative prices keep the normal price block.
            helper.setGone(R.id.ll_money, true);
            helper.setVisible(R.id.tv_no_money, true);
            helper.setText(R.id.tv_no_money, getContext().getString(R.string.personalized_service));
        } else {
            helper.setVisible(R.id.ll_money, true);
            helper.setGone(R.id.tv_no_money, true);
        }

        //专长跑马灯
        TextView textView = helper.getView(R.id.tv_profission);
        // A TextView's marquee scrolls only while the view is selected or focused, so selecting it
        // starts the specialty ticker without taking focus.
        textView.setSelected(true);
    }


}
