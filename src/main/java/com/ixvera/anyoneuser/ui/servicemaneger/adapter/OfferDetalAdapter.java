/*
 * Binds String items to item_clients_requirement rows. convert sets no views, so each row shows
 * only the layout's own content.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.adapter;

import com.ixvera.anyoneuser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OfferDetalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OfferDetalAdapter() {
        super(R.layout.item_clients_requirement);

    }

    @Override
    protected void convert(BaseViewHolder helper, String model) {

    }
}
