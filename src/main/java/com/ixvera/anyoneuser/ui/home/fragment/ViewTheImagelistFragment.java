/*
 * Shows a service's pictures in a three-column grid and opens a full-screen viewer when a picture
 * is tapped. onCreate reads the service id and type from the arguments set by newInstance.
 * initView then builds the grid and calls onGetData, which posts both values to the server. The
 * reply's image list becomes EvaluationOfImageBean01 entries in imageBean01s, a list the adapter
 * and the viewer both use, and the result decides whether the empty-state layout or the grid is
 * shown.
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
import com.ixvera.anyoneuser.ui.home.bean.DirectPurchaseBannerBean;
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
 * describe :服务图片
 */
public class ViewTheImagelistFragment extends LazyBaseFragments {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.rlv_specialist_evaluation)
    RecyclerView rlvSpecialistEvaluation;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private ViewTheImagelistAdapter specialistAdapter;
    private String mServiceId;
    private String mServiceType;
    private List<String> strings = new ArrayList<>();
    /**
     * Reassigned for every parsed picture, so after a load it refers to the last entry added; each
     * list element is still its own object.
     */
    private EvaluationOfImageBean01 evaluationOfImageBean01;
    /**
     * Filled by onGetData, handed to the adapter by reference, and put whole into the viewer's
     * bundle on each tap.
     */
    private ArrayList<EvaluationOfImageBean01> imageBean01s = new ArrayList<>();
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    /**
     * param1 becomes the service id and param2 the service type, stored under the keys that
     * onCreate reads back.
     */
    public static ViewTheImagelistFragment newInstance(String param1, String param2) {
        ViewTheImagelistFragment fragment = new ViewTheImagelistFragment();
        Bundle args = new Bundle();
        args.putString("SERVICE_ID", param1);
        args.putString("SERVICE_TYPE", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null and onGetData sends them as they are.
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
        // Three columns per row, so for example seven pictures fill rows of 3, 3 and 1.
        rlvSpecialistEvaluation.setLayoutManager(new GridLayoutManager(mContext,3));
        specialistAdapter = new ViewTheImagelistAdapter();
        rlvSpecialistEvaluation.setAdapter(specialistAdapter);
        specialistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the iv_pic_true child open the viewer; other child clicks are
                // ignored. The whole list and the tapped index go along, with type "1" where the
                // user-review fragment sends "2".
                if (view.getId() == R.id.iv_pic_true) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("images", imageBean01s);
                    bundle.putInt("position", position);
                    bundle.putString("type", "1");
                    App.openActivity(mContext, PictureViewingAmplifierActivity.class, bundle);
                }
            }
        });
        // The request starts from initView, after the bound views and the adapter exist, because
        // its callbacks write to them.
        onGetData();
    }

    @Override
    public void initData() {
    }

    private void onGetData() {
        // Each of the three callbacks dismisses this dialog.
        IosLoadDialog builder=new IosLoadDialog(mContext);
        builder.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOWSERVICEIMAGES)
                .addParam("service_id",mServiceId)
                .addParam("type",mServiceType)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        builder.dismiss();
                        // A null parse result leaves the list, the adapter and the visibility as
                        // they were.
                        DirectPurchaseBannerBean imageListEvaluationVo = JSONUtils.jsonString2Bean(result, DirectPurchaseBannerBean.class);{
                            if (imageListEvaluationVo != null) {
                                // A missing images_desc shows the empty state and returns before
                                // the list is cleared, so earlier pictures stay in the adapter but
                                // hidden.
                                if(imageListEvaluationVo.getImages_desc() == null){
                                    llytNoData.setVisibility(View.VISIBLE);
                                    rlvSpecialistEvaluation.setVisibility(View.GONE);
                                    return;
                                }

                                    // Clearing first keeps a repeated load from appending to the
                                    // old pictures.
                                    imageBean01s.clear();
                                    for (int j = 0; j < imageListEvaluationVo.getImages_desc().size(); j++) {
                                        evaluationOfImageBean01 =new EvaluationOfImageBean01();
                                        evaluationOfImageBean01.setImagesurl(imageListEvaluationVo.getImages_desc().get(j).getImage());
                                        evaluationOfImageBean01.setContent(imageListEvaluationVo.getImages_desc().get(j).getDesc());
                                        // Reviewer fields get blank or zero values, because a
                                        // service picture carries only an image and a description.
                                        evaluationOfImageBean01.setNickname("");
                                        evaluationOfImageBean01.setCreatetime("");
                                        evaluationOfImageBean01.setScore(0);
                                        imageBean01s.add(evaluationOfImageBean01);
                                    }
                                specialistAdapter.setNewInstance(imageBean01s);

                                // For example, three images_desc entries show the grid with three
                                // cells, while zero entries show the empty layout.
                                if(imageListEvaluationVo.getImages_desc().size() == 0){
                                    llytNoData.setVisibility(View.VISIBLE);
                                    rlvSpecialistEvaluation.setVisibility(View.GONE);
                                }else {
                                    llytNoData.setVisibility(View.GONE);
                                    rlvSpecialistEvaluation.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server-side error shows the empty state and toasts the server's
                        // message.
                        llytNoData.setVisibility(View.VISIBLE);
                        rlvSpecialistEvaluation.setVisibility(View.GONE);
                        toast(msg);
                        builder.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure only toasts and closes the dialog; the grid and the
                        // empty state keep their current visibility.
                        toast(getString(R.string.server_exception));
                        builder.dismiss();
                    }
                });
    }
}
