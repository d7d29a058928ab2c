/*
 * Shows the details of one order, fetched by its id, and lets the user chat with the expert, open
 * the order's voucher screen, buy an extra charge or contact support. initData reads the
 * "order_id" extra and calls onGetData, which posts that id to the order-detail endpoint behind a
 * loading dialog. On success the JSON is parsed into orderDetails and the views are filled from
 * it. That field is shared with the click handlers, which skip actions that need it while it is
 * still null. The screen closes itself whenever onActivityResult is called or a REFRESH_YUSHU
 * event arrives.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.conversation.activity.ChatPageActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ContactUsActivity;
import com.ixvera.anyoneuser.ui.order.adapter.UsageRecordAdapter;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.OrdeDetailsToBeConfirmedBean;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

/**
 * 待服务页订单详情
 */
public class WaitingServicOrderDetailsSingleTimeActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.tv_target_date)
    TextView tvTargetDate;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_reserve_persio)
    TextView tvReservePersio;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_reference_voucher)
    TextView tvReferenceVoucher;
    @BindView(R.id.tv_coupon_usage)
    TextView tvCouponUsage;
    /**
     * First of four amount rows: llCoupon, llCoupon01, llCoupon02 and llCoupon03 each pair a
     * container with its amount TextView. onSuccess hides a container when its amount is "0",
     * "0.00" or null.
     */
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_coupon_usage01)
    TextView tvCouponUsage01;
    @BindView(R.id.ll_coupon01)
    LinearLayout llCoupon01;
    @BindView(R.id.tv_coupon_usage02)
    TextView tvCouponUsage02;
    @BindView(R.id.ll_coupon02)
    LinearLayout llCoupon02;
    @BindView(R.id.tv_coupon_usage03)
    TextView tvCouponUsage03;
    @BindView(R.id.ll_coupon03)
    LinearLayout llCoupon03;
    @BindView(R.id.tv_specialist_name)
    TextView tvSpecialistName;
    @BindView(R.id.tv_specialist_introduce)
    TextView tvSpecialistIntroduce;
    @BindView(R.id.tv_specialist_mobile)
    TextView tvSpecialistMobile;
    @BindView(R.id.tv_order_icon)
    TextView tvOrderIcon;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.ll_coupon_usage)
    LinearLayout llCouponUsage;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    /**
     * Lists the order's usage history; its layout manager and adapter are set only once a detail
     * request succeeds.
     */
    @BindView(R.id.rlv_to_complete_the_ervice)
    RecyclerView rlvToCompleteTheErvice;
    @BindView(R.id.tv_add_an_extra_charge)
    TextView tvAddAnExtraCharge;
    @BindView(R.id.tv_communications_specialist)
    TextView tvCommunicationsSpecialist;
    @BindView(R.id.tv_touch_something)
    TextView tvTouchSomething;
    @BindView(R.id.tv_detail_number)
    TextView tvDetailNumber;
    @BindView(R.id.tv_remaining_service_times)
    TextView tvRemainingServiceTimes;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_using_credentials)
    TextView tvUsingCredentials;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_number_of_package_service)
    TextView tvNumberOfPackageService;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    /**
     * Created anew on each successful load and fed orderDetails.getUse_history_time(); it stays
     * null until then.
     */
    private UsageRecordAdapter recordAdapter;

    /**
     * Null until a detail response parses, and stays null if parsing returns null. The chat and
     * extra-charge branches of onViewClicked check it before use.
     */
    private OrdeDetailsToBeConfirmedBean orderDetails;
    /**
     * Overwritten in initData by the "order_id" intent extra, which may be null if the caller did
     * not pass it. The same value is sent as the "id" request parameter and forwarded to the
     * voucher and extra-charge screens.
     */
    private String order_id = "";

    @Override
    protected void initData() {
        // Must be read before onGetData runs, since the request uses it as its "id" parameter.
        order_id = getIntent().getStringExtra("order_id");
        initTitle(getString(R.string.my_order_service));
        onGetData();
        centerTitle.setSelected(true);
    }

    private void onGetData() {
        // The dialog is dismissed in each of the three callbacks (success, error, failure), so
        // every outcome of the request closes it.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DETAIL)
                .addParam("id", order_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Dismissed before parsing, so the dialog also closes when the body does not parse
                // and the method returns early.
                iosLoadDialog.dismiss();
                orderDetails = JSONUtils.jsonString2Bean(data, OrdeDetailsToBeConfirmedBean.class);
                // On a null parse no views are filled, no adapter is attached and orderDetails
                // stays null, so the null-guarded actions stay inert.
                if (orderDetails == null) return;

                //备注信息
                if (StringUtils.isNullOrEmpty(orderDetails.getRemarks())) {
                    llRemark.setVisibility(View.GONE);
                } else {
                    llRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(orderDetails.getRemarks());
                }

                // The label, two spaces, "X" and a tab precede the count, e.g. a count of 2 gives
                // "<label>  X\t2".
                tvDetailNumber.setText(getString(R.string.quantity) + "" + "  X\t" + orderDetails.getNum());
                tvOrderIntroceDetail.setText(getString(R.string.thank_you_for_booking_at_anyone) + orderDetails.getService_name() +
                        getString(R.string.please_use_the_service_within_the_validity_period_of_the_voucher_code));
                tvOrderNumber.setText(getString(R.string.order_number) + "" + "\n" + orderDetails.getOrder_no());
                tvTargetDate.setText(getString(R.string.date) + "" + orderDetails.getCreatetime());
                tvTitleName.setText(orderDetails.getService_name());
                tvReservePersio.setText(getString(R.string.booker) + orderDetails.getScheduled_name());
                tvBeginDate.setText(getString(R.string.begib_date) + orderDetails.getDate());
                // 24小时制转换为12小时制显示，小时补零
                String[] ss = orderDetails.getTime().split(":");
                if (Integer.valueOf(ss[0]) > 12) {
                    tvBeginTime.setText(getString(R.string.begin_time) + (Integer.valueOf(ss[0]) - 12 < 10 ? "0" : "") + (Integer.valueOf(ss[0]) - 12) + ":" + ss[1] + orderDetails.getAm_pm());

                } else if (Integer.valueOf(ss[0]) == 0) {
                    tvBeginTime.setText(getString(R.string.begin_time) + "12" + ":" + ss[1] + orderDetails.getAm_pm());
                } else if (Integer.valueOf(ss[0]) < 10) {
                    tvBeginTime.setText(getString(R.string.begin_time) + "0" + Integer.valueOf(ss[0]) + ":" + ss[1] + orderDetails.getAm_pm());
                } else {
                    tvBeginTime.setText(getString(R.string.begin_time) + Integer.valueOf(ss[0]) + ":" + ss[1] + orderDetails.getAm_pm());
                }

                // 服务位置，1上门2指定3线上
                if (orderDetails.getService_addr().indexOf("1") != -1) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + "" + getString(R.string.visit));
                    tvAddress.setText(orderDetails.getAddress());
                }
                if (orderDetails.getService_addr().indexOf("2") != -1) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + "" + getString(R.string.designated_place));
                    tvAddress.setText(orderDetails.getExpert_address());
                }
                if (orderDetails.getService_addr().indexOf("3") != -1) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + "" + getString(R.string.online));//线上服务
                    // The address row is hidden whenever "3" appears anywhere in the value, even
                    // when another location type is also listed.
                    llAddress.setVisibility(View.GONE);
                }

                if (orderDetails.getService_addr().indexOf("1,2") != -1) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + "" + getString(R.string.visit) + ","
                            + getString(R.string.designated_place));
                }
                if (orderDetails.getService_addr().indexOf("1,3") != -1) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + "" + getString(R.string.visit) + ","
                            + getString(R.string.online));
                }
                if (orderDetails.getService_addr().indexOf("2,3") != -1) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + "" + getString(R.string.designated_place) + ","
                            + getString(R.string.online));
                }
                // Needs an exact match: "1,2,3" has already matched both "1,2" and "2,3", and this
                // final check replaces that text with all three locations.
                if (orderDetails.getService_addr().equals("1,2,3")) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + "" + getString(R.string.visit) + ","
                            + getString(R.string.designated_place) + ","
                            + getString(R.string.online));
                }
                // Only the pay price goes through ConvertUtil.setDouble; the deduction rows below
                // show their strings as received.
                tvPrice.setText("HK$" + ConvertUtil.setDouble(orderDetails.getPay_price()));
                ImageUtils.getPic(orderDetails.getImages(), rivServiceImg, mContext, R.mipmap.default_pic);
                ImageUtils.getPic(orderDetails.getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                // The constant-first equals calls return false for null rather than throwing, so
                // putting the null test last still works. Any other spelling of zero, such as
                // "0.0", would show the row.
                if ("0".equals(orderDetails.getCoupon_money()) || "0.00".equals(orderDetails.getCoupon_money()) || orderDetails.getCoupon_money() == null) {
                    llCoupon.setVisibility(View.GONE);
                } else {
                    llCoupon.setVisibility(View.VISIBLE);
                    tvCouponUsage.setText("-HK$" + orderDetails.getCoupon_money());
                }
                // The row is hidden for "0", "0.00" or null.
                if ("0".equals(orderDetails.getDiscount_code_money()) || "0.00".equals(orderDetails.getDiscount_code_money()) || orderDetails.getDiscount_code_money() == null) {
                    llCoupon01.setVisibility(View.GONE);
                } else {
                    llCoupon01.setVisibility(View.VISIBLE);
                    tvCouponUsage01.setText("-HK$" + orderDetails.getDiscount_code_money());
                }
                // Same hide rule as the rows above, applied to the points deduction; its amount is
                // shown with a minus sign.
                if ("0".equals(orderDetails.getIntegral_deduction()) || "0.00".equals(orderDetails.getIntegral_deduction()) || orderDetails.getIntegral_deduction() == null) {
                    llCoupon02.setVisibility(View.GONE);
                } else {
                    llCoupon02.setVisibility(View.VISIBLE);
                    tvCouponUsage02.setText("-HK$" + orderDetails.getIntegral_deduction());
                }
                // Unlike the three deduction rows, the final amount is shown without a minus sign.
                if ("0".equals(orderDetails.getFinal_money()) || "0.00".equals(orderDetails.getFinal_money()) || orderDetails.getFinal_money() == null) {
                    llCoupon03.setVisibility(View.GONE);
                } else {
                    llCoupon03.setVisibility(View.VISIBLE);
                    tvCouponUsage03.setText("HK$" + orderDetails.getFinal_money());

                }
                tvSpecialistName.setText(getString(R.string.expert) + "" + orderDetails.getName());
                tvSpecialistMobile.setText(getString(R.string.mobile_mohao) + "" + orderDetails.getTel());
                // Type "1" gets the single-use badge and "2" the package badge; any other value
                // hides the badge. In every case the sub-service name is shown.
                if (orderDetails.getService_type().equals("1")) {
                    tvOrderIcon.setBackgroundResource(R.drawable.shape_single_bg);
                    tvOrderIcon.setText(getString(R.string.once));
                    tvOrderType.setText(orderDetails.getService_son_name());

                } else if (orderDetails.getService_type().equals("2")) {
                    tvOrderIcon.setBackgroundResource(R.drawable.shape_titckt_bg);
                    tvOrderIcon.setText(getString(R.string.ticket_package));
                    tvOrderType.setText(orderDetails.getService_son_name());
                } else {
                    tvOrderIcon.setVisibility(View.GONE);
                    tvOrderType.setText(orderDetails.getService_son_name());
                }
                tvNumberOfPackageService.setText(orderDetails.getTotal_times());           // 套餐服务 次数
                tvRemainingServiceTimes.setText(orderDetails.getLeft_num());           // 剩余服务 次数

                rlvToCompleteTheErvice.setLayoutManager(new LinearLayoutManager(mContext));
                recordAdapter = new UsageRecordAdapter();
                rlvToCompleteTheErvice.setAdapter(recordAdapter);
                recordAdapter.setNewInstance(orderDetails.getUse_history_time());      //数据回填
                // Replaces the click listener that ButterKnife binds for this view, so after a
                // successful load a tap opens chat through this handler. Unlike onViewClicked,
                // this bundle uses getService_service_id and also passes service_img and an empty
                // service_send.
                tvCommunicationsSpecialist.setOnClickListener(new View.OnClickListener() {//沟通专家
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", orderDetails.getExpert_id() + "");
                        bundle.putInt("chatType", 1);
                        bundle.putString("service_id", orderDetails.getService_service_id() + "");
                        bundle.putString("to_username", orderDetails.getName() + "");
                        bundle.putString("service_name", orderDetails.getService_name() + "");
                        bundle.putString("service_type", "1");
                        bundle.putString("service_img", orderDetails.getImages() + "");
                        bundle.putString("service_send", "");
                        bundle.putString("addressstr", orderDetails.getService_addr());
                        App.openActivity(mContext, ChatPageActivity.class, bundle);
                    }
                });


            }

            @Override
            public void onError(int code, String msg) {
                // Shows the server's message for a request that came back with an error code; the
                // views keep their layout defaults.
                toast(msg);
                iosLoadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures show a generic server-error string rather than the exception
                // text.
                toast(getString(R.string.server_exception));
                iosLoadDialog.dismiss();
            }
        });
    }

    @Override
    public void onReceiveEvent(MessageEvent messageEvent) {
        super.onReceiveEvent(messageEvent);
        // A REFRESH_YUSHU event closes this screen; all other event types are left to the base
        // handling called above.
        if (messageEvent.getType() == HandlerCode.REFRESH_YUSHU) {
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes for every request and result code, including a cancelled result.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting_servic_order_details_single_time;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this activity into the base class's event-bus handling that
        // onReceiveEvent relies on.
        return true;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }


    /**
     * One ButterKnife handler covers both back controls and the four action views.
     */
    @OnClick({R.id.img_back, R.id.tv_communications_specialist, R.id.tv_using_credentials, R.id.tv_add_an_extra_charge, R.id.rl_back, R.id.tv_touch_something})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            // Both back controls share the img_back case and simply finish.
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_communications_specialist:
                // A tap before a successful load does nothing. After a load this branch no longer
                // receives taps, because onSuccess replaces the listener.
                if (orderDetails == null) {
                    break;
                }
                //沟通专家
                Bundle bundle = new Bundle();
                bundle.putString("userId", orderDetails.getExpert_id() + "");
                bundle.putInt("chatType", 1);
                // This branch sends getService_id as service_id and omits service_img and
                // service_send.
                bundle.putString("service_id", orderDetails.getService_id() + "");
                bundle.putString("to_username", orderDetails.getName() + "");
                bundle.putString("service_name", orderDetails.getService_name() + "");
                bundle.putString("service_type", "1");
                bundle.putString("addressstr", orderDetails.getService_addr());
                App.openActivity(mContext, ChatPageActivity.class, bundle);
                break;

            case R.id.tv_using_credentials:      //使用凭证
                // Needs only order_id, so it works before the detail request finishes or even when
                // it fails.
                Bundle bundle2 = new Bundle();
                bundle2.putString("order_id", order_id);
                App.openActivity(mContext, UsingCredentialsActivity.class, bundle2);
                break;
            case R.id.tv_add_an_extra_charge:    //增值服务 加时
                // Waits for orderDetails because the integral rate passed as "arithmetic" comes
                // from the loaded order.
                if (orderDetails == null) {
                    break;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("order_id", order_id);
                bundle3.putString("arithmetic", orderDetails.getIntegral_rate());
                // The next screen receives the fixed service_type "7" and the "direct_purchase"
                // flag together with the order id.
                bundle3.putString("service_type", "7");
                bundle3.putString("direct_purchase", "direct_purchase");
                App.openActivity(mContext, RemainderAndAdditionalChargesActivity.class, bundle3);
                break;
            case R.id.tv_touch_something:      //联系客服
                // Opens the support screen with no bundle, so it does not depend on any loaded
                // order data.
                App.openActivity(mContext, ContactUsActivity.class);
                break;
        }

    }
}
