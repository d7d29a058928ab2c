/*
 * Shows one service's detail page and keeps a section tab strip in step with the scroll position.
 * initData reads the intent extras, sizes the header, installs the scroll listener and builds the
 * tabs, then starts two requests: onGetData loads the service details and fills every section, and
 * getWriteEvalaute decides whether the write-review entry is shown. In the scroll listener and
 * onTabSelected, isScrollview and scrollviewFlag keep a tab tap and a scroll-driven tab change
 * from triggering each other in a loop. Clicks toggle expanded views, open related screens, add or
 * cancel a favourite (both re-run onGetData), or request a free offer through onInitData. Events
 * can also re-run the loads or finish the page.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ixvera.anyoneuser.ui.home.adapter.QuotationServiceDetailsPageDescAdapter;
import com.ixvera.anyoneuser.ui.home.adapter.QuotationServiceDetailsPageTimesAdapter;
import com.ixvera.anyoneuser.ui.home.bean.DirectPurchaseBannerBean;
import com.ixvera.anyoneuser.ui.home.bean.QuotationServiceDetailsPageBean;
import com.ixvera.anyoneuser.ui.mine.activity.PersonDataActivity;
import com.ixvera.anyoneuser.utils.AppDate;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.utils.ShareUtil;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.utils.UserViewInfo;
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
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.weghit.ImageLoader;
import com.previewlibrary.wight.NineGridTestLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most of the state lives in orderDetailBean, which stays null until the first successful detail
 * response, so most click cases do nothing before then.
 */
public class QuotationServiceDetailsPageActivity extends BaseActivity {

    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.rl_tile)
    RelativeLayout rlTile;
    /**
     * Business-hours block. onGetData hides it when the hours list joins to an all-closed or
     * all-rest pattern for the week, and shows it otherwise.
     */
    @BindView(R.id.ll_times)
    RelativeLayout llTimes;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rlv_tims)
    RecyclerView rlvTims;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.view_major)
    View viewMajor;
    @BindView(R.id.ll_specil_layout)
    LinearLayout llSpecilLayout;
    @BindView(R.id.tv_professional_qualification)
    TextView tvProfessionalQualification;
    @BindView(R.id.view_line01)
    View viewLine01;
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_home_sort)
    TextView tvHomeSort;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_evaluate_number)
    TextView tvEvaluateNumber;
    @BindView(R.id.tv_evaluate_date)
    TextView tvEvaluateDate;
    @BindView(R.id.tv_serce_type)
    TextView tvSerceType;
    @BindView(R.id.rlv_evaluate)
    RelativeLayout rlvEvaluate;
    @BindView(R.id.view_evaluate)
    View viewEvaluate;
    @BindView(R.id.tv_evaluate_name)
    TextView tvEvaluateName;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.tv_get_quotes)
    TextView tvGetQuotes;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;
    @BindView(R.id.ll_service_description)
    LinearLayout llServiceDescription;
    @BindView(R.id.ll_service_evaluation)
    LinearLayout llServiceEvaluation;
    @BindView(R.id.ll_service_package)
    LinearLayout llServicePackage;
    @BindView(R.id.tv_score_number)
    TextView tvScoreNumber;
    @BindView(R.id.tv_service_evaluation)
    TextView tvServiceEvaluation;
    @BindView(R.id.tv_service_description)
    TextView tvServiceDescription;
    @BindView(R.id.tv_service_package)
    TextView tvServicePackage;
    @BindView(R.id.tv_view_all_reviews)
    TextView tvViewAllReviews;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.tv_star_expert)
    TextView tvStarExpert;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.riv_mine_header)
    RoundedImageView rivMineHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.ll_professional_qualification)
    LinearLayout llProfessionalQualification;
    @BindView(R.id.ll_professional_layout)
    LinearLayout llProfessionalLayout;
    @BindView(R.id.rl_service_desc)
    RecyclerView rlServiceDesc;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_locations)
    LinearLayout llLocations;
    @BindView(R.id.ll_look_video)
    LinearLayout llLookVideo;
    @BindView(R.id.iv_arrow_introduce)
    ImageView ivArrowIntroduce;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.iv_time_arown)
    ImageView ivTimeArown;
    @BindView(R.id.tv_my_location)
    TextView tvMyLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_service_description_value)
    TextView tvServiceDescriptionValue;
    @BindView(R.id.view_service_description)
    View viewServiceDescription;
    @BindView(R.id.view_service_evaluation)
    View viewServiceEvaluation;
    @BindView(R.id.view_service_package)
    View viewServicePackage;

    /**
     * True when tvIntroduce shows every line and false when it is capped at two. iv_more toggles
     * it, and each onGetData pass applies it again to the refreshed text.
     */
    private boolean isExpain = false;
    /**
     * True while the hours list shows the whole week and false while it shows only the entry
     * picked by AppDate.StringData(). Only the iv_time_arown click changes it.
     */
    private boolean isTimeExpain = false;
    /**
     * True while the description list holds every images_desc entry and false while it holds only
     * the first one (imagesDescBeans).
     */
    private boolean isImageDecExpain = false;
    private QuotationServiceDetailsPageDescAdapter detailsPageDescAdapter;
    /**
     * Intent extra sent as the service_id parameter by onGetData, getWriteEvalaute and onInitData.
     * onInitData also uses it to choose between its two destination screens.
     */
    private String service_id;
    private String time = "";
    /**
     * Hours adapter. onGetData creates a new one and attaches it to rlvTims on every successful
     * load, so any earlier instance is dropped.
     */
    private QuotationServiceDetailsPageTimesAdapter adapter;
    /**
     * Collapsed hours content: the service_time entries whose 1-based position, as a string,
     * equals AppDate.StringData().
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Expanded hours content for the eight-entry case: the first seven entries only.
     */
    private List<String> timeStrings = new ArrayList<>();
    /**
     * Collapsed description content: at most one element, the first images_desc entry, refilled by
     * each onGetData pass.
     */
    private List<QuotationServiceDetailsPageBean.ServiceBean.ImagesDescBean> imagesDescBeans = new ArrayList<>();
    /**
     * Intent extra passed on unchanged by onInitData when it opens
     * WholeHousIsDecoratedTenActivity.
     */
    private String category_id = "";
    /**
     * Tab position read at the start of each tab check in the scroll listener. Comparing against
     * it avoids calling selectTab for the tab that is already selected.
     */
    private int tabIndex = 0;
    /**
     * Eight tab labels. Index i is the section that the scroll listener maps to tab i and that
     * onTabSelected scrolls to for position i.
     */
    private String[] tabNames;
    /**
     * Set to true while the scroll listener selects a tab. While it is true, onTabSelected only
     * restyles the tab and does not call scrollTo, so a scroll-driven selection never scrolls the
     * view back.
     */
    private boolean scrollviewFlag = false;
    /**
     * Set by every onTabSelected call. The next scroll event consumes it and returns before any
     * section check.
     */
    private boolean isScrollview = false;
    /**
     * Intent extra. onInitData opens WholeHousIsDecoratedTenActivity only when this and service_id
     * are both non-empty, and the questionnaire otherwise.
     */
    private String order_id;
    /**
     * Last parsed detail response. Each successful onGetData call replaces it, and a response that
     * parses to null sets it back to null.
     */
    private QuotationServiceDetailsPageBean orderDetailBean;
    /**
     * Raw free-offer response. onInitData stores it and hands it to QuestionnaireActivity under
     * the key "JsonQuetion".
     */
    private String JsonQuetion;
    /**
     * Non-empty location parts (area, street, building), cleared at the start of each successful
     * load and joined with commas into tvMyLocation.
     */
    private List<String> mStrings = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private String str;
    /**
     * Intent extra forwarded to WholeHousIsDecoratedTenActivity. Because it is appended with + "",
     * a null value arrives there as the text "null".
     */
    private String answer;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quotation_service_details_page;
    }

    /**
     * A transparent status bar lets the banner extend behind it. initData gives viewHeight the
     * status bar height, and the scroll listener fades viewHeight in together with the title bar.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    /**
     * Returns true to opt into event delivery. onReceiveEvent handles REFRESH_SERVICE_INFO and
     * type 38.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Intent extras are read before the requests start because onGetData and getWriteEvalaute both
     * send service_id. tabNames is built before initTabLayout because that method iterates it.
     */
    @Override
    protected void initData() {
        tabNames = new String[]{getString(R.string.expert_profile), getString(R.string.service_point), getString(R.string.service_area01), getString(R.string.professional_qualifications), getString(R.string.service_introduce), getString(R.string.service_liucheng), getString(R.string.service_comment), getString(R.string.baozhengjihua)};
        // Sets up the image loader for the preview library, which the tv_major click uses through
        // GPreviewBuilder.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        service_id = getIntent().getStringExtra("service_id");
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        // The banner has a fixed height of 355dp. For example, at a density of 3 that is 1065px.
        homeBanner.getLayoutParams().height = DensityUtil.dip2px(mContext, 355);
        order_id = getIntent().getStringExtra("order_id");
        category_id = getIntent().getStringExtra("category_id");
        answer = getIntent().getStringExtra("answer");
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Each scroll event does two things. It sets the header colours for the current
            // offset, then picks the tab whose section contains scrollY.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                getLocalVisibleRect(mContext, llServicePackage, (int) llServicePackage.getY());
                // The scroll offset, in pixels, at which the header becomes fully opaque. At a
                // density of 3 this is 750px, and the 180dp threshold below is 540px.
                int dip2px = DensityUtil.dip2px(mContext, 250);
                // Header states: up to 180dp it is fully transparent with white icons. Above 180dp
                // and up to 250dp the alpha follows scrollY. Above 250dp the header is opaque white
                // with black icons.
                if (scrollY <= DensityUtil.dip2px(mContext, 180)) {
                    rlTile.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tabLayout.setVisibility(View.GONE);
                    ivBack.setColorFilter(Color.parseColor("#ffffff"));
                    ivShare.setColorFilter(Color.parseColor("#ffffff"));
                    // The favourite icon is redrawn only after the first detail response has set
                    // orderDetailBean. When the service is not collected, the transparent state
                    // uses any_like_icon and the other two states use any_mine_collect.
                    if (orderDetailBean != null) {
                        if (orderDetailBean.getService().getIs_collect().equals("1")) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_like_icon);
                        }
                    }
                } else if (scrollY > DensityUtil.dip2px(mContext, 180) && scrollY <= dip2px) {
                    // alpha is scrollY divided by the full 250dp, so the fade starts near 0.72
                    // rather than 0. At a density of 3, scrollY 541 gives alpha about 0.72
                    // (channel 184), and scrollY 600 gives 0.8 (channel 204).
                    float alpha = (float) scrollY / dip2px;
                    rlTile.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb((int) (255 * alpha), 255, 255, 255));
                    tabLayout.setVisibility(View.VISIBLE);
                    ivBack.setColorFilter(Color.parseColor("#000000"));
                    ivShare.setColorFilter(Color.parseColor("#000000"));
                    if (orderDetailBean != null) {
                        if (orderDetailBean.getService().getIs_collect().equals("1")) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_mine_collect);
                        }
                    }
                } else {
                    rlTile.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tabLayout.setVisibility(View.VISIBLE);
                    ivBack.setColorFilter(Color.parseColor("#000000"));
                    ivShare.setColorFilter(Color.parseColor("#000000"));
                    if (orderDetailBean != null) {
                        if (orderDetailBean.getService().getIs_collect().equals("1")) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_mine_collect);
                        }
                    }
                }
                // Section getTop() values are offsets inside llContent, so the code adds
                // llContent's own top to compare them with scrollY.
                int top = llContent.getTop();
                // Raised before any selectTab call below, so onTabSelected restyles the tab
                // without scrolling.
                scrollviewFlag = true;
                tabIndex = tabLayout.getSelectedTabPosition();
                // isScrollview is set by onTabSelected, so the first scroll event after a tab tap
                // is swallowed here. Without this, the scroll that the tap started would re-select
                // whichever section it passes. The early return skips the reset below, so it
                // clears scrollviewFlag itself.
                if (isScrollview) {
                    // onTabSelected sets isScrollview for scroll-driven selections too, so the
                    // scroll event that follows such a selection also returns here without
                    // checking the sections.
                    isScrollview = false;
                    scrollviewFlag = false;
                    return;
                } else if (scrollY < rlRootView.getTop() + top) {
                    // Sections are checked from top to bottom as half-open ranges [start, next
                    // start). A scrollY between rlRootView's top and rlLocation's top matches no
                    // branch, so the selected tab stays as it is.
                    if (tabIndex != 0) {
                        tabLayout.selectTab(tabLayout.getTabAt(0));
                    }
                } else if (scrollY >= rlLocation.getTop() + top & scrollY < llArea.getTop() + top) {
                    // Worked example: with llContent top 900, llArea top 1200 and
                    // llProfessionalLayout top 1800, the range for tab 2 is [2100, 2700), so
                    // scrollY 2300 selects tab 2. The single & evaluates both comparisons and
                    // gives the same result as &&.
                    if (tabIndex != 1) {
                        tabLayout.selectTab(tabLayout.getTabAt(1));
                    }
                } else if (scrollY >= llArea.getTop() + top & scrollY < llProfessionalLayout.getTop() + top) {
                    if (tabIndex != 2) {
                        tabLayout.selectTab(tabLayout.getTabAt(2));
                    }
                } else if (scrollY >= llProfessionalLayout.getTop() + top & scrollY < llServiceDescription.getTop() + top) {
                    if (tabIndex != 3) {
                        tabLayout.selectTab(tabLayout.getTabAt(3));
                    }
                } else if (scrollY >= llServiceDescription.getTop() + top & scrollY < llServicePackage.getTop() + top) {
                    if (tabIndex != 4) {
                        tabLayout.selectTab(tabLayout.getTabAt(4));
                    }
                } else if (scrollY >= llServicePackage.getTop() + top & scrollY < llServiceEvaluation.getTop() + top) {
                    if (tabIndex != 5) {
                        tabLayout.selectTab(tabLayout.getTabAt(5));
                    }
                } else if (scrollY >= llServiceEvaluation.getTop() + top & scrollY < rlBottom.getTop() + top) {
                    if (tabIndex != 6) {
                        tabLayout.selectTab(tabLayout.getTabAt(6));
                    }
                } else if (scrollY >= rlBottom.getTop() + top) {
                    if (tabIndex != 7) {
                        tabLayout.selectTab(tabLayout.getTabAt(7));
                    }
                }
                // Lowered after the checks so that a later tab tap scrolls again.
                scrollviewFlag = false;
            }
        });
        // The two requests run independently, and each callback updates only its own views.
        initTabLayout();
        onGetData();
        getWriteEvalaute();
    }

    /**
     * Builds one custom-view tab per label and then attaches the selection listener. TabLayout
     * selects the first tab added before the listener exists, so tab 0 is given the selected style
     * by hand here, and that initial selection does not set isScrollview.
     */
    private void initTabLayout() {
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab addTab = tabLayout.newTab();
            // Each tab gets its own inflated view with no parent. The listener later finds the
            // icon and label by id inside tab.getCustomView().
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_splash_tab, null);
            addTab.setCustomView(view);
            tabLayout.addTab(addTab);
            ((TextView) view.findViewById(R.id.tv_tab_name)).setText(tabNames[i]);
            // Selected style is a visible icon and bold 16sp text in #383053. Unselected style is
            // an invisible icon and normal 14sp text in #999999. The two listener methods below
            // apply the same styles.
            if (i == 0) {
                ((ImageView) view.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
            } else {
                ((ImageView) view.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Raised for every selection so that the scroll event this selection produces is
                // skipped by the scroll listener.
                isScrollview = true;
                View view = tab.getCustomView();
                ((ImageView) view.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
                // Only taps scroll, because scrollviewFlag is false unless the scroll listener is
                // making the selection. The target is the section's top in scroll coordinates
                // minus 150dp, leaving room for the header and tabs. At a density of 3, tab 2 with
                // llArea top 1200 and llContent top 900 scrolls to 1200 + 900 - 450 = 1650.
                // Positions 0 and 1 both target rlLocation.
                if (!scrollviewFlag) {
                    switch (tab.getPosition()) {
                        case 0:
                            scrollview.scrollTo(0, rlLocation.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 1:
                            scrollview.scrollTo(0, rlLocation.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 2:
                            scrollview.scrollTo(0, llArea.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 3:
                            scrollview.scrollTo(0, llProfessionalLayout.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 4:
                            scrollview.scrollTo(0, llServiceDescription.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 5:
                            scrollview.scrollTo(0, llServicePackage.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 6:
                            scrollview.scrollTo(0, llServiceEvaluation.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 7:
                            scrollview.scrollTo(0, rlBottom.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                    }
                }
                // Cleared so the next selection is treated as a tap unless the scroll listener
                // raises the flag again.
                scrollviewFlag = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Returns the tab to the unselected style that initTabLayout gave every tab except
                // tab 0.
                View view = tab.getCustomView();
                ((ImageView) view.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }

            // Re-tapping the current tab does nothing, so it does not scroll back to that
            // section's start.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Stores the view's y position in the window as its tag and reports whether any part of the
     * view is visible. View.getLocalVisibleRect overwrites currentViewRect with the visible
     * region, so the screen-sized starting values only give it a rectangle to fill. The context
     * must be an Activity, or the cast throws ClassCastException.
     */
    public static boolean getLocalVisibleRect(Context context, View view, int top) {
        Point point = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        Rect currentViewRect = new Rect(0, 0, screenWidth, screenHeight);

        int[] location = new int[2];
        location[1] += DensityUtil.dip2px(context, top);
        view.getLocationInWindow(location);
        // The tag holds the window y as an Integer, taken after getLocationInWindow has filled
        // location.
        view.setTag(location[1]);

        if (view.getLocalVisibleRect(currentViewRect)) {
            // The current view is visible
            return true;
        } else {
            // The current view is not visible
            return false;
        }
    }

    /**
     * get network data
     */
    private void onGetData() {
        // Called from initData, after a favourite change and on REFRESH_SERVICE_INFO, so each
        // success pass must be repeatable. It clears its lists and creates new adapters before
        // filling them.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GETSERVICEDETAIL).addParam("service_id", service_id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            // Each section is filled from orderDetailBean in turn. A response that parses to null
            // skips all of them, leaving the page as it was while orderDetailBean becomes null.
            @Override
            public void onSuccess(String json, String message) {
                orderDetailBean = JSONUtils.jsonString2Bean(json, QuotationServiceDetailsPageBean.class);
                if (orderDetailBean != null) {
                    mStrings.clear();
                    // Set data to banner
                    homeBanner.setAdapter(new BannerImageAdapter<QuotationServiceDetailsPageBean.ServiceBean.ImagesDescBean>(orderDetailBean.getService().getImages_desc()) {
                        // Each images_desc entry loads through Glide with a banner_defaults
                        // placeholder and 30px rounded corners. The lifecycle observer ties the
                        // banner's playback to this activity.
                        @Override
                        public void onBindView(BannerImageHolder holder, QuotationServiceDetailsPageBean.ServiceBean.ImagesDescBean data, int position, int size) {
                            Glide.with(holder.itemView).load(data.getImage()).placeholder(R.mipmap.banner_defaults).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.imageView);
                        }
                    }).addBannerLifecycleObserver(QuotationServiceDetailsPageActivity.this).setIndicator(new CircleIndicator(mContext)).start();

                    // The star badge shows only when is_star_expert is 1. A value of 0 hides it,
                    // and any other value leaves its visibility as it was.
                    tvServiceTitle.setText(orderDetailBean.getService().getService_name());
                    // set data
                    if (orderDetailBean.getService().getIs_star_expert() == 1) {
                        tvStarExpert.setVisibility(View.VISIBLE);
                        tvStarExpert.setText("星級專家");
                    } else if (orderDetailBean.getService().getIs_star_expert() == 0) {
                        tvStarExpert.setVisibility(View.GONE);
                    }
                    // Without expert_info the whole expert card keeps its previous contents. A
                    // type of "1" shows the personal label, any other non-null type shows the
                    // merchant label, and a null type leaves the label unchanged.
                    if (orderDetailBean.getExpert_info() != null) {
                        if (orderDetailBean.getExpert_info().getType() != null) {
                            if (orderDetailBean.getExpert_info().getType().equals("1")) {
                                tvType.setText(R.string.personal);
                            } else {
                                tvType.setText(R.string.merchant);
                            }
                        }
                        ImageUtils.getPic(orderDetailBean.getExpert_info().getAvatar(), rivMineHeader, mContext, R.mipmap.default_ava);
                        tvNickname.setText(orderDetailBean.getExpert_info().getName());
                        tvJob.setText(orderDetailBean.getExpert_info().getMajor());
                        tvIntroduce.setText(orderDetailBean.getExpert_info().getIntroduce());
                    }
                    // Labels 1, 2 and 3 each select a tag text, and any other value hides the tag.
                    if (1 == orderDetailBean.getService().getLabel()) {
                        tvHomeSort.setText(R.string.hot_label);
                        tvHomeSort.setVisibility(View.VISIBLE);
                    } else if (2 == orderDetailBean.getService().getLabel()) {
                        tvHomeSort.setText(R.string.changxiao);
                        tvHomeSort.setVisibility(View.VISIBLE);
                    } else if (3 == orderDetailBean.getService().getLabel()) {
                        tvHomeSort.setText(R.string.recommnend);
                        tvHomeSort.setVisibility(View.VISIBLE);
                    } else {
                        tvHomeSort.setVisibility(View.GONE);
                    }
                    if (StringUtils.isNullOrEmpty(orderDetailBean.getService().getVideo_link())) {
                        llLookVideo.setVisibility(View.GONE);
                    } else {
                        llLookVideo.setVisibility(View.VISIBLE);
                    }
                    // Applies the current expand state again because tvIntroduce has just received
                    // new text.
                    if (isExpain) {
                        tvIntroduce.setMaxLines(Integer.MAX_VALUE);
                    } else {
                        tvIntroduce.setMaxLines(2);
                    }
                    strings.clear();
                    // the time section
                    rlvTims.setLayoutManager(new LinearLayoutManager(mContext));
                    // A new adapter is created on every pass, so the hours list always starts
                    // collapsed here, whatever isTimeExpain holds.
                    adapter = new QuotationServiceDetailsPageTimesAdapter();
                    rlvTims.setAdapter(adapter);
                    // With eight entries only indexes 0 to 6 are checked, so the eighth entry is
                    // never shown. Otherwise every index is checked. In both cases entry i is kept
                    // when AppDate.StringData() equals i + 1 as text; for example, "3" keeps
                    // get(2).
                    if (8 == orderDetailBean.getService().getService_time().size()) {
                        for (int i = 0; i < 7; i++) {
                            String weekDay = AppDate.StringData();
                            boolean equals = weekDay.equals("" + (i + 1));
                            if (equals) {
                                strings.add(orderDetailBean.getService().getService_time().get(i));
                            }
                        }
                        adapter.setNewInstance(strings);
                    } else {
                        for (int i = 0; i < orderDetailBean.getService().getService_time().size(); i++) {
                            String weekDay = AppDate.StringData();
                            boolean equals = weekDay.equals("" + (i + 1));
                            if (equals) {
                                strings.add(orderDetailBean.getService().getService_time().get(i));
                            }
                        }
                        adapter.setNewInstance(strings);
                    }
                    // Service place types
                    CharSequence join = TextUtils.join(",", orderDetailBean.getService().getService_addr());
                    // The checks run from shortest to longest pattern, and each later match
                    // overwrites the text. For [1, 3] the joined text is "1,3": "1" sets the visit
                    // label, "3" then sets online, and "1,3" finally sets both. For [1, 2, 3] the
                    // last check sets all three. If nothing matches, the previous text stays.
                    if (join.toString().indexOf("1") != -1) {
                        tvSerceType.setText(getString(R.string.visit));
                    }
                    if (join.toString().indexOf("2") != -1) {
                        tvSerceType.setText(getString(R.string.designated_place));
                    }
                    if (join.toString().indexOf("3") != -1) {
                        tvSerceType.setText(getString(R.string.online));
                    }
                    if (join.toString().indexOf("1,2") != -1) {
                        tvSerceType.setText(getString(R.string.visit) + "," + getString(R.string.designated_place));
                    }
                    if (join.toString().indexOf("1,3") != -1) {
                        tvSerceType.setText(getString(R.string.visit) + "," + getString(R.string.online));
                    }
                    if (join.toString().indexOf("2,3") != -1) {
                        tvSerceType.setText(getString(R.string.designated_place) + "," + getString(R.string.online));
                    }
                    if (join.toString().indexOf("1,2,3") != -1) {
                        tvSerceType.setText(getString(R.string.visit) + "," + getString(R.string.designated_place) + "," + getString(R.string.online));
                    }
                    // The location row is hidden only when area, street and building are all
                    // empty. Otherwise the non-empty parts are joined in that order; for example,
                    // area "A", an empty street and building "B" give "A,B".
                    if (StringUtils.isNullOrEmpty(orderDetailBean.getService().getArea()) && StringUtils.isNullOrEmpty(orderDetailBean.getService().getStreet()) && StringUtils.isNullOrEmpty(orderDetailBean.getService().getBuilding())) {
                        tvMyLocation.setVisibility(View.GONE);
                        llLocations.setVisibility(View.GONE);
                    } else {
                        llLocations.setVisibility(View.VISIBLE);
                        tvMyLocation.setVisibility(View.VISIBLE);
                        if (!StringUtils.isNullOrEmpty(orderDetailBean.getService().getArea())) {
                            mStrings.add(orderDetailBean.getService().getArea());
                        }
                        if (!StringUtils.isNullOrEmpty(orderDetailBean.getService().getStreet())) {
                            mStrings.add(orderDetailBean.getService().getStreet());
                        }
                        if (!StringUtils.isNullOrEmpty(orderDetailBean.getService().getBuilding())) {
                            mStrings.add(orderDetailBean.getService().getBuilding());
                        }

                        tvMyLocation.setText(TextUtils.join(",", mStrings));
                    }
                    tvServiceArea.setText(orderDetailBean.getService().getService_area());
                    // The collapsed description list keeps only images_desc.get(0), because the
                    // loop runs exactly once. When the list is empty, the description adapter
                    // receives an empty list.
                    imagesDescBeans.clear();
                    if (orderDetailBean.getService().getImages_desc().size() > 0) {
                        for (int i = 0; i < 1; i++) {
                            imagesDescBeans.add(orderDetailBean.getService().getImages_desc().get(0));
                        }
                    }
                    tvServiceDescriptionValue.setText(orderDetailBean.getService().getService_desc());
                    rlServiceDesc.setLayoutManager(new LinearLayoutManager(mContext));
                    detailsPageDescAdapter = new QuotationServiceDetailsPageDescAdapter();
                    rlServiceDesc.setAdapter(detailsPageDescAdapter);
                    detailsPageDescAdapter.setNewInstance(imagesDescBeans);
                    // The review count is the evaluation_sum value followed by the review string,
                    // with no separator.
                    tvEvaluateNumber.setText(orderDetailBean.getEvaluation_sum() + getString(R.string.review));
                    tvScoreNumber.setText("" + orderDetailBean.getService().getScore());
                    // The qualification block and its divider show only when major_switch is 1 and
                    // major is non-empty. Every other case hides all three views.
                    if (orderDetailBean.getService().getMajor_switch() == 1) {
                        if (StringUtils.isNullOrEmpty(orderDetailBean.getService().getMajor())) {
                            llProfessionalQualification.setVisibility(View.GONE);
                            tvMajor.setVisibility(View.GONE);
                            viewMajor.setVisibility(View.GONE);
                        } else {
                            llProfessionalQualification.setVisibility(View.VISIBLE);
                            tvMajor.setVisibility(View.VISIBLE);
                            viewMajor.setVisibility(View.VISIBLE);
                            tvMajor.setText(orderDetailBean.getService().getMajor());
                        }
                    } else {
                        llProfessionalQualification.setVisibility(View.GONE);
                        tvMajor.setVisibility(View.GONE);
                        viewMajor.setVisibility(View.GONE);
                    }
                    // Only the first evaluation is shown. An empty list hides both the review card
                    // and the view-all link.
                    if (orderDetailBean.getEvaluation().size() == 0) {
                        rlvEvaluate.setVisibility(View.GONE);
                        tvViewAllReviews.setVisibility(View.GONE);
                    } else {
                        rlvEvaluate.setVisibility(View.VISIBLE);
                        tvViewAllReviews.setVisibility(View.VISIBLE);
                        if (orderDetailBean.getEvaluation().get(0) != null) {
                            ImageUtils.getPic(orderDetailBean.getEvaluation().get(0).getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                            tvEvaluateDate.setText(orderDetailBean.getEvaluation().get(0).getCreatetime());
                            tvEvaluateName.setText(orderDetailBean.getEvaluation().get(0).getNickname());
                            tvScore.setText("" + orderDetailBean.getEvaluation().get(0).getScore());
                            tvEvaluateContent.setText(orderDetailBean.getEvaluation().get(0).getContent());
                            ninegridview.setUrlList(orderDetailBean.getEvaluation().get(0).getImages());
                        }
                    }
                    // is_collect "1" shows the collected icon. The same field decides whether an
                    // iv_like tap calls canselCollect or collect.
                    if (orderDetailBean.getService().getIs_collect().equals("1")) {
                        ivLike.setImageResource(R.mipmap.like_select);
                    } else {
                        ivLike.setImageResource(R.mipmap.any_like_icon);
                    }
                    // The block is hidden when the joined week is empty or is seven "false", seven
                    // "closed" or seven "休息" entries. An empty list skips this check and leaves
                    // the visibility unchanged.
                    if (orderDetailBean.getService().getService_time().size() > 0) {
                        String join1 = TextUtils.join(",", orderDetailBean.getService().getService_time());
                        if (StringUtils.isNullOrEmpty(join1) || join1.equals("false,false,false,false,false,false,false") || join1.equals("closed,closed,closed,closed,closed,closed,closed") || join1.equals("休息,休息,休息,休息,休息,休息,休息")) {
                            llTimes.setVisibility(View.GONE);
                        } else {
                            llTimes.setVisibility(View.VISIBLE);
                        }
                    }
                    // Only the all-"closed" pattern hides the block here. Every other list goes on
                    // to the open-now check for today.
                    String as = TextUtils.join(",", orderDetailBean.getService().getService_time());
                    if (as.equals("closed,closed,closed,closed,closed,closed,closed")) {
                        llTimes.setVisibility(View.GONE);
                    } else {
                        Calendar cal = Calendar.getInstance();
                        // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so day is 0
                        // on Sunday and 1 to 6 from Monday to Saturday. service_time is indexed
                        // Monday = 0 through Sunday = 6. For example, Wednesday gives DAY_OF_WEEK
                        // 4, so day is 3 and the code reads get(2); Sunday reads get(6).
                        int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
                        // Maps Sunday (day 0) to index 6 and Monday to Saturday (days 1 to 6) to
                        // indexes 0 to 5.
                        int idx = day == 0 ? 6 : day - 1;
                        // A list too short to contain today's index shows rest. The return ends
                        // onSuccess, but this is its last step, so no other section is skipped.
                        if (orderDetailBean.getService().getService_time().size() < idx + 1) {
                            tvStatus.setText(R.string.rest);
                            return;
                        }
                        // Today's entry counts as closed when it equals the localized rest string
                        // or the text "closed".
                        if (!orderDetailBean.getService().getService_time().get(idx).equals(getString(R.string.rest)) && !orderDetailBean.getService().getService_time().get(idx).equals("closed")) {
                            String s1 = orderDetailBean.getService().getService_time().get(idx);
                            // An open entry looks like "09:00-18:00". It splits into start 9:00
                            // and end 18:00, which go to TimerUtil.isCurrentInTimeScope. A single
                            // part equal to the basic-business-hours string means open with no
                            // range to check.
                            String[] split = s1.split("-");
                            if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                tvStatus.setText(R.string.in_operation);
                            } else {
                                // Any malformed entry is caught here and tvStatus keeps its
                                // previous text. For example, "false" splits into one part, so
                                // split[1] throws; a non-numeric hour makes parseInt throw.
                                try {
                                    String[] split1 = split[0].split(":");
                                    String[] split2 = split[1].split(":");
                                    boolean currentInTimeScope = TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]));
                                    if (currentInTimeScope) {
                                        tvStatus.setText(R.string.in_operation);
                                    } else {
                                        tvStatus.setText(R.string.rest);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        } else {
                            tvStatus.setText(R.string.rest);
                        }
                    }
                }
            }

            // Shows the server's message. orderDetailBean and the page keep their previous state.
            @Override
            public void onError(int code, String message) {
                toast(message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.server_exception));
            }
        });
    }

    /**
     * The loading dialog is dismissed in every callback, so it cannot stay on screen after the
     * request finishes.
     */
    private void getBannerData(String service_id) {
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SHOWSERVICEIMAGES).addParam("service_id", service_id).addParam("type", "5").post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String message) {
                loadDialog.dismiss();
                DirectPurchaseBannerBean directPurchaseBannerBean = JSONUtils.jsonString2Bean(json, DirectPurchaseBannerBean.class);
            }

            @Override
            public void onError(int code, String message) {
                toast(message);
                loadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.server_exception));
                loadDialog.dismiss();
            }
        });
    }

    /**
     * One Bundle per click, filled only by the case that opens a screen. Cases that use
     * orderDetailBean break out early while it is still null.
     */
    @OnClick({R.id.iv_back, R.id.iv_like, R.id.tv_get_quotes, R.id.iv_more, R.id.tv_view_all_reviews, R.id.tv_pingjia, R.id.iv_arrow_introduce, R.id.iv_time_arown, R.id.tv_major, R.id.iv_share, R.id.riv_mine_header, R.id.ll_look_picture, R.id.ll_look_video})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_like:
                // Proceeds only when the login check returns true and details are loaded. Both the
                // add and cancel requests re-run onGetData on success, which redraws the icon.
                boolean checkLoginShowDialog = LoginCheckUtils.checkLoginShowDialog(mContext);
                if (checkLoginShowDialog && orderDetailBean != null) {
                    if (orderDetailBean.getService().getIs_collect().equals("1")) {
                        canselCollect(orderDetailBean.getService().getId());
                    } else {
                        collect(orderDetailBean.getService().getId());
                    }
                }
                break;
            case R.id.tv_get_quotes:
                // Checks that details are loaded before the login check. onInitData reads
                // orderDetailBean in its success callback.
                if (orderDetailBean == null) {
                    break;
                }
                boolean checkLoginShowDialog1 = LoginCheckUtils.checkLoginShowDialog(mContext);
                if (checkLoginShowDialog1) {
                    onInitData();
                }
                break;
            case R.id.iv_more:
                // Toggles between two lines and unlimited lines. A rotation of 360 looks the same
                // as 0, so the arrow returns to its unrotated position.
                if (isExpain) {
                    isExpain = false;
                    tvIntroduce.setMaxLines(2);
                    ivMore.setRotation(360);
                } else {
                    isExpain = true;
                    tvIntroduce.setMaxLines(Integer.MAX_VALUE);
                    ivMore.setRotation(180);
                }
                break;
            case R.id.iv_arrow_introduce:
                if (orderDetailBean == null) {
                    break;
                }
                // Swaps the description adapter between the one-item collapsed list and the full
                // images_desc list.
                if (isImageDecExpain) {
                    isImageDecExpain = false;
                    detailsPageDescAdapter.setNewInstance(imagesDescBeans);
                    ivArrowIntroduce.setRotation(360);
                } else {
                    isImageDecExpain = true;
                    detailsPageDescAdapter.setNewInstance(orderDetailBean.getService().getImages_desc());
                    ivArrowIntroduce.setRotation(180);
                }
                break;
            case R.id.iv_time_arown:
                if (orderDetailBean == null) {
                    break;
                }
                // Empties the adapter's current data before either branch refills it.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                // Collapsing rebuilds today's entry with the same filter onGetData uses. Expanding
                // shows the first seven entries when there are eight, and the whole list
                // otherwise.
                if (isTimeExpain) {
                    isTimeExpain = false;
                    if (8 == orderDetailBean.getService().getService_time().size()) {
                        for (int i = 0; i < 7; i++) {
                            String weekDay = AppDate.StringData();
                            boolean equals = weekDay.equals("" + (i + 1));
                            if (equals) {
                                strings.add(orderDetailBean.getService().getService_time().get(i));
                            }
                        }
                        adapter.setNewInstance(strings);
                    } else {
                        for (int i = 0; i < orderDetailBean.getService().getService_time().size(); i++) {
                            String weekDay = AppDate.StringData();
                            boolean equals = weekDay.equals("" + (i + 1));
                            if (equals) {
                                strings.add(orderDetailBean.getService().getService_time().get(i));
                            }
                        }
                        adapter.setList(strings);
                    }
                    ivTimeArown.setRotation(360);
                } else {
                    adapter.getData().clear();
                    isTimeExpain = true;
                    timeStrings.clear();
                    if (8 == orderDetailBean.getService().getService_time().size()) {
                        for (int i = 0; i < 7; i++) {
                            timeStrings.add(orderDetailBean.getService().getService_time().get(i));
                        }
                        adapter.setList(timeStrings);
                    } else {
                        adapter.setList(orderDetailBean.getService().getService_time());
                    }
                    ivTimeArown.setRotation(180);
                }
                break;
            case R.id.tv_view_all_reviews:
                if (orderDetailBean == null) {
                    break;
                }
                // Opens the full review list. service_id and service_type are sent as text, with
                // type "6".
                bundle.putString("service_id", orderDetailBean.getService().getId() + "");
                bundle.putString("service_type", orderDetailBean.getService().getService_type() + "");
                bundle.putString("type", "6");
                App.openActivity(mContext, ServicEvaluationActivity.class, bundle);
                break;
            case R.id.iv_share:
                ShareUtil.shareText(mContext, "http://www.baidu.com", "");
                break;
            case R.id.riv_mine_header:
                if (orderDetailBean == null) {
                    break;
                }
                // user_id always comes from the service. user_name is added only when expert_info
                // is present.
                bundle.putString("user_id", orderDetailBean.getService().getUser_id() + "");
                if (orderDetailBean.getService() != null) {
                    if (orderDetailBean.getExpert_info() != null) {
                        bundle.putString("user_name", orderDetailBean.getExpert_info().getName() + "");
                    }
                }
                App.openActivity(mContext, ExpertIntroductionPageDetailsPageActivity.class, bundle);
                break;
            case R.id.tv_pingjia:
                if (orderDetailBean == null) {
                    break;
                }
                // Opens the review editor with the expert's avatar, name and major, the service id
                // and type "1".
                bundle.putString("avatar", orderDetailBean.getExpert_info().getAvatar());
                bundle.putString("name", orderDetailBean.getExpert_info().getName());
                bundle.putString("major", orderDetailBean.getExpert_info().getMajor());
                bundle.putString("service_id", orderDetailBean.getService().getId() + "");
                bundle.putString("type", "1");
                App.openActivity(mContext, WritingEvaluationActivity.class, bundle);
                break;
            case R.id.ll_look_picture:
                if (orderDetailBean == null) {
                    break;
                }
                // ll_look_picture has no bound field and is reached only through this @OnClick id.
                // It opens the image viewer with service_type "2".
                bundle.putString("service_id", orderDetailBean.getService().getId() + "");
                bundle.putString("service_type", "2");
                App.openActivity(mContext, ViewTheImageActivity.class, bundle);
                break;
            case R.id.ll_look_video:
                if (orderDetailBean == null) {
                    break;
                }
                // Passes the video link under the key "imageUrl". The button is visible only when
                // video_link is non-empty.
                bundle.putString("imageUrl", orderDetailBean.getService().getVideo_link());
                App.openActivity(mContext, YouTubeAndroidPlayerActivity.class, bundle);
                break;
            case R.id.tv_major:
                if (orderDetailBean == null) {
                    break;
                }
                List<UserViewInfo> infos1 = new ArrayList<>();
                infos1.clear();
                // major_images is a comma-separated list. Each part becomes a full URL through
                // createPhotoUrl, so "a.jpg,b.jpg" gives two preview items. An empty string still
                // splits into one empty part and gives one item.
                String[] split = orderDetailBean.getService().getMajor_images().split(",");
                for (int i = 0; i < Arrays.asList(split).size(); i++) {
                    UserViewInfo info = new UserViewInfo(NetUrlUtils.createPhotoUrl(Arrays.asList(split).get(i)));
                    infos1.add(info);
                }
                // Opens the gallery at the first image, with a numeric position indicator.
                GPreviewBuilder.from(mContext)
                        .setData(infos1)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
                break;
        }
    }

    /**
     * collect
     *
     * @param id service id
     */
    private void collect(int id) {
        // The dialog is dismissed in every callback. On success the code posts REFRESH_LIKE for
        // other listeners, then reloads details so is_collect and the icon change.
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_COLLECTION).addParam("service_id", id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String message) {
                loadDialog.dismiss();
                EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_LIKE));
                onGetData();
                toast(getString(R.string.collection_success));
            }

            @Override
            public void onError(int code, String message) {
                loadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.server_exception));
                loadDialog.dismiss();
            }
        });
    }

    /**
     * cancel favorite
     *
     * @param id service id
     */
    private void canselCollect(int id) {
        // Sends the id under the "array" parameter rather than "service_id". It is otherwise the
        // same flow as collect: dismiss, post REFRESH_LIKE, then reload.
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANCEL_COLLECTION).addParam("array", id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String message) {
                loadDialog.dismiss();
                EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_LIKE));
                toast(getString(R.string.unfavorite));
                onGetData();
            }

            // A server error only closes the dialog, with no message and no reload, so the icon
            // keeps its old state.
            @Override
            public void onError(int code, String message) {
                loadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.server_exception));
                loadDialog.dismiss();
            }
        });
    }

    /**
     * REFRESH_SERVICE_INFO hides the write-review entry at once, then asks the server for the
     * evaluation status again and reloads the details. Type 38 closes the page.
     */
    @Override
    public void onReceiveEvent(MessageEvent messageEvent) {
        super.onReceiveEvent(messageEvent);
        switch (messageEvent.getType()) {
            case HandlerCode.REFRESH_SERVICE_INFO:
                getWriteEvalaute();
                tvPingjia.setVisibility(View.GONE);
                onGetData();
                break;
            case 38:
                finish();
                break;
        }
    }

    /**
     * get whether written evaluation
     */
    private void getWriteEvalaute() {
        // A status of 1 hides the write-review entry, and any other status shows it. Malformed
        // JSON or a missing "status" key raises JSONException, which is logged while the
        // visibility stays unchanged.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_GENERAL_EVALUATION_STATUS).addParam("service_id", service_id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String message) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.getInt("status") == 1) {
                        tvPingjia.setVisibility(View.GONE);
                    } else {
                        tvPingjia.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.server_exception));
            }
        });
    }

    /**
     * Request a free offer, then open the quote flow
     */
    private void onInitData() {
        // Only the tv_get_quotes click calls this, after checking that orderDetailBean is
        // non-null. The success branch reads the service id from it.
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_FREE_OFFER).addParam("service_id", service_id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String json, String message) {
                loadDialog.dismiss();
                JsonQuetion = json;
                // With no stored mobile number, the user sees a prompt, and the personal-data
                // screen opens 2000ms later from the Timer's thread. The timer cancels itself
                // after that single run.
                if (StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile())) {
                    toast(getString(R.string.verify_the_phone_number));
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            App.openActivity(mContext, PersonDataActivity.class);
                            timer.cancel();
                        }
                    }, 2000);
                } else {
                    // If either order_id or service_id is empty, the questionnaire opens with the
                    // raw offer JSON. Otherwise WholeHousIsDecoratedTenActivity opens with the
                    // order, category and answer extras.
                    if (StringUtils.isNullOrEmpty(order_id) || StringUtils.isNullOrEmpty(service_id)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("JsonQuetion", JsonQuetion);
                        bundle.putString("service_id", orderDetailBean.getService().getId() + "");
                        App.openActivity(mContext, QuestionnaireActivity.class, bundle);
                    } else {
                        // The + "" conversions turn a null extra into the text "null" rather than
                        // leaving the value out.
                        Bundle bundle = new Bundle();
                        bundle.putString("service_id", "" + orderDetailBean.getService().getId());
                        bundle.putString("order_id", order_id + "");
                        bundle.putString("category_id", category_id + "");
                        bundle.putString("answer", answer + "");
                        App.openActivity(mContext, WholeHousIsDecoratedTenActivity.class, bundle);
                    }
                }
            }

            // Errors and failures both show a message and close the dialog, and no screen opens.
            @Override
            public void onError(int code, String message) {
                toast(message);
                loadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.server_exception));
                loadDialog.dismiss();
            }
        });
    }
}
