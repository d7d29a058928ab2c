/*
 * Shows the bill for an urgent-service order and takes a card payment for it. initData reads the
 * extras and calls getBill, which posts the order with the state of the points switch. showBill
 * then fills in the amounts and starts the pay countdown, and every switch toggle repeats that
 * round. A tap runs onViewClicked, which refuses once the countdown has ended and otherwise hands
 * over to payByCard for the checks and the PAY_ORDER request. The payment uses whatever orderNo
 * holds at that moment: the "order_no" extra, until a bill with a non-empty order_sn replaces it.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.mine.bean.ThePaymentPageBean01;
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
 * 紧急服务支付页面: pays an urgent-service order (tow, unlock, driver) or its extra charge (extra
 * "pay_type" "1", "service_type" "6"). Extras: "order_no", "order_id", "pay_type", "service_id"
 * (Strings) and "serviceType" (int).
 * <p>
 * TOPAYURGENTORDER gives the bill for the points switch (cost, points, discount, amount to pay,
 * seconds left and the payment number order_sn); the card payment goes to PAY_ORDER with that
 * number. A paid order posts MessageEvent 41 (the urgent order screens reload or close) and 7
 * (the order lists reload) and the page closes; an unpaid answer is shown as the server's message.
 */
public class UrgentThePaymentPageActivity extends BaseActivity {

    @BindView(R.id.tv_pay_tips)
    TextView tvPayTips;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_score_to_money)
    TextView tvScoreToMoney;
    @BindView(R.id.st_open)
    Switch stOpen;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.cet_car_number)
    CardNumberEditText cetCarNumber;
    @BindView(R.id.tv_card_tips)
    TextView tvCardTips;
    @BindView(R.id.edt_expiry_data)
    ExpiryDateEditText edtExpiryData;
    @BindView(R.id.cet_cvc)
    StripeEditText cetCvc;
    @BindView(R.id.tv_expiry_data_tips)
    TextView tvExpiryDataTips;
    @BindView(R.id.tv_immediate_payment)
    TextView tvImmediatePayment;

    /**
     * Starts as the "order_no" extra and is replaced by the bill's order_sn; sent as order_no with
     * the payment.
     */
    private String orderNo;
    private String orderId;
    private String payType;
    private String serviceId;
    /**
     * 0 when the extra is absent.
     */
    private int serviceType;
    /**
     * The running countdown, kept so that a new bill or onDestroy can cancel it.
     */
    private CountDownTimer payTimer;
    /**
     * Set true only by the countdown's onFinish; onViewClicked checks it before paying.
     */
    private boolean timeOut;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_urgent_the_payment_page;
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
        orderNo = getIntent().getStringExtra("order_no");
        orderId = getIntent().getStringExtra("order_id");
        payType = getIntent().getStringExtra("pay_type");
        serviceId = getIntent().getStringExtra("service_id");
        serviceType = getIntent().getIntExtra("serviceType", 0);
        initTitle(getString(R.string.make_payment));
        // Each toggle asks the server for a fresh bill with the new is_score value, so the amounts
        // and the countdown follow the switch.
        stOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getBill();
            }
        });
        // The first bill uses the switch in its layout default state.
        getBill();
    }

    private void getBill() {
        // A new dialog is made for each request, and every callback path dismisses it.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.TOPAYURGENTORDER)
                .addParam("order_id", orderId)
                .addParam("service_id", serviceId)
                .addParam("service_type", serviceType)
                .addParam("pay_type", payType)
                .addParam("is_score", stOpen.isChecked() ? "1" : "0")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        // A body that does not parse leaves the previous bill on screen.
                        ThePaymentPageBean01 bean = JSONUtils.jsonString2Bean(data, ThePaymentPageBean01.class);
                        if (bean != null) {
                            showBill(bean);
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

    private void showBill(ThePaymentPageBean01 bean) {
        // When the bill has no order_sn, orderNo keeps its current value, so the extra stays the
        // number paid.
        if (!StringUtils.isEmpty(bean.getOrder_sn())) {
            orderNo = bean.getOrder_sn();
        }
        tvTotalMoney.setText("HK$" + bean.getCost());
        // The points block shows only when the user has points.
        llJifen.setVisibility(bean.getUser_score() > 0 ? View.VISIBLE : View.GONE);
        tvIntegral.setText(String.valueOf(bean.getUser_score()));
        tvScoreToMoney.setText(getString(R.string.mine_score_to_money, bean.getScore_money()));
        // Locale.ROOT fixes the dot as the decimal mark, with two places: 12.5 gives "HK$12.50".
        // The cost and pay amounts are appended as the bean returns them.
        tvDiscountMoney.setText(String.format(Locale.ROOT, "HK$%.2f", bean.getDiscount_money()));
        tvPayMoney.setText("HK$" + bean.getPay_money());
        // Each bill restarts the countdown from the server's seconds left.
        startPayTimer(bean.getLast_time());
    }

    /**
     * Counts the seconds left to pay down in tv_pay_tips; at 0 the order can no longer be paid
     * here. Without a time limit the line stays hidden.
     */
    private void startPayTimer(int seconds) {
        // Cancelling the previous timer keeps two countdowns from writing to tv_pay_tips after a
        // refresh.
        if (payTimer != null) {
            payTimer.cancel();
            payTimer = null;
        }
        if (seconds <= 0) {
            tvPayTips.setVisibility(View.GONE);
            return;
        }
        tvPayTips.setVisibility(View.VISIBLE);
        // The 1000L makes the product a long, so a large seconds value cannot overflow int; a tick
        // comes every second.
        payTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are whole and rounded down: 124,900 ms left gives 124, shown as "02:04".
                long left = millisUntilFinished / 1000;
                tvPayTips.setText(getString(R.string.mine_pay_within,
                        String.format(Locale.ROOT, "%02d:%02d", left / 60, left % 60)));
            }

            @Override
            public void onFinish() {
                timeOut = true;
                tvPayTips.setText(R.string.mine_pay_time_out);
                // Disabling the button blocks further taps, and the timeOut flag also stops
                // onViewClicked.
                tvImmediatePayment.setEnabled(false);
            }
        }.start();
    }

    @OnClick(R.id.tv_immediate_payment)
    public void onViewClicked(View view) {
        // Once the countdown has ended, a tap only repeats the time-out message and sends nothing.
        if (timeOut) {
            toast(getString(R.string.mine_pay_time_out));
            return;
        }
        payByCard();
    }

    /**
     * Checks the card number (13 to 19 digits), the expiry (MM/YY, a month 1 to 12) and the CVC
     * (3 or 4 digits), then sends them with the order.
     */
    private void payByCard() {
        // Spaces are stripped because the field groups the digits, so "4242 4242 4242 4242" is
        // checked as 16 digits.
        String number = cetCarNumber.getText().toString().replace(" ", "");
        String expiry = edtExpiryData.getText().toString().trim();
        String cvc = cetCvc.getText().toString().trim();
        boolean numberOk = number.matches("\\d{13,19}");
        // Both hints are updated before returning, so a bad number and a bad expiry are shown
        // together.
        tvCardTips.setVisibility(numberOk ? View.GONE : View.VISIBLE);
        String[] monthYear = expiry.split("/");
        // The regex checks run first and && stops at the first false, so parseInt only ever sees
        // one or two digits. "12/25" and "1/2025" pass; "13/25" fails, and "1225" fails because it
        // has no slash.
        boolean expiryOk = monthYear.length == 2 && monthYear[0].trim().matches("\\d{1,2}")
                && monthYear[1].trim().matches("\\d{2}|\\d{4}")
                && Integer.parseInt(monthYear[0].trim()) >= 1 && Integer.parseInt(monthYear[0].trim()) <= 12;
        tvExpiryDataTips.setVisibility(expiryOk ? View.GONE : View.VISIBLE);
        if (!numberOk || !expiryOk) {
            return;
        }
        // The CVC is checked only after the number and expiry pass, and a bad CVC is reported by
        // toast rather than by a hint line.
        if (!cvc.matches("\\d{3,4}")) {
            toast(getString(R.string.mine_enter_card_cvc));
            return;
        }
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PAY_ORDER)
                .addParam("order_no", orderNo)
                .addParam("order_id", orderId)
                .addParam("pay_type", payType)
                .addParam("service_type", serviceType)
                .addParam("is_score", stOpen.isChecked() ? "1" : "0")
                .addParam("card_number", number)
                .addParam("exp_month", monthYear[0].trim())
                .addParam("exp_year", monthYear[1].trim())
                .addParam("cvc", cvc)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The dialog is dismissed before finish(), so it is not left showing over
                        // a closing activity.
                        iosLoadDialog.dismiss();
                        toast(msg);
                        EventBusUtils.post(new MessageEvent<>(41));
                        EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_ORDER));
                        finish();
                    }

                    // A server refusal keeps the page open with the card data still entered, so
                    // the user can try again.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that onTick and onFinish no longer run against the views of the
        // destroyed page.
        if (payTimer != null) {
            payTimer.cancel();
        }
    }
}
