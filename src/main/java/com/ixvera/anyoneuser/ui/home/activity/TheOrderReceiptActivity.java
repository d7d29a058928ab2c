/*
 * Shows a receipt for one order. initData reads the order id from the launching intent and starts
 * a POST request built by receiptRequest, with a loading dialog shown while it runs. On success
 * the JSON payload is turned into a TheOrderReceiptBean and written into nine text views. On a
 * server error or a network failure the dialog closes and a toast appears instead.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.widget.TextView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.bean.TheOrderReceiptBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;

import java.io.IOException;

import butterknife.BindView;
import okhttp3.Call;

/**
 * Receipt of a completed booking (single service or package), loaded by its order id.
 */
public class TheOrderReceiptActivity extends BaseActivity {
    /**
     * Filled by the generated TheOrderReceiptActivity_ViewBinding, which finds each view by the id
     * given here.
     */
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_createtime)
    TextView tvCreatetime;
    @BindView(R.id.tv_scheduled_name)
    TextView tvScheduledName;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_son_name)
    TextView tvServiceSonName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;

    /**
     * Read from the intent extra order_id and sent as the request parameter of the same name. It
     * is null if the launching intent has no such extra.
     */
    protected String order_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_order_receipt;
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
        initTitle(getString(R.string.ha_order_receipt));
        order_id = getIntent().getStringExtra("order_id");
        onGetData();
    }

    /** The call that loads the receipt. */
    protected BaseOkHttpClient.Builder receiptRequest() {
        // onGetData adds only post(), build() and enqueue() to what this returns. A subclass can
        // therefore override it to use another URL or to add parameters without touching the
        // callback handling.
        return BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_PAY_SHOW)
                .addParam("order_id", order_id);
    }

    private void onGetData() {
        // A new dialog is created for each request. Each of the three callbacks dismisses it, so
        // it closes whatever the outcome.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        receiptRequest()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        TheOrderReceiptBean bean = JSONUtils.jsonString2Bean(data, TheOrderReceiptBean.class);
                        // When parsing yields null, the text views keep their layout defaults and
                        // no message is shown.
                        if (bean != null) {
                            showReceipt(bean);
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

    private void showReceipt(TheOrderReceiptBean bean) {
        tvOrderNo.setText(bean.getOrder_no());
        tvCreatetime.setText(bean.getCreatetime());
        tvScheduledName.setText(bean.getScheduled_name());
        tvServiceName.setText(bean.getService_name());
        tvServiceSonName.setText(bean.getService_son_name());
        tvNum.setText(bean.getNum());
        // Prices get an HK$ prefix by string concatenation, so a price of 120.00 displays as
        // HK$120.00.
        tvServicePrice.setText("HK$" + bean.getService_price());
        tvTotalPrice.setText("HK$" + bean.getTotal_price());
        tvPayPrice.setText("HK$" + bean.getPay_price());
    }
}
