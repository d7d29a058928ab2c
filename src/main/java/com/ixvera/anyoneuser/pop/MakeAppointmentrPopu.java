/*
 * Shows a dimmed-backdrop popup listing the rows of a to-be-paid emergency service record, where
 * the user picks one row and books it before a countdown runs out. The constructor inflates the
 * layout, sizes the window and fills the adapter from the record. The shared selection strings
 * always hold the values of the single checked row. The booking button reads those strings and
 * opens the payment page. Running out of time or tapping back dismisses the popup and finishes the
 * host activity. setData swaps in a new record and clears the selection.
 */
package com.ixvera.anyoneuser.pop;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.pop.bean.MakeAppointmentrBean;
import com.ixvera.anyoneuser.ui.home.activity.ServicEvaluationActivity;
import com.ixvera.anyoneuser.ui.home.adapter.MakeAppointmentrAdapter;
import com.ixvera.anyoneuser.ui.mine.activity.UrgentThePaymentPageActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ExpertHomePageActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.DetailsOfEmergencyServicesToBePaidBean;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.easeui.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

public class MakeAppointmentrPopu extends PopupWindow {
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.tv_booking_and_payment)
    TextView tvBookingAndPayment;
    @BindView(R.id.countdown_view)
    CountdownView countdownView;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_policy_and_disclaimer)
    TextView tvPolicyAndDisclaimer;
    @BindView(R.id.tv_policy_tips_jinji04)
    TextView tvPolicyTipsJinji04;
    /**
     * Host activity used to inflate the layout, measure the width, dim the window and open pages;
     * back and countdown end also finish it.
     */
    private Activity mContext;
    public MakeAppointmentrAdapter makeAppointmentrAdapter;
    private List<MakeAppointmentrBean> appointmentrBeans = new ArrayList<>();
    /**
     * order_no, order_id, service_id and serviceType are set together from the checked row and
     * cleared together on uncheck or setData, so booking can read them as one consistent choice.
     */
    private String order_no = "";
    private String order_id;
    private String service_id = "";
    private String serviceType = "";
    private DetailsOfEmergencyServicesToBePaidBean toBePaidBean;
    private String mServiceId;

    public MakeAppointmentrPopu(Activity context, DetailsOfEmergencyServicesToBePaidBean detailsOfEmergencyServicesToBePaidBean, String serviceId) {
        mContext = context;
        toBePaidBean = detailsOfEmergencyServicesToBePaidBean;
        mServiceId = serviceId;
        initViews();
    }

    /**
     * Clears the selection before replacing the rows so booking cannot use a row from the old
     * list; needs the adapter made in initViews, and leaves the countdown and policy text as first
     * set.
     */
    public void setData(DetailsOfEmergencyServicesToBePaidBean data) {
        order_no = "";
        order_id = "";
        service_id = "";
        serviceType = "";
        toBePaidBean = data;
        makeAppointmentrAdapter.setNewInstance(data.getOrderinfo());
    }

    private void initViews() {
        // Inflated with no parent, so the window size comes from the setWidth and setHeight calls
        // below rather than the layout root.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.make_an_appointment_popu_item, null);
        ButterKnife.bind(this, contentView);
        //设置PopupWindow的View
        this.setContentView(contentView);
        // 设置弹出窗体显示时的动画
        this.setAnimationStyle(R.style.popwindow_anim_style);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        //设置PopupWindow的宽度
        int ww = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // Multiplies before dividing so integer math keeps precision: a 1080 px display gives 9720
        // / 10 = 972 px.
        this.setWidth(ww * 9 / 10);
        //设置PopupWindow的高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击空白处不隐藏
        this.setOutsideTouchable(false);

        // Must run before the policy check below, since it creates the adapter and loads the rows
        // that check reads.
        initdatats();
        // The first row's service_type picks the text: 2 shows the cancellation policy and the
        // extra tip, any other value shows the privacy policy and hides the tip; an empty list
        // leaves both as the layout has them.
        if (toBePaidBean != null && toBePaidBean.getOrderinfo().size() > 0) {
            if (2 == toBePaidBean.getOrderinfo().get(0).getService_type()) {
                tvPolicyAndDisclaimer.setText(R.string.cancellation_policy_and_disclaimer);
                tvPolicyTipsJinji04.setVisibility(View.VISIBLE);
            } else {
                tvPolicyAndDisclaimer.setText(R.string.privacy_policy);
                tvPolicyTipsJinji04.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Creates the adapter that setData and the click handlers rely on, then loads data and wires
     * the back and booking buttons.
     */
    private void initdatats() {
        rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        makeAppointmentrAdapter = new MakeAppointmentrAdapter();
        rlvList.setAdapter(makeAppointmentrAdapter);
        onGetData();

        tvBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                // Back ends the whole flow, not just the popup.
                mContext.finish();
            }
        });
        tvBookingAndPayment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing checked means these are empty, so the user is told to pick an expert and
                // nothing opens.
                if (StringUtils.isNullOrEmpty(order_no) || StringUtils.isNullOrEmpty(order_id) || StringUtils.isNullOrEmpty(service_id)) {
                    ToastUtils.show(mContext, mContext.getString(R.string.please_choose_one_of_the_experts));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("order_no", order_no);
                bundle.putString("order_id", order_id);
                bundle.putString("pay_type", "2");
                // Safe to parse here because serviceType was filled from the same row click that
                // filled the three strings checked above.
                bundle.putInt("serviceType", Integer.parseInt(serviceType));
                bundle.putString("direct_purchase", "");
                bundle.putString("service_id", service_id);
                App.openActivity(mContext, UrgentThePaymentPageActivity.class, bundle);
                // Both events go out before the popup closes; unlike back, the host activity is
                // not finished here.
                EventBusUtils.post(new MessageEvent<Integer>(HandlerCode.CLOSE_WATIE_MAP));
                EventBusUtils.post(new MessageEvent<Integer>(HandlerCode.MAIN_MESSAGE_TAB));
                dismiss();

            }
        });

    }

    private void onGetData() {
        makeAppointmentrAdapter.setNewInstance(toBePaidBean.getOrderinfo());


        // The last time value is multiplied into milliseconds for the countdown; for example 300
        // becomes 300000, a five-minute timer.
        countdownView.start(toBePaidBean.getLast_time() * 1000);
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // Time running out closes the popup and the host activity, the same as back.
                dismiss();
                mContext.finish();
            }
        });
        makeAppointmentrAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current list, so after setData it refers to
                // the new rows.
                DetailsOfEmergencyServicesToBePaidBean.OrderinfoBean orderinfoBean = (DetailsOfEmergencyServicesToBePaidBean.OrderinfoBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_root_view:
                        // Tapping a checked item unchecks it and clears the choice. Tapping an
                        // unchecked item checks only it and records it as the choice for booking.
                        if (orderinfoBean.isChecked()) {
                            orderinfoBean.setChecked(false);
                            order_no = order_id = serviceType = service_id = "";
                        } else {
                            for (DetailsOfEmergencyServicesToBePaidBean.OrderinfoBean item : makeAppointmentrAdapter.getData()) {
                                item.setChecked(false);
                            }
                            orderinfoBean.setChecked(true);
                            order_no = orderinfoBean.getOrder_id();
                            order_id = orderinfoBean.getId() + "";
                            serviceType = orderinfoBean.getService_type() + "";
                            service_id = orderinfoBean.getUrgent_id() + "";
                        }
                        // Redraws every row, since checking one may have unchecked another
                        // elsewhere in the list.
                        makeAppointmentrAdapter.notifyDataSetChanged();

                        break;
                    // Tapping the avatar opens the expert page with the row's service type and
                    // user id, both as strings.
                    case R.id.riv_mine_header:
                        Bundle bundle = new Bundle();
                        bundle.putString("service_type", "" + orderinfoBean.getService_type());
                        bundle.putString("user_id", "" + orderinfoBean.getUser_id());//跳转专家个人首页
                        App.openActivity(mContext, ExpertHomePageActivity.class, bundle);
                        break;
                    case R.id.tv_see_the_evaluation:
                        // Service types 1, 2 and 3 each open the evaluation page with type set to
                        // the same number; any other type does nothing.
                        if (orderinfoBean.getService_type() == 1) {
                            Bundle bundlefinish = new Bundle();
                            bundlefinish.putString("service_id", orderinfoBean.getService_id() + "");
                            bundlefinish.putString("service_type", orderinfoBean.getService_type() + "");
                            bundlefinish.putString("type", "1");
                            bundlefinish.putString("user_id", orderinfoBean.getUser_id() + "");
                            App.openActivity(mContext, ServicEvaluationActivity.class, bundlefinish);
                        } else if (orderinfoBean.getService_type() == 2) {
                            Bundle bundlefinish = new Bundle();
                            bundlefinish.putString("service_id", orderinfoBean.getService_id() + "");
                            bundlefinish.putString("service_type", orderinfoBean.getService_type() + "");
                            bundlefinish.putString("type", "2");
                            bundlefinish.putString("user_id", orderinfoBean.getUser_id() + "");
                            App.openActivity(mContext, ServicEvaluationActivity.class, bundlefinish);

                        } else if (orderinfoBean.getService_type() == 3) {
                            Bundle bundlefinish = new Bundle();
                            bundlefinish.putString("user_id", orderinfoBean.getUser_id() + "");
                            bundlefinish.putString("service_id", orderinfoBean.getService_id() + "");
                            bundlefinish.putString("service_type", orderinfoBean.getService_type() + "");
                            bundlefinish.putString("type", "3");
                            App.openActivity(mContext, ServicEvaluationActivity.class, bundlefinish);
                        }

                        break;

                }
            }
        });

    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims the host window to 70% while the popup is shown; the dismiss override below undoes
        // this.
        final WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = 0.7f;
        mContext.getWindow().setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        // Every close path goes through here, so the host window always gets full opacity back.
        super.dismiss();
        final WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = 1f;
        mContext.getWindow().setAttributes(attributes);
    }
}
