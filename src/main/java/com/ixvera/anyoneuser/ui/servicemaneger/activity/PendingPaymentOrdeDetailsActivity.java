/*
 * Shows one order that is waiting for payment. On start it reads an order id from the launching
 * Intent, posts it to the order-detail endpoint, fills every view from the parsed bean, and starts
 * a countdown from the server's remaining pay time. The parsed bean is kept in a field that the
 * click handler reads to open the chat page or the payment page, so those two buttons do nothing
 * until a load has succeeded. Cancelling goes through a confirmation popup and then a cancel
 * request with the same id; on success it broadcasts an order-refresh event and closes the screen.
 * The countdown timer is shared between countdow, which creates it, and onDestroy, which cancels
 * it.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.ErrorPopu;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.conversation.activity.ChatPageActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ThePaymentPageActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.OrdeDetailsToBeConfirmedBean;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

/**
 * 待付款界面
 */
public class PendingPaymentOrdeDetailsActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_introce)
    TextView tvOrderIntroce;
    @BindView(R.id.tv_cancel_appointment)
    TextView tvCancelAppointment;
    @BindView(R.id.tv_to_the_payment)
    TextView tvToThePayment;
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_target_date)
    TextView tvTargetDate;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_reserve_persio)
    TextView tvReservePersio;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_detail_number)
    TextView tvDetailNumber;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_coupon_usag)
    LinearLayout llCouponUsag;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_order_icon)
    TextView tvOrderIcon;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_canet_jifen)
    TextView tvCanetJifen;
    @BindView(R.id.ll_coupon_usage)
    LinearLayout llCouponUsage;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_expert_name)
    TextView tvExpertName;
    @BindView(R.id.tv_communications_specialist)
    TextView tvCommunicationsSpecialist;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_canet_jifen01)
    TextView tvCanetJifen01;
    @BindView(R.id.tv_coupon_usage)
    TextView tvCouponUsage;
    @BindView(R.id.tv_integration)
    TextView tvIntegration;
    @BindView(R.id.ll_count_down)
    LinearLayout llCountDown;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.ll_not_change)
    LinearLayout llNotChange;
    @BindView(R.id.tv_integration01)
    TextView tvIntegration01;
    @BindView(R.id.tv_countdown)
    TextView tvcCuntdown;
    /**
     * Id taken from the Intent extra "order_id" and sent as the "id" parameter of both the detail
     * and the cancel request; it is null until initData runs.
     */
    private String order_id;
    /**
     * Stays null until a detail response parses, and the chat and payment click cases test for
     * that null before reading it.
     */
    private OrdeDetailsToBeConfirmedBean ordeDetailsToBeConfirmedBean;
    /**
     * Created and started in countdow and cancelled in onDestroy; holding it here is what lets
     * onDestroy stop the ticks.
     */
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pending_payment_orde_details;
    }

    /**
     * The id must be read before onGetData, because the request takes order_id as its parameter
     * when it is built.
     */
    @Override
    protected void initData() {
        initTitle(getString(R.string.my_order_service));
        centerTitle.setSelected(true);
        order_id = getIntent().getStringExtra("order_id");
        onGetData();
    }

    /**
     * Shows a load dialog, then posts the id asynchronously; the success, error and failure paths
     * each dismiss that dialog.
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
                    public void onSuccess(String data, String Msg) {
                        iosLoadDialog.dismiss();
                        // If parsing yields null, the method returns with the dialog already
                        // closed, every view left as the layout set it, and the bean field null,
                        // so the chat and payment buttons stay inert.
                        ordeDetailsToBeConfirmedBean = JSONUtils.jsonString2Bean(data, OrdeDetailsToBeConfirmedBean.class);
                        if (null == ordeDetailsToBeConfirmedBean) {
                            return;
                        }
                        // Only the values "cht" and "en" produce a greeting; any other stored
                        // language leaves tvOrderIntroce unchanged.
                        String language = SpUserUtils.getString(mContext, "language");
                        if (language.toString().equals("cht")) {
                            tvOrderIntroce.setText(App.mPreferenceProvider.getUserName()+"您好,");
                        }else if (language.toString().equals("en")){
                            tvOrderIntroce.setText("Hello "+App.mPreferenceProvider.getUserName()+",");
                        }

                        // Service type "1" gets a sentence built around the service name; every
                        // other type gets one fixed string resource.
                        if (ordeDetailsToBeConfirmedBean.getService_type().equals("1")) {
                            tvOrderIntroceDetail.setText(getString(R.string.your_reservation) + ordeDetailsToBeConfirmedBean.getService_name() + getString(R.string.send_a_voucher_to));
                        } else {
                            tvOrderIntroceDetail.setText(R.string.ticket_title_name);
                        }
                        // The remarks row is hidden when remarks are null or empty, so no blank
                        // label is shown.
                        if (StringUtils.isNullOrEmpty(ordeDetailsToBeConfirmedBean.getRemarks())) {
                            llRemark.setVisibility(View.GONE);
                        } else {
                            llRemark.setVisibility(View.VISIBLE);
                            tvRemark.setText(ordeDetailsToBeConfirmedBean.getRemarks());
                        }
                        tvOrderNumber.setText(getString(R.string.order_number) + "\n" + ordeDetailsToBeConfirmedBean.getOrder_no());
                        tvTargetDate.setText(getString(R.string.date) + ordeDetailsToBeConfirmedBean.getCreatetime());
                        tvTitleName.setText(ordeDetailsToBeConfirmedBean.getService_name());
                        tvReservePersio.setText(getString(R.string.booker) + ordeDetailsToBeConfirmedBean.getScheduled_name());
                        tvBeginDate.setText(getString(R.string.begib_date) + ordeDetailsToBeConfirmedBean.getDate());
                        // The time is split at ":" and hours above 12 are turned into 12-hour form
                        // with a leading zero: "15:30" becomes "03:30" followed by the am_pm
                        // value, while "12:05" or "09:00" are shown as given, since 12 is not
                        // above 12.
                        String[] strHour = ordeDetailsToBeConfirmedBean.getTime().split(":");
                        if (Integer.parseInt(strHour[0]) > 12) {
                            tvBeginTime.setText(getString(R.string.begin_time) + (Integer.parseInt(strHour[0]) - 12 < 10 ? "0" : "") + (Integer.parseInt(strHour[0]) - 12) + ":" + strHour[1] + ordeDetailsToBeConfirmedBean.getAm_pm());
                        } else {
                            tvBeginTime.setText(getString(R.string.begin_time) + ordeDetailsToBeConfirmedBean.getTime() + ordeDetailsToBeConfirmedBean.getAm_pm());

                        }
                        tvDetailNumber.setText(getString(R.string.quantity) + "  X\t" + ordeDetailsToBeConfirmedBean.getNum());
                        // service_addr is checked for codes as substrings, in order, and each
                        // later match overwrites the label. For "1,3": "1" sets visit and shows
                        // the address row, "3" sets online and hides it, then "1,3" sets the
                        // combined label, so the row ends hidden. For "1,2": the address ends as
                        // the expert address from the "2" check and the row stays visible.
                        if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("1") != -1) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit));
                            tvAddress.setText(ordeDetailsToBeConfirmedBean.getAddress());
                            llAddress.setVisibility(View.VISIBLE);
                        }
                        if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("2") != -1) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.designated_place));
                            tvAddress.setText(ordeDetailsToBeConfirmedBean.getExpert_address());
                            llAddress.setVisibility(View.VISIBLE);
                        }
                        if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("3") != -1) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.online));
                            llAddress.setVisibility(View.GONE);
                        }
                        if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("1,2") != -1) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place));
                        }
                        if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("1,3") != -1) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.online));
                        }
                        if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("2,3") != -1) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.designated_place) + "," + getString(R.string.online));
                        }
                        // Only the exact value "1,2,3" gives the three-part label; by then the "3"
                        // check has already hidden the address row.
                        if (ordeDetailsToBeConfirmedBean.getService_addr().equals("1,2,3")) {
                            tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place) + "," + getString(R.string.online));
                        }
                        // The coupon row appears only when the amount is not "0.00", not "0" and
                        // not null or empty; for "5.00" it reads "-$5.00".
                        if (!"0.00".equals(ordeDetailsToBeConfirmedBean.getCoupon_money())
                                && (!"0".equals(ordeDetailsToBeConfirmedBean.getCoupon_money()))
                                && !StringUtils.isNullOrEmpty(ordeDetailsToBeConfirmedBean.getCoupon_money())) {
                            llCouponUsag.setVisibility(View.VISIBLE);
                            tvCouponUsage.setText("-$" + ordeDetailsToBeConfirmedBean.getCoupon_money());
                        } else {
                            llCouponUsag.setVisibility(View.GONE);
                        }
                        // The price is formatted through ConvertUtil and shown with an "HK$"
                        // prefix; the same formatted pay price fills both integration views
                        // further down.
                        tvPrice.setText("HK$" + ConvertUtil.setDouble(ordeDetailsToBeConfirmedBean.getPay_price()));
                        // Service picture and expert avatar each fall back to their own default
                        // image.
                        ImageUtils.getPic(ordeDetailsToBeConfirmedBean.getImages(), rivServiceImg, mContext, R.mipmap.default_pic);
                        ImageUtils.getPic(ordeDetailsToBeConfirmedBean.getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                        tvExpertName.setText(getString(R.string.expert) + ordeDetailsToBeConfirmedBean.getName());
                        tvCanetJifen.setText(ordeDetailsToBeConfirmedBean.getIntegral());
                        tvCanetJifen01.setText(ordeDetailsToBeConfirmedBean.getIntegral());
                        // Type "1" gets the single-service badge and shows the begin date and
                        // time; type "2" gets the ticket badge and hides both rows. Any other type
                        // only sets the sub-service name, leaving badge and rows as the layout had
                        // them.
                        if (ordeDetailsToBeConfirmedBean.getService_type().equals("1")) {
                            tvOrderIcon.setBackgroundResource(R.drawable.shape_single_bg);
                            tvOrderIcon.setText(getString(R.string.once));
                            tvOrderType.setText(ordeDetailsToBeConfirmedBean.getService_son_name());

                            // This tip stays on screen when the stored language is neither "cht"
                            // nor "en", because countdow writes nothing to this view for other
                            // languages.
                            tvcCuntdown.setText(R.string.once_time_tcoumdow_tips);
                            tvBeginTime.setVisibility(View.VISIBLE);
                            tvBeginDate.setVisibility(View.VISIBLE);
                        } else if (ordeDetailsToBeConfirmedBean.getService_type().equals("2")) {
                            tvOrderIcon.setBackgroundResource(R.drawable.shape_titckt_bg);
                            tvOrderIcon.setText(getString(R.string.ticket_package));
                            tvOrderType.setText(ordeDetailsToBeConfirmedBean.getService_son_name());

                            tvcCuntdown.setText(R.string.ticket_tcoumdow_tips);
                            tvBeginTime.setVisibility(View.GONE);
                            tvBeginDate.setVisibility(View.GONE);
                        } else {
                            tvOrderType.setText(ordeDetailsToBeConfirmedBean.getService_son_name());
                        }
                        tvIntegration.setText(ConvertUtil.setDouble(ordeDetailsToBeConfirmedBean.getPay_price()));
                        tvIntegration01.setText(ConvertUtil.setDouble(ordeDetailsToBeConfirmedBean.getPay_price()));


                        long createTime = TimerUtil.getTime01(ordeDetailsToBeConfirmedBean.getCreatetime());
                        long currentTime = System.currentTimeMillis();
                        // The countdown starts before the adjustment check, so it runs whether or
                        // not the adjustment popup is shown.
                        countdow(ordeDetailsToBeConfirmedBean);
                        // For type "1" orders with is_adjustment "1", a popup asks the user to
                        // check the order, and only its OK button reveals the cancel button. For
                        // types other than "1", neither change row is switched here.
                        if (ordeDetailsToBeConfirmedBean.getService_type().equals("1")) {
                            if (ordeDetailsToBeConfirmedBean.getIs_adjustment().equals("1")) {
                                ErrorPopu errorPopu = new ErrorPopu(mContext, getString(R.string.please_check_it_out));
                                errorPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                errorPopu.setOnOkClikLisner(new ErrorPopu.OnOkClikLisner() {
                                    @Override
                                    public void Ok() {
                                        errorPopu.dismiss();
                                        tvCancelAppointment.setVisibility(View.VISIBLE);
                                    }
                                });
                                // adjustment_option is tested for the substrings "date", "time"
                                // and "num", and each match colors its matching row, so several
                                // rows can be highlighted at once.
                                if (ordeDetailsToBeConfirmedBean.getAdjustment_option().indexOf("date") != -1) {
                                    tvBeginDate.setTextColor(Color.parseColor("#FF6C65"));
                                }
                                if (ordeDetailsToBeConfirmedBean.getAdjustment_option().indexOf("time") != -1) {
                                    tvBeginTime.setTextColor(Color.parseColor("#FF6C65"));
                                }
                                if (ordeDetailsToBeConfirmedBean.getAdjustment_option().indexOf("num") != -1) {
                                    tvDetailNumber.setTextColor(Color.parseColor("#FF6C65"));
                                }
                                // The changed and unchanged blocks are mutually exclusive:
                                // adjusted orders show llChange, the rest show llNotChange.
                                llChange.setVisibility(View.VISIBLE);
                                llNotChange.setVisibility(View.GONE);
                            } else {
                                llChange.setVisibility(View.GONE);
                                llNotChange.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // On an error response the server message is toasted; the bean field keeps
                    // whatever value it had before, which is null on the first load.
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
     * Converts the server's remaining pay seconds into milliseconds and counts down in one-second
     * ticks.
     */
    private void countdow(OrdeDetailsToBeConfirmedBean ordeDetailsToBeConfirmedBean) {
        //支付倒计时
        long pay_time_left = Long.parseLong(ordeDetailsToBeConfirmedBean.getPay_time_left()) * 1000L;
        timer = new CountDownTimer(pay_time_left, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick splits the remaining time into days, hours, minutes and seconds, then
                // folds the days into hours for display. For 90061000 ms: day 1, hour 1, minute 1,
                // second 1, shown as "25:1:1", since nothing is zero-padded.
                long day = millisUntilFinished / 86400000L;
                long hour = (millisUntilFinished - day * 86400000L) / 3600000L;
                long minute = (millisUntilFinished - day * 86400000L - hour * 3600000L) / 60000L;
                long second = (millisUntilFinished - day * 86400000L - hour * 3600000L - minute * 60000L) / 1000L;
                // The language is read again on every tick, and only "cht" and "en" get a message;
                // Html.fromHtml renders the font tag so the remaining time is colored inside the
                // sentence.
                String language = SpUserUtils.getString(mContext, "language");
                if (language.toString().equals("cht")) {
                    String coutdonwdata = "預約已確認，為免訂單被取消，請於 <font color=\"#36BFC7\">" + (day * 24 + hour) + ":" + minute + ":" + second + "</font> 內付款";
                    tvcCuntdown.setText(Html.fromHtml(coutdonwdata));
                }else if (language.toString().equals("en")){
                    String coutdonwdata = "The appointment has been confirmed, in order to avoid cancellation of the order, please pay within  <font color=\"#36BFC7\">" + (day * 24 + hour) + ":" + minute + ":" + second + "</font>";
                    tvcCuntdown.setText(Html.fromHtml(coutdonwdata));
                }

            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after the base class has created the activity, and every @BindView field
        // depends on this call.
        ButterKnife.bind(this);
    }

    /**
     * Cancelling here stops ticks from writing to the countdown view after the screen is
     * destroyed; nulling the field makes a repeated call do nothing.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * White status bar with dark icons, and the content fits inside the system windows.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return true;
    }

    /**
     * One handler serves back, chat, cancel and payment; the chat and payment cases need the
     * loaded bean, but cancel needs only order_id.
     */
    @OnClick({R.id.rl_back, R.id.tv_communications_specialist, R.id.tv_cancel_appointment, R.id.tv_to_the_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_communications_specialist:
                if (ordeDetailsToBeConfirmedBean == null) {
                    break;
                }
                // Each value is joined to "" so ids of any type arrive as strings; the chat page
                // always gets chatType 1 and service_type "1", whatever the order's own type is.
                Bundle bundle02 = new Bundle();
                bundle02.putString("userId", "" + ordeDetailsToBeConfirmedBean.getExpert_id());
                bundle02.putInt("chatType", 1);
                bundle02.putString("service_id", "" + ordeDetailsToBeConfirmedBean.getService_service_id());
                bundle02.putString("to_username", "" + ordeDetailsToBeConfirmedBean.getName());
                bundle02.putString("service_name", "" + ordeDetailsToBeConfirmedBean.getService_name());
                bundle02.putString("service_type", "1");
                bundle02.putString("service_img", ordeDetailsToBeConfirmedBean.getImages() + "");
                bundle02.putString("service_send", "");
                bundle02.putString("addressstr", ordeDetailsToBeConfirmedBean.getService_addr());
                App.openActivity(mContext, ChatPageActivity.class, bundle02);
                break;
            case R.id.tv_cancel_appointment:
                // The cancel request is sent only when the user confirms in this popup; dismissing
                // it leaves the order untouched.
                OkBouncedPopu bouncedPopu = new OkBouncedPopu(mContext, getString(R.string.are_you_sure_you_want_to_cancel_the_appointment));
                bouncedPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                bouncedPopu.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                    @Override
                    public void onConfirm() {
                        cancelappointment();
                    }
                });


                break;
            case R.id.tv_to_the_payment:
                if (ordeDetailsToBeConfirmedBean == null) {
                    break;
                }
                // The payment page gets the order number and id with pay_type "2", and the service
                // type under both the "serviceType" and the "service_type" keys.
                Bundle bundle01 = new Bundle();
                bundle01.putString("order_no", ordeDetailsToBeConfirmedBean.getOrder_no());
                bundle01.putString("order_id", ordeDetailsToBeConfirmedBean.getId());
                bundle01.putString("pay_type", "2");
                bundle01.putString("serviceType", ordeDetailsToBeConfirmedBean.getService_type());
                bundle01.putString("service_type", ordeDetailsToBeConfirmedBean.getService_type());
                App.openActivity(mContext, ThePaymentPageActivity.class, bundle01);

                break;
        }
    }

    /**
     * Posts the same id to the cancel endpoint with a load dialog that each callback path
     * dismisses.
     */
    private void cancelappointment() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCEL_ORDER)
                .addParam("id", order_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String Msg) {
                        iosLoadDialog.dismiss();
                        // The refresh event goes out before finish, so any EventBus subscriber,
                        // such as an order list, can reload after this screen closes.
                        EventBusUtils.post(new MessageEvent(HandlerCode.REFRESH_ORDER));
                        finish();
                    }

                    // On an error or failure the screen stays open with its message toasted, so
                    // the user can try the cancel again.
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
}
