/*
 * Shows the coupons that fit one service and amount, and hands the chosen coupon back to whoever
 * is listening. initData reads the service id and money from the launching intent, sets up the
 * list and its adapter, and makes the first load. onResume loads the list again each time the
 * screen returns to the front. onGetData posts the id and money to the coupon endpoint and shows a
 * loading dialog until one of its three callbacks runs, then fills the adapter, the count label
 * and the empty view. Tapping a row's arrow or usage notes toggles its explanation; tapping use
 * posts the coupon on the event bus and closes the screen.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseNoOnclikActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.adapter.GetDiscountCounponAdapter;
import com.ixvera.anyoneuser.ui.home.bean.DiscountCouponBean01;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.easeui.utils.EventBusUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DiscountCouponActivity extends BaseNoOnclikActivity {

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
    @BindView(R.id.tv_coupons_available)
    TextView tvCouponsAvailable;
    @BindView(R.id.rlv_coupons)
    RecyclerView rlvCoupons;
    @BindView(R.id.ll_roort_vioew)
    LinearLayout llRoortVioew;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * Created in initData and read both by the row click listener and by the network callback in
     * onGetData, so initData must run before any load.
     */
    private GetDiscountCounponAdapter discountCounponAdapter;
    private List<String> strings = new ArrayList<>();
    /**
     * Both values come from intent extras and are null when the caller leaves them out; they only
     * feed the request parameter built in onGetData.
     */
    private String service_money;
    private String service_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_coupon2;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white_bg;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    /**
     * 初始化布局
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and hooks up onViewClicked; any use of those fields before
        // this call sees null.
        ButterKnife.bind(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // getStringExtra returns null for a missing key, and the request then sends the text
        // "null" in its place.
        service_money = getIntent().getStringExtra("service_money");
        service_id = getIntent().getStringExtra("service_id");
        initTitle(getString(R.string.discount_coupon));
        tvEmptyValue.setText(R.string.no_coupons);
        // A plain vertical list, one coupon per row.
        rlvCoupons.setLayoutManager(new LinearLayoutManager(mContext));
        discountCounponAdapter = new GetDiscountCounponAdapter();
        rlvCoupons.setAdapter(discountCounponAdapter);
        onGetData();

        // position indexes the adapter's current data, so each click reads the bean from the list
        // that is on screen at that moment.
        discountCounponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DiscountCouponBean01 discountCouponBean = (DiscountCouponBean01) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_arrow:
                    case R.id.tv_use_xuzhi:
                        // Flips the row's explanation flag; notifyDataSetChanged redraws every row
                        // so the expanded or collapsed state shows.
                        if (discountCouponBean.isExpalin()) {
                            discountCouponBean.setExpalin(false);
                        } else {
                            discountCouponBean.setExpalin(true);
                        }
                        discountCounponAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_use:
                        if (discountCouponBean != null) {
                            // Subscribers match on PASS_THE_USE_OF_COUPONS and receive the bean
                            // itself; the screen closes right after posting.
                            EventBusUtils.post(new MessageEvent<DiscountCouponBean01>(HandlerCode.PASS_THE_USE_OF_COUPONS,discountCouponBean));
                            finish();
                        }
                        break;

                }
            }
        });
    }

    private void onGetData() {
        // A fresh dialog per load, which is never shown while the activity is finishing; every
        // callback below dismisses it.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        if (!mContext.isFinishing()) {
            iosLoadDialog.show();
        }
        // The service_money parameter joins id and money with an underscore: id "12" and money
        // "99.00" give "12_99.00".
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_FIND_COUPON)
                .addParam("service_money", service_id + "_" + service_money)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        iosLoadDialog.dismiss();
                        // When parsing yields null, the list, count and empty view all keep their
                        // previous state; only the dialog goes away.
                        List<DiscountCouponBean01> discountCouponBeans = JSONUtils.jsonString2Beans(data, DiscountCouponBean01.class);
                        if (discountCouponBeans != null) {
                            discountCounponAdapter.setNewInstance(discountCouponBeans);
                            // With 3 coupons the label reads the be_usable text followed by "(3)".
                            tvCouponsAvailable.setText(getString(R.string.be_usable)+"("+discountCouponBeans.size()+")");
                            // An empty list swaps the list for the no-coupons view, and a
                            // non-empty one swaps it back, so a reload can move between the two
                            // states.
                            if (discountCouponBeans.size() == 0) {
                                llytNoData.setVisibility(View.VISIBLE);
                                rlvCoupons.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.GONE);
                                rlvCoupons.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the message the server sent with its error code.
                        toast(msg);
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures get a generic message instead of the exception text.
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each return to the screen, so the list reflects coupons changed elsewhere.
        onGetData();
    }

    /**
     * The back icon and its container both close the screen without posting any coupon.
     */
    @OnClick({R.id.img_back, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
