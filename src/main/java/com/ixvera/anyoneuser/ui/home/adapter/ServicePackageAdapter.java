/*
 * Binds service package beans into rows, choosing the look from package_type: "1" is a single-use
 * package and "2" is a ticket package. Both kinds show the image, name, discounted price and a
 * "%OFF" label. Only the ticket branch formats the price to two decimals and shows the ticket
 * count. Taps on rl_root_view are reported as child clicks.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ServiceMeatPackageBean01;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ServicePackageAdapter extends BaseQuickAdapter<ServiceMeatPackageBean01, BaseViewHolder> {

    public ServicePackageAdapter() {
        super(R.layout.item_service_introduce_package);
        addChildClickViewIds(R.id.rl_root_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceMeatPackageBean01 item) {
        // A null item returns at once and leaves the row as it was last bound.
        if(item==null){
            return;
        }
        TextView tvServiceName = helper.getView(R.id.tv_service_name);
        // getPackage_type must not be null. A type other than "1" or "2" changes no views, so a
        // recycled row keeps the previous item's content.
        if (item.getPackage_type().equals("1")){//单次
            ImageUtils.getPic(
                    item.getImage(),
                    (RoundedImageView)helper.getView(R.id.riv_img),
                    getContext(),
                    R.mipmap.default_pic);

            // The discounted price is shown exactly as the bean gives it, with no rounding or
            // padding.
            helper.setText(R.id.tv_money,item.getDiscount_price())
                    .setText(R.id.tv_labs,item.getCost_discount()+"%OFF");

            tvServiceName.setText(item.getPackage_name());//服务名称

            helper.setBackgroundResource(R.id.tv_icon,R.drawable.shape_single_bg)
                    .setText(R.id.tv_icon,getContext().getString(R.string.once));

            helper.setGone(R.id.tv_tilcket_num, true);

        }else if (item.getPackage_type().equals("2")){
            ImageUtils.getPic(item.getImage(),
                    (RoundedImageView)helper.getView(R.id.riv_img),
                    getContext(),
                    R.mipmap.default_pic);

            // setScale(2) pads "88.5" to "88.50". A price with more than two
            // decimals, such as "88.555", is rounded half up to two places.
            helper.setText(R.id.tv_money,new BigDecimal(item.getDiscount_price()).setScale(2, RoundingMode.HALF_UP)+"")
                    .setText(R.id.tv_labs,item.getCost_discount()+"%OFF");//显示折扣

            // Only this branch makes the ticket count visible. The single branch hides it.
            helper.setVisible(R.id.tv_tilcket_num,true)
                    .setText(R.id.tv_tilcket_num,item.getMore_option());//服务套票数量

            tvServiceName.setText(item.getPackage_name());//服务名称

            // The ticket background and label set this package apart from the single-use style
            // applied in the other branch.
            helper.setBackgroundResource(R.id.tv_icon,R.drawable.shape_titckt_bg)
                    .setText(R.id.tv_icon,getContext().getString(R.string.ticket_package));

        }
    }
}
