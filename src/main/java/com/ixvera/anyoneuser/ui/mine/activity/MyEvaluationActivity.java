/*
 * Lists the user's reviews page by page. initData gives a vertical RecyclerView the
 * MyEvaluationAdapter, wires the refresh layout's two listeners and then loads page 1. A refresh
 * resets page to 1 and a load-more raises it before calling onGetData, which posts the page and
 * its size. The callback replaces the adapter's data for page 1 and appends it for any later page.
 * failed() undoes the raise, so the page field, shared by all three paths, stays in step with the
 * rows on screen.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.mine.adapter.MyEvaluationAdapter;
import com.ixvera.anyoneuser.ui.mine.bean.MyEvaluationBean;
import com.ixvera.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;

import okhttp3.Call;

/**
 * 我的评价: the reviews the user has written, ten a page (GET_EXPERT_COMMENT_LIST); pull to reload,
 * scroll to the end for the next page.
 */
public class MyEvaluationActivity extends BaseActivity {

    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.rlv_evaluation)
    RecyclerView rlvEvaluation;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;

    /**
     * Created in initData before the first request, since onGetData's callback fills it.
     */
    private MyEvaluationAdapter evaluationAdapter;
    /** 1-based; page 1 replaces the list, later pages are appended. */
    private int page = 1;
    /**
     * Rows asked for per page; sent to the server as page_size.
     */
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_evaluation;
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
        initTitle(getString(R.string.mine_my_evaluation));
        tvEmptyValue.setText(R.string.no_comments_yet);
        evaluationAdapter = new MyEvaluationAdapter();
        rlvEvaluation.setLayoutManager(new LinearLayoutManager(mContext));
        rlvEvaluation.setAdapter(evaluationAdapter);
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request so the callback sees page 1 and replaces the list
                // instead of appending to it.
                page = 1;
                onGetData();
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised first so onGetData asks for the next page; failed() lowers it again if
                // the request does not succeed.
                page++;
                onGetData();
            }
        });
        // The first load runs without a gesture, as page 1.
        onGetData();
    }

    private void onGetData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_EXPERT_COMMENT_LIST)
                .addParam("page", page)
                .addParam("page_size", pageSize)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // A reply that can't be parsed, or that has no data list, only stops both
                        // spinners; the list and page stay as they are.
                        MyEvaluationBean bean = JSONUtils.jsonString2Bean(data, MyEvaluationBean.class);
                        if (bean == null || bean.getData() == null) {
                            srfLayout.finishRefresh();
                            srfLayout.finishLoadMore();
                            return;
                        }
                        // Page 1 swaps the whole list, so a pull-to-refresh drops the rows loaded
                        // before it; the empty view shows only when this first page has no rows.
                        if (page == 1) {
                            srfLayout.finishRefresh();
                            evaluationAdapter.setNewInstance(bean.getData());
                            llytNoData.setVisibility(bean.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        } else if (bean.getData().isEmpty()) {
                            srfLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            srfLayout.finishLoadMore();
                            evaluationAdapter.addData(bean.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The server answered with an error; msg carries its text.
                        failed();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network or I/O failure with no server text, so a fixed string is shown.
                        failed();
                        toast(getString(R.string.server_exception));
                    }
                });
    }

    /** Stops the spinners; a page that failed is asked for again by the next load-more. */
    private void failed() {
        srfLayout.finishRefresh();
        srfLayout.finishLoadMore();
        // Page 1 is the floor, so a failed refresh leaves page at 1 rather than 0.
        if (page > 1) {
            page--;
        }
    }
}
