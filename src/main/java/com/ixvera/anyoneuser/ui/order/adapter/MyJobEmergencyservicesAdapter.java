/*
 * Fills one list row per emergency-service order. Every row gets an image, order number, service
 * name and creation date, and the order's status code then decides which status text, timer,
 * finish date and action button the row shows. Statuses 1 and 2 start a countdown on different
 * views from a value in seconds, while 3, 4, 5 and 7 show no timer. Clicks on the row and on the
 * action button are reported as child clicks to whatever listener the screen attaches, which can
 * tell them apart by view id.
 */
package com.ixvera.anyoneuser.ui.order.adapter;

import android.graphics.Color;

import cn.iwgang.countdownview.CountdownView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.ui.order.bean.MyJopEmergencyservicesBean;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyJobEmergencyservicesAdapter extends BaseQuickAdapter<MyJopEmergencyservicesBean.ListBean, BaseViewHolder> {
    public MyJobEmergencyservicesAdapter() {
        super(R.layout.item_service_emergency_services);
        // The action button keeps one id, but the label set per status below makes it read view
        // details, evaluate or delete depending on the row.
        addChildClickViewIds(R.id.rl_root_view
                , R.id.tv_immediate_evaluation);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyJopEmergencyservicesBean.ListBean item) {
        ImageUtils.getPic(item.getImage(), (RoundedImageView) helper.getView(R.id.riv_img), getContext(), R.mipmap.default_pic);
        // createtime is in seconds, and multiplying by 1000L turns it into milliseconds as a long
        // before it is passed to stampToDate02, so 1,000,000 becomes 1,000,000,000.
        helper.setText(R.id.tv_order_number, getContext().getString(R.string.order_number) + item.getOrder_num())
                .setText(R.id.tv_title_name, item.getService_name())
                .setText(R.id.tv_date, getContext().getString(R.string.date) + TimerUtil.stampToDate02(item.getCreatetime() * 1000L))
        ;
        // Each branch sets visibility for all four status-dependent views, because rows are
        // recycled and would otherwise keep the last row's state. A status with no branch here,
        // such as 6, changes none of them, so those views keep what the holder showed before.
        switch (item.getStatus()) {
            case 1://待支付
                helper.setText(R.id.tv_status, getContext().getString(R.string.pending_payment))

                        .setGone(R.id.tv_finish_time, true)
                        .setVisible(R.id.tv_count_down, true)

                        .setGone(R.id.tv_view_details, true)
                        .setGone(R.id.ll_countdown_view, true)
                        .setBackgroundResource(R.id.tv_immediate_evaluation, R.drawable.shape_gray_stroke)
                        .setText(R.id.tv_immediate_evaluation, getContext().getString(R.string.view_detail))
                        .setTextColor(R.id.tv_immediate_evaluation, Color.parseColor("#666666"))

                        .setText(R.id.tv_service_name, getContext().getString(R.string.remaining_time))

                ;
                // last_time holds the remaining seconds as text. When StringUtils reports it null
                // or empty, the timer starts at zero; otherwise "90" becomes 90,000 ms. Text that
                // is not a whole number makes parseLong throw.
                if (StringUtils.isNullOrEmpty(item.getLast_time())) {
                    ((CountdownView) helper.getView(R.id.tv_count_down)).start(0);
                } else {
                    ((CountdownView) helper.getView(R.id.tv_count_down)).start(Long.parseLong(item.getLast_time()) * 1000);
                }
                break;
            // Awaiting service shows the countdown container instead of the single timer, and
            // starts its countdown from last_service_time in seconds, scaled to milliseconds as a
            // long.
            case 2://待服务
                helper.setText(R.id.tv_status, getContext().getString(R.string.to_be_served))

                        .setVisible(R.id.ll_countdown_view, true)
                        .setGone(R.id.tv_finish_time, true)

                        .setGone(R.id.tv_count_down, true)
                        .setGone(R.id.tv_view_details, true)
                        .setTextColor(R.id.tv_immediate_evaluation, Color.parseColor("#666666"))

                        .setBackgroundResource(R.id.tv_immediate_evaluation, R.drawable.shape_gray_stroke)
                        .setText(R.id.tv_immediate_evaluation, getContext().getString(R.string.view_detail))


                        .setText(R.id.tv_service_name, getContext().getString(R.string.service_expert) + item.getName())

                ;
                ((CountdownView) helper.getView(R.id.countdown_view)).start(item.getLast_service_time() * 1000L);
                break;
            // Completed orders show the finish date line with completetime as it is, and a grey
            // view-details button.
            case 3://已完成
                helper.setText(R.id.tv_status, getContext().getString(R.string.completed))
                        .setVisible(R.id.tv_finish_time, true)
                        .setGone(R.id.ll_countdown_view, true)

                        .setGone(R.id.tv_count_down, true)
                        .setGone(R.id.tv_view_details, true)

                        .setTextColor(R.id.tv_immediate_evaluation, Color.parseColor("#666666"))

                        .setText(R.id.tv_finish_time, getContext().getString(R.string.service_completion_date) + item.getCompletetime())
                        .setBackgroundResource(R.id.tv_immediate_evaluation, R.drawable.shape_gray_stroke)
                        .setText(R.id.tv_immediate_evaluation, getContext().getString(R.string.view_detail))


                        .setText(R.id.tv_service_name, getContext().getString(R.string.service_expert) + item.getName())
                ;
                break;

            // Awaiting evaluation is the only status that shows the view-details link and gives
            // the action button a filled background, white text and the evaluate label.
            case 4://待评价
                helper.setText(R.id.tv_status, getContext().getString(R.string.evaluation))
                        .setVisible(R.id.tv_finish_time, true)
                        .setGone(R.id.tv_count_down, true)
                        .setGone(R.id.ll_countdown_view, true)

                        .setTextColor(R.id.tv_immediate_evaluation, Color.parseColor("#ffffff"))

                        .setText(R.id.tv_finish_time, getContext().getString(R.string.service_completion_date) + item.getCompletetime())
                        .setVisible(R.id.tv_view_details, true)
                        .setBackgroundResource(R.id.tv_immediate_evaluation, R.drawable.shape_login_btn)
                        .setText(R.id.tv_immediate_evaluation, getContext().getString(R.string.immediate_evaluation))


                        .setText(R.id.tv_service_name, getContext().getString(R.string.service_expert) + item.getName())
                ;
                break;

            // Cancelled rows set the finish line visible and then gone. The later call wins, so
            // the line stays hidden even though its text is still filled. The action button is
            // labelled delete.
            case 5://已取消
                helper.setText(R.id.tv_status, getContext().getString(R.string.cancelled))
                        .setVisible(R.id.tv_finish_time, true)
                        .setGone(R.id.ll_countdown_view, true)

                        .setGone(R.id.tv_count_down, true)
                        .setGone(R.id.tv_view_details, true)
                        .setGone(R.id.tv_finish_time, true)

                        .setTextColor(R.id.tv_immediate_evaluation, Color.parseColor("#666666"))
                        .setText(R.id.tv_finish_time, getContext().getString(R.string.service_completion_date) + item.getCompletetime())
                        .setBackgroundResource(R.id.tv_immediate_evaluation, R.drawable.shape_gray_stroke)
                        .setText(R.id.tv_immediate_evaluation, getContext().getString(R.string.delete))


                        .setText(R.id.tv_service_name, getContext().getString(R.string.service_expert) + item.getName())
                ;
                break;
            // Overdue unpaid looks like cancelled, with a hidden finish line and a delete button,
            // but it sets the status text from the resource id directly.
            case 7://逾期未支付
                helper.setText(R.id.tv_status, R.string.overdue_unpaid)

                        .setVisible(R.id.tv_finish_time, true)
                        .setGone(R.id.ll_countdown_view, true)

                        .setGone(R.id.tv_count_down, true)
                        .setGone(R.id.tv_view_details, true)
                        .setGone(R.id.tv_finish_time, true)
                        .setTextColor(R.id.tv_immediate_evaluation, Color.parseColor("#666666"))

                        .setText(R.id.tv_finish_time, getContext().getString(R.string.service_completion_date) + item.getCompletetime())
                        .setBackgroundResource(R.id.tv_immediate_evaluation, R.drawable.shape_gray_stroke)
                        .setText(R.id.tv_immediate_evaluation, getContext().getString(R.string.delete))


                        .setText(R.id.tv_service_name, getContext().getString(R.string.service_expert) + item.getName())
                ;
                break;

        }

    }
}
