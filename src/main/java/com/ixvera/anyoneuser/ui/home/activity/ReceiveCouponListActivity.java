/*
 * Shows the coupons that can be claimed for one service and lets the user claim them. initData
 * reads the service id from the launching intent, sets up the list and its click handling, then
 * calls onGetData. onGetData posts that id to the coupon-list endpoint and fills the adapter, the
 * available count and the empty-state view from the reply. Tapping a row's claim button runs
 * onReceveConpon, which posts the coupon id and, on success, updates that same bean in place so
 * the row changes without reloading the list. Each request shows its own loading dialog, and every
 * callback dismisses it.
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

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseNoOnclikActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.adapter.ReceiveCouponListAdapter;
import com.ixvera.anyoneuser.ui.home.bean.ReceiveCouponListBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 领取优惠券列表
 */
public class ReceiveCouponListActivity extends BaseNoOnclikActivity {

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
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private ReceiveCouponListAdapter receiveCouponListAdapter;
    /**
     * Taken from the launching intent's "service_id" extra in initData and sent unchanged as the
     * list request's only parameter; it stays null when the extra is absent.
     */
    private String service_id;//服务ID

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_coupon_list;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.discount_coupon));
        tvEmptyValue.setText(R.string.no_coupons);
        service_id = getIntent().getStringExtra("service_id");
        rlvCoupons.setLayoutManager(new LinearLayoutManager(mContext));
        receiveCouponListAdapter = new ReceiveCouponListAdapter();
        rlvCoupons.setAdapter(receiveCouponListAdapter);
        // Only clicks on child views the adapter registers reach this listener, and the clicked
        // view's id decides between claiming and expanding.
        receiveCouponListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, so the bean is the same object the
                // row is drawn from, and edits to it show after a notify.
                ReceiveCouponListBean bean = (ReceiveCouponListBean) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.tv_use) {//立即领取点击事件
                    // The bean's id is what gets posted as coupon_id, and the bean itself is
                    // handed over so the success callback can update it in place.
                    onReceveConpon(bean.getId(), position, bean);

                } else if (id == R.id.tv_use_xuzhi || id == R.id.iv_arrow) {
                    // The notice text and the arrow flip the same isExpalin flag, so a second tap
                    // on either one collapses what the first tap opened; the whole list is then
                    // redrawn.
                    if (bean.isExpalin()) {
                        bean.setExpalin(false);
                    } else {
                        bean.setExpalin(true);
                    }
                    receiveCouponListAdapter.notifyDataSetChanged();
                }
            }
        });
        // Runs only after the adapter is attached, so the reply has a list to fill.
        onGetData();

    }

    /**
     * 领券接口
     */

    private void onReceveConpon(int sid, int position, ReceiveCouponListBean couponListBean) {
        // A new dialog for each call, captured by the callbacks below, each of which dismisses it
        // whatever the outcome.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_GET_COUPON)
                .addParam("coupon_id", sid)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(getString(R.string.received_suc));
                iosLoadDialog.dismiss();
                receiveCouponListAdapter.notifyDataSetChanged();
                // When the claim just made uses the last one of get_num, the coupon is flagged
                // with is_user_coupon "1". Otherwise only the claimed count goes up, e.g.
                // acquired_num 2 becomes 3. get_num itself is never changed here.
                if (couponListBean.getGet_num() - couponListBean.getAcquired_num() - 1 <= 0) {
                    // Example: get_num 3 and acquired_num 2 give 3 - 2 - 1 = 0, so this branch
                    // runs and acquired_num stays at 2.
                    couponListBean.setIs_user_coupon("1");

                } else {
                    // Example: get_num 5 and acquired_num 1 give 5 - 1 - 1 = 3, so the count
                    // becomes 2 and is_user_coupon is left as it was.
                    couponListBean.setAcquired_num(couponListBean.getAcquired_num() + 1);

                }
                // This second refresh is the one that shows the bean changes made just above; the
                // earlier refresh runs before them.
                receiveCouponListAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(int code, String msg) {
                // The server's message is shown and the bean is left untouched, so the row looks
                // as it did before the tap.
                toast(msg);
                iosLoadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network or I/O failure shows a generic message rather than the exception text.
                toast(getString(R.string.server_exception));
                iosLoadDialog.dismiss();
            }
        });
    }

    /**
     * 可领取优惠券列表接口
     */
    private void onGetData() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_COUPON_LIST)
                .addParam("service_id", service_id)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Dismissed before parsing so the dialog closes even when the reply yields no
                // list.
                iosLoadDialog.dismiss();
                List<ReceiveCouponListBean> list =
                        JSONUtils.jsonString2Beans(data, ReceiveCouponListBean.class);
                // A null parse result leaves the adapter, the count and both views as they were.
                if (list != null) {
                    receiveCouponListAdapter.setNewInstance(list);
                    // A list of 4 coupons shows the available string followed by (4).
                    tvCouponsAvailable.setText(getString(R.string.available) + "(" + list.size() + ")");
                    // Exactly one of the empty-state block and the list is visible, chosen by
                    // whether the reply held any coupons.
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
