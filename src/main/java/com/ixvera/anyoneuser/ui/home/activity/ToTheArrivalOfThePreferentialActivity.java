/*
 * Lists every discounted service in a two-column grid and handles two taps on each card: the card
 * itself opens the service's detail page, and the heart toggles its favourite state. initData
 * configures the grid and click handling, then loads the list once. The heart calls collect or
 * canselCollect, each of which sends one request. When the request succeeds, it edits the tapped
 * bean in place and redraws that row. The list is never reloaded afterwards, so local edits are
 * what keeps the hearts current.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.adapter.ThePreferentiaLiistAdapter;
import com.ixvera.anyoneuser.ui.home.bean.ToTheArrivalOfThePreferentiaBean;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;

import java.io.IOException;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;

/**
 * All discounted services ("more" of the home page's discount row). A card opens the service's
 * page; the heart adds it to or removes it from the favourites.
 */
public class ToTheArrivalOfThePreferentialActivity extends BaseActivity {
    @BindView(R.id.rlv_the_preferential)
    RecyclerView rlvThePreferential;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;

    /**
     * Owns the displayed list. The beans it holds are the ones the click handler reads and
     * collect/canselCollect change, so the grid redraws from those same objects.
     */
    private ThePreferentiaLiistAdapter preferentiaLiistAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_the_arrival_of_the_preferential;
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
        initTitle(getString(R.string.ha_discounted_services));
        ivEmptyValue.setImageResource(R.mipmap.empty_box);
        tvEmptyValue.setText(R.string.no_service);

        // Two cards per row. Positions run left to right, so position 3 is the second card on the
        // second row.
        rlvThePreferential.setLayoutManager(new GridLayoutManager(mContext, 2));
        preferentiaLiistAdapter = new ThePreferentiaLiistAdapter();
        rlvThePreferential.setAdapter(preferentiaLiistAdapter);
        preferentiaLiistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This is the adapter's own object, not a copy. Setting is_collect on it later is
                // enough for notifyItemChanged to show the new heart.
                ToTheArrivalOfThePreferentiaBean bean = (ToTheArrivalOfThePreferentiaBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_like:
                        // Favourites need a logged-in user. If the check does not return true,
                        // nothing is sent and the heart stays as it is.
                        if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                            // Only is_collect == 1 counts as already favourited. Any other value,
                            // such as 0, leads to an add request.
                            if (bean.getIs_collect() == 1) {
                                canselCollect(bean, position);
                            } else {
                                collect(bean, position);
                            }
                        }
                        break;
                    case R.id.rl_rootview:
                        Bundle bundle = new Bundle();
                        // The id is passed as text: an id of 42 becomes "42".
                        bundle.putString("service_id", bean.getId() + "");
                        // Only service_type "1" goes to the ordinary service page, which also gets
                        // the isHomePage marker. Any other value, including null, opens the
                        // quoted-service details page.
                        if ("1".equals(bean.getService_type())) {
                            bundle.putString("isHomePage", "isHomePage");
                            App.openActivity(mContext, ServiceIntroductionPageActivity.class, bundle);
                        } else {
                            App.openActivity(mContext, QuotationServiceDetailsPageActivity.class, bundle);
                        }
                        break;
                }
            }
        });
        // Runs once per creation, after the adapter exists, because onSuccess hands its result to
        // preferentiaLiistAdapter.
        onGetData();
    }

    private void onGetData() {
        // Each request has its own dialog, and every callback branch dismisses it. A branch that
        // skipped the dismissal would leave the screen blocked.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DISCOUNT_SERVICE).post().json().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        List<ToTheArrivalOfThePreferentiaBean> beans = JSONUtils.jsonString2Beans(data, ToTheArrivalOfThePreferentiaBean.class);
                        // A null result (empty or unparsable body) and an empty list are treated
                        // the same way: the grid is hidden and the "no service" box is shown
                        // instead.
                        if (beans == null || beans.size() == 0) {
                            rlvThePreferential.setVisibility(View.GONE);
                            llytNoData.setVisibility(View.VISIBLE);
                        } else {
                            rlvThePreferential.setVisibility(View.VISIBLE);
                            llytNoData.setVisibility(View.GONE);
                            // Replaces whatever the adapter held, so a second load would not
                            // duplicate cards.
                            preferentiaLiistAdapter.setNewInstance(beans);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iosLoadDialog.dismiss();
                        // The server's own message is shown as it is. Transport failures use the
                        // generic text below instead.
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
     * Adds the service to the favourites; the heart changes only once the server agrees.
     */
    private void collect(ToTheArrivalOfThePreferentiaBean bean, int position) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // The service is identified by id in the "service_id" parameter. The request is posted as
        // a form, unlike the list request, which is sent as JSON.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_COLLECTION)
                .addParam("service_id", bean.getId())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.collection_success));
                        // The flag changes only after success. On error the heart keeps its old
                        // state, so a failed tap needs no undo.
                        bean.setIs_collect(1);
                        // The position was captured at tap time. The list is not reordered
                        // meanwhile, so it still points to the same card.
                        preferentiaLiistAdapter.notifyItemChanged(position);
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
     * Removes the service from the favourites.
     */
    private void canselCollect(ToTheArrivalOfThePreferentiaBean bean, int position) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // The removal endpoint takes the id under "array" rather than "service_id".
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANCEL_COLLECTION)
                .addParam("array", bean.getId())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.unfavorite));
                        // Setting 0 makes the next heart tap take the add branch again.
                        bean.setIs_collect(0);
                        preferentiaLiistAdapter.notifyItemChanged(position);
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
}
