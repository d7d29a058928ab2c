/*
 * Shows a two-column grid of services from the service-list endpoint, filtered by values passed in
 * the intent and by criteria picked in a screening popup. initData reads the extras, sets up the
 * adapter and makes the first onGetData call. A CATERY_INFO event later updates the filter fields
 * and calls onGetData again. Tapping a heart posts an add or cancel collection request and reloads
 * the whole list on success. Tapping a card opens either the plain service page or the quotation
 * detail page. Each request shows its own loading dialog, which all three callbacks dismiss.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.bean.CateryBean;
import com.ixvera.anyoneuser.pop.bean.ScreeningAndSortingPopup;
import com.ixvera.anyoneuser.ui.home.adapter.ServiceLiistAdapter;
import com.ixvera.anyoneuser.ui.home.bean.ServiceLiistBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ServiceLiistActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rlv_service_list)
    RecyclerView rlvServiceList;
    private ServiceLiistAdapter liistAdapter;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private String titlename;
    private String category_id;
    private String category_name;
    private String service_id="";
    private String order_id;
    private String tel;
    /**
     * sort, area, service_location and expert_type start as null and are filled only by the
     * screening event. onGetData sends each one only when it is non-empty.
     */
    private String sort;
    private String area;
    private String service_location;
    private int page=1;
    private int page_size=10;
    private String expert_type="";
    private List<String> stringList=new ArrayList<>();
    private String answer="";
    /**
     * Returning true registers this activity for bus events, so onReceiveEvent gets the filter
     * choices from the popup.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
    @Override
    protected void initData() {
        titlename=getIntent().getStringExtra("titlename");
        category_id=getIntent().getStringExtra("category_id");
        category_name=getIntent().getStringExtra("category_name");
        service_id=getIntent().getStringExtra("service_id");
        order_id=getIntent().getStringExtra("order_id");
        tel=getIntent().getStringExtra("tel");
        expert_type = getIntent().getStringExtra("expert_type");
        answer=getIntent().getStringExtra("answer");
        ivEmptyValue.setImageResource(R.mipmap.empty_box);
        tvEmptyValue.setText(R.string.no_service);
        // A missing or empty titlename gives a blank title rather than passing null to initTitle.
        if (StringUtils.isNullOrEmpty(titlename)){
            initTitle("");
        }else {
            initTitle(titlename);
        }
        rightTitle.setTextSize(14);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        // onGetData touches liistAdapter only inside its success callback. The adapter assigned
        // just below must therefore exist before that callback runs.
        onGetData();
        rlvServiceList.setLayoutManager(new GridLayoutManager(mContext,2));
        liistAdapter=new ServiceLiistAdapter();
        rlvServiceList.setAdapter(liistAdapter);
        liistAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is taken from the adapter's current data at the clicked position. It
                // therefore reflects the list from the most recent onGetData.
                ServiceLiistBean.DataBean dataBean= (ServiceLiistBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_like:
                        // is_collection equal to 1 means the service is already collected, so the
                        // tap removes it; any other value adds it. The heart only changes after
                        // the reload that follows a successful request.
                        if (dataBean.getIs_collection()==1){
                            canselCollect(dataBean.getId());
                        }else {
                            collect(dataBean.getId());
                        }
                        break;
                    case R.id.rl_root_view://打开详情 (两个页面) 1：普通服务 2：报价服务
                        // Only the exact string "1" opens the plain introduction page; every other
                        // service_type value goes to the quotation detail page.
                        if (dataBean.getService_type().equals("1")){
                            Bundle bundle=new Bundle();
                            bundle.putString("service_id",dataBean.getId()+"");
                            App.openActivity(mContext,ServiceIntroductionPageActivity.class,bundle);
                        }else {
                            // When the list was opened with an order_id, the quotation page also
                            // gets the order_id, category_id and answer. Without order_id it gets
                            // only service_id.
                            if (!StringUtils.isNullOrEmpty(order_id)){
                                Bundle bundle=new Bundle();
                                bundle.putString("service_id",dataBean.getId()+"");
                                bundle.putString("order_id",order_id+"");
                                bundle.putString("category_id",category_id);
                                // Appending "" turns a null answer into the text "null" rather
                                // than a null extra.
                                bundle.putString("answer",answer+"");
                                App.openActivity(mContext,QuotationServiceDetailsPageActivity.class,bundle);
                            }else {
                                Bundle bundle=new Bundle();
                                bundle.putString("service_id",dataBean.getId()+"");
                                App.openActivity(mContext,QuotationServiceDetailsPageActivity.class,bundle);
                            }
                        }
                        break;
                }
            }
        });
        // Pull-to-refresh and load-more are both off because onGetData fetches the whole list in
        // one request. Only the overscroll bounce and drag stay enabled.
        srfLayout.setEnableLoadMore(false);
        srfLayout.setEnableRefresh(false);
        srfLayout.setEnableOverScrollBounce(true);
        srfLayout.setEnableOverScrollDrag(true);
    }

    /**
     * Posts the service id as service_id. On success it reloads the whole list, so the heart icons
     * match the server's collection state. Errors only show a toast and leave the list unchanged.
     */
    private void collect(int id) {
        IosLoadDialog iosLoadDialog=new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_COLLECTION)
                .addParam("service_id",id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(getString(R.string.collection_success));
                iosLoadDialog.dismiss();
                onGetData();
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

    /**
     * Unlike collect, the id is sent under the key "array". A success also reloads the full list,
     * so the heart switches back.
     */
    private void canselCollect(int id) {
        IosLoadDialog iosLoadDialog=new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCEL_COLLECTION)
                .addParam("array",id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                toast(getString(R.string.unfavorite));
                iosLoadDialog.dismiss();
                onGetData();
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

    /**
     * Builds the list request from whichever filter fields are set. The intent's category_name
     * goes out as the keyword and category_id as category_id.
     */
    private void onGetData() {
        IosLoadDialog iosLoadDialog=new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.SERVICE_LIST);

        if (!StringUtils.isNullOrEmpty(category_name)) {
            builder.addParam("keyword", category_name);

        }
        if (!StringUtils.isNullOrEmpty(sort)) {
            builder.addParam("sort", sort);
        }
        if (!StringUtils.isNullOrEmpty(category_id)) {
            builder.addParam("category_id", category_id);
        }
        if (!StringUtils.isNullOrEmpty(service_location)) {
            builder.addParam("service_location", service_location);
        }
        // An area containing the marker 全港 is left out of the request entirely, so no area filter
        // applies. For example, picking a single district sends area, but picking 全港 sends none.
        if (!StringUtils.isNullOrEmpty(area) && area.indexOf("全港") ==-1 ) {
            builder.addParam("area", area);
        }
        if (!StringUtils.isNullOrEmpty(expert_type)) {
            builder.addParam("expert_type", expert_type);
        }

        // A page_size of 1000000000 asks for every matching service in one response. No page
        // number is sent, which matches load-more being disabled.
        builder.addParam("page_size", 1000000000)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The dialog is dismissed before parsing, so it closes even if the
                        // response handling below does not finish.
                        iosLoadDialog.dismiss();
                        ServiceLiistBean liistBean = JSONUtils.jsonString2Bean(data, ServiceLiistBean.class);
                        // setNewInstance replaces the adapter's list outright rather than
                        // appending. Each reload after a filter change or collection toggle
                        // therefore shows only the new result.
                        liistAdapter.setNewInstance(liistBean.getData());
                        // An empty result hides the refresh layout and shows the empty-box
                        // placeholder. Any non-empty result reverses that, so a later reload with
                        // data brings the grid back.
                        if (liistBean.getData().size()==0){
                            llytNoData.setVisibility(View.VISIBLE);
                            srfLayout.setVisibility(View.GONE);
                        }else {
                            llytNoData.setVisibility(View.GONE);
                            srfLayout.setVisibility(View.VISIBLE);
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_liist;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Back closes the activity. The right title opens the screening popup anchored to the bottom
     * of the window.
     */
    @OnClick({R.id.rl_back, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.right_title:
                ScreeningAndSortingPopup screeningAndSortingPopup=new ScreeningAndSortingPopup(mContext);
                screeningAndSortingPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // 32: filter criteria chosen in the screening popup
        if (event.getType() == HandlerCode.CATERY_INFO){
            CateryBean cateryBean= (CateryBean) event.getData();
            // A null payload keeps the previous filters, but the list is still reloaded below.
            if (cateryBean!=null){
                sort=cateryBean.getSort();
                area=cateryBean.getArea();
                service_location=cateryBean.getService_location();
                expert_type = cateryBean.getExpert_type();
            }
            onGetData();
        }

    }

}
