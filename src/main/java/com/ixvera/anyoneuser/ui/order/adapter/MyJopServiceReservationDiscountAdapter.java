/*
 * Binds each direct-purchase order row to the item_service_reservation layout through
 * BaseQuickAdapter. The constructor fixes the layout and registers the child views whose taps are
 * reported. convert runs once per bound row in three steps: it fills the fields common to every
 * order, then sets texts and visibilities by order_status, then styles the service-type badge by
 * service_type. Each status case sets the visibility of all five variable views (begin date,
 * valid-until, both detail buttons and the payment button), so none of them keeps a state left
 * over from a previously bound row.
 */
package com.ixvera.anyoneuser.ui.order.adapter;

import android.widget.ImageView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.order.bean.DirectPurchaseOrderBean;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The adapter has no fields of its own; the item list and the context come from BaseQuickAdapter.
 */
public class MyJopServiceReservationDiscountAdapter extends BaseQuickAdapter<DirectPurchaseOrderBean.DataBean, BaseViewHolder> {
    public MyJopServiceReservationDiscountAdapter() {
        super(R.layout.item_service_reservation);
        // Taps on the root, the payment button, the status label and tv_view_details01 go to the
        // adapter's item-child click listener; tv_view_details is not in this set. The same id can
        // mean different actions: tv_make_payment reads make_payment for status 20 and rate_now
        // for 40, and tv_view_details01 reads view_detail or delete, so a handler must check
        // order_status to tell them apart.
        addChildClickViewIds(R.id.rl_root_view, R.id.tv_make_payment, R.id.tv_service_status, R.id.tv_view_details01);
    }

    /**
     * Called by the base class for each row as it is bound. It only writes to the holder's views
     * and never changes the item.
     */
    @Override
    protected void convert(BaseViewHolder helper, DirectPurchaseOrderBean.DataBean dataBean) {
        //判断订单状态
        //状态 10=待确认 20=待付款 30=服务中 40=待评价 50=已完成 60=已取消 70=匠人已拒绝
        ImageUtils.getPic(dataBean.getImages(), (ImageView) helper.getView(R.id.riv_img), getContext(), R.mipmap.default_pic);
        // These four views are filled the same way for every status. The raw pay_price string,
        // such as "18.00", is handed to ConvertUtil.setDouble.
        helper.setText(R.id.tv_order_number, getContext().getString(R.string.order_number) + dataBean.getOrder_no())
                .setText(R.id.tv_title_name, dataBean.getService_name())
                .setText(R.id.tv_booking_people, getContext().getString(R.string.expert) + dataBean.getName())
                .setText(R.id.tv_sumo_value, ConvertUtil.setDouble(dataBean.getPay_price()));
        String order_status = dataBean.getOrder_status();
        // A switch on a String throws NullPointerException when order_status is null. A status
        // outside 10 to 70 matches no case, so the dates, buttons and status label keep whatever
        // the recycled holder showed before.
        switch (order_status) {
            case "10":
                // For status 10 the row shows the creation time with the plain date prefix and the
                // start time, and offers only tv_view_details01 as an action.
                helper.setText(R.id.tv_date_time, getContext().getString(R.string.date) + dataBean.getCreatetime())
                        .setText(R.id.tv_begin_date, getContext().getString(R.string.begib_date) + dataBean.getStart_time())
                        .setVisible(R.id.tv_begin_date, true);
                helper.setGone(R.id.tv_valid_until, true)
                        .setText(R.id.tv_service_status, getContext().getString(R.string.to_be_confirmed))
                        .setGone(R.id.tv_view_details, true)
                        .setVisible(R.id.tv_view_details01, true)
                        .setGone(R.id.tv_view_details, true)
                        .setText(R.id.tv_view_details01, getContext().getString(R.string.view_detail))
                        .setGone(R.id.tv_make_payment, true);
                break;
            case "20":
                //如果服务类型是 1= 单次服务，2= 门票包服务
                if (dataBean.getService_type().equals("1")) {
                    helper.setVisible(R.id.tv_begin_date, true);
                } else if (dataBean.getService_type().equals("2")) {
                    helper.setGone(R.id.tv_begin_date, true);
                } else {
                    helper.setVisible(R.id.tv_begin_date, true);
                }
                // Status 20 is the only one that shows tv_view_details and tv_make_payment
                // together, with tv_view_details01 hidden.
                helper.setText(R.id.tv_date_time, getContext().getString(R.string.date) + dataBean.getCreatetime())
                        .setText(R.id.tv_begin_date, getContext().getString(R.string.begib_date) + dataBean.getStart_time())
                        .setGone(R.id.tv_valid_until, true)
                        .setText(R.id.tv_service_status, getContext().getString(R.string.pending_payment))
                        .setVisible(R.id.tv_make_payment, true)
                        .setText(R.id.tv_view_details, getContext().getString(R.string.view_detail))
                        .setVisible(R.id.tv_view_details, true)
                        .setText(R.id.tv_make_payment, getContext().getString(R.string.make_payment))
                        .setGone(R.id.tv_view_details01, true);
                break;
            case "30":
                //如果服务类型是 1= 单次服务，2= 门票包服务
                if (dataBean.getService_type().equals("2")) {
                    helper.setGone(R.id.tv_begin_date, true);
                } else {
                    helper.setVisible(R.id.tv_begin_date, true);
                }
                // For status 30 the prefix switches to scheduled_date, and this is the only status
                // that shows tv_valid_until, filled from end_time.
                helper.setText(R.id.tv_date_time, getContext().getString(R.string.scheduled_date) + dataBean.getCreatetime())
                        .setText(R.id.tv_begin_date, getContext().getString(R.string.begib_date) + dataBean.getStart_time())
                        .setText(R.id.tv_valid_until, getContext().getString(R.string.valid_until) + dataBean.getEnd_time())
                        .setVisible(R.id.tv_valid_until, true)
                        .setText(R.id.tv_service_status, getContext().getString(R.string.for_service))
                        .setGone(R.id.tv_view_details, true)
                        .setVisible(R.id.tv_view_details01, true)
                        .setText(R.id.tv_view_details01, getContext().getString(R.string.view_detail))
                        .setGone(R.id.tv_view_details, true)
                        .setGone(R.id.tv_make_payment, true);
                break;
            case "40":
                // For status 40, tv_begin_date is reused for the completion date from
                // TimerUtil.times02, and tv_make_payment is relabelled rate_now. getFinish_time()
                // is passed as it is here, with no null check.
                helper.setText(R.id.tv_date_time, getContext().getString(R.string.scheduled_date) + dataBean.getCreatetime())
                        .setText(R.id.tv_begin_date, getContext().getString(R.string.date_of_completion) + TimerUtil.times02(dataBean.getFinish_time()))
                        .setVisible(R.id.tv_begin_date, true)
                        .setGone(R.id.tv_valid_until, true)
                        .setText(R.id.tv_service_status, getContext().getString(R.string.waiting_for_evaluation))
                        .setText(R.id.tv_view_details01, getContext().getString(R.string.view_detail))
                        .setText(R.id.tv_view_details, getContext().getString(R.string.view_detail))
                        .setVisible(R.id.tv_view_details, true)
                        .setText(R.id.tv_make_payment, getContext().getString(R.string.rate_now))
                        .setGone(R.id.tv_view_details01, true)
                        .setVisible(R.id.tv_make_payment, true);
                break;
            case "50":
                // For status 50 a null finish_time is replaced by "0" before formatting, so null
                // becomes times02("0"). tv_view_details01 is the only action left.
                helper.setText(R.id.tv_date_time, getContext().getString(R.string.scheduled_date) + dataBean.getCreatetime())
                        .setText(R.id.tv_begin_date, getContext().getString(R.string.date_of_completion) + TimerUtil.times02(null != dataBean.getFinish_time() ? dataBean.getFinish_time() : "0"))
                        .setVisible(R.id.tv_begin_date, true)
                        .setGone(R.id.tv_valid_until, true)
                        .setText(R.id.tv_service_status, getContext().getString(R.string.completed))
                        .setText(R.id.tv_view_details, getContext().getString(R.string.completed))
                        .setGone(R.id.tv_make_payment, true)
                        .setVisible(R.id.tv_view_details01, true)
                        .setGone(R.id.tv_view_details, true)
                        .setText(R.id.tv_view_details01, getContext().getString(R.string.view_detail))
                        .setGone(R.id.tv_make_payment, true);
                break;
            case "60":
                // For status 60 the completion text is still computed, but tv_begin_date is then
                // hidden and tv_view_details01 is relabelled delete.
                helper.setText(R.id.tv_date_time, getContext().getString(R.string.date) + dataBean.getCreatetime())
                        .setText(R.id.tv_begin_date, getContext().getString(R.string.date_of_completion) + TimerUtil.times02(null != dataBean.getFinish_time() ? dataBean.getFinish_time() : "0"))
                        .setGone(R.id.tv_begin_date, true)
                        .setGone(R.id.tv_valid_until, true)
                        .setText(R.id.tv_service_status, getContext().getString(R.string.cancelled))
                        .setText(R.id.tv_view_details, getContext().getString(R.string.cancelled))
                        .setGone(R.id.tv_make_payment, true)
                        .setVisible(R.id.tv_view_details01, true)
                        .setGone(R.id.tv_view_details, true)
                        .setText(R.id.tv_view_details01, getContext().getString(R.string.delete))
                        .setGone(R.id.tv_make_payment, true);
                break;
            case "70":
                // Status 70 matches status 60 apart from the status label: the begin-date line is
                // hidden and tv_view_details01 offers delete.
                helper.setText(R.id.tv_date_time, getContext().getString(R.string.scheduled_date) + dataBean.getCreatetime())
                        .setText(R.id.tv_begin_date, getContext().getString(R.string.date_of_completion) + TimerUtil.times02(dataBean.getFinish_time()))
                        .setGone(R.id.tv_begin_date, true)
                        .setGone(R.id.tv_valid_until, true)
                        .setText(R.id.tv_service_status, getContext().getString(R.string.expert_has_declined))
                        .setGone(R.id.tv_make_payment, true)
                        .setVisible(R.id.tv_view_details01, true)
                        .setText(R.id.tv_view_details01, getContext().getString(R.string.delete))
                        .setGone(R.id.tv_view_details, true)
                        .setGone(R.id.tv_make_payment, true);
                break;
        }
        // This runs after the switch for every status. Types "1" and "2" show the badge with their
        // own background and label. tv_content gets service_son_name in all three branches.
        if (dataBean.getService_type().equals("1")) {
            helper.setVisible(R.id.tv_tickt_type, true);
            helper.setText(R.id.tv_content, dataBean.getService_son_name());
            helper.setBackgroundResource(R.id.tv_tickt_type, R.drawable.shape_single_bg);
            helper.setText(R.id.tv_tickt_type,getContext().getString(R.string.once));
        } else if (dataBean.getService_type().equals("2")) {
            helper.setVisible(R.id.tv_tickt_type, true);
            helper.setText(R.id.tv_content, dataBean.getService_son_name());
            helper.setBackgroundResource(R.id.tv_tickt_type, R.drawable.shape_titckt_bg);
            helper.setText(R.id.tv_tickt_type,getContext().getString(R.string.ticket_package));
        } else {
            // Clearing the background with resource 0 stops a recycled badge from keeping a
            // previous row's drawable.
            helper.setBackgroundResource(R.id.tv_tickt_type, 0);
            helper.setGone(R.id.tv_tickt_type, true);
            helper.setText(R.id.tv_content, dataBean.getService_son_name());
        }
    }
}
