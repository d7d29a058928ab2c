/*
 * Turns each reportable order into one row: the order's picture in a rounded image view, the
 * service and sub-service names, then booking date, specialist and order number each behind a
 * label read from string resources. The row's root view is registered for child clicks, so the
 * screen learns which order was tapped through the adapter's child-click listener.
 */
package com.ixvera.anyoneuser.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.mine.bean.ReturnOnOrderProblemsBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Orders the user may report a problem about, shown as the report screen shows the chosen one.
 * A tap on a row reaches the screen's child-click listener (rl_root_view).
 */
public class ReturnOnOrderProblemsAdapter extends BaseQuickAdapter<ReturnOnOrderProblemsBean.DataBean, BaseViewHolder> {

    public ReturnOnOrderProblemsAdapter() {
        super(R.layout.item_return_on_order_problems);
        // Only registered ids reach the child-click listener, so without this a tap on the row
        // reaches no listener.
        addChildClickViewIds(R.id.rl_root_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReturnOnOrderProblemsBean.DataBean item) {
        // The cast matches the view type in the row layout; ic_default_wide goes along as the
        // image getPic is given for this view.
        ImageUtils.getPic(item.getImages(), (RoundedImageView) holder.getView(R.id.riv_img), getContext(),
                R.mipmap.ic_default_wide);
        holder.setText(R.id.tv_title_name, item.getService_name());
        holder.setText(R.id.tv_content, item.getService_son_name());
        // Label and value are joined as they stand, with no separator added here.
        holder.setText(R.id.tv_booking_date, getContext().getString(R.string.booking_date) + item.getCreatetime());
        holder.setText(R.id.tv_booking_people, getContext().getString(R.string.specialist) + item.getName());
        holder.setText(R.id.tv_order_number, getContext().getString(R.string.order_number) + item.getOrder_no());
    }
}
