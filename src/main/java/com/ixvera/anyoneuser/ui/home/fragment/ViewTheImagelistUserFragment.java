/*
 * Shows the pictures attached to a service's user reviews in a three-column grid, one cell per
 * picture, and opens a full-screen viewer on tap. onCreate reads the service id and type from the
 * arguments. initView builds the grid and calls onGetData. The reply's reviews are flattened into
 * imageBean01s, the list shared by the adapter and the viewer bundle.
 */
package com.ixvera.anyoneuser.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.activity.PictureViewingAmplifierActivity;
import com.ixvera.anyoneuser.ui.home.adapter.ViewTheImagelistAdapter;
import com.ixvera.anyoneuser.ui.home.bean.EvaluationOfImageBean;
import com.ixvera.anyoneuser.ui.home.bean.EvaluationOfImageBean01;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * describe :用户评价
 */
public class ViewTheImagelistUserFragment extends LazyBaseFragments {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rlv_specialist_evaluation)
    RecyclerView rlvSpecialistEvaluation;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private ViewTheImagelistAdapter specialistAdapter;
    private String mServiceId;
    private String mServiceType;
    /**
     * Reassigned on every inner loop pass, while the list keeps each object created.
     */
    private EvaluationOfImageBean01 evaluationOfImageBean01;
    /**
     * Holds one entry per picture, not per review; filled in onGetData and given to the adapter
     * and the viewer by reference.
     */
    private ArrayList<EvaluationOfImageBean01> imageBean01s = new ArrayList<>();
    private List<String> strings = new ArrayList<>();
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    /**
     * param1 becomes the service id and param2 the service type, under the keys onCreate reads.
     */
    public static ViewTheImagelistUserFragment newInstance(String param1, String param2) {
        ViewTheImagelistUserFragment fragment = new ViewTheImagelistUserFragment();
        Bundle args = new Bundle();
        args.putString("SERVICE_ID", param1);
        args.putString("SERVICE_TYPE", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both values stay null and go into the request as they are.
        if (getArguments() != null) {
            mServiceId = getArguments().getString("SERVICE_ID");
            mServiceType = getArguments().getString("SERVICE_TYPE");
        }
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_view_the_image_specialist, null);
        return mRootView;
    }

    @Override
    public void initView() {
        tvEmptyValue.setText(R.string.no_picture);
        // Three cells per row, so five pictures fill rows of 3 and 2.
        rlvSpecialistEvaluation.setLayoutManager(new GridLayoutManager(mContext,3));
        specialistAdapter = new ViewTheImagelistAdapter();
        rlvSpecialistEvaluation.setAdapter(specialistAdapter);
        specialistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on iv_pic_true open the viewer. It gets the full picture list, the
                // tapped index and type "2", where the service-picture fragment sends "1".
                if (view.getId() == R.id.iv_pic_true) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("images", imageBean01s);
                    bundle.putInt("position", position);
                    bundle.putString("type", "2");
                    App.openActivity(mContext, PictureViewingAmplifierActivity.class, bundle);
                }
            }
        });
        // The request starts here rather than in the empty initData, because the callbacks need
        // the views and the adapter set up above.
        onGetData();
    }

    @Override
    public void initData() {
    }

    private void onGetData() {
        // Each of the three callbacks dismisses this dialog.
        IosLoadDialog builder=new IosLoadDialog(mContext);
        builder.show();
        // Only page 1 is requested, with the page size given; no later page is fetched by this
        // class.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GETEVALUATIONIMAGES)
                .addParam("page",1)
                .addParam("page_size",1000000000)
                .addParam("service_type",mServiceType)
                .addParam("service_id",mServiceId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        builder.dismiss();
                        // The reply is parsed as a list of reviews; a null result leaves the list,
                        // the adapter and the visibility unchanged.
                        List<EvaluationOfImageBean> evaluationOfImageBeans = JSONUtils.jsonString2Beans(result, EvaluationOfImageBean.class);
                        if (evaluationOfImageBeans != null) {
                            // Clearing first keeps a repeated load from adding to the old
                            // pictures.
                            imageBean01s.clear();
                            for (int i = 0; i < evaluationOfImageBeans.size(); i++) {
                                // Each picture of review i becomes its own cell, which copies that
                                // review's text, nickname, time and score. For example, reviews
                                // with 2, 0 and 1 pictures yield three cells: two from the first
                                // review and one from the third.
                                for (int j = 0; j < evaluationOfImageBeans.get(i).getImages().size(); j++) {
                                    evaluationOfImageBean01 =new EvaluationOfImageBean01();
                                    evaluationOfImageBean01.setImagesurl(evaluationOfImageBeans.get(i).getImages().get(j));
                                    evaluationOfImageBean01.setContent(evaluationOfImageBeans.get(i).getContent());
                                    evaluationOfImageBean01.setNickname(evaluationOfImageBeans.get(i).getNickname());
                                    evaluationOfImageBean01.setCreatetime(evaluationOfImageBeans.get(i).getCreatetime());
                                    evaluationOfImageBean01.setScore(evaluationOfImageBeans.get(i).getScore());
                                    imageBean01s.add(evaluationOfImageBean01);
                                }
                            }
                            // The adapter receives the same list object that the click handler
                            // later puts in the bundle.
                            specialistAdapter.setNewInstance(imageBean01s);
                            // Visibility follows the number of pictures, so reviews without
                            // pictures show the empty state.
                            if(imageBean01s.size() == 0){
                                llytNoData.setVisibility(View.VISIBLE);
                                rlvSpecialistEvaluation.setVisibility(View.GONE);
                            }else {
                                llytNoData.setVisibility(View.GONE);
                                rlvSpecialistEvaluation.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server-side error shows the empty state and toasts the message.
                        llytNoData.setVisibility(View.VISIBLE);
                        rlvSpecialistEvaluation.setVisibility(View.GONE);
                        toast(msg);
                        builder.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure only toasts and closes the dialog, and the
                        // visibility stays as it was.
                        toast(getString(R.string.server_exception));
                        builder.dismiss();
                    }
                });
    }
}
