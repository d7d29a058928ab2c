/*
 * Shows one expert's homepage: avatar, name, reply rate, average reply time, score and their list
 * of services. initData takes user_id and user_name from the launching intent, titles the page
 * with the name, and wires pull-to-refresh to onGetData, which also runs once at start. Every
 * request asks for page 1 with a very large page size, so one response carries the whole service
 * list. The success callback fills the header and builds a new list adapter each time. There is no
 * load-more listener, so the finishLoadMore calls only end any loading state.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.adapter.ExpertIntroductionPageDetailsPageAdapter;
import com.ixvera.anyoneuser.ui.home.bean.UserPageInfoBean;
import com.ixvera.anyoneuser.utils.ArithUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.anyoneuser.widget.LastSpacingTextView;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description: 专家简介详情页
 */
public class ExpertIntroductionPageDetailsPageActivity extends BaseActivity {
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
    @BindView(R.id.riv_mine_header)
    RoundedImageView rivMineHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.riv_list)
    RecyclerView rivList;
    @BindView(R.id.lst_person)
    LastSpacingTextView lstPerson;
    @BindView(R.id.lspt_times)
    LastSpacingTextView lsptTimes;
    @BindView(R.id.tv_score_number)
    TextView tvScoreNumber;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    private List<String> strings = new ArrayList<>();
    private ExpertIntroductionPageDetailsPageAdapter pageAdapter;
    /**
     * Never changes from 1; refresh only sets it to 1 again.
     */
    private int mPage = 1;
    /**
     * Sent as "pagesize" together with page 1, so the server is asked for the full list in a
     * single page.
     */
    private int mPageSize = 1000000000;
    /**
     * Both come from the intent; mUserName is also passed to the list adapter.
     */
    private String mUserId, mUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mUserId = getIntent().getStringExtra("user_id");
        mUserName = getIntent().getStringExtra("user_name");
        // A missing user_name extra makes the title start with the text "null", because of string
        // concatenation.
        initTitle(mUserName + getString(R.string.homepage));
        // A TextView scrolls as a marquee only while selected, if its layout enables marquee
        // ellipsizing.
        centerTitle.setSelected(true);
        //下拉刷新
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                onGetData();
            }
        });
        onGetData();
    }

    private void onGetData() {
        // One dialog per request, dismissed in every callback.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.EXPERT_INTRODUCTION)
                .addParam("type", 1)
                .addParam("user_id", mUserId)
                .addParam("pagesize", mPageSize)
                .addParam("page", mPage)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String res, String msg) {
                        // Refresh ends before parsing, so the spinner stops even when the body
                        // yields no bean.
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                        iosLoadDialog.dismiss();
                        UserPageInfoBean bean = JSONUtils.jsonString2Bean(res, UserPageInfoBean.class);
                        // A null bean leaves everything on screen as it was.
                        if (bean != null) {
                            if (bean.getUser_info() != null) {
                                //头像
                                ImageUtils.getPic(bean.getUser_info().getAvatar(), rivMineHeader, mContext, R.mipmap.default_ava);
                                //用户名称
                                tvNickname.setText(bean.getUser_info().getName());
                                //回复率
                                lstPerson.setText(bean.getUser_info().getReply_rate() + "%");
                                //回复时间
                                lsptTimes.setText(ArithUtils.saveSecond(bean.getUser_info().getAverage_reply_time()) + getString(R.string.minites));
                                //评分
                                tvScoreNumber.setText(bean.getUser_info().getScore() + "");
                            }
                            // The list is rebuilt only when both the wrapper and its data are
                            // present; otherwise the previous adapter and rows stay.
                            if (bean.getService_list() != null && bean.getService_list().getData() != null) {
                                //服务列表
                                rivList.setLayoutManager(new LinearLayoutManager(mContext));
                                // A new adapter on every success; the star-expert flag falls back
                                // to "0" when user_info is missing.
                                pageAdapter = new ExpertIntroductionPageDetailsPageAdapter(mUserName, bean.getUser_info() != null ? bean.getUser_info().getIs_star_expert() : "0");
                                rivList.setAdapter(pageAdapter);
                                // Replaces the adapter's data with the returned list.
                                pageAdapter.setNewInstance(bean.getService_list().getData());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The page stays at 1, so an error needs no page rollback, only an end to
                        // the loading indicators and the dialog.
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                        toast(msg);
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport-level IOException shows a generic message instead of the
                        // server text.
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                    }
                });
    }

    /**
     * ButterKnife routes clicks on rl_back here; the switch leaves room for more ids.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_expert_introduction_page_details_page;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Dark status bar icons over the white bar.
        return true;
    }
}
