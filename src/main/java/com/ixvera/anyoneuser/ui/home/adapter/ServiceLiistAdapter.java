/*
 * Binds each service from the list into a card showing its images, name, price or quote prompt,
 * score and review count, and category. It also sets the star-expert, coupon and location badges,
 * a label tag and the like icon. Taps on the root view and the like icon are reported as child
 * clicks for the host to handle. Each part is set in both branches of its condition, so a recycled
 * card does not keep another item's state.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ServiceLiistBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.math.BigDecimal;

public class ServiceLiistAdapter extends BaseQuickAdapter<ServiceLiistBean.DataBean, BaseViewHolder> {
   public ServiceLiistAdapter() {
      super(R.layout.item_service_list);
      addChildClickViewIds(R.id.rl_root_view,R.id.iv_like);
   }

   @Override
   protected void convert(BaseViewHolder helper, ServiceLiistBean.DataBean item) {
      ImageUtils.getPic(item.getService_image(),(ImageView)helper.getView(R.id.riv_img),getContext(),R.mipmap.default_pic);

      ImageUtils.getPic(item.getAvatar(),(ImageView)helper.getView(R.id.riv_header),getContext(),R.mipmap.default_pic);

      helper.setText(R.id.tv_service_name,item.getName())//服务名称
              .setText(R.id.tv_money,"HK$"+item.getPrice())//价格
              .setText(R.id.tv_score,item.getScore()+"")//评分
              .setText(R.id.tv_number,"("+item.getEvaluation_num()+")")//评价数
              .setText(R.id.tv_service_sort,item.getService_name());//服务类别

      // getIs_star_expert must not be null, and only "1" shows the badge.
      if (item.getIs_star_expert().equals("1")){
         helper.setVisible(R.id.tv_star_expert,true);
      }else {
         helper.setGone(R.id.tv_star_expert, true);
      }


      // The price is parsed with BigDecimal, so a non-numeric string throws. Zero or negative
      // prices, such as "0.00", show the personalized-service text at size 11. Positive prices
      // show "HK$" followed by the price at size 16.
      if (new BigDecimal(item.getPrice()).doubleValue() <=0){
         helper.setText(R.id.tv_money,getContext().getString(R.string.personalized_service));
         helper.setTextColor(R.id.tv_money, Color.parseColor("#ff36bfc7"));
         ((TextView)helper.getView(R.id.tv_money)).setTextSize(11);
      }else {
         helper.setText(R.id.tv_money,"HK$"+item.getPrice());
         helper.setTextColor(R.id.tv_money, Color.parseColor("#FF6C65"));
         ((TextView)helper.getView(R.id.tv_money)).setTextSize(16);
      }

      // Service type "1" shows the price. Any other value, including null, hides the price and
      // shows the quote prompt instead.
      if("1".equals(item.getService_type())){
        helper.setGone(R.id.tv_get_a_quote_now,true)
                .setVisible(R.id.tv_money,true);
      }else{
        helper.setVisible(R.id.tv_get_a_quote_now,true)
                .setGone(R.id.tv_money,true);
      }

      if (item.getIs_has_coupon()==1){
         helper.setVisible(R.id.iv_icon,true);
      }else {
         helper.setGone(R.id.iv_icon,true);
      }

      // The address codes are joined with commas, so ["3"] gives "3" and ["1","2","3"] gives
      // "1,2,3". Only the exact single code "3" shows the type image.
      String service_addr= TextUtils.join(",", item.getService_addr());
      if (service_addr.equals("3")){
         helper.setVisible(R.id.tv_type_image,true);
      }else if (service_addr.indexOf("1,2,3")!=-1){
         helper.setGone(R.id.tv_type_image,true);
      }else {
         helper.setGone(R.id.tv_type_image,true);
      }

      // Labels 1 to 3 each pick a text and a background for the tag, and any other value hides it.
      switch (item.getLabel()){
         case 1:
            helper.setVisible(R.id.tv_sign,true);//潮流
            helper.setText(R.id.tv_sign,getContext().getString(R.string.popular));
            helper.setBackgroundResource(R.id.tv_sign,R.drawable.shape_47b0f2_bg);
            break;
         case 2:
            helper.setVisible(R.id.tv_sign,true);//热销
            helper.setText(R.id.tv_sign,getContext().getString(R.string.best_selling));
            helper.setBackgroundResource(R.id.tv_sign,R.drawable.shape_feb04c_bg);
            break;
         case 3:
            helper.setVisible(R.id.tv_sign,true);//推荐
            helper.setText(R.id.tv_sign,getContext().getString(R.string.recommend));
            helper.setBackgroundResource(R.id.tv_sign,R.drawable.shape_them_bg);
            break;
         default:
            helper.setGone(R.id.tv_sign,true);
            break;
      }

      // A collection value of 1 shows the selected like icon, and any other value shows the plain
      // icon.
      if (item.getIs_collection() == 1){
         helper.setImageResource(R.id.iv_like, R.mipmap.like_select);
      }else {
         helper.setImageResource(R.id.iv_like, R.mipmap.any_like_icon);
      }
   }
}
