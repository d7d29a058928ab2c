/*
 * Shows a paged list of service reviews whose request endpoint and parameters depend on the "type"
 * intent extra. Pull-to-refresh reloads from page 1, and load-more appends further pages. initData
 * reads the extras, attaches the adapter and issues the first request. onGetData then builds a
 * POST whose callback either replaces the list and toggles the empty view (page 1) or appends
 * results (later pages). The shared page counter is advanced before a request and rolled back on
 * failure, so a retry asks for the same page. The image button opens EvaluationOfImageActivity
 * with a service_type chosen from the same type value.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.adapter.ServiceEvalateAdapter;
import com.ixvera.anyoneuser.ui.home.bean.ServicAllEvaluationBean;
import com.ixvera.anyoneuser.utils.ImageLoader;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ServicEvaluationActivity extends BaseActivity {


    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;

    @BindView(R.id.rlv_service_evaluation)
    RecyclerView rlvServiceEvaluation;
    @BindView(R.id.iv_select_img)
    ImageView ivSelectImg;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    /**
     * Receives whole pages via setNewInstance on page 1 and appended pages via addData afterwards.
     */
    private ServiceEvalateAdapter evalateAdapter;
    private List<String> strings = new ArrayList<>();
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * Rows per request, sent as page_size; type "4" requests omit paging altogether.
     */
    private int page_size = 10;
    /**
     * A 1-based index shared by the refresh and load-more listeners and the response callback.
     * onSuccess reads it to decide between replacing and appending, so it must be set before
     * onGetData is called.
     */
    private int page = 1;
    private String service_id, service_type;
    private String user_id = "";
    /**
     * Selects both the endpoint in onGetData and the service_type passed on by onViewClicked.
     */
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_servic_evaluation;
    }

    @Override
    protected void initData() {
        //设置图片加载器
        ZoomMediaLoader.getInstance().init(new ImageLoader());

        type = getIntent().getStringExtra("type");
        ivEmptyValue.setImageResource(R.mipmap.empty_box);
        tvEmptyValue.setText(R.string.no_comments_yet);

        service_id = getIntent().getStringExtra("service_id");
        service_type = getIntent().getStringExtra("service_type");
        // Sent as user_id for types 1 to 3 but as id for type 4; types 5 and 6 do not send it.
        user_id = getIntent().getStringExtra("user_id");

        rlvServiceEvaluation.setLayoutManager(new LinearLayoutManager(mContext));
        evalateAdapter = new ServiceEvalateAdapter();
        rlvServiceEvaluation.setAdapter(evalateAdapter);
        // The first load runs while page is still 1, so its result replaces the adapter contents
        // and sets the empty view.
        onGetData();
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the list rather than append, and
                // re-evaluate the empty state.
                page = 1;
                onGetData();
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Type "4" requests carry no page parameter, so another request would return the
                // same results; load-more is closed at once instead.
                if ("4".equals(type)) {
                    srfLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Incremented before the request; onError and onFailure undo this, so if page 3
                // fails the counter returns to 2 and the next load-more asks for page 3 again.
                page++;
                onGetData();
            }
        });
    }

    private void onGetData() {
        /**
         * 获取所有服务评价
         */
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        // A new dialog is created per request and captured by the callback, which dismisses it on
        // success, error and failure alike.
        iosLoadDialog.show();
        BaseOkHttpClient.Builder url = BaseOkHttpClient.newBuilder();
        // Types "5" and "6" send identical parameters. The urgent types "1" (towing), "2"
        // (driving) and "3" (unlocking) ask their own services' reviews with user_id.
        if ("1".equals(type)) {
            url.url(NetUrlUtils.GETSERVICEEVALUATION)
                    .addParam("user_id", user_id)
                    .addParam("service_id", service_id)
                    .addParam("page", page)
                    .addParam("page_size", page_size);
        } else if ("3".equals(type)) {
            url.url(NetUrlUtils.GETSERVICEEVALUATION_UNLOCK)
                    .addParam("user_id", user_id)
                    .addParam("service_id", service_id)
                    .addParam("page", page)
                    .addParam("page_size", page_size);
        } else if ("2".equals(type)) {
            url.url(NetUrlUtils.GETSERVICEEVALUATION_DRIVER)
                    .addParam("user_id", user_id)
                    .addParam("service_id", service_id)
                    .addParam("page", page)
                    .addParam("page_size", page_size);
        } else if ("4".equals(type)) {
            // Keyed by id rather than service_id, with a fixed type of 1 and no paging.
            url.url(NetUrlUtils.GET_ORDER_COMMENT)
                    .addParam("id", user_id)
                    .addParam("type", 1);
        } else if ("6".equals(type)) {
            url.url(NetUrlUtils.GETOFFEREVALUATION)
                    .addParam("type", 1)
                    .addParam("service_id", service_id)
                    .addParam("page", page)
                    .addParam("page_size", page_size);
        } else if ("5".equals(type)) {
            url.url(NetUrlUtils.GETOFFEREVALUATION)
                    .addParam("type", 1)
                    .addParam("service_id", service_id)
                    .addParam("page", page)
                    .addParam("page_size", page_size);
        }
        // Whichever branch ran, the same builder is posted and all branches share this callback.
        url.post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        iosLoadDialog.dismiss();
                        // The returned JSON is parsed as a list of ServicAllEvaluationBean; its
                        // size drives the branches below.
                        List<ServicAllEvaluationBean> evaluationBeans = JSONUtils.jsonString2Beans(json, ServicAllEvaluationBean.class);
                        // Page 1 means a first load or a refresh: the refresh indicator is stopped
                        // and the list is replaced.
                        if (page == 1) {
                            srfLayout.finishRefresh();
                            // With no reviews, the refresh layout is hidden and the no-data panel
                            // prepared in initData is shown instead.
                            if (evaluationBeans.size() == 0) {
                                llytNoData.setVisibility(View.VISIBLE);
                                srfLayout.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.GONE);
                                srfLayout.setVisibility(View.VISIBLE);
                            }
                            evalateAdapter.setNewInstance(evaluationBeans);
                        } else {
                            // An empty later page marks the end of data so the footer stops
                            // offering load-more; the page counter is not rolled back here.
                            if (evaluationBeans.size() == 0) {
                                srfLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                srfLayout.finishLoadMore();
                                evalateAdapter.addData(evaluationBeans);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Rolling back keeps page at the last page that loaded; the guard stops it
                        // from going below 1.
                        if (page > 1) page--;
                        // Both indicators are finished because the request may have come from
                        // either refresh or load-more.
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (page > 1) page--;
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                        // Only transport failures show a toast; onError just resets the indicators
                        // and dialog.
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();
                    }
                });
    }

    /**
     * Both buttons reach this method through the listeners set in
     * ServicEvaluationActivity_ViewBinding.
     */
    @OnClick({R.id.iv_left_back, R.id.iv_select_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.iv_select_img:
                Bundle bundle = new Bundle();
                // Types 1, 2 and 3 send the same extras, service_type "3" plus an "urgent" marker;
                // types 4, 5 and 6 send service_type "1", "3" and "2" without that marker.
                if (type.equals("1")) {
                    Bundle bundle1 = new Bundle();
                    // Concatenating with an empty string turns a null service_id into the text
                    // "null" rather than passing null.
                    bundle1.putString("service_id", "" + service_id);
                    bundle1.putString("service_type", "3");
                    bundle1.putString("urgent", "urgent");
                    App.openActivity(mContext, EvaluationOfImageActivity.class, bundle1);
                } else if (type.equals("2")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("service_id", "" + service_id);
                    bundle1.putString("service_type", "3");
                    bundle1.putString("urgent", "urgent");
                    App.openActivity(mContext, EvaluationOfImageActivity.class, bundle1);
                } else if (type.equals("3")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("service_id", "" + service_id);
                    bundle1.putString("service_type", "3");
                    bundle1.putString("urgent", "urgent");
                    App.openActivity(mContext, EvaluationOfImageActivity.class, bundle1);
                } else if (type.equals("4")) {
                    bundle.putString("service_id", service_id);
                    bundle.putString("service_type", "1");
                    App.openActivity(mContext, EvaluationOfImageActivity.class, bundle);
                } else if (type.equals("5")) {
                    bundle.putString("service_id", service_id);
                    bundle.putString("service_type", "3");
                    App.openActivity(mContext, EvaluationOfImageActivity.class, bundle);
                } else if (type.equals("6")) {
                    bundle.putString("service_id", service_id);
                    bundle.putString("service_type", "2");
                    App.openActivity(mContext, EvaluationOfImageActivity.class, bundle);
                }

                break;
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
