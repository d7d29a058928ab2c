/*
 * Shows an expert's service page: initData reads user_id and service_type from the launching
 * intent, sizes the banner and status-bar spacer, attaches a scroll listener, starts the page
 * request and builds five custom tabs. When the POST response arrives, initBanner fills the
 * banner, profile, description list, first review and qualification views from the parsed
 * ExpertHomePageBean. The scroll listener fades in the title bar and moves the tab selection to
 * match the scroll offset. The tab listener scrolls to a section when a tab is picked. The flags
 * scrollviewFlag and isScrollview stop these two listeners from triggering each other in a loop.
 * collect and canselCollect change the favourite state, post a REFRESH_LIKE event and then reload
 * the page.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.activity.ServicEvaluationActivity;
import com.ixvera.anyoneuser.ui.home.activity.ViewTheImageActivity;
import com.ixvera.anyoneuser.ui.home.bean.ExpertHomePageBean;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.ExperHomePageServiceBriefAdapter;
import com.ixvera.anyoneuser.widget.HeadZoomScrollView;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;

import okhttp3.Call;

/**
 * Layout id, transparent status bar and dark status-bar text come from the BaseActivity hooks
 * overridden below; all view fields are filled by ButterKnife.
 */
public class ExpertHomePageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.rl_tile)
    RelativeLayout rlTile;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Tab position read at the start of each scroll sync, so that selectTab is called only when
     * the target tab differs from the current one.
     */
    private int tabIndex = 0;
    /**
     * Set to true while the scroll listener is syncing tabs, so that onTabSelected, called from
     * selectTab in that sync, does not scroll the view back; each listener clears it when it
     * finishes.
     */
    private boolean scrollviewFlag = false;
    /**
     * Set by every tab selection and consumed by the next scroll event, which then skips its tab
     * sync once.
     */
    private boolean isScrollview = false;
    @BindView(R.id.scrollview)
    HeadZoomScrollView scrollview;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;
    @BindView(R.id.riv_mine_header)
    RoundedImageView rivMineHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_service_desc)
    RecyclerView rlServiceDesc;
    @BindView(R.id.rlv_evaluate)
    RelativeLayout rlvEvaluate;
    /**
     * Recreated on every initBanner call and given the same desc_images list as the banner.
     */
    private ExperHomePageServiceBriefAdapter briefAdapter;
    /**
     * Five titles whose array index is the tab position used by both the scroll listener and the
     * tab listener.
     */
    private String[] tabNames;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.ll_service_description)
    LinearLayout llServiceDescription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_home_page;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method to this activity's views; the view
        // fields stay null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
      tabNames = new String[]{
              getString(R.string.expert_profile),getString(R.string.professional_qualifications),
              getString(R.string.service_introduce),getString(R.string.service_comment),
              getString(R.string.baozhengjihua)};
        // Both extras are sent unchanged as request parameters in ongGetData; getStringExtra gives
        // null when an extra is missing.
        user_id = getIntent().getStringExtra("user_id");
        service_type = getIntent().getStringExtra("service_type");
        // Fixes the banner at 335dp no matter what the layout declares.
        homeBanner.getLayoutParams().height = DensityUtil.dip2px(mContext, 335);
        // Sizes the spacer to the status bar height, so the title row sits below the transparent
        // status bar and not behind it.
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 250dp is both the upper end of the fade band and the denominator of the alpha
                // ratio; at density 3 it is 750px.
                int dip2px = DensityUtil.dip2px(mContext, 250);
                // Up to 180dp (540px at density 3) the bar stays fully transparent, the tabs are
                // hidden and the back and share icons are white so they show on the banner.
                if (scrollY <= DensityUtil.dip2px(mContext, 180)) {
                    rlTile.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tabLayout.setVisibility(View.GONE);
                    ivBack.setColorFilter(Color.parseColor("#ffffff"));
                    ivShare.setColorFilter(Color.parseColor("#ffffff"));
                } else if (scrollY > DensityUtil.dip2px(mContext, 180) && scrollY <= dip2px) {
                    // Alpha grows with scroll: at 240dp of a 250dp threshold it is 240 / 250 * 255
                    // = 244. The band starts above 180dp, so alpha never falls below about 183
                    // here.
                    rlTile.setBackgroundColor(Color.argb((int) (((float) scrollY / (float) dip2px) * 255), 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb((int) (((float) scrollY / (float) dip2px) * 255), 255, 255, 255));
                    tabLayout.setVisibility(View.VISIBLE);
                    ivBack.setColorFilter(Color.parseColor("#000000"));
                    ivShare.setColorFilter(Color.parseColor("#000000"));
                } else {
                    // This branch takes every offset above 250dp, so the bar is fully opaque
                    // there.
                    rlTile.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tabLayout.setVisibility(View.VISIBLE);
                    ivBack.setColorFilter(Color.parseColor("#000000"));
                    ivShare.setColorFilter(Color.parseColor("#000000"));
                }
                //可见范围内集合的头部的top值
                //获取集合的头部
                int top = llContent.getTop();
                // Raised before any selectTab call below, so onTabSelected sees it and does not
                // issue its own scrollTo.
                scrollviewFlag = true;
                tabIndex = tabLayout.getSelectedTabPosition();
                // onTabSelected sets isScrollview on every selection, including those made here,
                // so the first scroll event after any tab change is consumed without syncing the
                // tabs. The early return skips the reset below, so it clears scrollviewFlag
                // itself.
                if (isScrollview) {
                    isScrollview = false;
                    scrollviewFlag = false;
                    return;
                } else {
                        // A child's getTop is relative to its parent, so adding llContent's top
                        // turns section tops into scroll offsets. This holds only while these
                        // sections sit directly inside llContent. The ranges map to tabs 0, 1, 2,
                        // 3, 4 and 4 in that order; both the llServiceEvaluation and rlBottom
                        // ranges select tab 4.
                        if (scrollY < (top + rlRootView.getTop())) {
                            if (tabIndex != 0) {
                                tabLayout.selectTab(tabLayout.getTabAt(0));
                            }
                        } else if (scrollY >= (top + rlRootView.getTop()) && scrollY < (top + llServiceDescription.getTop())) {
                            if (tabIndex != 1) {
                                tabLayout.selectTab(tabLayout.getTabAt(1));
                            }
                        } else if (scrollY >= (top + llServiceDescription.getTop()) && scrollY < (top + llProfessionalLayout.getTop())) {
                            if (tabIndex != 2) {
                                tabLayout.selectTab(tabLayout.getTabAt(2));
                            }
                        } else if (scrollY >= (top + llProfessionalLayout.getTop()) && scrollY < (top + llServiceEvaluation.getTop())) {
                            if (tabIndex != 3) {
                                tabLayout.selectTab(tabLayout.getTabAt(3));
                            }
                        } else if (scrollY >= (top + llServiceEvaluation.getTop()) && scrollY < (top + rlBottom.getTop())) {
                            if (tabIndex != 4) {
                                tabLayout.selectTab(tabLayout.getTabAt(4));
                            }
                        } else if (scrollY >= (top + rlBottom.getTop())) {
                            if (tabIndex != 4) {
                                tabLayout.selectTab(tabLayout.getTabAt(4));
                            }
                        }
                    }
                // Cleared after the sync, so a later tap on a tab scrolls the page normally.
                scrollviewFlag = false;
            }
        });
        // The request is asynchronous, so initTabLayout builds the tabs before any page data
        // arrives; the tab listener's offsets are read only when a tab is later selected.
        ongGetData();
        initTabLayout();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The switch compares view.getId() against R.id values; any other id falls through and does
     * nothing.
     */
    @OnClick({2131297079, 2131298834, 2131297089})
    public void onViewClicked(View view) {
        // Both cases read pageBean, so they wait for the page data to load.
        if (pageBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_look_picture:
                // Opens the image viewer with the service id from the loaded page, the type passed
                // in at launch and the literal string "urgent" under the key "urgent".
                Bundle bundle = new Bundle();
                bundle.putString("service_id", pageBean.getServiceInfo().getId()+"");
                bundle.putString("service_type", service_type);
                bundle.putString("urgent",   "urgent");
                App.openActivity(mContext, ViewTheImageActivity.class, bundle);
                break;
            case R.id.tv_view_all_reviews:
                //跳转到评论列表
                Bundle bundle2 = new Bundle();
                // Each value is concatenated with an empty string, so a null user_id or
                // service_type arrives as the text "null" and not as a missing value.
                bundle2.putString("service_id", ""+pageBean.getServiceInfo().getId());
                bundle2.putString("user_id", ""+user_id);
                bundle2.putString("service_type", ""+service_type);
                // The list screen receives the fixed string "5" as its type.
                bundle2.putString("type","5");
                App.openActivity(mContext, ServicEvaluationActivity.class,bundle2);
                break;
        }
    }

    private void initTabLayout() {
        // Clears any existing tabs so the loop below starts from an empty TabLayout.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Each tab gets its own inflated view with no parent, so the tab listener can restyle
            // that view through tab.getCustomView().
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_splash_tab, null);
            tab.setCustomView(inflate);
            tabLayout.addTab(tab);
            ((TextView) inflate.findViewById(R.id.tv_tab_name)).setText(tabNames[i]);
            // TabLayout selects the first tab when it is added, but the selection listener is
            // attached only after this loop, so the selected style is applied here by hand and
            // isScrollview is not set by that first selection.
            if (i == 0) {
                ((ImageView) inflate.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
            } else {
                ((ImageView) inflate.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }
        }
        // Selection restyles the tab as bold, 16sp, dark with its indicator image, and unselection
        // reverses this; the sizes and colours must match the ones set in the loop above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tells the next scroll event, including the one caused by the scrollTo below, to
                // skip tab syncing.
                isScrollview = true;
                View customView = tab.getCustomView();
                ((ImageView) customView.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
                // Scrolls only when the selection did not come from the scroll listener's own
                // selectTab call.
                if (!scrollviewFlag) {
                    // scroll to the section belonging to the selected tab
                    switch (tab.getPosition()) {
                        case 0:
                            // Target is the section's top inside llContent plus llContent's own
                            // top, minus 150dp so the section lands below the title bar and tabs;
                            // with llContent at 900px, rlRootView at 0 and density 3 this gives
                            // 900 - 450 = 450px.
                            scrollview.scrollTo(0, rlRootView.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 1:
                            // Tab 1 scrolls to the service description, tab 2 to the professional
                            // layout, tab 3 to the evaluation block and tab 4 to rlBottom, each
                            // with the same 150dp offset.
                            scrollview.scrollTo(0, llServiceDescription.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 2:
                            scrollview.scrollTo(0, llProfessionalLayout.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 3:
                            scrollview.scrollTo(0, llServiceEvaluation.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 4:
                            scrollview.scrollTo(0, rlBottom.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                    }
                }
                // Cleared on every selection, so a scroll sync that selected a tab does not leave
                // the flag set.
                scrollviewFlag = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Puts the tab back in the unselected style: indicator hidden, normal weight,
                // 14sp, grey.
                View customView = tab.getCustomView();
                ((ImageView) customView.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Null until the first response is parsed and replaced on each reload; onViewClicked returns
     * early while it is null.
     */
    private ExpertHomePageBean pageBean;
    private String user_id;
    private String service_type;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_service_description)
    TextView tvServiceDescription;
    @BindView(R.id.iv_look_picture)
    TextView ivLookPicture;
    @BindView(R.id.tv_service_description_value)
    TextView tvServiceDescriptionValue;
    @BindView(R.id.view_service_description)
    View viewServiceDescription;
    @BindView(R.id.tv_service_evaluation)
    TextView tvServiceEvaluation;
    @BindView(R.id.tv_evaluate_number)
    TextView tvEvaluateNumber;
    @BindView(R.id.tv_view_all_reviews)
    TextView tvViewAllReviews;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_score_number)
    TextView tvScoreNumber;
    @BindView(R.id.tv_evaluate_date)
    TextView tvEvaluateDate;
    @BindView(R.id.ll_look_video)
    LinearLayout llLookVideo;
    @BindView(R.id.view_evaluate)
    View viewEvaluate;
    @BindView(R.id.tv_evaluate_name)
    TextView tvEvaluateName;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;
    @BindView(R.id.view_service_evaluation)
    View viewServiceEvaluation;
    @BindView(R.id.ll_service_evaluation)
    LinearLayout llServiceEvaluation;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.ll_specil_layout)
    LinearLayout llSpecilLayout;
    @BindView(R.id.ll_professional_qualification)
    LinearLayout llProfessionalQualification;
    @BindView(R.id.tv_professional_qualification)
    TextView tvProfessionalQualification;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.view_major)
    View viewMajor;
    @BindView(R.id.ll_professional_layout)
    LinearLayout llProfessionalLayout;

    /**
     * Shows its own loading dialog and dismisses it in every callback. On success it posts
     * REFRESH_LIKE for other screens and then calls ongGetData, which shows a second dialog while
     * the page reloads. A server error closes the dialog without a message.
     */
    private void collect(int id) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_COLLECTION).addParam("service_id", id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_LIKE));
                ongGetData();
                toast(getString(R.string.collection_success));
            }

            @Override
            public void onError(int code, String msg) {
                iosLoadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.server_exception));
                iosLoadDialog.dismiss();
            }
        });
    }

    private void canselCollect(int id) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // Sends the id under the parameter name "array" rather than "service_id", and otherwise
        // follows the same success and error path as collect.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANCEL_COLLECTION).addParam("array", id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_LIKE));
                toast(getString(R.string.unfavorite));
                ongGetData();
            }

            @Override
            public void onError(int code, String msg) {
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
     * Each call creates a new dialog that each of the three callbacks dismisses. If parsing gives
     * null, the views keep whatever the last successful load set.
     */
    private void ongGetData() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GETUSERINFO)
                .addParam("service_type", service_type)
                .addParam("user_id", user_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                // The bean is stored before it is checked, so a failed parse resets pageBean to
                // null and the click handlers stop working until a later load succeeds.
                pageBean = JSONUtils.jsonString2Bean(data, ExpertHomePageBean.class);
                if (pageBean != null) {
                    initBanner(pageBean);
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


    /**
     * Builds a rect the size of the display, stores the view's window y position as its tag, and
     * returns the result of View.getLocalVisibleRect, which is true when any part of the view is
     * visible and overwrites the rect with that visible area.
     */
    public static boolean getLocalVisibleRect(Context context, View view, int y) {
        Point point = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        location[1] += DensityUtil.dip2px(context, y);
        // getLocationInWindow writes both window coordinates into the array, so the tag set next
        // holds the view's window y position.
        view.getLocationInWindow(location);
        view.setTag(location[1]);
        if (view.getLocalVisibleRect(rect)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fills every data view from one response and expects serviceInfo, userinfo, the user type and
     * the evaluation list to be non-null, because each is dereferenced without a check.
     */
    private void initBanner(ExpertHomePageBean userinfoBean) {

        //设置图片集合
        //设置banner
        homeBanner.setAdapter(new BannerImageAdapter<ExpertHomePageBean.ServiceInfoBean.DescImagesBean>(userinfoBean.getServiceInfo().getDesc_images()) {

            @Override
            public void onBindView(BannerImageHolder holder, ExpertHomePageBean.ServiceInfoBean.DescImagesBean data, int position, int size) {
                if (data != null) {
                    // RoundedCorners takes its radius in pixels, so the 30 gives smaller visible
                    // corners on denser screens.
                    Glide.with(holder.itemView)
                            .load(data.getImage())
                            .placeholder(R.mipmap.banner_defaults).apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                            .into(holder.imageView);

                }

            }
        })
                .addBannerLifecycleObserver(ExpertHomePageActivity.this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(mContext));
        // Starts auto-paging; the lifecycle observer added above lets the banner pause and resume
        // with the activity.
        homeBanner.start();
        tvServiceTitle.setText(userinfoBean.getServiceInfo().getService_name());
        ImageUtils.getPic(userinfoBean.getUserinfo().getAvatar(), rivMineHeader, mContext, R.mipmap.default_ava);
        tvNickname.setText(userinfoBean.getUserinfo().getName());
        tvJob.setText(userinfoBean.getUserinfo().getMajor());
        tvIntroduce.setText(userinfoBean.getUserinfo().getIntroduce());
        // Only the exact string "1" shows the personal label; every other value shows merchant.
        if (userinfoBean.getUserinfo().getType().equals("1")) {
            tvType.setText(R.string.personal);
        } else {
            tvType.setText(R.string.merchant);
        }
        //设置服务描述
        rlServiceDesc.setLayoutManager(new LinearLayoutManager(mContext));
        briefAdapter = new ExperHomePageServiceBriefAdapter();
        rlServiceDesc.setAdapter(briefAdapter);
        briefAdapter.setNewInstance(userinfoBean.getServiceInfo().getDesc_images());
        //设置服务简介

        tvServiceDescriptionValue.setText(userinfoBean.getServiceInfo().getService_desc());
        // The count is joined directly to the localized review word, for example 12 and "reviews"
        // give "12reviews" unless the string resource starts with a space.
        tvEvaluateNumber.setText(userinfoBean.getServiceInfo().getEvaluation_count() + getString(R.string.review));
        tvScoreNumber.setText(userinfoBean.getServiceInfo().getEvaluation_score() + "");
        // An empty list hides the preview and the "view all" link; otherwise only the first review
        // is shown, and a null first entry leaves the preview views unchanged.
        if (userinfoBean.getEvaluation().size() == 0) {
            rlvEvaluate.setVisibility(View.GONE);
            tvViewAllReviews.setVisibility(View.GONE);
        } else {
            if (userinfoBean.getEvaluation().get(0) != null) {
                ImageUtils.getPic(userinfoBean.getEvaluation().get(0).getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                tvEvaluateDate.setText(userinfoBean.getEvaluation().get(0).getCreatetime());
                tvEvaluateName.setText(userinfoBean.getEvaluation().get(0).getUsername());
                tvScore.setText(userinfoBean.getEvaluation().get(0).getScore() + "");
                tvEvaluateContent.setText(userinfoBean.getEvaluation().get(0).getContent());
                ninegridview.setUrlList(userinfoBean.getEvaluation().get(0).getImages());
            }
        }

        // The qualification row is shown only when major_switch equals 1 and major is non-empty;
        // for example a switch of 1 with an empty major hides the row, the major text and the
        // divider together.
        if (1 == userinfoBean.getUserinfo().getMajor_switch()) {
            if (StringUtils.isNullOrEmpty(userinfoBean.getUserinfo().getMajor())) {
                llProfessionalQualification.setVisibility(View.GONE);
                tvMajor.setVisibility(View.GONE);
                viewMajor.setVisibility(View.GONE);
            } else {
                llProfessionalQualification.setVisibility(View.VISIBLE);
                tvMajor.setVisibility(View.VISIBLE);
                viewMajor.setVisibility(View.VISIBLE);
                tvMajor.setText(userinfoBean.getUserinfo().getMajor());
            }
        } else {
            llProfessionalQualification.setVisibility(View.GONE);
            tvMajor.setVisibility(View.GONE);
            viewMajor.setVisibility(View.GONE);
        }
    }
}
