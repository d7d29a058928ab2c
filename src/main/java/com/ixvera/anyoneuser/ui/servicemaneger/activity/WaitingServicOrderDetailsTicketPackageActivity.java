/*
 * Shows one service order's details: it reads `order_id` from the launching intent, posts it to
 * the order-detail endpoint behind a loading dialog, parses the JSON reply into
 * `OrdeDetailsToBeConfirmedBean` and fills the bound views from it. The parsed bean is kept in
 * `orderDetails`, and the click handler reads it. The chat and extra-charge buttons do nothing
 * until a reply has been parsed, while the credentials and contact buttons work at once.
 * ButterKnife binds the view fields in `onCreate` right after the superclass call.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

public class WaitingServicOrderDetailsTicketPackageActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_remaining_service_times)
    TextView tvRemainingServiceTimes;
    @BindView(R.id.tv_number_of_package_service)
    TextView tvNumberOfPackageService;
    @BindView(R.id.rlv_to_complete_the_ervice)
    RecyclerView rlvToCompleteTheErvice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_reserve_persio)
    TextView tvReservePersio;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_specialist_name)
    TextView tvSpecialistName;
    @BindView(R.id.tv_specialist_mobile)
    TextView tvSpecialistMobile;
    @BindView(R.id.tv_specialist_introduce)
    TextView tvSpecialistIntroduce;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_order_icon)
    TextView tvOrderIcon;
    @BindView(R.id.tv_detail_number)
    TextView tvDetailNumber;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_target_date)
    TextView tvTargetDate;
    @BindView(R.id.ll_coupon_usage)
    LinearLayout llCouponUsage;
    @BindView(R.id.tv_communications_specialist)
    TextView tvCommunicationsSpecialist;
    @BindView(R.id.tv_coupon_usage)
    TextView tvCouponUsage;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_touch_something)
    TextView tvTouchSomething;
    @BindView(R.id.tv_using_credentials)
    TextView tvUsingCredentials;
    @BindView(R.id.tv_add_an_extra_charge)
    TextView tvAddAnExtraCharge;
    @BindView(R.id.tv_reference_voucher)
    TextView tvReferenceVoucher;
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.ll_coupon01)
    LinearLayout llCoupon01;
    @BindView(R.id.tv_coupon_usage01)
    TextView tvCouponUsage01;
    @BindView(R.id.ll_coupon02)
    LinearLayout llCoupon02;
    @BindView(R.id.tv_coupon_usage02)
    TextView tvCouponUsage02;

    /**
     * Replaced in `initData` by the intent extra, which is null if the launcher did not put an
     * "order_id" string; that value is then sent as the "id" request parameter.
     */
    private String order_id = "";
    private UsageRecordAdapter recordAdapter;

    /**
     * Stays null until a reply parses, and stays null if parsing fails, so click actions that need
     * order data check it first.
     */
    private OrdeDetailsToBeConfirmedBean orderDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting_servic_order_details_ticket_package;
    }

    @Override
    protected void initData() {

        order_id = getIntent().getStringExtra("order_id");
        initTitle(getString(R.string.my_order_service));
        onGteData();
        // Puts the title into selected state; a `TextView` runs marquee scrolling only while
        // selected, if its layout enables marquee.
        centerTitle.setSelected(true);
    }

    private void onGteData() {
        // One dialog per request; each of the three callbacks below dismisses it, so it closes on
        // success, on a server error and on a network failure.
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
                        iosLoadDialog.dismiss();
                        // The dialog is already dismissed here, so a reply that fails to parse
                        // leaves the views as the layout defines them, with no message.
                        orderDetails = JSONUtils.jsonString2Bean(data, OrdeDetailsToBeConfirmedBean.class);
                        if (orderDetails == null) return;
                        if (StringUtils.isNullOrEmpty(orderDetails.getRemarks())) {
                            llRemark.setVisibility(View.GONE);
                        } else {
                            llRemark.setVisibility(View.VISIBLE);
                            tvRemark.setText(orderDetails.getRemarks());
                        }

                        // Renders as the localized quantity label, two spaces, "X", a tab and the
                        // count, e.g. "Qty  X\t2".
                        tvDetailNumber.setText(getString(R.string.quantity) + "  X\t" + orderDetails.getNum());
                        tvOrderIntroceDetail.setText(getString(R.string.thank_you_for_purchasing_the)
                                + orderDetails.getService_name() + getString(R.string.please_use_the_service));

                        tvOrderNumber.setText(getString(R.string.order_reference) + "\n" + orderDetails.getOrder_no());
                        tvTargetDate.setText(getString(R.string.date) + orderDetails.getCreatetime());
                        tvTitleName.setText(orderDetails.getService_name());
                        tvReservePersio.setText(getString(R.string.booker) + orderDetails.getScheduled_name());
                        tvBeginDate.setText(getString(R.string.begib_date) + orderDetails.getDate());
                        // The am/pm marker is appended straight after the time with no separator.
                        tvBeginTime.setText(getString(R.string.begin_time) + orderDetails.getTime() + orderDetails.getAm_pm());

                        // Each check is a substring search and later matches overwrite earlier
                        // text. For "1,2", the "1" check sets the visit label and the user
                        // address, then the "2" check replaces both with the designated-place
                        // label and the expert address, and the "1,2" check below sets the
                        // combined label. The address row therefore shows the expert address.
                        if (orderDetails.getService_addr().indexOf("1") != -1) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit));
                            tvAddress.setText(orderDetails.getAddress());
                        }
                        if (orderDetails.getService_addr().indexOf("2") != -1) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.designated_place));
                            tvAddress.setText(orderDetails.getExpert_address());
                        }
                        // Hiding the address row is never undone on this screen, so any value
                        // containing "3", such as "1,3", ends with no address shown.
                        if (orderDetails.getService_addr().indexOf("3") != -1) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.online));
                            llAddress.setVisibility(View.GONE);

                        }

                        // These combined checks run after the single ones so their label wins.
                        // "1,2,3" contains "1,2" and "2,3" but not "1,3", so it would end on the
                        // "2,3" label without the exact match below.
                        if (orderDetails.getService_addr().indexOf("1,2") != -1) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place));

                        }
                        if (orderDetails.getService_addr().indexOf("1,3") != -1) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.online));

                        }
                        if (orderDetails.getService_addr().indexOf("2,3") != -1) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.designated_place) + "," + getString(R.string.online));

                        }

                        // Exact match only, checked last, so it overrides whatever the substring
                        // checks left for the full "1,2,3" value.
                        if (orderDetails.getService_addr().equals("1,2,3")) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place) + "," + getString(R.string.online));
                        }

                        // The coupon, discount-code and points-deduction rows are hidden when the
                        // amount is null, "0.00" or "0". Any other string, including "0.0", is
                        // shown verbatim after "-HK$". The string comparisons come first and
                        // return false for null, so the null test is still reached.
                        if ("0.00".equals(orderDetails.getCoupon_money()) || "0".equals(orderDetails.getCoupon_money()) || orderDetails.getCoupon_money() == null) {
                            llCoupon.setVisibility(View.GONE);
                        } else {
                            llCoupon.setVisibility(View.VISIBLE);
                            tvCouponUsage.setText("-HK$" + orderDetails.getCoupon_money());
                        }
                        if ("0.00".equals(orderDetails.getDiscount_code_money()) || "0".equals(orderDetails.getDiscount_code_money()) || orderDetails.getDiscount_code_money() == null) {
                            llCoupon01.setVisibility(View.GONE);
                        } else {
                            llCoupon01.setVisibility(View.VISIBLE);
                            tvCouponUsage01.setText("-HK$" + orderDetails.getDiscount_code_money());
                        }
                        if ("0.00".equals(orderDetails.getIntegral_deduction()) || "0".equals(orderDetails.getIntegral_deduction()) || orderDetails.getIntegral_deduction() == null) {
                            llCoupon02.setVisibility(View.GONE);
                        } else {
                            llCoupon02.setVisibility(View.VISIBLE);
                            tvCouponUsage02.setText("-HK$" + orderDetails.getIntegral_deduction());
                        }
                        // Unlike the deduction rows, the paid amount goes through
                        // `ConvertUtil.setDouble` before "HK$" is prefixed.
                        tvPrice.setText("HK$" + ConvertUtil.setDouble(orderDetails.getPay_price()));
                        ImageUtils.getPic(orderDetails.getImages(), rivServiceImg, mContext, R.mipmap.default_pic);
                        ImageUtils.getPic(orderDetails.getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                        tvSpecialistName.setText(getString(R.string.expert) + orderDetails.getName());
                        tvSpecialistMobile.setText(getString(R.string.mobile_mohao) + orderDetails.getTel());


                        // Type "1" gets the single-service badge and type "2" the ticket-package
                        // badge, and type "2" also hides the extra-charge button. Any other type
                        // keeps the badge as the layout defines it; only the sub-service name is
                        // set.
                        if ((orderDetails.getService_type().equals("1"))) {
                            tvOrderIcon.setBackgroundResource(R.drawable.shape_single_bg);
                            tvOrderIcon.setText(getString(R.string.once));
                            tvOrderType.setText(orderDetails.getService_son_name());

                        } else if ((orderDetails.getService_type().equals("2"))) {
                            tvOrderIcon.setBackgroundResource(R.drawable.shape_titckt_bg);
                            tvOrderIcon.setText(getString(R.string.ticket_package));
                            tvOrderType.setText(orderDetails.getService_son_name());

                            tvAddAnExtraCharge.setVisibility(View.GONE);
                        } else {
                            tvOrderType.setText(orderDetails.getService_son_name());

                        }

                        // The `Integer` operands unbox and subtract before string concatenation
                        // starts, because evaluation runs left to right. With total "10" and left
                        // "3" this shows "7" followed by the times label. Both fields must be
                        // decimal integer strings for `Integer.valueOf`.
                        tvNumberOfPackageService.setText(Integer.valueOf(orderDetails.getTotal_times()) - Integer.valueOf(orderDetails.getLeft_num()) + getString(R.string.times01));
                        // Remaining over total, e.g. left "3" and total "10" give
                        // "3<times>/10<times>".
                        tvRemainingServiceTimes.setText(orderDetails.getLeft_num() + getString(R.string.times01) + "/" + orderDetails.getTotal_times() + getString(R.string.times01));

                        // A new layout manager and adapter are created on each successful reply.
                        // `setNewInstance` hands the adapter the order's usage-history list to
                        // display.
                        rlvToCompleteTheErvice.setLayoutManager(new LinearLayoutManager(mContext));
                        recordAdapter = new UsageRecordAdapter();
                        rlvToCompleteTheErvice.setAdapter(recordAdapter);
                        recordAdapter.setNewInstance(orderDetails.getUse_history_time());


                    }

                    // Server-side errors show the server's own message; transport failures below
                    // show a fixed localized message instead.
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

    /**
     * Both back controls share one branch that closes the screen.
     */
    @OnClick({R.id.rl_back, R.id.img_back, R.id.tv_communications_specialist, R.id.tv_using_credentials, R.id.tv_add_an_extra_charge, R.id.tv_touch_something})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_back:
            case R.id.rl_back:
                finish();
                break;

            // Needs the loaded order, so a tap before the reply arrives is ignored.
            case R.id.tv_communications_specialist:
                if (orderDetails == null) {
                    break;
                }
                Bundle bundle1 = new Bundle();
                // Appending "" turns a null field into the text "null" rather than a null extra.
                // `addressstr` below is passed without this, so it can be null.
                bundle1.putString("userId", orderDetails.getExpert_id() + "");
                bundle1.putInt("chatType", 1);
                bundle1.putString("service_id", orderDetails.getService_service_id() + "");
                bundle1.putString("to_username", orderDetails.getName() + "");
                bundle1.putString("service_name", orderDetails.getService_name() + "");
                // "1" is sent as the service type whatever the order's own `service_type` is, and
                // `service_send` is always empty.
                bundle1.putString("service_type", "1");
                bundle1.putString("service_img", orderDetails.getImages() + "");
                bundle1.putString("service_send", "");
                bundle1.putString("addressstr", orderDetails.getService_addr());
                App.openActivity(mContext, ChatPageActivity.class, bundle1);
                break;
            // Only needs `order_id`, so it works even before or without a successful detail reply.
            case R.id.tv_using_credentials:
                Bundle bundle2 = new Bundle();
                bundle2.putString("order_id",order_id);
                App.openActivity(mContext, UsingCredentialsActivity.class,bundle2);

                break;
            // Needs the loaded order for its points rate, so it is ignored until the reply
            // arrives.
            case R.id.tv_add_an_extra_charge:
                if (orderDetails == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                // The order's points rate is passed under the key "arithmetic". Service type "7"
                // and the "direct_purchase" flag are fixed values for the next screen.
                bundle.putString("arithmetic", orderDetails.getIntegral_rate());
                bundle.putString("service_type", "7");
                bundle.putString("direct_purchase", "direct_purchase");
                App.openActivity(mContext, RemainderAndAdditionalChargesActivity.class, bundle);
                break;
            // Opens the contact screen with no extras.
            case R.id.tv_touch_something:
                App.openActivity(mContext, ContactUsActivity.class);

                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A white status bar is paired with dark status-bar text below, so the icons stay visible
     * against it.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
