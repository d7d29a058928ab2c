/*
 * Shows the user's bonus point balance and a paged list of point records fetched from the score
 * record endpoint, with pull-to-refresh and load-more. initData sets up the list and the refresh
 * listeners, then fires two requests: onGetData01 fills only the summary texts from page 1, and
 * onGetData loads the page held in the shared page field into the adapter. Refresh resets page to
 * 1 and load-more increments it before calling onGetData, whose callbacks roll page back on
 * failure so the next attempt asks for the same page. The click handler goes back, opens an
 * introduction screen or shows a popup.
 */
package com.ixvera.anyoneuser.ui.mine.activity;

import android.view.Gravity;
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
import com.ixvera.anyoneuser.pop.ErrorPopu01;
import com.ixvera.anyoneuser.ui.home.activity.IntegralIsIntroducedActivity;
import com.ixvera.anyoneuser.ui.mine.adapter.MyBonusPointsAdapter;
import com.ixvera.anyoneuser.ui.mine.bean.MyBonusPointsBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @功能: 我的积分
 */
public class MyBonusPointsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_bonus)
    TextView tvBonus;

    @BindView(R.id.tv_is_worth_the_cash)
    TextView tvIsWorthTheCash;

    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;

    @BindView(R.id.rlv_bonus_points)
    RecyclerView rlvBonusPoints;

    private MyBonusPointsAdapter pointsAdapter;

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;

    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;

    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private IosLoadDialog iosLoadDialog;
    private List<String> strings = new ArrayList<>();

    /**
     * One-based number of the last requested list page, shared by the refresh and load-more
     * listeners and the onGetData callbacks.
     */
    private int page = 1;

    /**
     * Fixed number of records asked for per request.
     */
    private int page_size = 10;

    @Override

    protected int getLayoutId() {
        return R.layout.activity_my_bonus_points;
    }

    @Override

    protected void initData() {
        // The empty-state text and icon are set once here, while their visibility is switched
        // later in onGetData.
        tvEmptyValue.setText(R.string.no_points_record);
        ivEmptyValue.setImageResource(R.mipmap.any_audit_icon);
        StatusBarUtils.setStatusBarColor(MyBonusPointsActivity.this,R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(MyBonusPointsActivity.this,true);
        rlvBonusPoints.setLayoutManager(new LinearLayoutManager(mContext));
        pointsAdapter = new MyBonusPointsAdapter();
        rlvBonusPoints.setAdapter(pointsAdapter);

        // Refresh restarts from page 1 so the callback replaces the list rather than appending to
        // it.
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onGetData();
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; after pages 1 and 2, load-more asks for page
                // 3, and a failed answer brings page back to 2.
                page++;
                onGetData();
            }
        });
        // Both requests run in parallel, and on page 1 both write the same summary texts, so
        // whichever callback finishes last sets them.
        onGetData01();
        onGetData();
    }

    /**
     * Always asks for page 1 with size 10, whatever page holds, and uses only the summary fields
     * of the answer; server errors are toasted and transport failures are silent.
     */
    private void onGetData01() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_SCORE_RECORD)
                .addParam("page", 1)
                .addParam("page_size", 10)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        MyBonusPointsBean bean = JSONUtils.jsonString2Bean(data, MyBonusPointsBean.class);
                        if (bean != null) {
                            // Any exception while filling the views is caught and dropped, leaving
                            // the previous texts in place.
                            try {
                                // Prefixing an empty string makes the argument a String whatever
                                // type getScore returns.
                                tvBonus.setText("" + bean.getScore());
                                tvIsWorthTheCash.setText(getString(R.string.deductible_cash) + bean.getDiscount_money());
                                // Builds one sentence in the order expiry time, will-expire text,
                                // expiring points, reminder text.
                                tvIntroduce.setText(bean.getTimeout() + getString(R.string.will_expire) + bean.getTimeout_score() + getString(R.string.please_remember_to_use));
                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    private void onGetData() {
        // A new dialog is shown for every request and dismissed in each of the three callbacks.
        iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_SCORE_RECORD)
                .addParam("page", page)
                .addParam("page_size", page_size)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        MyBonusPointsBean bean = JSONUtils.jsonString2Bean(data, MyBonusPointsBean.class);
                        if (bean != null) {
                            try {
                                // Only a page 1 response updates the header; later pages leave it
                                // untouched.
                                if (page == 1) {
                                    tvBonus.setText("" + bean.getScore());
                                    tvIsWorthTheCash.setText(getString(R.string.deductible_cash) + bean.getDiscount_money());
                                    tvIntroduce.setText(bean.getTimeout() + getString(R.string.will_expire) + bean.getTimeout_score() + getString(R.string.please_remember_to_use));
                                }
                                if (page == 1) {
                                    srfLayout.finishRefresh();

                                    // On page 1 an empty record list swaps the list for the
                                    // no-data view, and a non-empty one does the reverse.
                                    if (bean.getRecord().size() == 0) {
                                        llytNoData.setVisibility(View.VISIBLE);
                                        rlvBonusPoints.setVisibility(View.GONE);
                                    } else {
                                        llytNoData.setVisibility(View.GONE);
                                        rlvBonusPoints.setVisibility(View.VISIBLE);
                                    }

                                    // setNewInstance replaces the adapter contents, so a refresh
                                    // discards every page appended before it.
                                    pointsAdapter.setNewInstance(bean.getRecord());
                                } else {
                                    // For later pages, an empty result ends paging by marking the
                                    // footer as having no more data, and page is not rolled back.
                                    if (bean.getRecord().size() == 0) {
                                        srfLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        srfLayout.finishLoadMore();
                                        pointsAdapter.addData(bean.getRecord());
                                    }
                                }
                            } catch (Exception e) {

                            }

                        } else {
                            // A response that cannot be parsed is handled like a failure: page
                            // goes back one unless it is 1, and both refresh states are closed
                            // because either gesture may have started this request.
                            if (page > 1) {
                                page--;
                            }
                            toast(getString(R.string.server_exception));
                            srfLayout.finishRefresh();
                            srfLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors show their message. A transport failure shows none.
                        toast(msg);
                        iosLoadDialog.dismiss();
                        // Rolling back only above 1 keeps page from reaching 0; a failed load of
                        // page 3 leaves page at 2, so the next load-more retries page 3.
                        if (page > 1) {
                            page--;
                        }
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Same cleanup as onError, so the dialog and the refresh and load-more
                        // indicators close.
                        iosLoadDialog.dismiss();
                        if (page > 1) {
                            page--;
                        }
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_introduce})
    public void onViewClicked(View view) {
        // Dispatches on view id; the three ids are the ones the binding class attaches to this
        // handler.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                App.openActivity(mContext, IntegralIsIntroducedActivity.class);
                break;
            case R.id.tv_introduce:
                // A new popup is created on each click and centred over the window's decor view.
                ErrorPopu01 errorPopu01 = new ErrorPopu01(mContext);
                errorPopu01.showAtLocation(getWindow().getDecorView(),
                        Gravity.CENTER, 0, 0);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Only the most recently created dialog is held, and it is dismissed so it does not
        // outlive the activity's window.
        if (iosLoadDialog != null) {
            iosLoadDialog.dismiss();
        }
        super.onDestroy();
    }
}
