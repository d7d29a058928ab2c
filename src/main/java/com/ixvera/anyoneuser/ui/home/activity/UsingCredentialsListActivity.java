/*
 * Shows the user's service vouchers in a single-column list, and a tap on a row opens that
 * voucher's page. initData builds the list and its click handling, then onGetData posts one
 * request. The reply comes back as a wrapper bean whose getData() list feeds the adapter. The tap
 * handler reads the tapped row from the adapter and passes the order id on, adding a marker for
 * service types outside "1" to "3".
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.adapter.UsingCredentialsListAdapter;
import com.ixvera.anyoneuser.ui.mine.bean.UsingCredentialsListBean;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.UsingCredentialsActivity;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;

import java.io.IOException;

import butterknife.BindView;
import okhttp3.Call;

/**
 * The user's service vouchers. A row opens its voucher: bookings (service_type "1" single, "2"
 * package) by order id, emergency orders through the urgent voucher request.
 */
public class UsingCredentialsListActivity extends BaseActivity {
    @BindView(R.id.rlv_using_credentials)
    RecyclerView rlvUsingCredentials;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;

    /**
     * Holds the rows built from the reply's data list. The click handler reads them back by
     * position.
     */
    private UsingCredentialsListAdapter credentialsListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_using_credentials_list;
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
        initTitle(getString(R.string.using_credentials));
        ivEmptyValue.setImageResource(R.mipmap.empty_box);
        tvEmptyValue.setText(R.string.no_data);

        rlvUsingCredentials.setLayoutManager(new LinearLayoutManager(mContext));
        credentialsListAdapter = new UsingCredentialsListAdapter();
        rlvUsingCredentials.setAdapter(credentialsListAdapter);
        credentialsListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A row is read from the adapter's current data, which is the list set in
                // onSuccess.
                UsingCredentialsListBean.DataBean bean = (UsingCredentialsListBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The order id is always passed. The voucher page is handed the id, not the row
                // object.
                bundle.putString("order_id", bean.getOrder_id());
                // The marker is added only when service_type is none of "1", "2" or "3". A null
                // service_type also gets the marker.
                if (!"1".equals(bean.getService_type()) && !"2".equals(bean.getService_type())
                        && !"3".equals(bean.getService_type())) {
                    bundle.putString("service_type", "service_type");
                }
                App.openActivity(mContext, UsingCredentialsActivity.class, bundle);
            }
        });
        // Called after the adapter is attached, because the success callback fills it.
        onGetData();
    }

    private void onGetData() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // Asks for page 1 with a very large page size, so a single request is meant to return
        // every voucher at once.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_USER_CERTIFICATE_LIST)
                .addParam("page", 1)
                .addParam("page_size", 1000000000)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        UsingCredentialsListBean bean = JSONUtils.jsonString2Bean(data, UsingCredentialsListBean.class);
                        // A null wrapper, a null list and an empty list all lead to the empty
                        // view. The adapter is left untouched in these cases.
                        if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
                            rlvUsingCredentials.setVisibility(View.GONE);
                            llytNoData.setVisibility(View.VISIBLE);
                        } else {
                            rlvUsingCredentials.setVisibility(View.VISIBLE);
                            llytNoData.setVisibility(View.GONE);
                            // The adapter is given the wrapper's list itself, so later reads by
                            // position see exactly these rows.
                            credentialsListAdapter.setNewInstance(bean.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iosLoadDialog.dismiss();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network-level failures show a generic message. onError above shows the
                        // server's message instead.
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.server_exception));
                    }
                });
    }
}
