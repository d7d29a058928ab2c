/*
 * Generic adapter over String items with a layout chosen by the caller. convert is empty, so rows
 * show only the layout's static content.
 */
package com.ixvera.anyoneuser.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
