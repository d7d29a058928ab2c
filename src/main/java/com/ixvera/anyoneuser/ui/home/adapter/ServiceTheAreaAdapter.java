/*
 * Shows each service category as a titled section that holds a three-column grid of its children,
 * drawn by a nested ServiceTheAreaCareServicesAdapter.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ServiceTheAreaBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ServiceTheAreaAdapter  extends BaseQuickAdapter<ServiceTheAreaBean, BaseViewHolder> {

    private ServiceTheAreaCareServicesAdapter servicesAdapter;

    public ServiceTheAreaAdapter() {
        super(R.layout.item_popular_services);

    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceTheAreaBean item) {
        RecyclerView rlvDeepCleanse = holder.getView(R.id.rlv_deep_cleanse);//分类里面的
        rlvDeepCleanse.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A new child adapter is built on every bind and given only this item's children, so the
        // grid never shows a previous category's entries. The field holds just the last adapter
        // built.
        servicesAdapter = new ServiceTheAreaCareServicesAdapter();
        rlvDeepCleanse.setAdapter(servicesAdapter);
        servicesAdapter.setNewInstance(item.getChildren());

        holder.setText(R.id.tv_deep_cleanse,item.getTitle());
    }
}
