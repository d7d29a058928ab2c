/*
 * Shows the details of a completed service order and lets the user start its evaluation. On start,
 * the order id and a points value come from the launching intent. A POST to the order-detail
 * endpoint then fills the views from the parsed bean, which is kept in orderDetail. The evaluation
 * button needs that bean and forwards its fields, plus the intent's points value, to the
 * evaluation screen, while the extra-charge button needs only the id. Any of three refresh events
 * from the event bus closes the screen.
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
import com.ixvera.anyoneuser.ui.home.activity.TheOrderReceiptActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.OrdeDetailsToBeConfirmedBean;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

public class EvaluationOrderDetailsActivity extends BaseActivity {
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
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_target_date)
    TextView tvTargetDate;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_reserve_persio)
    TextView tvReservePersio;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_add_an_extra_charge)
    TextView tvAddAnExtraCharge;
    @BindView(R.id.tv_immediate_evaluation)
    TextView tvImmediateEvaluation;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_icon)
    TextView tvOrderIcon;


    /**
     * Order id from the launching intent; it is sent as the id parameter of the detail request and
     * passed on to both follow-up screens.
     */
    private String order_id;
    /**
     * Parsed response of the detail request; it stays null until a successful response parses, so
     * any code that reads it must check first.
     */
    private OrdeDetailsToBeConfirmedBean orderDetail;
    /**
     * Points value taken from the intent, not from the response; it is only forwarded to the
     * evaluation screen.
     */
    private String integral;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_order_details;
    }

    @Override
    protected void initData() {
        // Both extras are read before onGetData runs, because the request body uses order_id; a
        // missing extra leaves the field null.
        order_id = getIntent().getStringExtra("order_id");
        integral = getIntent().getStringExtra("integral");
        initTitle(getString(R.string.my_order_service));
        centerTitle.setSelected(true);
        onGetData();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Registers for the event bus so that onReceiveEvent can close this screen when a refresh
        // event arrives.
        return true;
    }

    /**
     * Shows a loading dialog, posts the order id to the detail endpoint and fills the views in
     * onSuccess; each of the three callbacks dismisses the dialog.
     */
    private void onGetData() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DETAIL)
                .addParam("id", order_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Dismissed before parsing, so the dialog also goes away when the body
                        // does not parse and the method returns early.
                        iosLoadDialog.dismiss();
                        orderDetail = JSONUtils.jsonString2Bean(data, OrdeDetailsToBeConfirmedBean.class);

                        // On an unparseable body the views keep their layout text and orderDetail
                        // stays null, which keeps the evaluation button inert.
                        if (orderDetail == null) {
                            return;
                        }
                        String language = SpUserUtils.getString(mContext, "language");
                        // Only the values cht and en set the thank-you text with the points from
                        // the response; any other language leaves the text from the layout.
                        if (language.toString().equals("cht")) {
                            tvOrderIntroceDetail.setText("謝謝你使用Anyone，立即為該次服務評價，完成後你可獲得" + orderDetail.getIntegral() + "積分的消費回贈");
                        } else if (language.toString().equals("en")) {
                            tvOrderIntroceDetail.setText("Thank you for using Anyone, please review this service, You can get "
                                    + orderDetail.getIntegral() + " rewards points rebate after completion.");
                        }

                        //订单编号
                        tvOrderNumber.setText(getString(R.string.order_reference) + orderDetail.getOrder_no());
                        // Finish time arrives as a seconds string and is multiplied by 1000 to get
                        // milliseconds, e.g. 1600000000 becomes 1600000000000; a null or
                        // non-numeric value makes Long.parseLong throw.
                        tvTargetDate.setText(getString(R.string.date_of_completion) + TimerUtil.stampToDate02(Long.parseLong(orderDetail.getFinish_time()) * 1000L));
                        //服务名称
                        tvTitleName.setText(orderDetail.getService_name());
                        tvReservePersio.setText(getString(R.string.booker) + orderDetail.getScheduled_name() );
                        //服务图片
                        ImageUtils.getPic(orderDetail.getImages(), rivServiceImg, mContext, R.mipmap.default_pic);

                        // Service type 1 shows the single-service badge and type 2 the
                        // ticket-package badge; in every case the sub-service name goes into the
                        // type field.
                        if ("1".equals(orderDetail.getService_type())) {
                            tvOrderIcon.setBackgroundResource(R.drawable.shape_single_bg);
                            tvOrderIcon.setText(getString(R.string.once));
                            tvOrderType.setText(orderDetail.getService_son_name());
                        } else if ("2".equals(orderDetail.getService_type())) {
                            orderDetail.getService_son_name();
                            tvOrderIcon.setBackgroundResource(R.drawable.shape_titckt_bg);
                            tvOrderIcon.setText(getString(R.string.ticket_package));
                            tvOrderType.setText(orderDetail.getService_son_name());
                        } else {
                            // Any other type leaves the badge view with its layout background and
                            // text.
                            tvOrderType.setText(orderDetail.getService_son_name());
                        }
                        // The price is formatted by ConvertUtil.setDouble and shown with an HK$
                        // prefix.
                        tvPayMoney.setText("HK$" + ConvertUtil.setDouble(orderDetail.getPay_price()));
                    }

                    @Override
                    public void onError(int code, String msg) {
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


    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // Each of these three event types closes the screen; other types are handled only by the
        // superclass.
        switch (event.getType()) {
            case HandlerCode.REFRESH_ORDER:
            case HandlerCode.REFRESH_COMMENT_OPRDER01:
            case HandlerCode.REFRESH_COMMENT_OPRDER02:
                finish();
                break;
        }
    }

    @OnClick({R.id.img_back, R.id.rl_back, R.id.tv_add_an_extra_charge, R.id.tv_immediate_evaluation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.rl_back:
                finish();
                break;
            // Opens the receipt screen with only the order id, so it works even before the detail
            // response arrives.
            case R.id.tv_add_an_extra_charge:
                Bundle bundleTicket = new Bundle();
                bundleTicket.putString("order_id", order_id);
                App.openActivity(mContext, TheOrderReceiptActivity.class, bundleTicket);
                break;
            case R.id.tv_immediate_evaluation:
                // Ignores the tap until the detail response has parsed, since every extra below
                // reads orderDetail.
                if (orderDetail == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                bundle.putString("type", "1");
                bundle.putString("service_img", orderDetail.getImages());
                bundle.putString("service_name", orderDetail.getService_name());
                bundle.putString("service_cate_name", orderDetail.getService_son_name());
                bundle.putString("expert_name", orderDetail.getName());
                bundle.putString("service_type", orderDetail.getService_type());
                bundle.putString("order_no", orderDetail.getOrder_no());
                bundle.putString("commnet_status", "commnet_status1");
                // The points value forwarded here is the intent extra, not
                // orderDetail.getIntegral() as shown in the thank-you text.
                bundle.putString("integral", integral);
                // Uses the same seconds-to-milliseconds conversion as the completion date view and
                // passes the result on as the formatted string.
                bundle.putString("finish_data", TimerUtil.stampToDate02(Long.parseLong(orderDetail.getFinish_time()) * 1000L));
                App.openActivity(mContext, ServiceEvaluateActivity.class, bundle);
                break;

        }
    }

}
