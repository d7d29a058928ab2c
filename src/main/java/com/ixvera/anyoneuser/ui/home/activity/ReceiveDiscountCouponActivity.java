/*
 * Lists coupons and, when the user chooses to use one, sends them to the service list. initData
 * sets the title and the empty-state look, attaches the adapter, starts onGetData and installs the
 * row click handling. onGetData posts a JSON request with no parameters, fills the adapter and the
 * available count, and switches between the list and the empty view according to the reply's size.
 * A use tap on a coupon whose status is "1" opens ServiceLiistActivity with the coupon's category
 * and service and closes this screen; other taps expand or collapse a coupon's notice. Both back
 * views close the screen through onViewClicked.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseNoOnclikActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.adapter.ReceiveDiscountCouponAdapter;
import com.ixvera.anyoneuser.ui.home.bean.ReceiveDiscountCouponBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description: 优惠券列表
 */

public class ReceiveDiscountCouponActivity extends BaseNoOnclikActivity {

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
     * Created in initData and replaced wholesale with setNewInstance on each successful reply.
     */
    private ReceiveDiscountCouponAdapter discountCounponAdapter;
    private List<String> strings = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_coupon3;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white_bg;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.discount_coupon));
        // This screen swaps in its own empty-state image, while ReceiveCouponListActivity sets
        // only the empty-state text.
        ivEmptyValue.setImageResource(R.mipmap.any_audit_icon);
        tvEmptyValue.setText(R.string.no_coupons);

        rlvCoupons.setLayoutManager(new LinearLayoutManager(mContext));
        discountCounponAdapter = new ReceiveDiscountCouponAdapter();
        rlvCoupons.setAdapter(discountCounponAdapter);
        onGetData();
        discountCounponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ReceiveDiscountCouponBean bean = (ReceiveDiscountCouponBean) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.tv_use) {//优惠券使用
                    // Only coupons with status "1" react to the use button; for any other status
                    // the tap does nothing.
                    if (bean.getStatus().equals("1")) {
                        if (bean != null) {
                            // coupon_type "1" and every other type both open ServiceLiistActivity
                            // with titlename, category_id and service_id, and only the other types
                            // also pass category_name. Each value is prefixed with an empty
                            // string, so a null field arrives as the text "null".
                            if (bean.getCoupon_type().equals("1")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("titlename", "" + bean.getService_cate_name());
                                bundle.putString("category_id", "" + bean.getService_cate_id());
                                bundle.putString("service_id", "" + bean.getService_id());
                                App.openActivity(mContext, ServiceLiistActivity.class, bundle);
                                // Finishing here means that going back from the service list skips
                                // this screen.
                                finish();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + bean.getService_cate_id());
                                bundle.putString("category_name", "" + bean.getService_cate_name());
                                bundle.putString("titlename", "" + bean.getService_cate_name());
                                bundle.putString("service_id", "" + bean.getService_id());
                                App.openActivity(mContext, ServiceLiistActivity.class, bundle);
                                finish();
                            }

                        }
                    }


                } else if (id == R.id.tv_use_xuzhi || id == R.id.iv_arrow) {
                    // Flips the row's notice between open and closed, then redraws every row.
                    if (bean.isExpalin()) {
                        bean.setExpalin(false);
                    } else {
                        bean.setExpalin(true);
                    }
                    discountCounponAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 优惠券列表接口
     */
    private void onGetData() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // Unlike the claim screen's list request, this one sends no service id, and its reply is
        // parsed as a JSON array of coupon beans.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_COUPON_LIST01)
                .json()
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                List<ReceiveDiscountCouponBean> list =
                        JSONUtils.jsonString2Beans(data, ReceiveDiscountCouponBean.class);
                // A null parse result skips every update below, leaving the previous list and
                // count on screen.
                if (list != null) {
                    discountCounponAdapter.setNewInstance(list);
                    // A reply of 2 coupons sets the label to the available string followed by (2).
                    tvCouponsAvailable.setText(getString(R.string.available) + "(" + list.size() + ")");
                    if (list.size() == 0) {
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
                // Shows the server's message and leaves the list's previous contents in place.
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
     * The binding class wires both the back icon and its surrounding layout to this method, and
     * each of them simply closes the screen.
     */
    @OnClick({R.id.img_back, R.id.rl_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.rl_back) {
            finish();
        }
    }
}
