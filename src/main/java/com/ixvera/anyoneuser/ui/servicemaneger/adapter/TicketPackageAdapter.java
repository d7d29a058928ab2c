/*
 * Binds String items to item_taopiao_recv rows. convert sets nothing, so each row shows the
 * layout's own content.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.adapter;

import com.ixvera.anyoneuser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TicketPackageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TicketPackageAdapter() {
        super(R.layout.item_taopiao_recv);
    }

    @Override
    protected void convert(BaseViewHolder helper, String model) {

    }
}
