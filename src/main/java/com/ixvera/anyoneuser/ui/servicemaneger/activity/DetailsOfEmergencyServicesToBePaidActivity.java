/*
 * Shows the pending-payment details of an emergency service request. It reads a service id and a
 * type from the launching intent, posts the id to one of three endpoints chosen by that type, and
 * fills an order list and a payment countdown from the reply. The first order starts checked, and
 * its ids are copied into order_no, order_id, serviceType and mServiceId; tapping another row
 * moves the check and those fields with it. The bottom buttons either cancel the request after a
 * confirm popup, then broadcast a refresh event and close, or pass the checked order's fields to
 * the payment page and close. Neither button acts until a reply has set orderDetai.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.home.activity.ServicEvaluationActivity;
import com.ixvera.anyoneuser.ui.mine.activity.UrgentThePaymentPageActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.DetailsOfEmergencyServicesToBePaidAdapter;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.DetailsOfEmergencyServicesToBePaidBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.easeui.utils.EventBusUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DetailsOfEmergencyServicesToBePaidActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.rlv_emergency_services)
    RecyclerView rlvEmergencyServices;
    @BindView(R.id.tv_cancellation_of_request)
    TextView tvCancellationOfRequest;
    @BindView(R.id.tv_cancel_the_policy)
    TextView tvCancelThePolicy;
    @BindView(R.id.tv_payment_time_remaining)
    CountdownView tvPaymentTimeRemaining;
    @BindView(R.id.tv_look_for_other_expert_quotes)
    TextView tvLookForOtherExpertQuotes;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.ll_payment_time_remaining)
    LinearLayout llPaymentTimeRemaining;
    private List<String> strings = new ArrayList<>();
    private DetailsOfEmergencyServicesToBePaidAdapter toBePaidAdapter;
    /**
     * Id from the intent, sent as the service_id parameter by both the detail fetch and the cancel
     * request.
     */
    private String service_id;
    /**
     * Selects the endpoint in onGetData (1, 2 or 3); the intent extra defaults to 0 when absent.
     */
    private int type;
    /**
     * Parsed reply; it stays null until a successful fetch, and the bottom buttons return early
     * while it is null.
     */
    private DetailsOfEmergencyServicesToBePaidBean orderDetai;
    /**
     * These four fields hold the checked order's values as strings; they are empty until the first
     * reply and are rewritten whenever the check moves.
     */
    private String order_no = "";
    private String order_id = "";
    private String serviceType = "";
    private String mServiceId = "";

    @Override
    protected void initData() {
        service_id = getIntent().getStringExtra("service_id");
        type = getIntent().getIntExtra("type", 0);
        rlvEmergencyServices.setLayoutManager(new LinearLayoutManager(mContext));
        toBePaidAdapter = new DetailsOfEmergencyServicesToBePaidAdapter();
        rlvEmergencyServices.setAdapter(toBePaidAdapter);
        initTitle(getString(R.string.emergency_service));
        // The request is asynchronous, so the list, countdown and payment fields are filled later
        // in the success callback.
        onGetData();
        toBePaidAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is the OrderinfoBean list given to setNewInstance, so the
                // cast matches the row at the clicked position.
                DetailsOfEmergencyServicesToBePaidBean.OrderinfoBean item = (DetailsOfEmergencyServicesToBePaidBean.OrderinfoBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // The avatar opens the expert's home page, passing service_type and user_id
                    // converted to strings.
                    case R.id.riv_header:
                        Bundle bundle = new Bundle();
                        bundle.putString("service_type", item.getService_type() + "");
                        bundle.putString("user_id", item.getUser_id() + "");
                        App.openActivity(mContext, ExpertHomePageActivity.class, bundle);
                        break;
                    // Tapping a row makes it the only checked row and copies its ids into the
                    // payment fields; tapping the checked row leaves it checked.
                    case R.id.rl_layout:
                        if (item.isChecked()) {
                            break;
                        } else {
                            // Every row is cleared first so that exactly one row stays checked
                            // after the tap.
                            for (Object other : adapter.getData()) {
                                ((DetailsOfEmergencyServicesToBePaidBean.OrderinfoBean) other).setChecked(false);
                            }
                            item.setChecked(true);
                            order_no = item.getOrder_id();
                            // order_no takes the order's getOrder_id value, while order_id takes
                            // the numeric id as text, for example id 57 becomes "57".
                            order_id = "" + item.getId();
                            serviceType = "" + item.getService_type();
                            mServiceId = "" + item.getUrgent_id();
                        }
                        // A full refresh is needed because the check flags changed on several
                        // rows, not only the tapped one.
                        toBePaidAdapter.notifyDataSetChanged();
                        break;
                    // Opens the evaluation screen with a "type" extra equal to the service type as
                    // text ("1", "2" or "3"); any other service type opens nothing.
                    case R.id.tv_look_comment:
                        if (item.getService_type() == 1) {
                            Bundle lookcCestricsBundle = new Bundle();
                            lookcCestricsBundle.putString("service_id", item.getService_id() + "");
                            lookcCestricsBundle.putString("service_type", item.getService_type() + "");
                            lookcCestricsBundle.putString("type", "1");
                            lookcCestricsBundle.putString("user_id", item.getUser_id() + "");
                            App.openActivity(mContext, ServicEvaluationActivity.class, lookcCestricsBundle);
                        }else if (item.getService_type() == 2){
                            Bundle lookcCestricsBundle = new Bundle();
                            lookcCestricsBundle.putString("service_id", item.getService_id() + "");
                            lookcCestricsBundle.putString("service_type", item.getService_type() + "");
                            lookcCestricsBundle.putString("type", "2");
                            lookcCestricsBundle.putString("user_id", item.getUser_id() + "");
                            App.openActivity(mContext, ServicEvaluationActivity.class, lookcCestricsBundle);
                        } else if (item.getService_type() == 3) {
                            Bundle lookcCestricsBundle = new Bundle();
                            lookcCestricsBundle.putString("user_id", item.getUser_id() + "");
                            lookcCestricsBundle.putString("service_id", item.getService_id() + "");
                            lookcCestricsBundle.putString("service_type", item.getService_type() + "");
                            lookcCestricsBundle.putString("type", "3");
                            App.openActivity(mContext, ServicEvaluationActivity.class, lookcCestricsBundle);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Shows a loading dialog, posts service_id to the URL picked by type, and on success parses
     * the reply into orderDetai before updating the list, the countdown and the payment fields.
     */
    private void onGetData() {

        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (type == 1) {
            builder.url(NetUrlUtils.GET_SERVICEORDER);
        } else if (type == 2) {
            builder.url(NetUrlUtils.GETSERVICEORDER_DRIVER);
        } else if (type == 3) {
            builder.url(NetUrlUtils.GETSERVICEORDER);
        }
        builder.addParam("service_id", service_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The dialog is dismissed on every callback path, whether success, error
                        // or failure.
                        iosLoadDialog.dismiss();
                        orderDetai = JSONUtils.jsonString2Bean(data, DetailsOfEmergencyServicesToBePaidBean.class);
                        if (orderDetai != null) {
                            // Only index 0 is checked, so with three orders only the first shows
                            // as selected.
                            for (int i = 0; i < orderDetai.getOrderinfo().size(); i++) {
                                if (i == 0) {
                                    orderDetai.getOrderinfo().get(i).setChecked(true);
                                }
                            }
                            toBePaidAdapter.setNewInstance(orderDetai.getOrderinfo());
                            // CountdownView.start takes milliseconds, so last_time is treated as
                            // seconds; 900 becomes 900000 ms, which is 15 minutes.
                            tvPaymentTimeRemaining.start(orderDetai.getLast_time() * 1000);
                            // These assignments match the rl_layout tap branch, so the payment
                            // fields agree with the pre-checked first row.
                            order_no = orderDetai.getOrderinfo().get(0).getOrder_id();
                            order_id = "" + orderDetai.getOrderinfo().get(0).getId();
                            serviceType = "" + orderDetai.getOrderinfo().get(0).getService_type();
                            mServiceId = "" + orderDetai.getOrderinfo().get(0).getUrgent_id();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error reply shows the server's message text.
                        toast(msg);
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure shows a generic server-exception string instead.
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();
                    }
                });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_of_emergency_services_to_be_paid;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }


    /**
     * Bound to these four views through the generated ViewBinding class, which wraps each click in
     * a debouncing listener.
     */
    @OnClick({R.id.img_back, R.id.rl_back, R.id.tv_cancellation_of_request, R.id.tv_look_for_other_expert_quotes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancellation_of_request:
                if (orderDetai == null) {
                    break;
                }
                //取消请求
                OkBouncedPopu okBouncedPopu = new OkBouncedPopu(mContext, getString(R.string.cancel_the_sending));
                // The popup is centred over the window's decor view; the cancel request is sent
                // only from its confirm callback.
                okBouncedPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                okBouncedPopu.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                    @Override
                    public void onConfirm() {
                        okBouncedPopu.dismiss();
                        // The popup is dismissed before the request starts, so the loading dialog
                        // is not stacked under it.
                        canselRequest();
                    }
                });
                break;
            case R.id.tv_look_for_other_expert_quotes:
                if (orderDetai == null) {
                    break;
                }
                //查看其他专家报价
                Bundle bundle = new Bundle();
                // The payment page receives the checked row's fields with pay_type fixed at "2";
                // serviceType is parsed back to an int for the bundle.
                bundle.putString("order_no", order_no);
                bundle.putString("order_id", order_id);
                bundle.putString("pay_type", "2");
                bundle.putInt("serviceType", Integer.parseInt(serviceType));
                bundle.putString("service_id", mServiceId);
                App.openActivity(mContext, UrgentThePaymentPageActivity.class, bundle);
                // Finishing here means going back from the payment page does not return to this
                // screen.
                finish();
                break;
        }
    }

    /**
     * Posts service_id together with the service type of the first order in the list, whichever
     * row is checked.
     */
    private void canselRequest() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCELORDER)
                .addParam("service_id", service_id)
                .addParam("service_type", orderDetai.getOrderinfo().get(0).getService_type())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        // REFRESH_ORDER is posted before finish() so that subscribers reload their
                        // order lists after the cancel.
                        EventBusUtils.post(new MessageEvent(HandlerCode.REFRESH_ORDER));
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error or failure the screen stays open, so the user can try the
                        // cancel again.
                        toast(msg);
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();
                    }
                });
    }
}
