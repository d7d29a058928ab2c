package com.ixvera.anyoneuser.ui.home.activity;

import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;

/**
 * Receipt of a completed emergency order (towing, driving, unlocking), loaded by its order id and
 * the receipt type the order screens pass ("1").
 */
public class EmergencyTheOrderReceiptActivity extends TheOrderReceiptActivity {

    @Override
    protected BaseOkHttpClient.Builder receiptRequest() {
        return BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_ORDERT_ICKET)
                .addParam("order_id", order_id)
                .addParam("type", getIntent().getStringExtra("type"));
    }
}
