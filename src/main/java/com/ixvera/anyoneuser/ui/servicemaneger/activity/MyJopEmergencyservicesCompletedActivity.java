/*
 * Screen for a finished emergency-service order. On start it reads order details from the
 * launching intent, posts order_id to WAITE_VALUATION, and fills the views from the parsed
 * response. Its type, completion time, cost and expert name, avatar and score come from the
 * response, while the order number comes from the intent. The evaluation button passes intent
 * values plus the response's expert score to ServiceEvaluateActivity; the receipt button opens
 * EmergencyTheOrderReceiptActivity with the order id. Both buttons do nothing until the response
 * has been parsed, and a REFRESH_COMMENT_OPRDER event closes the screen.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.activity.EmergencyTheOrderReceiptActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.MyJopEmergencyservicesCompletedBean;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

/**
 * 紧急
 */
public class MyJopEmergencyservicesCompletedActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.riv_mine_header)
    RoundedImageView rivMineHeader;
    @BindView(R.id.tv_inquirer)
    TextView tvInquirer;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_title)
    TextView tvOrdertitle;
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.tv_check_the_order_receipt)
    TextView tvCheckTheOrderReceipt;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_immediate_evaluation)
    TextView tvImmediateEvaluation;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_estimated_service_date)
    TextView tvEstimatedServiceDate;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    /**
     * Stays null until a successful response parses; the button handlers check it so nothing is
     * opened before the data arrives.
     */
    private MyJopEmergencyservicesCompletedBean orderDetaiBean;
    private String order_id;
    private String type;
    /**
     * These "" defaults are replaced in initData by getStringExtra, which yields null for any
     * extra the caller did not put in the intent.
     */
    private String service_img = "";
    private String service_name = "";
    private String expert_name = "";
    private String order_no = "";
    private String finish_data = "";
    private String integral;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_jop_emergencyservices_completed;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // REFRESH_COMMENT_OPRDER closes this screen; it is compared against the event type, and
        // any other event type is ignored here.
        if (event.getType() == HandlerCode.REFRESH_COMMENT_OPRDER) {
            finish();
        }
    }

    @Override
    protected void initData() {
        // All extras are read before onGetData runs, because the request needs order_id and the
        // response handler uses order_no.
        order_id = getIntent().getStringExtra("order_id");
        service_img = getIntent().getStringExtra("service_img");
        service_name = getIntent().getStringExtra("service_name");
        expert_name = getIntent().getStringExtra("expert_name");
        order_no = getIntent().getStringExtra("order_no");
        finish_data = getIntent().getStringExtra("finish_data");
        integral = getIntent().getStringExtra("integral");
        initTitle(getString(R.string.emergency_service));
        // The greeting joins the stored user name with the localized hello text.
        tvOrdertitle.setText(App.mPreferenceProvider.getUserName() + getString(R.string.hello));
        onGetData();
    }

    private void onGetData() {
        //待评价
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.WAITE_VALUATION)
                .addParam("order_id", order_id)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                // When parsing yields null the views are left unchanged, and orderDetaiBean stays
                // null so both buttons stay inactive.
                orderDetaiBean = JSONUtils.jsonString2Bean(data, MyJopEmergencyservicesCompletedBean.class);
                if (orderDetaiBean != null) {
                    // Service type codes "1", "2" and "3" choose the label; any other code leaves
                    // type at its previous value, null on the first load.
                    if (orderDetaiBean.getOrder().getService_type().equals("1")) {
                        type = getString(R.string.trailer01);
                    } else if (orderDetaiBean.getOrder().getService_type().equals("2")) {
                        type = getString(R.string.drive01);
                    } else if (orderDetaiBean.getOrder().getService_type().equals("3")) {
                        type = getString(R.string.unlock01);
                    }
                    // The chosen label is shown in square brackets inside the thank-you sentence
                    // and again as the title.
                    tvOrderIntroceDetail.setText(getString(R.string.thank_you_for_using_anyone) + "[" + type + "]，" + getString(R.string.leave_comments_for_experts_who_have_completed_the_service));
                    tvTitleName.setText(type);
                    // The order number shown here is the one passed in the intent, not one from
                    // the response.
                    tvInquirer.setText(getString(R.string.order_number)+"\n" + order_no);
                    // completetime is taken as seconds and multiplied by 1000 for the millisecond
                    // timestamp that stampToDate02 expects, so 90 becomes 90000.
                    tvEstimatedServiceDate.setText(getString(R.string.date_of_completion)+ TimerUtil.stampToDate02(Long.parseLong(orderDetaiBean.getOrder().getCompletetime()) * 1000));
                    tvServiceLocation.setText(getString(R.string.specialist) + orderDetaiBean.getUserinfo().getName());
                    // The cost is formatted through ConvertUtil.setDouble and given an HK$ prefix.
                    tvPayMoney.setText("HK$" + ConvertUtil.setDouble(orderDetaiBean.getOrder().getCost()));
                    ImageUtils.getPic(orderDetaiBean.getUserinfo().getAvatar(), rivMineHeader, mContext, R.mipmap.default_pic);
                    // Concatenating with "" turns the score into the text that setText receives.
                    tvScore.setText("" + orderDetaiBean.getUserinfo().getScore());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The server's message is shown as a toast, and the views keep their current
                // content.
                toast(msg);
                iosLoadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures show a generic server-exception message instead of the
                // exception text.
                toast(getString(R.string.server_exception));
                iosLoadDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_immediate_evaluation, R.id.tv_check_the_order_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_immediate_evaluation://立即评价
                if (orderDetaiBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", order_id);
                    // The evaluation screen receives the fixed type value "4" together with the
                    // order values read from this screen's intent.
                    bundle.putString("type", "4");
                    bundle.putString("service_img", service_img);
                    bundle.putString("service_name", service_name);
                    bundle.putString("expert_name", expert_name);
                    // The score is the only value taken from the response; the other extras are
                    // passed on as received, so any that were missing go on as null.
                    bundle.putString("score", orderDetaiBean.getUserinfo().getScore() + "");
                    bundle.putString("order_no", order_no);
                    bundle.putString("finish_data", finish_data);
                    bundle.putString("commnet_status", "commnet_status");
                    bundle.putString("integral", integral);
                    App.openActivity(mContext, ServiceEvaluateActivity.class, bundle);
                }
                break;
            case R.id.tv_check_the_order_receipt://订单收据
                if (orderDetaiBean != null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("order_id", order_id);
                    // The receipt screen gets only order_id and the fixed type "1".
                    bundle1.putString("type", "1");
                    App.openActivity(mContext, EmergencyTheOrderReceiptActivity.class, bundle1);
                }

                break;
        }
    }
}
