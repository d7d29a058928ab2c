/*
 * Binds each ticket-package option to a row with its service count and per-use discounted price,
 * styled as selected or not from the item's checked flag. Taps on the row root are reported as
 * child clicks, so the owning screen handles them.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import android.graphics.Color;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.home.bean.ServicePackageIicketPackageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 票券套餐次数的适配器
 */
public class ServicePackageInstallerNumberAdapter extends BaseQuickAdapter<ServicePackageIicketPackageBean.TicketBean, BaseViewHolder> {

    public ServicePackageInstallerNumberAdapter() {
        super(R.layout.item_installation_number);
        addChildClickViewIds(R.id.ll_root_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServicePackageIicketPackageBean.TicketBean item) {
        // Both branches set the background and all four text colours. Rows are recycled, so a row
        // drawn as selected before would otherwise keep its white text.
        if (item.isChecked())//如果选中了
        {
            holder.setBackgroundResource(R.id.ll_root_view,R.drawable.shape_introller_select_bg);
            holder.setTextColor(R.id.tv_name, Color.parseColor("#ffffff"));
            holder.setTextColor(R.id.tv_fuhao, Color.parseColor("#ffffff"));
            holder.setTextColor(R.id.tv_time, Color.parseColor("#ffffff"));
            holder.setTextColor(R.id.tv_times, Color.parseColor("#ffffff"));
        } else {
            /*如果不选中*/
            holder.setBackgroundResource(R.id.ll_root_view,R.drawable.shape_f4f5f9_8);
            holder.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
            holder.setTextColor(R.id.tv_fuhao, Color.parseColor("#333333"));
            holder.setTextColor(R.id.tv_time, Color.parseColor("#333333"));
            holder.setTextColor(R.id.tv_times, Color.parseColor("#333333"));
        }
        // The count is joined directly to a localized suffix, so a service_num of 5 reads as 5
        // followed by that string.
        holder.setText(R.id.tv_name,item.getService_num()+getContext().getString(R.string.once_the_package));
        holder.setText(R.id.tv_times,item.getDiscount_one_price()+"");
    }
}
