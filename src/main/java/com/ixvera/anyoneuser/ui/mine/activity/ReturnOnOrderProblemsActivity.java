/*
 * Shows a paged list of entries from the opinion-order endpoint, with pull-to-refresh and
 * load-more both driving one shared page counter. initData sets up the list, item taps and the
 * refresh listeners, then loads page 1. onGetData posts page and pagesize, and its callback either
 * replaces the list (page 1) or appends to it (later pages). On a null body, an error or a
 * failure, a load-more attempt rolls the page back so the next pull asks for the same page again.
 * Tapping an item's root view opens the detail screen with that entry passed as a serializable
 * extra.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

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
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.mine.adapter.ReturnOnOrderProblemsAdapter;
import com.ixvera.anyoneuser.ui.mine.bean.ReturnOnOrderProblemsBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ReturnOnOrderProblemsActivity extends BaseActivity {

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
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rlv_return_on_order)
    RecyclerView rlvReturnOnOrder;
    private ReturnOnOrderProblemsAdapter problemsAdapter;
    private List<String> strings = new ArrayList<>();
    /**
     * One-based page number. Refresh resets it to 1, load-more adds one before the request, and a
     * failed later page takes that one back; the page-greater-than-1 guards keep it from dropping
     * below 1.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every request. The endpoint is trusted to return at most this many
     * entries per page.
     */
    private int pagesize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_on_order_problems;
    }


    @Override
    protected void initData() {
        initTitle(getString(R.string.contact_us));
        // The empty-state image and text are set once here. onGetData shows this view in place of
        // the refresh layout whenever the first page comes back empty.
        ivEmptyValue.setImageResource(R.mipmap.any_audit_icon);
        tvEmptyValue.setText(R.string.no_data);
        rlvReturnOnOrder.setLayoutManager(new LinearLayoutManager(mContext));
        problemsAdapter = new ReturnOnOrderProblemsAdapter();
        rlvReturnOnOrder.setAdapter(problemsAdapter);
        problemsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter's data is the DataBean list that onGetData hands to setNewInstance
                // and addData, so this cast matches what was stored.
                ReturnOnOrderProblemsBean.DataBean dataBean = (ReturnOnOrderProblemsBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.rl_root_view:
                        Bundle bundle = new Bundle();
                        // The key "dataBean" must match the key the detail activity reads with
                        // getSerializableExtra.
                        bundle.putSerializable("dataBean", dataBean);
                        App.openActivity(mContext, ReturnOnOrderProblemsDetailActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
        // The first load runs with page still at its initial value of 1, so its callback takes the
        // replace-list branch.
        onGetData();

        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback replace the adapter data instead of appending
                // to it.
                page = 1;
                onGetData();
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request and lowered again if it fails. Example:
                // after pages 1 and 2, load-more asks for 3; if that fails, page returns to 2 and
                // the next pull asks for 3 again.
                page++;
                onGetData();
            }
        });

    }

    private void onGetData() {
        // A new dialog is created for each request, and every callback path dismisses it.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_OPINION_ORDER)
                .post()
                .addParam("pagesize", pagesize)
                .addParam("page", page)
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String message) {
                        iosLoadDialog.dismiss();
                        ReturnOnOrderProblemsBean returnOnOrderProblemsBean = JSONUtils.jsonString2Bean(response, ReturnOnOrderProblemsBean.class);
                        // A body that does not parse, or that parses with null data, is handled
                        // the same way as a server exception.
                        if (returnOnOrderProblemsBean != null && returnOnOrderProblemsBean.getData() != null) {
                            // A page of 1 means this response answers the first load or a refresh,
                            // so the refresh indicator is closed and the list is replaced.
                            if (page == 1) {
                                srfLayout.finishRefresh();
                                // An empty first page swaps the refresh layout out for the no-data
                                // view; a non-empty one swaps them back.
                                if (returnOnOrderProblemsBean.getData().size() == 0) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                    srfLayout.setVisibility(View.GONE);
                                } else {
                                    llytNoData.setVisibility(View.GONE);
                                    srfLayout.setVisibility(View.VISIBLE);
                                }
                                // setNewInstance replaces the whole adapter list with this page.
                                problemsAdapter.setNewInstance(returnOnOrderProblemsBean.getData());
                            } else {
                                // An empty later page ends paging: finishLoadMoreWithNoMoreData
                                // stops further load-more, and page stays at the empty page's
                                // number. Example: full pages 1 and 2, then an empty page 3,
                                // leaves page at 3.
                                if (returnOnOrderProblemsBean.getData().size() == 0) {
                                    srfLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    srfLayout.finishLoadMore();
                                    problemsAdapter.addData(returnOnOrderProblemsBean.getData());
                                }
                            }
                        } else {
                            // Only a load-more attempt is rolled back; page 1 stays at 1.
                            if (page > 1) {
                                page--;
                            }
                            toast(getString(R.string.server_exception));
                            // Both indicators are closed because this path does not track whether
                            // a refresh or a load-more started the request.
                            srfLayout.finishRefresh();
                            srfLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the message that came with the error response.
                        toast(msg);
                        iosLoadDialog.dismiss();
                        if (page > 1) {
                            page--;
                        }
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();
                        if (page > 1) {
                            page--;
                        }
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                    }
                });
    }

    /**
     * The back arrow and its surrounding container both close the screen.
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

    @Override
    protected int getStatusBarColor() {
        // A white status bar is paired with dark status-bar text (needStatusBarDarkText returns
        // true) so the icons stay readable.
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
