/*
 * Binds String items to item_detail_of_order_recv rows. convert leaves every view untouched, so
 * the item strings are never shown.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.adapter;

import com.ixvera.anyoneuser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DetailOfOrderToBeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailOfOrderToBeAdapter() {
        super(R.layout.item_detail_of_order_recv);

    }

    @Override
    protected void convert(BaseViewHolder helper, String model) {

    }
}
