/*
 * Binds String items to item_maneger_service rows without setting any view, and reports taps on
 * tv_service_discount through the adapter's child-click listener.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.adapter;

import com.ixvera.anyoneuser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ServiceAdamanegerAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    public ServiceAdamanegerAdapter(){
        super(R.layout.item_maneger_service);
        addChildClickViewIds(R.id.tv_service_discount);
    }
    @Override
    protected void convert(BaseViewHolder helper, String model) {

    }
}
