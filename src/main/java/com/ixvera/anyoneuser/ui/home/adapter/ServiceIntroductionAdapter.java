/*
 * Shows one store facility tag per row, with its image (falling back to default_pic) and its name.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ServiceIntroductionBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ServiceIntroductionAdapter extends BaseQuickAdapter<ServiceIntroductionBean.ServiceBean.StoreTagBean, BaseViewHolder> {
   public ServiceIntroductionAdapter() {
      super(R.layout.item_service_introduce_infrastructure);
   }

   @Override
   protected void convert(BaseViewHolder helper, ServiceIntroductionBean.ServiceBean.StoreTagBean item) {

      ImageUtils.getPic(item.getImage(),(ImageView) helper.getView(R.id.iv_wifi),getContext(),R.mipmap.default_pic);
      helper.setText(R.id.tv_wifi,item.getName());
      TextView tv_info = (TextView) helper.getView(R.id.tv_wifi);
      // Selecting the TextView lets it scroll when the layout uses marquee ellipsizing. Without
      // that mode, the call has no visible effect.
      tv_info.setSelected(true);
   }
}
