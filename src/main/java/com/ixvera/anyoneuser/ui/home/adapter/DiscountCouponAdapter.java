/*
 * Adapter for coupon rows backed by plain strings; convert binds no data, and tv_service_editor is
 * the one child view registered for clicks.
 */
package com.ixvera.anyoneuser.ui.home.adapter;

import com.ixvera.anyoneuser.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 优惠券
 */
public class DiscountCouponAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DiscountCouponAdapter() {
        super(R.layout.item_discount_coupon);
        addChildClickViewIds(R.id.tv_service_editor);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }





}
