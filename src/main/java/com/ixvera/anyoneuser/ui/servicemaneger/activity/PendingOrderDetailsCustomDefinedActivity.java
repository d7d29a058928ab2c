/*
 * Loads one custom-service order that the expert has confirmed but that is still unpaid, and fills
 * this screen from it. initData reads the order id and starts a detail request. The success
 * callback stores the parsed order, writes every section in Traditional Chinese or English, and
 * starts a one-second timer that counts down the payment deadline. The stored order is later read
 * by the chat and payment click handlers, and onDestroy cancels the timer. The cancel button asks
 * for confirmation and then posts a cancel request with the same order id.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.conversation.activity.ChatPageActivity;
import com.ixvera.anyoneuser.ui.mine.activity.ThePaymentPageActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.OrdeDetailsToBeConfirmedBean;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import okhttp3.Call;

/**
 * 自定义订单-待确认订单详情
 */
public class PendingOrderDetailsCustomDefinedActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_order_introce)
    TextView tvOrderIntroce;
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.ll_service_package)
    LinearLayout llServicePackage;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @BindView(R.id.countdown_view)
    CountdownView countdownView;
    @BindView(R.id.tv_countdown_tips)
    TextView tvCountdownTips;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_cancel_appointment)
    TextView tvCancelAppointment;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_communications_specialist)
    TextView tvCommunicationsSpecialist;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_reserve_persio)
    TextView tvReservePersio;
    /**
     * Shows the order's num value; its row is hidden when the service type is neither "1" nor "2".
     */
    @BindView(R.id.tv_detail_number)
    TextView tvDetailNumber;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_coupon_usage)
    TextView tvCouponUsage;
    @BindView(R.id.ll_coupon_usag)
    LinearLayout llCouponUsag;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_service_package)
    TextView tvServicePackage;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_target_date)
    TextView tvTargetDate;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_expert_name)
    TextView tvExpertName;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    /**
     * Filled with the formatted pay price, the same value tvPrice shows behind its HK$ prefix.
     */
    @BindView(R.id.tv_integration)
    TextView tvIntegration;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_to_the_payment)
    TextView tvToThePayment;
    @BindView(R.id.ll_booking_notice_content)
    LinearLayout llBookingnoticecontent;
    @BindView(R.id.tv_booking_notice_content)
    TextView tvBookingNoticeContent;
    /**
     * Toggled by the change_time rule, not by any amount: it is hidden when the order cannot be
     * rescheduled.
     */
    @BindView(R.id.ll_the_actual_amount_paid)
    LinearLayout llTheActualAmountPaid;
    @BindView(R.id.tv_gaiqixuzhi)
    TextView tvGaiqixuzhi;
    @BindView(R.id.ll_gaiqixuzhi)
    LinearLayout llGaiqixuzhi;
    @BindView(R.id.tv_purchase_notes01)
    TextView tvPurchaseNotes01;
    @BindView(R.id.tv_period_of_validity)
    TextView tvPeriodOfValidity;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;

    @BindView(R.id.iv_assuranprogram)
    ImageView ivAssuranprogram;
    @BindView(R.id.tv_bad_weather_three)
    TextView tvBadWeatherThree;
    @BindView(R.id.tv_bad_weather_eight)
    TextView tvBadWeatherEight;
    @BindView(R.id.tv_service_address)
    TextView tvServiceAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Holds the expert's remarks; llUseNum is hidden when there are none.
     */
    @BindView(R.id.tv_use_num)
    TextView tvUseNum;
    @BindView(R.id.ll_use_num)
    LinearLayout llUseNum;
    @BindView(R.id.ll_detail_number)
    LinearLayout llDetailNumber;
    /**
     * 订单id
     */
    private String order_id = "";
    /**
     * Null until the detail request succeeds and parses. The chat and payment handlers check it,
     * so those buttons do nothing before the load finishes or after it fails.
     */
    private OrdeDetailsToBeConfirmedBean ordeDetailsToBeConfirmedBean;
    /**
     * Created only inside the detail success callback, so it stays null if the request fails, and
     * onDestroy checks for that.
     */
    private CountDownTimer timer;
    @BindView(R.id.tv_canet_jifen)
    TextView tvCanetJifen;

    @Override
    protected void initData() {
        // May be null if the extra is absent. The detail and cancel requests both send this same
        // value as their id parameter.
        order_id = getIntent().getStringExtra("order_id");
        initTitle(getString(R.string.my_order_service));
        onGetData();
        centerTitle.setSelected(true);
    }

    /**
     * 请求服务订单详情
     */
    private void onGetData() {
        // The dialog is local to this request, and every callback branch (success, error and
        // network failure) dismisses it.
        IosLoadDialog dialog = new IosLoadDialog(mContext);
        dialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DETAIL)
                .addParam("id", order_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        dialog.dismiss();
                        ordeDetailsToBeConfirmedBean = JSONUtils.jsonString2Bean(data, OrdeDetailsToBeConfirmedBean.class);
                        // When parsing gives null, the dialog is already gone and every view keeps
                        // its layout text; the timer is not created.
                        if (ordeDetailsToBeConfirmedBean == null) {
                            return;
                        }
                        // The language preference decides the greeting. Only "cht" and "en" write
                        // text here and in the later localized blocks, so any other value leaves
                        // those views as the layout set them.
                        String languageCp = SpUserUtils.getString(mContext, "language");
                        if (languageCp.toString().equals("cht")) {
                            tvOrderIntroce.setText(App.mPreferenceProvider.getUserName() + "您好,");
                            tvOrderIntroceDetail.setText("您預約的" + ordeDetailsToBeConfirmedBean.getService_name() + "服務已被專家確認，以下為您的訂單明細，訂單經付款後，我們將會發送憑證至你的電郵以表確認。");
                        } else if (languageCp.toString().equals("en")) {
                            tvOrderIntroce.setText("Hello " + App.mPreferenceProvider.getUserName() + ",");
                            tvOrderIntroceDetail.setText("Your appointment (" + ordeDetailsToBeConfirmedBean.getService_name() + "）has beenconfirmed by the talent. The following is your order details. " +
                                    "After the order is paid, we will send a voucher code to your email.");
                        }

                        // The reference label and the order number go on two lines.
                        tvOrderNumber.setText(getString(R.string.order_reference) + "\n" + ordeDetailsToBeConfirmedBean.getOrder_no());
                        tvTitleName.setText(ordeDetailsToBeConfirmedBean.getService_name());
                        tvReservePersio.setText(getString(R.string.booker) + ordeDetailsToBeConfirmedBean.getScheduled_name());
                        tvDetailNumber.setText(ordeDetailsToBeConfirmedBean.getNum());
                        tvBeginDate.setText(getString(R.string.begib_date) + ordeDetailsToBeConfirmedBean.getDate());
                        // The am/pm value is appended straight after the time with no separator.
                        tvBeginTime.setText(getString(R.string.begin_time) + ordeDetailsToBeConfirmedBean.getTime() +ordeDetailsToBeConfirmedBean.getAm_pm());
                        // The coupon row appears only for a non-empty amount other than "0" or
                        // "0.00". For example "50" shows "-HK$50", while "0.00" hides the row.
                        // "0.0" would still show.
                        if (!"0.00".equals(ordeDetailsToBeConfirmedBean.getCoupon_money()) && !"0".equals(ordeDetailsToBeConfirmedBean.getCoupon_money()) && !StringUtils.isNullOrEmpty(ordeDetailsToBeConfirmedBean.getCoupon_money())) {
                            llCouponUsag.setVisibility(View.VISIBLE);
                            tvCouponUsage.setText("-HK$" + ordeDetailsToBeConfirmedBean.getCoupon_money());
                        } else {
                            llCouponUsag.setVisibility(View.GONE);
                        }
                        if (StringUtils.isNullOrEmpty(ordeDetailsToBeConfirmedBean.getRemarks())) {
                            llRemark.setVisibility(View.GONE);
                        } else {
                            llRemark.setVisibility(View.VISIBLE);
                            tvRemark.setText(ordeDetailsToBeConfirmedBean.getRemarks());
                        }


                        tvServiceContent.setText(ordeDetailsToBeConfirmedBean.getContent());
                        // Type "2" orders hide the start date and start time lines.
                        if (ordeDetailsToBeConfirmedBean.getService_type().equals("2")) {
                            tvBeginDate.setVisibility(View.GONE);
                            tvBeginTime.setVisibility(View.GONE);
                        }

                        // The address rules are substring tests run in order, and each later match
                        // overwrites the label. For "1,3": the "1" test shows the customer
                        // address, the "3" test hides the address row, and the "1,3" test sets the
                        // combined label. The row stays hidden.
                        if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("1") != -1) { //上门服务
                            tvServiceAddress.setText(getString(R.string.service_location01) + getString(R.string.visit));
                            tvAddress.setText(ordeDetailsToBeConfirmedBean.getAddress());
                            llAddress.setVisibility(View.VISIBLE);
                        }
                        // When "2" is present, tvAddress is overwritten with the expert's address,
                        // so "1,2" ends up showing the expert address rather than the customer's.
                        if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("2") != -1) {  //到指定地点
                            tvServiceAddress.setText(getString(R.string.service_location01) + getString(R.string.designated_place));
                            tvAddress.setText(getString(R.string.service_location01) + ordeDetailsToBeConfirmedBean.getExpert_address());
                            llAddress.setVisibility(View.VISIBLE);
                        }
                        if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("3") != -1) {  //在线服务
                            tvServiceAddress.setText(getString(R.string.service_location01) + getString(R.string.online));
                            llAddress.setVisibility(View.GONE);
                        }
                        // The combined labels run after the single ones so that their text wins.
                        // "1,2,3" also contains "1,2" and "2,3", and the exact match below is
                        // checked last.
                        if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("1,2") != -1) {//上门服务,到指定地点
                            tvServiceAddress.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place));
                        }
                        if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("1,3") != -1) {//上门服务,在线服务
                            tvServiceAddress.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.online));
                        }
                        if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("2,3") != -1) { //到指定地点,在线服务
                            tvServiceAddress.setText(getString(R.string.service_location01) + getString(R.string.designated_place) + "," + getString(R.string.online));
                        }
                        if (ordeDetailsToBeConfirmedBean.getService_addr().equals("1,2,3")) {//上门服务,到指定地点,在线服务
                            tvServiceAddress.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place) + "," + getString(R.string.online));
                        }


                        // The price view uses pay_price after ConvertUtil formatting, not
                        // total_price.
                        tvPrice.setText("HK$" + ConvertUtil.setDouble(ordeDetailsToBeConfirmedBean.getPay_price()));
                        ImageUtils.getPic(ordeDetailsToBeConfirmedBean.getImages(), rivServiceImg, mContext, R.mipmap.default_pic);
                        ImageUtils.getPic(ordeDetailsToBeConfirmedBean.getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                        tvExpertName.setText(getString(R.string.expert) + ordeDetailsToBeConfirmedBean.getName());
                        // Sets the integral text from the order as given.
                        tvCanetJifen.setText(ordeDetailsToBeConfirmedBean.getIntegral());
                        //设置服务内容文字类型
                        if (ordeDetailsToBeConfirmedBean.getService_type().equals("1")) {
                            // The two placeholder characters after the space are later covered by
                            // an icon. For a sub-name "Yoga" the text is "Yoga 替换" (length 7), so
                            // the span runs from 5 to 7 and the space stays as a gap.
                            String Html = ordeDetailsToBeConfirmedBean.getService_son_name() + " 替换";

                            int i = Html.length();
                            //4、创建一个 SpannableStringBuilder 对象，参数就是要添加图片的文本
                            SpannableStringBuilder builder = new SpannableStringBuilder(Html);

                            //5、设置 Drawable 的范围
                            Drawable drawable = getResources().getDrawable(R.mipmap.any_once);
                            // Bounds are in pixels, so the icon is 82 by 50 pixels whatever the
                            // screen density.
                            drawable.setBounds(0, 0, 82, 50);

                            //6、创建 ImageSpan 对象，并将 Drawable 对象传递给 ImageSpan
                            ImageSpan span = new ImageSpan(drawable);
                            //7、 创建一个 SpannableString 对象
                            SpannableString spannableString = new SpannableString(Html);

                            //8、这里我们设置要要替换的图片
                            builder.setSpan(span, i - 2, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvOrderType.setText(builder);
                            // Types "1" and "2" label the created time with the scheduled-date
                            // string; other types use the plain date label.
                            tvTargetDate.setText(getString(R.string.scheduled_date) + ordeDetailsToBeConfirmedBean.getCreatetime());
                        } else if (ordeDetailsToBeConfirmedBean.getService_type().equals("2")) {
                            // The sub-name is followed by "/", the total times and the times
                            // label, then the placeholder. The span again covers the last two
                            // characters of tellhtml, which holds the same text the builder was
                            // made from.
                            String Html = ordeDetailsToBeConfirmedBean.getService_son_name() + "/" + ordeDetailsToBeConfirmedBean.getTotal_times() + getString(R.string.times01);
                            String tellhtml = Html + " 替换";
                            //4、创建一个 SpannableStringBuilder 对象，参数就是要添加图片的文本
                            SpannableStringBuilder builder = new SpannableStringBuilder(Html + " 替换");
                            //5、设置 Drawable 的范围
                            Drawable drawable = getResources().getDrawable(R.mipmap.ticket_package);
                            drawable.setBounds(0, 0, 82, 50);
                            //6、创建 ImageSpan 对象，并将 Drawable 对象传递给 ImageSpan
                            ImageSpan span = new ImageSpan(drawable);
                            //7、 创建一个 SpannableString 对象
                            SpannableString spannableString = new SpannableString(Html + " 替换");
                            //8、这里我们设置要要替换的图片
                            builder.setSpan(span, tellhtml.length() - 2, tellhtml.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvOrderType.setText(builder);
                            tvTargetDate.setText(getString(R.string.scheduled_date) + ordeDetailsToBeConfirmedBean.getCreatetime());
                        } else {
                            // For any other service type there is no icon, and the detail number
                            // row is hidden.
                            tvOrderType.setText(ordeDetailsToBeConfirmedBean.getService_son_name());
                            tvTargetDate.setText(getString(R.string.date) + ordeDetailsToBeConfirmedBean.getCreatetime());
                            llDetailNumber.setVisibility(View.GONE);
                        }
                        // Formats total_price with at most two fraction digits. The result only
                        // goes to standard output, but parseDouble still runs, so a null
                        // total_price throws NullPointerException and non-numeric text throws
                        // NumberFormatException inside this callback.
                        NumberFormat numberFormat = NumberFormat.getNumberInstance();
                        // 设置精确到小数点后2位
                        numberFormat.setMaximumFractionDigits(2);
                        String result = numberFormat.format(Double.parseDouble(ordeDetailsToBeConfirmedBean.getTotal_price()));
                        System.out.println(result);
                        // The "" concatenation turns the ConvertUtil result into a String for
                        // setText.
                        tvIntegration.setText(ConvertUtil.setDouble(ordeDetailsToBeConfirmedBean.getPay_price()) + "");
                        // An empty or "0" service time hides the booking notice; otherwise the raw
                        // value is put into the localized sentence.
                        if (StringUtils.isEmpty(ordeDetailsToBeConfirmedBean.getService_time()) || ordeDetailsToBeConfirmedBean.getService_time().equals("0")) {
                            llBookingnoticecontent.setVisibility(View.GONE);
                        } else {
                            llBookingnoticecontent.setVisibility(View.VISIBLE);
                            String language = SpUserUtils.getString(mContext, "language");
                            if (language.toString().equals("cht")) {
                                tvBookingNoticeContent.setText("建議客人需預留大概" + ordeDetailsToBeConfirmedBean.getService_time() + "進行服務");
                            } else if (language.toString().equals("en")) {
                                tvBookingNoticeContent.setText("It is recommended that customers reserve about " + ordeDetailsToBeConfirmedBean.getService_time() + " for service");
                            }


                        }
                        // A "0" or empty change_time shows the fixed no-reschedule text and hides
                        // llTheActualAmountPaid; any other value is shown as the notice period.
                        if (("0").equals(ordeDetailsToBeConfirmedBean.getChange_time()) || StringUtils.isEmpty(ordeDetailsToBeConfirmedBean.getChange_time())) {
                            tvGaiqixuzhi.setText(R.string.cannot_be_rescheduled);
                            llTheActualAmountPaid.setVisibility(View.GONE);
                        } else {
                            llTheActualAmountPaid.setVisibility(View.VISIBLE);
                            String languageGai = SpUserUtils.getString(mContext, "language");
                            if (languageGai.toString().equals("cht")) {
                                tvGaiqixuzhi.setText("如需要更改預約,請提前" + ordeDetailsToBeConfirmedBean.getChange_time() + "通知(聯絡專家進行改期)");
                            } else if (languageGai.toString().equals("en")) {
                                tvGaiqixuzhi.setText("If you need to change the appointment, please notify " + ordeDetailsToBeConfirmedBean.getChange_time() + " in advance (contact the talent to reschedule)");
                            }
                        }
                        //倒计时
                        timer = new CountDownTimer(Long.parseLong(ordeDetailsToBeConfirmedBean.getPay_time_left()) * 1000, 1000) {
                            // Each tick splits the remaining milliseconds into days, hours,
                            // minutes and seconds by successive subtraction and division, then
                            // rebuilds the tip text.
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Formatting with "0000" and parsing back returns the same
                                // non-negative number. Day, second, min1 and s1 therefore equal
                                // the plain quotients, with the zero padding discarded.
                                DecimalFormat decimalFormat = new DecimalFormat("0000");

                                // Trace for 90061000 ms left: day = 1. The remainder of 3661000
                                // gives hour = 1 and min = 1, and 1000 ms gives s = 1. The first
                                // field is 1 × 24 + 1 = 25, so the tip reads 25:1:01.
                                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                                long hour = (millisUntilFinished - Long.parseLong(decimalFormat.format(day)) * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                                // second holds the hour count within the day; with whole days
                                // added as hours it is the first field of the time in the tip text.
                                long second = Long.parseLong(decimalFormat.format(hour));
                                long min = ((millisUntilFinished - (Long.parseLong(decimalFormat.format(day)) * (24 * 60 * 60 * 1000))
                                        - (second * (60 * 60 * 1000))) / (60 * 1000));
                                long min1 = Long.parseLong(decimalFormat.format(min));

                                long s = ((millisUntilFinished - (Long.parseLong(decimalFormat.format(day)) * (24 * 60 * 60 * 1000))
                                        - (second * (60 * 60 * 1000))
                                        - (min1 * (60 * 1000))) / (1000));
                                long s1 = Long.parseLong(decimalFormat.format(s));

                                // Only the seconds field gets a leading zero below 10; hours and
                                // minutes are not padded, so 3725 seconds left shows as 1:2:05.
                                // Whole days are shown as hours in the first field.
                                if (s1 < 10) {
                                    // The language is read again on every tick, so each tick
                                    // rebuilds the whole sentence in the current language.
                                    String languageStr_front = SpUserUtils.getString(mContext, "language");
                                    if (languageStr_front.toString().equals("cht")) {
                                        // Html.fromHtml turns the font tag into a colored span, so
                                        // only the time part is tinted.
                                        String tips = "預約已確認，為免訂單被取消，請於 <font color=\"#36BFC7\">" + (day * 24 + second) + ":" + min1 + ":0" + s1 + "</font> 內付款";
                                        tvCountdownTips.setText(Html.fromHtml(tips));
                                    } else if (languageStr_front.toString().equals("en")) {
                                        String tips = "The appointment has been confirmed, in order to avoid cancellation of the order, please pay within  <font color=\"#36BFC7\">" + (day * 24 + second) + ":" + min1 + ":0" + s1 + "</font>";
                                        tvCountdownTips.setText(Html.fromHtml(tips));
                                    }

                                } else {
                                    String languageStr_front = SpUserUtils.getString(mContext, "language");
                                    if (languageStr_front.toString().equals("cht")) {
                                        String tips = "預約已確認，為免訂單被取消，請於 <font color=\"#36BFC7\">" + (day * 24 + second) + ":" + min1 + ":" + s1 + "</font> 內付款";
                                        tvCountdownTips.setText(Html.fromHtml(tips));
                                    } else if (languageStr_front.toString().equals("en")) {
                                        String tips = "The appointment has been confirmed, in order to avoid cancellation of the order, please pay within  <font color=\"#36BFC7\">" + (day * 24 + second) + ":" + min1 + ":" + s1 + "</font>";
                                        tvCountdownTips.setText(Html.fromHtml(tips));
                                    }
                                }
                            }

                            // Nothing happens at the end of the count, so the tip keeps the text
                            // from the last tick that ran.
                            @Override
                            public void onFinish() {

                            }
                        };
                        // Starts the countdown built above. Its total is pay_time_left seconds
                        // times 1000 ms, with a tick every 1000 ms. A null pay_time_left throws
                        // NumberFormatException in Long.parseLong before this point, and the
                        // refund and later sections are then never filled.
                        timer.start();
                        // A refund value of 0 shows the no-refund string. Any other value is shown
                        // as the percentage refunded for cancellations made at least 24 hours
                        // before the start date.
                        if (ordeDetailsToBeConfirmedBean.getRefund() == 0) {
                            tvPurchaseNotes01.setText(R.string.no_cancellation_refund);
                        } else {
                            String language = SpUserUtils.getString(mContext, "language");
                            if (language.toString().equals("cht")) {
                                tvPurchaseNotes01.setText("在所選的服務開始日期前最少24小時取消可獲" + ordeDetailsToBeConfirmedBean.getRefund() + "%退款所使用的積分將不獲退還。");
                            } else if (language.toString().equals("en")) {
                                tvPurchaseNotes01.setText("If you cancel a paid order at least 24 hours before the selected service start date, you can get a " + ordeDetailsToBeConfirmedBean.getRefund() + "% refund, and the used rewards points will not be refunded.");
                            }
                        }
                        // The voucher validity label is followed directly by the effective value.
                        tvPeriodOfValidity.setText(getString(R.string.this_voucher_code_is_valid_until) + ordeDetailsToBeConfirmedBean.getEffective());
                        // Expert remarks fill the llUseNum row, which is hidden when they are null
                        // or empty.
                        if (StringUtils.isNullOrEmpty(ordeDetailsToBeConfirmedBean.getExpert_remarks())) {
                            llUseNum.setVisibility(View.GONE);
                        } else {
                            llUseNum.setVisibility(View.VISIBLE);
                            tvUseNum.setText(ordeDetailsToBeConfirmedBean.getExpert_remarks());
                        }


                        // Codes "0" and "2" share one text. Any other value matches no case and
                        // keeps the layout text; a null value would throw NullPointerException,
                        // because a switch on a String dereferences it.
                        switch (ordeDetailsToBeConfirmedBean.getWeather3()) {
                            case "0":
                            case "2":
                                tvBadWeatherThree.setText(R.string.weather3_two);
                                break;
                            case "3":
                                tvBadWeatherThree.setText(R.string.weather3_three);
                                break;
                            case "4":
                                tvBadWeatherThree.setText(R.string.weather3_three01);
                                break;
                        }
                        // Same mapping as above for the second weather notice; "4" here uses the
                        // weather8_fore string.
                        switch (ordeDetailsToBeConfirmedBean.getWeather8()) {
                            case "0":
                            case "2":
                                tvBadWeatherEight.setText(R.string.weather8_two);
                                break;
                            case "3":
                                tvBadWeatherEight.setText(R.string.weather8_three);
                                break;
                            case "4":
                                tvBadWeatherEight.setText(R.string.weather8_fore);
                                break;
                        }
                    }

                    // The server's message is shown as given, and the views keep their layout
                    // content.
                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        dialog.dismiss();
                    }

                    // Network or IO failures show a fixed server-exception string instead of the
                    // exception text.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        dialog.dismiss();
                    }
                });
    }


    /**
     * Both back views close the screen. The cancel, chat and payment views lead to the confirm
     * popup, the chat page and the payment page.
     */
    @OnClick({R.id.img_back, R.id.rl_back,  R.id.tv_cancel_appointment,R.id.tv_communications_specialist, R.id.tv_to_the_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_cancel_appointment:
                // The popup is centered over the window's decor view. The cancel request is sent
                // only from its confirm callback, so dismissing the popup sends nothing.
                OkBouncedPopu okBouncedPop = new OkBouncedPopu(mContext, getString(R.string.are_you_sure_you_want_to_cancel_the_appointment));
                okBouncedPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,
                        0, 0);
                //“确定”按钮的点击事件
                okBouncedPop.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                    // Runs only when the user confirms in the popup.
                    @Override
                    public void onConfirm() {
                        cancelappointment();
                    }

                });

                break;
            case R.id.tv_communications_specialist:
                // Guards against taps before the details load, or after a failed load, because
                // every extra below reads the stored order.
                if (ordeDetailsToBeConfirmedBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The "" + concatenation makes each value a String; a null field becomes the text
                // "null".
                bundle.putString("userId", "" + ordeDetailsToBeConfirmedBean.getExpert_id());
                bundle.putInt("chatType", 1);
                bundle.putString("service_id", "" + ordeDetailsToBeConfirmedBean.getService_id());
                bundle.putString("to_username", "" + ordeDetailsToBeConfirmedBean.getName());
                bundle.putString("service_name", "" + ordeDetailsToBeConfirmedBean.getService_name());
                bundle.putString("service_img", "" + ordeDetailsToBeConfirmedBean.getImages());
                bundle.putString("service_send", "service_send");
                // service_type is always sent as "1" here, whatever the order's own service type.
                bundle.putString("service_type", "1");
                App.openActivity(mContext, ChatPageActivity.class, bundle);
                break;
            case R.id.tv_to_the_payment:
                if (ordeDetailsToBeConfirmedBean == null) {
                    break;
                }
                //去支付
                Bundle bundlePay = new Bundle();
                bundlePay.putString("order_no", ordeDetailsToBeConfirmedBean.getOrder_no());
                bundlePay.putString("order_id", ordeDetailsToBeConfirmedBean.getId());
                // pay_type is fixed to "2" for orders opened from this screen.
                bundlePay.putString("pay_type", "2");
                // The order's service type is passed under both serviceType and service_type.
                bundlePay.putString("serviceType", ordeDetailsToBeConfirmedBean.getService_type());
                bundlePay.putString("service_type", ordeDetailsToBeConfirmedBean.getService_type());
                App.openActivity(mContext, ThePaymentPageActivity.class, bundlePay);

                break;

        }
    }

    /**
     * 取消预约
     */
    private void cancelappointment() {
        // Sends the cancel request for order_id, the id from the intent rather than from the
        // loaded order, so it works even when the details never loaded. A new dialog is shown, and
        // every callback branch dismisses it.
        IosLoadDialog dialog = new IosLoadDialog(mContext);
        dialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCEL_ORDER)
                .addParam("id", order_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        dialog.dismiss();
                        // The REFRESH_ORDER event is posted before finish(). onReceiveEvent below
                        // also closes this screen on that type, so a refresh posted from elsewhere
                        // closes it as well.
                        EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_ORDER));
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On error the screen stays open with the server's message, so the user
                        // can try again.
                        toast(msg);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // Any REFRESH_ORDER event closes this screen; other types only reach the base class
        // handler.
        if (event.getType() == HandlerCode.REFRESH_ORDER) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields and the click handler are bound here, after super.onCreate. Every
        // @BindView field is null until this binding runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing into views after destroy. The timer is null
        // when the details never loaded.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, including the click ids.
        return R.layout.activity_waiting_order;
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
        // Returns true, which lets REFRESH_ORDER events reach onReceiveEvent and close this
        // screen.
        return true;
    }
}
