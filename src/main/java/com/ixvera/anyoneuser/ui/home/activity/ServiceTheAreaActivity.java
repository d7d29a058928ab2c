/*
 * Shows the services of one category along with a banner taken from the home feed. initData reads
 * the category id from the launching intent and calls onGetData, which posts that id to the
 * service-sector endpoint while a loading dialog is shown. Only after that request succeeds are
 * the banner request (initBanner) and the list setup (iniDeepCleanse) run, and the list uses the
 * beans parsed into serviceTheAreaBeans. The home data kept in homeBean is read again by the
 * banner click listener, so each click is matched by position against the list the banner was
 * built from.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.adapter.ServiceTheAreaAdapter;
import com.ixvera.anyoneuser.ui.home.bean.HomeBean;
import com.ixvera.anyoneuser.ui.home.bean.ServiceTheAreaBean;
import com.ixvera.anyoneuser.utils.CommentUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Uses the activity_service_the_area layout, with content drawn under a transparent status bar.
 */
public class ServiceTheAreaActivity extends BaseActivity {
    @BindView(R.id.home_banner)
    Banner homeBanner;
    private List<String> strings = new ArrayList<>();
    @BindView(R.id.rlv_service_the_area)
    RecyclerView rlvServiceTheArea;
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    private ServiceTheAreaAdapter theAreaAdapter;
    /**
     * Filled only by a successful service-sector response and stays null until then; it is passed
     * to the adapter unchanged.
     */
    private List<ServiceTheAreaBean> serviceTheAreaBeans;
    /**
     * Read once from the "category_id" intent extra, so it can be null if the launcher did not set
     * it; it is sent as the request parameter exactly as received.
     */
    private String category_id;
    /**
     * Set by the home-index response; the banner click listener reads it to find the clicked
     * item's link by position.
     */
    private HomeBean homeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_the_area;
    }

    @Override
    protected void initData() {
        category_id = getIntent().getStringExtra("category_id");
        onGetData();
        // Makes the spacer view as tall as the status bar, so the content below it starts under
        // the transparent status bar.
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        // Tapping the back area only closes this screen.
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void onGetData() {
        // A new dialog is created on each call; each of the three callbacks dismisses it, so it
        // closes whatever the outcome.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SERVICE_SECTOR)
                .addParam("category_id", category_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        // Parses the data as a JSON array of ServiceTheAreaBean; the banner and
                        // the list are built only after this point, so if this request fails
                        // neither is shown.
                        serviceTheAreaBeans = JSONUtils.jsonString2Beans(data, ServiceTheAreaBean.class);
                        initBanner();
                        iniDeepCleanse();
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
     * Sends a JSON post to the home-index endpoint and uses only the banner list from its
     * response.
     */
    private void initBanner() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_INDEX)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        homeBean = JSONUtils.jsonString2Bean(data, HomeBean.class);
                        // Skips all banner setup when the bound field is null, which is the case
                        // after unbind has cleared it.
                        if (homeBanner != null) {
                            homeBanner.setAdapter(new BannerImageAdapter<HomeBean.BannerBean>(homeBean.getBanner()) {
                                        @Override
                                        public void onBindView(BannerImageHolder holder, HomeBean.BannerBean bannerBean, int position, int size) {
                                            Glide.with(holder.itemView)
                                                    .load(bannerBean.getImage())
                                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                                    .into(holder.imageView);
                                        }
                                    })
                                    .setIndicator(new CircleIndicator(mContext))
                                    .start();
                            homeBanner.setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object data, int position) {
                                    // For url_type 1 the url is opened in a browser. For url_type
                                    // 2 the url is passed as "service_id" to
                                    // ServiceIntroductionPageActivity, together with the
                                    // "isHomePage" marker. Any other type, or an empty url, makes
                                    // the click do nothing.
                                    if (homeBean.getBanner().get(position).getUrl_type() == 1) {
                                        if (!StringUtils.isNullOrEmpty(homeBean.getBanner().get(position).getUrl())) {
                                            CommentUtils.openBrowser(mContext, homeBean.getBanner().get(position).getUrl());
                                        }
                                    } else if (homeBean.getBanner().get(position).getUrl_type() == 2) {
                                        if (!StringUtils.isNullOrEmpty(homeBean.getBanner().get(position).getUrl())) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("service_id", "" + homeBean.getBanner().get(position).getUrl());
                                            bundle.putString("isHomePage", "isHomePage");
                                            App.openActivity(mContext, ServiceIntroductionPageActivity.class, bundle);
                                        }

                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // A network failure here shows no message and leaves the banner empty; the
                    // list request handles the same case with a toast.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Sets up a vertical linear list and gives it the parsed beans; each successful onGetData
     * creates a new adapter here.
     */
    private void iniDeepCleanse() {

        rlvServiceTheArea.setLayoutManager(new LinearLayoutManager(mContext));
        theAreaAdapter = new ServiceTheAreaAdapter();
        rlvServiceTheArea.setAdapter(theAreaAdapter);
        theAreaAdapter.setNewInstance(serviceTheAreaBeans);

    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * Dark status bar icons keep them readable, because the status bar is transparent and the
     * content shows behind it.
     */
    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
