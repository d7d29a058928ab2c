/*
 * Fills each cell of a category grid with the child's image and title, and opens the service list
 * screen when the cell is tapped, passing the child's title along.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.activity.ServiceLiistActivity;
import com.ixvera.anyoneuser.ui.home.bean.ServiceTheAreaBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

//展示的服务的 分类下面的adapter
public class ServiceTheAreaCareServicesAdapter  extends BaseQuickAdapter<ServiceTheAreaBean.ChildrenBean, BaseViewHolder> {

    public ServiceTheAreaCareServicesAdapter() {
        super(R.layout.item_popular_services_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceTheAreaBean.ChildrenBean childrenBean) {
        ImageUtils.getPic(childrenBean.getImage(),(RoundedImageView)holder.getView(R.id.riv_img),getContext(),R.mipmap.default_pic);
        holder.setText(R.id.tv_title_name,childrenBean.getTitle());

        LinearLayout llRootView = holder.getView(R.id.ll_root_view);//具体的某个种类
        // The listener is replaced on each bind, so a recycled cell always opens the child it
        // shows now.
        llRootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Both keys carry the same title. The empty-string prefix turns a null title into
                // the text "null" rather than leaving the extra null.
                bundle.putString("titlename",""+childrenBean.getTitle());
                bundle.putString("category_name",""+childrenBean.getTitle());
                App.openActivity(getContext(),ServiceLiistActivity.class,bundle);
            }
        });
    }
}
