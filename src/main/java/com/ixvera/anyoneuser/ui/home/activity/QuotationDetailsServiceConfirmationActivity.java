/*
 * Shows a quotation for a service order and lets the user confirm that the service is complete.
 * initData reads order_id and service_id from the launching intent and calls onGetData. onGetData
 * posts order_id to the offer-order endpoint, fills the text views from the parsed bean and opens
 * a centred confirmation popup. Choosing ok in that popup runs onConfirm, which posts service_id
 * to the complete-service endpoint and, on success, opens the evaluation screen with details from
 * orderDetail and closes this screen. orderDetail is the state the two requests share, and
 * onConfirm can only run after onGetData has stored a non-null value, because the popup is created
 * only then.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.ConfirmationPromptBoxPopu;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ServiceQuoteToEvaluateOrderDetailsActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.NoPhoneFoDetailsOfPendingOrderBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

/**
 * 报价详情--服务确认 用户
 */

public class QuotationDetailsServiceConfirmationActivity extends BaseActivity {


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
    @BindView(R.id.tv_order_introce)
    TextView tvOrderIntroce;
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_inquirer)
    TextView tvInquirer;
    @BindView(R.id.tv_date_of_service_required)
    TextView tvDateOfServiceRequired;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_service_region)
    TextView tvServiceRegion;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_offer_details)
    TextView tvOfferDetails;
    /**
     * Order id from the intent extra "order_id"; it is sent to the offer-order endpoint and
     * forwarded to the evaluation screen.
     */
    private String order_id;
    /**
     * Service id from the intent extra "service_id"; it is used only as the "id" parameter of the
     * completion request.
     */
    private String service_id;
    /**
     * Parsed response of onGetData, assigned in its success callback and read again by onConfirm
     * to build the next screen's bundle.
     */
    private NoPhoneFoDetailsOfPendingOrderBean orderDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quotation_details_service_confirmation;
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.my_jop_sevice_baojia));
        // The ids must be read before onGetData runs, because its request takes order_id from this
        // field; a missing extra leaves the field null.
        order_id = getIntent().getStringExtra("order_id");
        service_id = getIntent().getStringExtra("service_id");
        onGetData();
        // The right title closes the screen without confirming anything.
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void onGetData() {
        // Each request creates its own loading dialog, and every one of the three callbacks
        // dismisses it.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_OFFERORDER)
                .addParam("order_id", order_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        iosLoadDialog.dismiss();
                        // If parsing yields null, nothing is filled in and no popup appears, so
                        // the user cannot confirm from this screen.
                        orderDetail = JSONUtils.jsonString2Bean(json, NoPhoneFoDetailsOfPendingOrderBean.class);
                        if (orderDetail != null) {
                            // The name from getUseinfo is used for the greeting and is also handed
                            // to the confirmation popup.
                            tvOrderIntroce.setText(orderDetail.getUseinfo().getName() + getString(R.string.shalom));
                            tvOrderIntroceDetail.setText(R.string.quotation_are_as_follows);
                            tvOrderNumber.setText(getString(R.string.order_reference) + orderDetail.getOrder().getOrder_num());
                            tvDate.setText(getString(R.string.offer_date) + orderDetail.getOrder().getOffer_time());
                            tvTitleName.setText(orderDetail.getOrder().getService_name());
                            // The inquirer shown is the locally stored user name, not a value from
                            // the response.
                            tvInquirer.setText(getString(R.string.inquirer) + App.mPreferenceProvider.getUserName());
                            tvDateOfServiceRequired.setText(getString(R.string.service_required_date) + orderDetail.getOrder().getUser_time());
                            // A service_addr of exactly "1" is shown as the home label, for
                            // example service location + home string; any other value is shown as
                            // the raw address text.
                            if (orderDetail.getOrder().getService_addr().equals("1")) {
                                tvServiceLocation.setText(getString(R.string.service_location) + getString(R.string.home));
                            } else {
                                tvServiceLocation.setText(getString(R.string.service_location) + orderDetail.getOrder().getService_addr());
                            }
                            tvServiceRegion.setText(getString(R.string.service_area) + orderDetail.getOrder().getService_area());
                            ImageUtils.getPic(orderDetail.getOrder().getImage(), rivServiceImg, mContext, R.mipmap.default_ava);
                            //是否确定同意提示框
                            ConfirmationPromptBoxPopu promptBoxPopu=new ConfirmationPromptBoxPopu(mContext,orderDetail.getUseinfo().getName());
                            // ok only starts the completion request and leaves the popup open;
                            // cancel just dismisses it and leaves the screen as loaded.
                            promptBoxPopu.setOnMyClikLisner(new ConfirmationPromptBoxPopu.OnMyClikLisner() {
                                @Override
                                public void ok() {
                                    onConfirm();
                                }

                                @Override
                                public void cansel() {
                                    promptBoxPopu.dismiss();
                                }
                            });
                            // The popup appears as soon as the data loads, without any further tap
                            // from the user.
                            promptBoxPopu.setPopupGravity(Gravity.CENTER).showPopupWindow();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The server's own message is shown for error responses.
                        toast(message);
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network or IO failures get a generic server-exception message instead.
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();
                    }
                });
    }

    /**
     * 用户
     * 默认完成，完成服务
     */

    private void onConfirm() {
        // Reads orderDetail in its success path, which is safe only because this method is
        // reachable solely from the popup built after a non-null parse.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_COMPLETE_SERVICE)
                .addParam("id", service_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String json, String message) {
                        iosLoadDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", "" + order_id);
                        // These values come from the order loaded earlier, not from the completion
                        // response, which is ignored.
                        bundle.putString("service_img", orderDetail.getOrder().getImage());
                        bundle.putString("service_name", orderDetail.getOrder().getService_name());
                        // The name from getUseinfo is passed under the key expert_name.
                        bundle.putString("expert_name", orderDetail.getUseinfo().getName());
                        bundle.putString("order_no", orderDetail.getOrder().getOrder_num());
                        // The next screen is opened first and this one finished after it, so going
                        // back does not return to an order that is already confirmed.
                        App.openActivity(mContext, ServiceQuoteToEvaluateOrderDetailsActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();
                    }
                });
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Dark status-bar icons are requested to stay visible against the white status-bar colour
        // returned below.
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }


}
