/*
 * Drives one payment. initData reads the four order extras, wires the policy links, the points
 * switch and the promo field, selects card payment and asks for the amounts. getPayShow and
 * payRequest both send the switch state and discountCode, so the figures shown and the payment
 * sent use the same deductions. showAmounts also restarts the pay countdown; when it ends, it sets
 * timeOut, which blocks pay(). pay() branches on payStyle to the card, PayMe or AlipayHK request,
 * and the final answer reaches payCallBack either directly or, for PayMe, through onRestart once
 * the user comes back.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.mine.bean.PaymeBean;
import com.ixvera.anyoneuser.ui.mine.bean.ThePaymentPageBean;
import com.ixvera.anyoneuser.utils.DrawableTextView;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Call;

/**
 * 支付页面: pays a direct-purchase order, a package order or its remainder (extra "pay_type" "1";
 * "2" is the order itself). Extras, all Strings: "order_no", "order_id", "pay_type",
 * "service_type".
 * <p>
 * ORDER_PAY_SHOW gives the amounts for the chosen points switch and promo code (checked with
 * GET_DISCOUNT_CODE). The user pays by card (PAY_ORDER), PayMe (CREATE_PAYMENT_REQUEST, the
 * PayMe page opens in HelpCenterActivity and GET_ORDER_DETAIL tells on return whether it was
 * paid) or AlipayHK (HK_PAY_ORDER). A paid order posts MessageEvent 39 (the order list moves to
 * "for service", the order screens close) and the page closes; an unpaid answer is shown as the
 * server's message. WeChat Pay and FPS stay hidden: no endpoint of the app takes them.
 */
public class ThePaymentPageActivity extends BaseActivity {

    /**
     * Values of payStyle; selectPayStyle sets it and pay() switches on it.
     */
    private static final int PAY_CARD = 1;
    private static final int PAY_PAYME = 2;
    private static final int PAY_ALIPAY = 3;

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
    /**
     * Filled in initData with a lead text and a link text; tapping the link part opens a page.
     */
    @BindView(R.id.tv_payment_policy)
    DrawableTextView tvPaymentPolicy;
    @BindView(R.id.tv_payment_link)
    DrawableTextView tvPaymentLink;
    @BindView(R.id.iv_paystyle_payme)
    ImageView ivPaystylePayme;
    @BindView(R.id.iv_credit_card)
    ImageView ivCreditCard;
    @BindView(R.id.iv_paystyle_alpay)
    ImageView ivPaystyleAlpay;
    @BindView(R.id.iv_paystyle_wechat)
    ImageView ivPaystyleWechat;
    @BindView(R.id.tv_immediate_payment)
    TextView tvImmediatePayment;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_get_score)
    TextView tvGetScore;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_score_to_money)
    TextView tvScoreToMoney;
    /**
     * Points switch; every change asks for the amounts again, with is_score 1 or 0.
     */
    @BindView(R.id.st_open)
    Switch stOpen;
    /**
     * Promo code input; the keyboard's Done action checks it.
     */
    @BindView(R.id.et_promo_code)
    EditText etPromoCode;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_pay_money)
    LinearLayout llPayMoney;
    /**
     * Card widgets; payByCard reads their text and checks it itself before sending.
     */
    @BindView(R.id.cet_cvc)
    StripeEditText cetCvc;
    @BindView(R.id.edt_expiry_data)
    ExpiryDateEditText edtExpiryData;
    @BindView(R.id.cet_car_number)
    CardNumberEditText cetCarNumber;
    @BindView(R.id.tv_card_tips)
    TextView tvCardTips;
    @BindView(R.id.tv_expiry_data_tips)
    TextView tvExpiryDataTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_pay_tips)
    TextView tvPayTips;
    @BindView(R.id.tv_pay_tips01)
    TextView tvPayTips01;
    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;
    @BindView(R.id.ll_use_coupon_code)
    LinearLayout llUseCouponCode;
    @BindView(R.id.iv_paystyle_zhuanshu)
    ImageView ivPaystyleZhuanshu;
    @BindView(R.id.tv_pay_tips06)
    TextView tvPayTips06;

    /**
     * The four extras, read once in initData and sent with the requests.
     */
    private String orderNo;
    private String orderId;
    private String payType;
    private String serviceType;
    /**
     * Card is the default, matching selectPayStyle(PAY_CARD) in initData.
     */
    private int payStyle = PAY_CARD;
    /** The promo code the server accepted; sent with every amount and payment request. */
    private String discountCode = "";
    /** Set by the PayMe request; its state is asked for when the user comes back. */
    private String paymentRequestId;
    /**
     * At most one countdown runs: startPayTimer cancels the previous one, and onDestroy cancels
     * the last.
     */
    private CountDownTimer payTimer;
    /**
     * Set when the countdown ends and never cleared here, so after that pay() refuses until the
     * screen is opened again.
     */
    private boolean timeOut;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_payment_page;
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
    protected void initData() {
        // The extras are read before any request, as getPayShow and payRequest both use them.
        orderNo = getIntent().getStringExtra("order_no");
        orderId = getIntent().getStringExtra("order_id");
        payType = getIntent().getStringExtra("pay_type");
        serviceType = getIntent().getStringExtra("service_type");
        initTitle(getString(R.string.make_payment));
        // Resolved once and used as the link colour for both policy rows.
        int linkColor = ContextCompat.getColor(mContext, R.color.theme);
        tvPaymentPolicy.setTitle(mContext, linkColor, getString(R.string.mine_payment_policy_lead),
                getString(R.string.cancellation_policy_and_disclaimer))
                .setProtocolClickeListner(new DrawableTextView.ProtocolClickeListner() {
                    @Override
                    public void protocol(int position, String text) {
                        // Opens the terms page without a type extra, so it shows the terms of use.
                        App.openActivity(mContext, TermsForUsageActivity.class);
                    }
                });
        tvPaymentLink.setTitle(mContext, linkColor, getString(R.string.mine_payment_link_lead),
                getString(R.string.mine_payment_link))
                .setProtocolClickeListner(new DrawableTextView.ProtocolClickeListner() {
                    @Override
                    public void protocol(int position, String text) {
                        // HelpCenterActivity shows the card processor's security page for this type.
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "url_link");
                        App.openActivity(mContext, HelpCenterActivity.class, bundle);
                    }
                });
        stOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Called for both on and off; the request reads isChecked() when it is sent.
                getPayShow();
            }
        });
        etPromoCode.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action is consumed; other actions return false and keep their default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus();
                checkDiscountCode();
                return true;
            }
            return false;
        });
        // Ticks the card row and shows the card form before the amounts arrive.
        selectPayStyle(PAY_CARD);
        getPayShow();
    }

    /**
     * The amounts for the current points switch and promo code.
     */
    private void getPayShow() {
        // A new dialog for each request; every callback branch dismisses the one it captured.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // is_score and code are read now, so a switch change or an accepted code must call this
        // again to update the figures.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_PAY_SHOW)
                .addParam("order_id", orderId)
                .addParam("pay_type", payType)
                .addParam("is_score", stOpen.isChecked() ? "1" : "0")
                .addParam("code", discountCode)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        ThePaymentPageBean bean = JSONUtils.jsonString2Bean(data, ThePaymentPageBean.class);
                        // An unreadable reply leaves the old figures and the running timer
                        // untouched.
                        if (bean != null) {
                            showAmounts(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iosLoadDialog.dismiss();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.server_exception));
                    }
                });
    }

    private void showAmounts(ThePaymentPageBean bean) {
        // Amounts arrive as strings and are shown as sent, after the currency prefix.
        tvTotalMoney.setText("HK$" + bean.getTotal_price());
        // The points block shows only when the order can take points.
        llJifen.setVisibility(amount(bean.getScore()) > 0 ? View.VISIBLE : View.GONE);
        tvIntegral.setText(bean.getScore());
        tvScoreToMoney.setText(getString(R.string.mine_score_to_money, bean.getScore_to_money()));
        tvGetScore.setText(getString(R.string.mine_get_score, bean.getMoney_to_score()));
        // The earned-points line follows the points block and is shown or hidden with it.
        tvGetScore.setVisibility(llJifen.getVisibility());
        // A coupon amount above 0 replaces the points tip with the discount message; for example,
        // "0", "0.00" or an empty value keep the points tip.
        if (amount(bean.getCoupon_money()) > 0) {
            tvPayTips01.setText(getString(R.string.mine_discount_code_used, bean.getCoupon_money()));
        } else {
            tvPayTips01.setText(R.string.mine_pay_tips_points);
        }
        tvPayMoney.setText("HK$" + bean.getPay_price());
        // Each reply restarts the countdown from the server's seconds, so a switch or code change
        // resets it to the fresh value.
        startPayTimer(bean.getPay_time_left());
    }

    /** A server amount as a number; a missing or malformed one counts as 0. */
    private static double amount(String value) {
        // null gives 0, and so does text such as "abc" through the catch, so callers can compare
        // with > 0 without guarding; "12.50" gives 12.5.
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A time left as "mm:ss", or "h:mm:ss" from an hour on. */
    private static String duration(long millis) {
        // Whole seconds, rounded down: 59999 ms shows 00:59.
        long seconds = millis / 1000;
        // From 3600 s on, the hour is added: 3725 s gives 1:02:05, while 125 s gives 02:05.
        if (seconds >= 3600) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Counts the seconds left to pay down in tv_pay_tips; at 0 the order can no longer be paid
     * here. Without a time limit the line stays hidden.
     */
    private void startPayTimer(String secondsLeft) {
        // A reply can arrive while a countdown runs; that countdown is stopped first, so two
        // timers never write the same line.
        if (payTimer != null) {
            payTimer.cancel();
            payTimer = null;
        }
        // Parsed through amount(), so "90.7" gives 90 and a missing value gives 0.
        long seconds = (long) amount(secondsLeft);
        // 0 or less, an unreadable value included, means no limit: the line hides and no timer
        // starts.
        if (seconds <= 0) {
            tvPayTips.setVisibility(View.GONE);
            return;
        }
        tvPayTips.setVisibility(View.VISIBLE);
        // Ticks once a second over seconds times 1000 ms, each tick rewriting the line in mm:ss or
        // h:mm:ss.
        payTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvPayTips.setText(getString(R.string.mine_pay_within, duration(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                // Besides the disabled button, this flag makes pay() refuse any tap that still
                // reaches it after the end.
                timeOut = true;
                tvPayTips.setText(R.string.mine_pay_time_out);
                tvImmediatePayment.setEnabled(false);
            }
        }.start();
    }

    /**
     * An empty field drops the code; any other code is checked first and, when the server takes
     * it, the amounts are asked for again with it.
     */
    private void checkDiscountCode() {
        // Spaces around the code are ignored.
        final String code = etPromoCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            // Clearing the field asks for the amounts again only when a code was in use; an empty
            // field with no code set does nothing.
            if (!StringUtils.isEmpty(discountCode)) {
                discountCode = "";
                getPayShow();
            }
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_DISCOUNT_CODE)
                .addParam("code", code)
                .addParam("order_id", orderId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Stored only after the server accepts it; a rejected code leaves the
                        // previous one in effect.
                        discountCode = code;
                        getPayShow();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A rejected code shows the server's reason; discountCode and the amounts
                        // stay unchanged.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                    }
                });
    }

    @OnClick({R.id.rl_back, R.id.tv_immediate_payment, R.id.rl_paystyle_payme, R.id.rl_credit_card,
            R.id.rl_alipay, R.id.rl_paystyle_wechat, R.id.rl_fps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            // Starts the payment; pay() checks the time limit before sending any request.
            case R.id.tv_immediate_payment:
                pay();
                break;
            case R.id.rl_paystyle_payme:
                selectPayStyle(PAY_PAYME);
                break;
            case R.id.rl_credit_card:
                selectPayStyle(PAY_CARD);
                break;
            case R.id.rl_alipay:
                selectPayStyle(PAY_ALIPAY);
                break;
            default:
                // WeChat Pay and FPS: their rows are hidden.
                break;
        }
    }

    private void selectPayStyle(int style) {
        // Exactly one of the three check icons is ticked, since each row is compared with style.
        payStyle = style;
        ivCreditCard.setImageResource(style == PAY_CARD ? R.mipmap.any_checkbox_true : R.mipmap.any_checkbox_false);
        ivPaystylePayme.setImageResource(style == PAY_PAYME ? R.mipmap.any_checkbox_true : R.mipmap.any_checkbox_false);
        ivPaystyleAlpay.setImageResource(style == PAY_ALIPAY ? R.mipmap.any_checkbox_true : R.mipmap.any_checkbox_false);
        // The card fields show only for a card payment.
        findViewById(R.id.ll_card_form).setVisibility(style == PAY_CARD ? View.VISIBLE : View.GONE);
    }

    private void pay() {
        // timeOut is set only by the countdown's onFinish, so an order without a time limit is
        // never blocked here.
        if (timeOut) {
            toast(getString(R.string.mine_pay_time_out));
            return;
        }
        switch (payStyle) {
            case PAY_CARD:
                payByCard();
                break;
            case PAY_PAYME:
                payByPayme();
                break;
            case PAY_ALIPAY:
                // AlipayHK needs no extra fields: the shared request goes out as it is, and
                // payCallBack closes the screen on success.
                IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
                iosLoadDialog.show();
                payRequest(NetUrlUtils.HK_PAY_ORDER).build().enqueue(mContext, payCallBack(iosLoadDialog));
                break;
        }
    }

    /** The request every payment way starts from: the order and the chosen deductions. */
    private BaseOkHttpClient.Builder payRequest(String url) {
        // Returns the builder before build(), so callers can add their own params; the card path
        // adds the card data.
        return BaseOkHttpClient.newBuilder()
                .url(url)
                .addParam("order_no", orderNo)
                .addParam("order_id", orderId)
                .addParam("pay_type", payType)
                .addParam("service_type", serviceType)
                .addParam("is_score", stOpen.isChecked() ? "1" : "0")
                .addParam("code", discountCode)
                .post();
    }

    /**
     * Checks the card number (13 to 19 digits), the expiry (MM/YY, a month 1 to 12) and the CVC
     * (3 or 4 digits), then sends them with the order.
     */
    private void payByCard() {
        // Spaces typed into the number, or put there by the card field, are removed before the
        // digit check.
        String number = cetCarNumber.getText().toString().replace(" ", "");
        String expiry = edtExpiryData.getText().toString().trim();
        String cvc = cetCvc.getText().toString().trim();
        // Digits only, 13 to 19 of them; a 16-digit number typed in groups of four passes once the
        // spaces are gone.
        boolean numberOk = number.matches("\\d{13,19}");
        tvCardTips.setVisibility(numberOk ? View.GONE : View.VISIBLE);
        // Text in the MM/YY form splits into a month part and a year part; text without a slash
        // gives one part and fails.
        String[] monthYear = expiry.split("/");
        // The month must be 1 or 2 digits between 1 and 12, and the year 2 or 4 digits. Because of
        // &&, the parseInt calls run only after the digit checks pass, so they can't throw.
        boolean expiryOk = monthYear.length == 2 && monthYear[0].trim().matches("\\d{1,2}")
                && monthYear[1].trim().matches("\\d{2}|\\d{4}")
                && Integer.parseInt(monthYear[0].trim()) >= 1 && Integer.parseInt(monthYear[0].trim()) <= 12;
        tvExpiryDataTips.setVisibility(expiryOk ? View.GONE : View.VISIBLE);
        // Both tips are updated before this return, so the user sees every bad field at once; the
        // CVC is checked only after both pass.
        if (!numberOk || !expiryOk) {
            return;
        }
        // The CVC has no tip view, so a toast reports it instead.
        if (!cvc.matches("\\d{3,4}")) {
            toast(getString(R.string.mine_enter_card_cvc));
            return;
        }
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // Month and year go as typed; a 2-digit year stays 2 digits.
        payRequest(NetUrlUtils.PAY_ORDER)
                .addParam("card_number", number)
                .addParam("exp_month", monthYear[0].trim())
                .addParam("exp_year", monthYear[1].trim())
                .addParam("cvc", cvc)
                .build()
                .enqueue(mContext, payCallBack(iosLoadDialog));
    }

    /**
     * Asks for a PayMe payment request and opens its page; whether it was paid is asked for on
     * return (onRestart).
     */
    private void payByPayme() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // PayMe needs no card data, only the shared order params.
        payRequest(NetUrlUtils.CREATE_PAYMENT_REQUEST)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        PaymeBean paymeBean = JSONUtils.jsonString2Bean(data, PaymeBean.class);
                        // Without a web link nothing opens and paymentRequestId is not set, so
                        // onRestart asks nothing.
                        if (paymeBean != null && !StringUtils.isEmpty(paymeBean.getWebLink())) {
                            // Saved before the page opens, as onRestart reads it when this
                            // activity comes back.
                            paymentRequestId = paymeBean.getPaymentRequestId();
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "pay_me");
                            bundle.putString("webLink", paymeBean.getWebLink());
                            App.openActivity(mContext, HelpCenterActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iosLoadDialog.dismiss();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.server_exception));
                    }
                });
    }

    /**
     * Back from the PayMe page: asks once whether that payment request was paid.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Set only after a PayMe page was opened, so any other return to this screen sends
        // nothing.
        if (paymentRequestId != null) {
            String requestId = paymentRequestId;
            // Cleared before the request, so a later restart does not ask again about the same
            // payment request.
            paymentRequestId = null;
            BaseOkHttpClient.newBuilder()
                    .url(NetUrlUtils.GET_ORDER_DETAIL)
                    .addParam("paymentRequestId", requestId)
                    .addParam("order_no", orderNo)
                    .post()
                    .build()
                    .enqueue(mContext, payCallBack(null));
        }
    }

    /**
     * A success answer means the order is paid; any other answer carries the reason it is not.
     */
    private BaseCallBack<String> payCallBack(final IosLoadDialog iosLoadDialog) {
        return new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (iosLoadDialog != null) {
                    iosLoadDialog.dismiss();
                }
                // The server's message is shown, then the event is posted and the screen closes.
                toast(msg);
                // Posted before finish(), so the listening screens update while this one closes.
                EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_YUSHU));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                if (iosLoadDialog != null) {
                    iosLoadDialog.dismiss();
                }
                // The screen stays open on an error, so the user can try again or choose another
                // way to pay.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (iosLoadDialog != null) {
                    iosLoadDialog.dismiss();
                }
                toast(getString(R.string.server_exception));
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so it no longer writes to the views of the closed screen.
        if (payTimer != null) {
            payTimer.cancel();
        }
    }
}
