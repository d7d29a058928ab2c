/*
 * Shows the orders tab: three entries open the reservation, quote and urgent order lists, and a
 * dot beside each is shown or hidden from counts the server returns. The layout is inflated in
 * bindLayout and its views are injected by the binding class, after which initData sizes the
 * status-bar spacer and makes the first count request. onGetNumber posts to the count endpoint and
 * sets the three dots in its callback, and onResume repeats that request so the dots are refreshed
 * on return from an opened list.
 */
package com.ixvera.anyoneuser.ui.order;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.order.activity.MyJobServiceQuoteActivity;
import com.ixvera.anyoneuser.ui.order.activity.MyJopEmergencyservicesActivity;
import com.ixvera.anyoneuser.ui.order.activity.MyJopServiceReservationDiscountActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderFragment extends LazyBaseFragments {


    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.rlyt_tea)
    RelativeLayout rlytTea;

    @BindView(R.id.tv_service_reservation)
    TextView tvServiceReservation;

    @BindView(R.id.tv_the_service_offers)
    TextView tvTheServiceOffers;

    @BindView(R.id.tv_emergency_services)
    TextView tvEmergencyServices;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_height)
    View viewHeight;

    /**
     * Indicator dots for the three order types; only the count response in onGetNumber changes
     * their visibility.
     */
    @BindView(R.id.view_service_reservation)
    View view_service_reservation;
    @BindView(R.id.view_the_service_offers)
    View view_the_service_offers;
    @BindView(R.id.view_emergency_services)
    View view_emergency_services;

    @Override
    public void initView() {
    }

    /**
     * 创建视图
     */
    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout params are not applied; the view is
        // also kept in mRootView.
        mRootView = inflater.inflate(R.layout.frag_tea, null);
        return mRootView;
    }

    @Override
    public void initData() {
        // Makes the spacer as tall as the status bar so the header content starts below it.
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        onGetNumber();
    }

    /**
     * 获取各类订单是否有新消息，控制对应提示点的显示
     */
    private void onGetNumber() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HAS_DIRECT_ORDER)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        try {
                            JSONObject object = new JSONObject(data);

                            // All three counts are read before any view changes, so a missing or
                            // non-integer key throws JSONException here and leaves every dot as it
                            // was.
                            int has_direct_order = object.getInt("has_direct_order");
                            int new_offer_count = object.getInt("new_offer_count");
                            int new_urgent_count = object.getInt("new_urgent_count");

                            // Zero hides a dot and any other value shows it; e.g.
                            // {has_direct_order:1,new_offer_count:0,new_urgent_count:3} shows the
                            // reservation and urgent dots and hides the offers dot.
                            if (has_direct_order == 0) {
                                view_service_reservation.setVisibility(View.GONE);
                            } else {
                                view_service_reservation.setVisibility(View.VISIBLE);
                            }
                            if (new_offer_count == 0) {
                                view_the_service_offers.setVisibility(View.GONE);
                            } else {
                                view_the_service_offers.setVisibility(View.VISIBLE);
                            }
                            if (new_urgent_count == 0) {
                                view_emergency_services.setVisibility(View.GONE);
                            } else {
                                view_emergency_services.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure only shows a toast; the dots keep their previous
                        // state.
                        toast(getString(R.string.server_exception));
                    }

                    // A server error code is ignored, leaving the dots unchanged.
                    @Override
                    public void onError(int error_code, String msg) {
                    }
                });
    }

    @OnClick({R.id.ll_emergency_services, R.id.ll_service_reservation, R.id.ll_the_service_offers})
    public void onViewClicked(View view) {
        // The binding class routes clicks on the three containers here; each case opens its list
        // without extras.
        switch (view.getId()) {
            case R.id.ll_emergency_services://紧急服务
                App.openActivity(mContext, MyJopEmergencyservicesActivity.class);
                break;
            case R.id.ll_service_reservation://服务预约
                App.openActivity(mContext, MyJopServiceReservationDiscountActivity.class);
                break;
            case R.id.ll_the_service_offers://服务报价
                App.openActivity(mContext, MyJobServiceQuoteActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the counts on every resume, so the dots are refreshed after returning from
        // an opened order list.
        onGetNumber();
    }
}
