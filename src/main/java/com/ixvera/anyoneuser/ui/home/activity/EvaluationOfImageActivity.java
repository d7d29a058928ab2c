/*
 * Shows a three-column grid of the images attached to reviews of one service, fetched page by page
 * from the server. initData reads service_id and service_type from the launching intent, wires the
 * adapter, the back button and the refresh and load-more listeners, then requests the first page.
 * onGetData posts the current page and flattens each returned review into one entry per image in
 * imageBean01s. Both the adapter and the tap-to-enlarge handler read that list, so a grid position
 * indexes straight into it. The page field is shared: the listeners set it before each request,
 * and the failure callbacks roll it back.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.adapter.EvaluationOfImageAdapter;
import com.ixvera.anyoneuser.ui.home.bean.EvaluationOfImageBean;
import com.ixvera.anyoneuser.ui.home.bean.EvaluationOfImageBean01;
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

/**
 * Description: 图片评价
 */
public class EvaluationOfImageActivity extends BaseActivity {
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
    @BindView(R.id.rlv_evaluation)
    RecyclerView rlvEvaluation;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    /**
     * 1-based page number sent with every request; onSuccess uses page == 1 to decide between
     * rebuilding the list and appending to it.
     */
    private int page = 1;
    /**
     * Sent as page_size; each returned item expands to one grid cell per image, so a page can add
     * more or fewer than ten cells.
     */
    private int pageSize = 10;
    private List<String> strings = new ArrayList<>();
    private EvaluationOfImageAdapter evaluationOfImageAdapter;
    /**
     * Scratch reference used by the flattening loops; each iteration assigns a new instance, so
     * every entry in imageBean01s is a distinct object.
     */
    private EvaluationOfImageBean01 evaluationOfImageBean01;
    /**
     * All image entries loaded so far across pages, one per image, in grid order; it is also
     * handed to the viewer as the "images" extra.
     */
    private ArrayList<EvaluationOfImageBean01> imageBean01s = new ArrayList<>();
    /**
     * Read once from the intent in initData and sent unchanged with every request; null if the
     * caller omitted the extra.
     */
    private String service_id, service_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; until this runs they are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        service_id = getIntent().getStringExtra("service_id");
        service_type = getIntent().getStringExtra("service_type");
        initTitle(getString(R.string.evaluation_of_image));
        // Three cells per row, one image per cell.
        rlvEvaluation.setLayoutManager(new GridLayoutManager(mContext, 3));
        evaluationOfImageAdapter = new EvaluationOfImageAdapter();
        rlvEvaluation.setAdapter(evaluationOfImageAdapter);
        ivEmptyValue.setImageResource(R.mipmap.empty_box);
        tvEmptyValue.setText(R.string.no_picture);
        evaluationOfImageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only taps on the image view open the viewer; it receives the whole list plus
                    // the tapped index, and "type" is passed as the string "2".
                    case R.id.iv_pic_true:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("images", imageBean01s);
                        bundle.putInt("position", position);
                        bundle.putString("type", "2");
                        App.openActivity(mContext, PictureViewingAmplifierActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Back to the first page so onSuccess clears and rebuilds the list instead of
                // appending to it.
                page = 1;
                onGetData();
            }
        });
        //加载更多
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Incremented before the request; onError and onFailure decrement it again so a
                // failed load-more retries the same page next time.
                page = page + 1;
                onGetData();
            }
        });
        onGetData();
    }

    private void onGetData() {
        // A new dialog for each request; every callback path dismisses it.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GETEVALUATIONIMAGES)
                .addParam("page", page)
                .addParam("page_size", pageSize)
                .addParam("service_type", service_type)
                .addParam("service_id", service_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String res, String msg) {
                        iosLoadDialog.dismiss();
                        List<EvaluationOfImageBean> objects = JSONUtils.jsonString2Beans(res, EvaluationOfImageBean.class);
                        // Example: on page 1 two reviews holding 3 and 2 images clear the list and
                        // refill it with 5 entries, each copying its review's content, nickname,
                        // time and score.
                        if (page == 1) {
                            imageBean01s.clear();
                            //数组拆开变成单一的
                            if (objects != null) {
                                for (int i = 0; i < objects.size(); i++) {
                                    for (int j = 0; j < objects.get(i).getImages().size(); j++) {
                                        evaluationOfImageBean01 = new EvaluationOfImageBean01();
                                        evaluationOfImageBean01.setImagesurl(objects.get(i).getImages().get(j));
                                        evaluationOfImageBean01.setContent(objects.get(i).getContent());
                                        evaluationOfImageBean01.setNickname(objects.get(i).getNickname());
                                        evaluationOfImageBean01.setCreatetime(objects.get(i).getCreatetime());
                                        evaluationOfImageBean01.setScore(objects.get(i).getScore());
                                        imageBean01s.add(evaluationOfImageBean01);
                                    }
                                }
                                evaluationOfImageAdapter.setList(imageBean01s);
                            }
                            // Emptiness is judged by the number of reviews, not images: reviews
                            // that have no images still show the grid area, with no cells.
                            if (objects == null || objects.size() == 0) {
                                srfLayout.setVisibility(View.GONE);
                                llytNoData.setVisibility(View.VISIBLE);
                            } else {
                                srfLayout.setVisibility(View.VISIBLE);
                                llytNoData.setVisibility(View.GONE);
                            }
                            // Ends the pull-to-refresh animation for the first-page case only;
                            // later pages end load-more instead.
                            srfLayout.finishRefresh();
                        } else {
                            if (objects == null || objects.size() == 0) {
                                // An empty later page ends load-more and marks that there is no
                                // more data, so further load-more gestures stop firing; page is
                                // not rolled back here.
                                srfLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                if (objects != null) {
                                    for (int i = 0; i < objects.size(); i++) {
                                        for (int j = 0; j < objects.get(i).getImages().size(); j++) {
                                            evaluationOfImageBean01 = new EvaluationOfImageBean01();
                                            evaluationOfImageBean01.setImagesurl(objects.get(i).getImages().get(j));
                                            evaluationOfImageBean01.setContent(objects.get(i).getContent());
                                            evaluationOfImageBean01.setNickname(objects.get(i).getNickname());
                                            evaluationOfImageBean01.setCreatetime(objects.get(i).getCreatetime());
                                            evaluationOfImageBean01.setScore(objects.get(i).getScore());
                                            imageBean01s.add(evaluationOfImageBean01);
                                        }
                                    }
                                    // imageBean01s holds all pages, so replace rather than append
                                    evaluationOfImageAdapter.setList(imageBean01s);
                                }
                                // Ends this load-more normally so the next page can be requested.
                                srfLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        iosLoadDialog.dismiss();
                        // Rollback only above 1, so page never drops below 1; a failed first-page
                        // load leaves it at 1.
                        if (page > 1) {
                            page = page - 1;
                        }
                        // The callback cannot tell whether a refresh or a load-more started the
                        // request, so it ends both.
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport-level IOException shows a generic string resource instead of
                        // a server message.
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();
                        if (page > 1) {
                            page = page - 1;
                        }
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                    }
                });


    }

    @Override
    protected int getLayoutId() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_evaluation_of_image;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Dark status bar icons to contrast with the white bar set above.
        return true;
    }
}
