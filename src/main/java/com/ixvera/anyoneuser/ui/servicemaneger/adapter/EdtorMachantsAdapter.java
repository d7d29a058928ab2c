/*
 * Lists merchant characteristic entries by name, and registers iv_value for child clicks so the
 * host can act on an entry.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.adapter;

import android.widget.TextView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.MerchantsCharacteristicsPopupBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class EdtorMachantsAdapter extends BaseQuickAdapter<MerchantsCharacteristicsPopupBean, BaseViewHolder> {
    public EdtorMachantsAdapter() {
        super(R.layout.item_mercghats_huixian);
        addChildClickViewIds(R.id.iv_value);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantsCharacteristicsPopupBean model) {
        // The name TextView is marked selected on every bind, so any selected-state styling in the
        // row layout always applies.
        helper.setText(R.id.tv_value, model.getName());
        ((TextView) helper.getView(R.id.tv_value)).setSelected(true);
    }
}
