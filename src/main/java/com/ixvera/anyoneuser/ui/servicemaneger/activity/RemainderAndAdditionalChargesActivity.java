/*
 * Lets the user enter an amount for either a remainder payment or an additional charge on an
 * order, submits it, and opens a payment screen. initData reads the order id, service type,
 * integral rate and direct-purchase flag from the launching intent and sets up a live integral
 * preview for the typed price. A bottom popup switches order_type between the two kinds. toPay
 * posts the amount to one of two endpoints, depending on whether direct_purchase was passed, and
 * forwards the returned order reference to a payment activity. A matching event from the event bus
 * closes the screen.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import com.ixvera.anyoneuser.pop.SelectPopu;
import com.ixvera.anyoneuser.ui.mine.activity.ThePaymentPageActivity;
import com.ixvera.anyoneuser.ui.mine.activity.UrgentThePaymentPageActivity;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Calendar;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RemainderAndAdditionalChargesActivity extends BaseActivity {


    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_integration)
    TextView tvIntegration;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.ll_layout_bottom)
    LinearLayout llLayoutBottom;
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
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_remainder)
    LinearLayout llRemainder;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_to_the_payment)
    TextView tvToThePayment;
    @BindView(R.id.tv_name)
    TextView tvName;


    /**
     * Starts as remainder; only the popup choice changes it, and toPay sends it as order_type or
     * as type depending on which endpoint it uses.
     */
    private int order_type = 1;// 1=余款 2=附加费用
    /**
     * Order id from the intent; sent with either request, and forwarded to the payment page on the
     * direct-purchase path.
     */
    private String order_id;
    private int type = 1;


    /**
     * Service type from the intent; forwarded under two keys, on the direct-purchase path only.
     */
    private String service_type = "";
    /**
     * Integral rate as text; it is parsed again on every price change and never stored as a
     * number.
     */
    private String arithmetic;
    /**
     * Non-empty selects the final-payment endpoint and the standard payment page; null or empty
     * selects the additional-cost endpoint and the urgent payment page.
     */
    private String direct_purchase = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_remainder_and_additional_charges;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true makes this screen receive MessageEvents through onReceiveEvent.
        return true;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.remainder_and_additional_costs));

        // getStringExtra returns null for an absent extra, replacing these fields' empty defaults.
        service_type = getIntent().getStringExtra("service_type");
        direct_purchase = getIntent().getStringExtra("direct_purchase");
        arithmetic = getIntent().getStringExtra("arithmetic");
        order_id = getIntent().getStringExtra("order_id");

        SpannableString spannableString = new SpannableString(getString(R.string.provide_refunds_for_this));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF6C65"));
        // Colors only the first character of the refund notice: the span covers index 0 up to but
        // not including 1.
        spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvIntroduce.setText(spannableString);

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = etPrice.getText().toString();
                // The integration line echoes the raw typed price, even an empty one.
                tvIntegration.setText(money);

                // An empty or non-numeric price, or a missing rate, leaves the previous integral
                // text.
                try {
                    // The rate is rounded to two decimals half-up (rounding mode 4), then the
                    // integral is rate times price divided by 100, rounded to a whole number. For
                    // rate "1.5" and price "200" that is 1.50 * 200 / 100 = 3, shown as "3"; rate
                    // "10" and price "0.5" give 0.05, shown as "0".
                    BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(arithmetic)).setScale(2, 4);
                    tvIntegral.setText(Math.round(bigDecimal.floatValue() * Double.parseDouble(money) / 100) + "");
                } catch (NumberFormatException | NullPointerException e) {
                }
            }
        });

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the plus one; no field is zero-padded, so
        // single-digit months and days show one digit.
        int month = (calendar.get(Calendar.MONTH)) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The stamp records when the screen opened and is never refreshed.
        tvTimes.setText(year + "." + month + "." + day + "  " + getReminingTime());
        // A direct purchase hides the refund notice; otherwise it is shown.
        if (!StringUtils.isNullOrEmpty(direct_purchase)) {
            tvIntroduce.setVisibility(View.GONE);
        } else {
            tvIntroduce.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.tv_to_the_payment, R.id.rl_back, R.id.ll_remainder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_remainder:
                // A new popup is created on every tap and shown at the bottom of the window.
                SelectPopu selectPopu = new SelectPopu(mContext);
                selectPopu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                selectPopu.setOnSelectLisrner(new SelectPopu.onSelectLisrner() {
                    @Override
                    public void select(int position) {
                        // Position 0 selects the remainder and 1 the additional charge; any other
                        // position leaves order_type and the labels unchanged. Both choices hide
                        // the content text and the note field, but toPay still sends whatever the
                        // note field holds.
                        if (position == 0) {

                            order_type = 1;
                            tvName.setText(R.string.remainder);
                            tvContent.setText(R.string.remainder_content);
                            tvContent.setVisibility(View.GONE);
                            etContent.setVisibility(View.GONE);

                        } else if (position == 1) {
                            order_type = 2;
                            tvName.setText(R.string.additional_charges);
                            tvContent.setText(R.string.additional_fee_content);


                            tvContent.setVisibility(View.GONE);
                            etContent.setVisibility(View.GONE);
                        }

                    }
                });
                break;
            case R.id.rl_back:
                finish();

                break;
            case R.id.tv_to_the_payment:
                toPay();
                break;
        }
    }


    /**
     * 当前时间
     */
    private String getReminingTime() {
        // hh is the 12-hour clock and aaa the AM/PM marker, so five past two in the afternoon
        // shows as 02:05 PM.
        return (String) DateFormat.format("hh:mm aaa", Calendar.getInstance().getTime());
    }


    /**
     * Validates the price, sends one request and shows a loading dialog that every callback
     * dismisses; navigation happens only on success, and this screen stays open.
     */
    private void toPay() {

        String etContents = etContent.getText().toString();
        String etPrices = etPrice.getText().toString();
        // Only emptiness is checked; the price text is sent unparsed, so any format or range check
        // is left to the server.
        if (StringUtils.isNullOrEmpty(etPrices)) {
            toast(getString(R.string.please_enter_the_price));
            return;
        }

        if (order_type == 0) {
            toast(getString(R.string.please_enter_the_amount));
            return;
        }

        // The two branches send the same values under different parameter names: id, order_type,
        // content and amount here, versus order_id, type, remark and cost below.
        if (!StringUtils.isNullOrEmpty(direct_purchase)) {
            IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
            iosLoadDialog.show();

            BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_FINAL_PAYMENT)
                    .addParam("id", order_id)
                    .addParam("order_type", order_type)
                    .addParam("content", etContents)
                    .addParam("amount", etPrices)
                    .post()
                    .build()
                    .enqueue(mContext, new BaseCallBack<String>() {

                        @Override
                        public void onSuccess(String responseBody, String msg) {
                            iosLoadDialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(responseBody);
                                // getString throws JSONException if order_no is missing; that is
                                // only logged, so the dialog closes but no payment page opens.
                                String order_no = jsonObject.getString("order_no");
                                Bundle bundle = new Bundle();
                                bundle.putString("order_no", order_no);
                                bundle.putString("pay_type", "1");
                                bundle.putString("order_id", order_id);
                                // The service type goes under both serviceType and service_type,
                                // and either may be null if the intent lacked it.
                                bundle.putString("serviceType", service_type);
                                bundle.putString("service_type", service_type);


                                App.openActivity(mContext, ThePaymentPageActivity.class, bundle);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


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

        } else {
            // Without the direct-purchase flag, the charge is recorded through the additional-cost
            // endpoint.
            IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
            iosLoadDialog.show();
            BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADDITIONALCOST).
                    addParam("order_id", order_id)
                    .addParam("type", order_type)
                    .addParam("remark", etContents)
                    .addParam("cost", etPrices)
                    .post()
                    .build()
                    .enqueue(mContext, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String responseBody, String msg) {
                            iosLoadDialog.dismiss();
                            try {
                                JSONObject jsonObject = new JSONObject(responseBody);

                                // The id of the created record, not the original order id, becomes
                                // the payment page's order_id.
                                String id = jsonObject.getString("id");

                                Bundle bundle = new Bundle();
                                // No order number exists on this path, so an empty one is passed,
                                // along with service type 6 as an int under serviceType and as a
                                // string under service_type, plus the urgent marker.
                                bundle.putString("order_no", "");
                                bundle.putString("pay_type", "1");
                                bundle.putString("order_id", id);
                                bundle.putInt("serviceType", 6);
                                bundle.putString("service_type", "6");
                                bundle.putString("urgen_type", "urgen_type");
                                App.openActivity(mContext, UrgentThePaymentPageActivity.class, bundle);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // Server-reported errors show the server's message; transport failures in
                        // onFailure show a generic notice instead.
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

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // The base class handles every event first; after that, REFRESH_YUSHU or event type 41
        // closes this screen, and other types are ignored here.
        switch (event.getType()) {


            case HandlerCode.REFRESH_YUSHU:
                finish();
                break;
            case 41:
                finish();
                break;
        }
    }
}
