/*
 * Shows the detail page of one service, chosen by the "service_id" intent extra. It fills the
 * banner, expert card, opening hours and live status, location, store tags, description images,
 * first review and price from the service-detail response. initData starts three requests: the
 * detail, the review-entry status and, when an "isHomePage" extra is present, the recommended
 * services. The detail callback stores introductionBean, which the fill-in methods and many click
 * handlers read, and then starts the package-list request. A scroll listener fades in the title
 * bar and keeps a nine-entry section TabLayout in step with the scroll position, while tapping a
 * tab scrolls to its section; the scrollviewFlag and isScrollview flags keep these two from
 * triggering each other. Favourite toggles post REFRESH_LIKE and reload the page, and a
 * REFRESH_SERVICE_INFO event re-checks whether the write-review entry should show.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ixvera.anyoneuser.ui.conversation.activity.ChatPageActivity;
import com.ixvera.anyoneuser.ui.home.adapter.CanLikeOtherfurnitureServicesAdapter;
import com.ixvera.anyoneuser.ui.home.adapter.QuotationServiceDetailsPageTimesAdapter;
import com.ixvera.anyoneuser.ui.home.adapter.ServiceIntroductionAdapter;
import com.ixvera.anyoneuser.ui.home.adapter.ServicePackageAdapter;
import com.ixvera.anyoneuser.ui.home.bean.RecommentLikeBean;
import com.ixvera.anyoneuser.ui.home.bean.ServiceIntroductionBean;
import com.ixvera.anyoneuser.ui.home.bean.ServiceMeatPackageBean;
import com.ixvera.anyoneuser.ui.home.bean.ServiceMeatPackageBean01;
import com.ixvera.anyoneuser.ui.mine.activity.PersonDataActivity;
import com.ixvera.anyoneuser.utils.AppDate;
import com.ixvera.anyoneuser.utils.ImageLoader;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.utils.ShareUtil;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.utils.TransformationUtils;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.wight.NineGridTestLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceIntroductionPageActivity extends BaseActivity {
    @BindView(R.id.ll_look_picture)
    LinearLayout LlLookPicture;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_evaluate_name)
    TextView tvEvaluateName;
    @BindView(R.id.tv_evaluate_number)
    TextView tvEvaluateNumber;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.neslayout)
    NineGridTestLayout neslayout;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.tv_left_money)
    TextView tvLeftMoney;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_score01)
    TextView tvScore01;
    @BindView(R.id.iv_time_arown)
    ImageView ivTimeArown;
    @BindView(R.id.rlv_tims)
    RecyclerView rlvTims;
    @BindView(R.id.ll_times)
    RelativeLayout llTimes;
    @BindView(R.id.iv_choose_package)
    RelativeLayout ivChoosePackage;
    @BindView(R.id.view_commnet)
    View viewCommnet;
    @BindView(R.id.riv_mine_header)
    RoundedImageView rivMineHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_serce_type)
    TextView tvSerceType;
    @BindView(R.id.tv_areare)
    TextView tvAreare;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.rlv_can_enjoy)
    RecyclerView rlvCanEnjoy;
    @BindView(R.id.ll_can_enjoy)
    LinearLayout llCanEnjoy;
    @BindView(R.id.tv_can_enjoy)
    TextView tvCanEnjoy;
    @BindView(R.id.tv_custom_service)
    TextView tvCustomService;
    @BindView(R.id.tv_icon)
    TextView tvIcon;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.view_line02)
    View viewLine02;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.tv_other_furniture_services)
    TextView tvOtherFurnitureServices;
    @BindView(R.id.ll_me_can_enjoy)
    LinearLayout llMeCanEnjoy;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_service_desc)
    RecyclerView rlServiceDesc;
    @BindView(R.id.iv_enter_chat)
    ImageView ivEnterChat;
    @BindView(R.id.tv_expert_introduction)
    TextView tvExpertIntroduction;
    @BindView(R.id.ll_service_package)
    LinearLayout llServicePackage;
    @BindView(R.id.view_major)
    View viewMajor;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_professional_qualification)
    TextView tvProfessionalQualification;
    @BindView(R.id.ll_professional_qualification)
    LinearLayout llProfessionalQualification;
    @BindView(R.id.tv_view_all_reviews)
    TextView tvViewAllReviews;
    @BindView(R.id.rlv_service_introduce_infrastructure)
    RecyclerView rlvServiceIntroduceInfrastructure;
    @BindView(R.id.view_line01)
    View viewLine01;
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_merchants_characteristics)
    LinearLayout llMerchantsCharacteristics;
    @BindView(R.id.view_merchants_characteristics)
    View viewMerchantsCharacteristics;
    @BindView(R.id.iv_bac_click)
    ImageView ivBacClick;
    @BindView(R.id.tv_merchants_characteristics)
    TextView tvMerchantsCharacteristics;
    @BindView(R.id.ll_service_description)
    LinearLayout llServiceDescription;
    @BindView(R.id.view_service_description)
    View viewServiceDescription;
    @BindView(R.id.tv_service_description)
    TextView tvServiceDescription;
    @BindView(R.id.ll_service_evaluation)
    LinearLayout llServiceEvaluation;
    @BindView(R.id.rl_service_evaluation)
    RelativeLayout rlServiceEvaluation;
    @BindView(R.id.view_service_evaluation)
    View viewServiceEvaluation;
    @BindView(R.id.tv_service_evaluation)
    TextView tvServiceEvaluation;
    @BindView(R.id.rlv_service_package)
    RecyclerView rlvServicePackage;
    @BindView(R.id.view_service_package)
    View viewServicePackage;
    @BindView(R.id.tv_service_package)
    TextView tvServicePackage;
    @BindView(R.id.tv_star_expert)
    TextView tvStarExpert;
    @BindView(R.id.iv_look_more)
    ImageView ivLookMore;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_my_location)
    LinearLayout llMyLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.ll_the_service_area)
    LinearLayout llTheServiceArea;
    @BindView(R.id.tv_the_service_area)
    TextView tvTheServiceArea;
    @BindView(R.id.view_can_enjoy)
    View viewCanEnjoy;
    @BindView(R.id.ll_integral_return)
    LinearLayout llIntegralReturn;
    @BindView(R.id.tv_integral_return)
    TextView tvIntegralReturn;
    @BindView(R.id.tv_home_sort)
    TextView tvHomeSort;
    @BindView(R.id.ll_look_video)
    LinearLayout llLookVideo;
    @BindView(R.id.tv_my_location)
    TextView tvMyLocation;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Adapter for the opening-hours list; the ll_times toggle swaps its data between the
     * single-entry list strings and the full list timeStrings.
     */
    private QuotationServiceDetailsPageTimesAdapter adapter;
    /**
     * True while the hours list is expanded to every non-empty day; the ll_times click flips it
     * and picks which list the adapter gets.
     */
    private boolean isTimeExpain = false;
    /**
     * Built again from the current service times on each expand, so it reflects the latest detail
     * load.
     */
    private List<String> timeStrings;
    /**
     * Null until the first detail request succeeds, and replaced on every later success, for
     * example after a favourite toggle. Click handlers that need it return early while it is null.
     */
    private ServiceIntroductionBean introductionBean;
    private ServiceIntroductionAdapter introductionAdapter;
    /**
     * Collapsed content of the description-image list: it is cleared and then given only the first
     * image of images_desc.
     */
    private List<ServiceIntroductionBean.ServiceBean.ImagesDescBean> imagesDescBeans = new ArrayList<>();
    /**
     * True while the expert introduction shows all lines; false means it is clipped to three.
     */
    private boolean isOnClike = false;
    /**
     * True means the description list currently shows only the first image, so the next
     * iv_look_more tap expands it to all images and sets this to false.
     */
    private boolean isMore = true;
    /**
     * Holds the first 12 store tags when the service has more than 12, and stays empty otherwise;
     * the collapse branch of iv_bac_click uses it as the short list.
     */
    List<ServiceIntroductionBean.ServiceBean.StoreTagBean> storeTagBeans;
    /**
     * True while the store-tag grid shows every tag, false while it shows the short list.
     */
    private boolean isBasi = false;
    /**
     * Any non-empty value shows the "you might like" section and loads recommendations; null or
     * empty hides it.
     */
    private String isHomePage;
    /**
     * Id from the intent; it is sent with the detail, review-status, recommendation and package
     * requests and passed on to the all-reviews screen.
     */
    private String service_id = "";
    private ServicePackageAdapter packageAdapter;
    /**
     * Collapsed hours list: at most one entry, the one whose 1-based position matches
     * AppDate.StringData().
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Raw package response; each element can add up to two rows to packageBean01s.
     */
    private List<ServiceMeatPackageBean> serviceForEndMeatBeans;
    /**
     * Flattened package rows shown by packageAdapter; cleared at the start of each package
     * request.
     */
    private List<ServiceMeatPackageBean01> packageBean01s = new ArrayList<>();
    /**
     * Parsed as an int from score_proportion on each detail load and forwarded to both package
     * screens.
     */
    private int moneyScore;
    private ServiceIntroductionPageServiceDescAdawpter mAdapter;
    private boolean IsSlide = false;
    /**
     * Tab that was selected when a scroll event arrived; it is compared with the target so
     * selectTab is called only when the tab actually changes.
     */
    private int tabIndex = 0;
    /**
     * Nine labels whose order matches the tab-selection switch cases and the scroll thresholds:
     * index 0 expert, 7 packages, 8 recommendations.
     */
    private String[] tabNames;
    /**
     * True while the scroll listener is choosing a tab; onTabSelected reads it and skips its own
     * scrollTo, so a selection made by scrolling does not jump the page.
     */
    private boolean scrollviewFlag = false;
    /**
     * Set by every tab selection; the next scroll callback consumes it and returns before section
     * matching, so the scroll caused by a tab tap does not reselect a tab.
     */
    private boolean isScrollview = false;
    private List<String> titles = new ArrayList<>();
    private CanLikeOtherfurnitureServicesAdapter servicesAdapter;
    /**
     * Rebuilt on each detail load from area, street and building, keeping only non-empty parts;
     * for example area "A" and building "C" with an empty street gives "A,C" in tvMyLocation.
     */
    private List<String> stringArees; //地区、街道、大楼
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_introduction_page;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    /**
     * Reads the intent extras before any request is built, because every request here sends
     * service_id. The detail request is asynchronous, so nothing after onGetData() in this method
     * can rely on introductionBean.
     */
    @Override
    protected void initData() {
        stringArees = new ArrayList<>();
        // Labels are resolved from string resources here, so they follow the app's current locale.
        tabNames = new String[]{
                getString(R.string.expert_profile),//专家介绍
                getString(R.string.service_point),//服务特色
                getString(R.string.service_area01),//服务地区
                getString(R.string.professional_qualifications),//专业资格
                getString(R.string.merchant_characteristics),//商家特色
                getString(R.string.service_brief),//服务简介
                getString(R.string.service_comment),//服务评价
                getString(R.string.service_package),//服务套餐
                getString(R.string.services_you_might_like),//你还可能喜欢
        };
        // Installs the ImageLoader that the preview library uses when tv_major opens the
        // qualification gallery.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        isHomePage = getIntent().getStringExtra("isHomePage");
        service_id = getIntent().getStringExtra("service_id");
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        onGetData();
        // The recommendation request starts only when the screen was opened with isHomePage;
        // otherwise servicesAdapter stays null and the favourite callbacks skip the recommendation
        // refresh.
        if (StringUtils.isNullOrEmpty(isHomePage)) {
            llMeCanEnjoy.setVisibility(View.GONE);
            tvOtherFurnitureServices.setVisibility(View.GONE);
        } else {
            llMeCanEnjoy.setVisibility(View.VISIBLE);
            tvOtherFurnitureServices.setVisibility(View.VISIBLE);
            getRecommentLike();
        }
        // Fixes the banner at 335dp, for example 1005px at 3px per dp.
        homeBanner.getLayoutParams().height= DensityUtil.dip2px(mContext,335);
        // Tabs start hidden; the scroll listener shows them once scrollY passes 180dp.
        tabLayout.setVisibility(View.GONE);


        // The status bar is transparent, so viewHeight fills its height as a strip behind it, and
        // the scroll listener fades that strip together with the title bar.
        viewHeight.getLayoutParams().height= StatusBarUtils.getStatusBarHeight(mContext);
        // Each scroll event does three things in order: toggles the floating package button, sets
        // the title-bar colours by scroll band, and moves the section tab to match the position.
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Hides the floating "choose package" button whenever any part of the package
                // section is on screen, and shows it again once that section scrolls fully out of
                // view.
                if (getLocalVisibleRect(mContext, llServicePackage, (int) llServicePackage.getY())){
                    ivChoosePackage.setVisibility(View.GONE);
                }else {
                    ivChoosePackage.setVisibility(View.VISIBLE);
                }
                // Title bar fade. At or below 180dp the bar and status strip are transparent, the
                // icons white and the tabs hidden. Between 180dp and 250dp the alpha is scrollY /
                // y * 255. Above 250dp it is fully opaque. Example at 3px per dp: y = 750px, so
                // scrollY 720px gives alpha 244.
                int y= DensityUtil.dip2px(mContext,250);
                //改变标题栏透明度
                if (scrollY <= DensityUtil.dip2px(mContext,180)) {
                    // Transparent band: the bar and strip are fully clear and the back and share
                    // icons are tinted white so they show over the banner image.
                    rlTitleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tabLayout.setVisibility(View.GONE);
                    ivBack.setColorFilter(Color.parseColor("#ffffff"));
                    ivShare.setColorFilter(Color.parseColor("#ffffff"));

                    // The like icon follows the band. A collected service always shows
                    // like_select, while an uncollected one uses any_like_icon over the clear bar
                    // and any_mine_collect once the bar turns white.
                    if (introductionBean != null) {
                        if (introductionBean.getIs_collect().equals("1")) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_like_icon);
                        }
                    }


                } else if (scrollY > DensityUtil.dip2px(mContext,180) && scrollY <= y) {//判断滑动距离
                    // The alpha formula starts from scrollY rather than from the 180dp edge, so
                    // the bar does not fade in from zero. At 3px per dp, a scrollY of 543px gives
                    // 543 / 750 * 255 = 184, so the bar jumps from clear to mostly white as soon
                    // as it leaves the first band.
                    rlTitleBar.setBackgroundColor(Color.argb((int) ((float) scrollY / y * 255), 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb((int) ((float) scrollY / y * 255), 255, 255, 255));
                    tabLayout.setVisibility(View.VISIBLE);
                    ivBack.setColorFilter(Color.parseColor("#000000"));
                    ivShare.setColorFilter(Color.parseColor("#000000"));
                    if (introductionBean != null) {
                        if (introductionBean.getIs_collect().equals("1")) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_mine_collect);
                        }
                    }
                } else {
                    // Past 250dp the bar and strip are fully white with dark icons, and the tabs
                    // stay visible.
                    tabLayout.setVisibility(View.VISIBLE);
                    rlTitleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    ivBack.setColorFilter(Color.parseColor("#000000"));
                    ivShare.setColorFilter(Color.parseColor("#000000"));
                    if (introductionBean != null) {
                        if (introductionBean.getIs_collect().equals("1")) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_mine_collect);
                        }
                    }
                }


                // Each section boundary is that view's top plus llContent's own top, which puts
                // both in the scroll view's coordinate space, the same space scrollY uses.
                int scroolT = llContent.getTop();
                // Raised before any selectTab call so onTabSelected treats the coming selection as
                // scroll-driven and does not call scrollTo.
                scrollviewFlag = true;
                tabIndex = tabLayout.getSelectedTabPosition();
                // A pending isScrollview means the scroll came right after a tab selection, for
                // example from a tap's scrollTo. Both flags are cleared and matching is skipped,
                // so the tapped tab is not replaced.
                if(isScrollview){
                    isScrollview = false;
                    scrollviewFlag = false;
                    return;
                }
                // Tab k is chosen while scrollY lies between the tops of the sections that tabs
                // k-1 and k scroll to, and tab 8 once scrollY passes the package section. Example:
                // llContent top 800px, expert top 400px, rlLocation top 1200px. Then scrollY 1550
                // falls in [1200, 2000) and selects tab 1.
                if (scrollY < tvExpertIntroduction.getTop() + scroolT) {
                    if (tabIndex != 0) tabLayout.selectTab(tabLayout.getTabAt(0));
                } else if (scrollY >= tvExpertIntroduction.getTop() + scroolT && scrollY < rlLocation.getTop() + scroolT) {
                    if (tabIndex != 1) tabLayout.selectTab(tabLayout.getTabAt(1));
                } else if (scrollY >= rlLocation.getTop() + scroolT && scrollY < llTheServiceArea.getTop() + scroolT) {
                    if (tabIndex != 2) tabLayout.selectTab(tabLayout.getTabAt(2));
                } else if (scrollY >= llTheServiceArea.getTop() + scroolT && scrollY < llProfessionalQualification.getTop() + scroolT) {
                    if (tabIndex != 3) tabLayout.selectTab(tabLayout.getTabAt(3));
                } else if (scrollY >= llProfessionalQualification.getTop() + scroolT && scrollY < llMerchantsCharacteristics.getTop() + scroolT) {
                    if (tabIndex != 4) tabLayout.selectTab(tabLayout.getTabAt(4));
                } else if (scrollY >= llMerchantsCharacteristics.getTop() + scroolT && scrollY < llServiceDescription.getTop() + scroolT) {
                    if (tabIndex != 5) tabLayout.selectTab(tabLayout.getTabAt(5));
                } else if (scrollY >= llServiceDescription.getTop() + scroolT && scrollY < llServiceEvaluation.getTop() + scroolT) {
                    if (tabIndex != 6) tabLayout.selectTab(tabLayout.getTabAt(6));
                } else if (scrollY >= llServiceEvaluation.getTop() + scroolT && scrollY < llServicePackage.getTop() + scroolT) {
                    if (tabIndex != 7) tabLayout.selectTab(tabLayout.getTabAt(7));
                } else if (scrollY >= llServicePackage.getTop() + scroolT) {
                    if (tabIndex != 8) tabLayout.selectTab(tabLayout.getTabAt(8));
                }

                // Cleared after matching so a later tap on a tab is treated as a user selection
                // and scrolls.
                scrollviewFlag = false;
            }
        });
        initTabLayout();
        getWriteEvalaute();
    }

    /**
     * Asks whether the write-review entry should be offered for this service. A status of 1 hides
     * tvPingjia; any other status shows it.
     */
    private void getWriteEvalaute() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_GENERAL_EVALUATION_STATUS)
                .addParam("service_id",service_id)
                .post().build().enqueue(mContext,new BaseCallBack<String>(){
            @Override
            public void onSuccess(String data, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("status")==1){
                        tvPingjia.setVisibility(View.GONE);
                    }else {
                        tvPingjia.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Server errors leave tvPingjia as it is; only a transport failure shows a toast.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {
                 toast(getString(R.string.server_exception));
            }
        });

    }


    /**
     * Builds one tab per tabNames entry, each with the item_splash_tab custom view whose indicator
     * image and text style mark the selected state.
     */
    private void initTabLayout() {
        // Clears any existing tabs first so a repeated call does not add a second set of nine.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_splash_tab, null);
            tab.setCustomView(inflate);
            tabLayout.addTab(tab);
            TextView tv_tab_name = inflate.findViewById(R.id.tv_tab_name);
            tv_tab_name.setText(tabNames[i]);
            // The first tab added to an empty TabLayout becomes selected before the listener below
            // is attached, so onTabSelected never styles it. Its selected look is therefore
            // applied by hand here, and it must match the styling in onTabSelected.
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
        // Selection restyles the tab's custom view and, for taps only, scrolls to the matching
        // section; unselection restores the normal style.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Set on every selection, including ones made by the scroll listener, so the next
                // scroll callback skips section matching once.
                isScrollview = true;
                View tabView = tab.getCustomView();
                ((ImageView) tabView.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
                // Only user taps scroll, because the scroll listener raises scrollviewFlag around
                // its own selectTab calls. Each target is the section top plus llContent's top
                // minus 150dp. For example, at 3px per dp with a section at 1200px inside
                // llContent and llContent at 800px, the page scrolls to 1550px, which leaves room
                // for the title bar and tabs.
                if (!scrollviewFlag) {
                    switch (tab.getPosition()) {
                        case 0:
                            //专家介绍
                            scrollview.scrollTo(0, tvExpertIntroduction.getTop() +llContent.getTop() -  DensityUtil.dip2px(mContext,150));
                            break;
                        case 1:

                            //服务特点
                            scrollview.scrollTo(0, rlLocation.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext,150));
                            break;
                        case 2:
                            //服务范围
                            scrollview.scrollTo(0, llTheServiceArea.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext,150));
                            break;
                        case 3:

                            //专业资格
                            scrollview.scrollTo(0, llProfessionalQualification.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext,150));
                            break;
                        case 4:
                            //商家特色
                            scrollview.scrollTo(0, llMerchantsCharacteristics.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext,150));
                            break;
                        case 5:
                            //服务介绍
                            scrollview.scrollTo(0, llServiceDescription.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext,150));
                            break;

                        case 6:
                            //服务评价
                            scrollview.scrollTo(0, llServiceEvaluation.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext,150));
                            break;
                        case 7:
                            //服务套餐
                            scrollview.scrollTo(0, llServicePackage.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext,150));
                            break;
                        case 8:
                            //你可能喜欢
                            scrollview.scrollTo(0, llMeCanEnjoy.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext,150));
                            break;
                    }
                }
                // Always reset, so a scroll-driven selection does not leave the flag raised for
                // the next tap.
                scrollviewFlag = false;


            }

            // Restores the normal style used for non-first tabs in initTabLayout: hidden
            // indicator, normal weight, 14sp, grey.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                ((ImageView) tabView.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) tabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * 判断局部区域是否可见
     *
     * @param context
     * @param view    需要判断的view
     * @return
     */
    public static boolean getLocalVisibleRect(Context context, View view, int viewY) {
        //获取屏幕的宽、高
        Point point = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
        // The screen size only seeds localRect; the final answer comes from
        // View.getLocalVisibleRect, which replaces the rect with the visible part of the view.
        int screenWidth = point.x;
        int screenHeight = point.y;

        Rect localRect = new Rect(0, 0, screenWidth, screenHeight);//设置屏幕的矩形区域

        int[] location = new int[2];
        location[1] += DensityUtil.dip2px(context,viewY);

        // getLocationInWindow writes the view's current window x and y into location, and the y
        // value is then stored as the view's tag.
        view.getLocationInWindow(location);//获取view对象在当前窗口内的绝对坐标
        view.setTag(location[1]);//设置tag

        // Returns true when any part of the view is visible on screen and false when none of it
        // is; the scroll listener uses this to hide or show the floating package button.
        if (view.getLocalVisibleRect(localRect)) {//判断指定view是否可见
            return true;
        } else {
            return false;
        }
    }


    /**
     * 获取推荐你喜欢的点赞的数据
     */
    private void getRecommentLike() {
        // A blocking loading dialog is shown for the request and dismissed in every callback path.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // Requests services related to this one, with like_service_num set to "10".
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_LIKE_SERVICES)
                .addParam("service_id", service_id)
                .addParam("like_service_num", "10")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                // Each success creates a new horizontal adapter and click listener through
                // initOtherServiceAdapter, replacing the previous one rather than updating it.
                List<RecommentLikeBean> recommentLikeBeans = JSONUtils.jsonString2Beans(data, RecommentLikeBean.class);
                initOtherServiceAdapter(recommentLikeBeans);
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
     * 刷新数据
     */
    private void onGetData() {
        // Loads the service detail and drives the rest of the page. It runs at start-up and again
        // after each favourite toggle, so each step in the success path must cope with being
        // repeated.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SERVICE_DETAIL)
                .addParam("service_id", service_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                // The parsed bean replaces the previous one before any view is filled. A null
                // result, meaning the body did not parse into a bean, closes the screen.
                introductionBean = JSONUtils.jsonString2Bean(data, ServiceIntroductionBean.class);
                if (introductionBean != null) {
                    // Hides the hours row when the joined week reads as fully closed or is empty.
                    // An empty list skips this check, and the row keeps its layout visibility.
                    if (introductionBean.getService().getService_time().size()>0){
                        String join = TextUtils.join(",", introductionBean.getService().getService_time());
                        if (StringUtils.isNullOrEmpty(join)||join.equals("false,false,false,false,false,false,false")||join.equals("closed,closed,closed,closed,closed,closed,closed")
                        ||join.equals("休息,休息,休息,休息,休息,休息,休息")){
                            llTimes.setVisibility(View.GONE);
                        }else {
                            llTimes.setVisibility(View.VISIBLE);
                        }
                    }
                    // The "other services" link text is the prefix string plus this service's
                    // category name.
                    tvOtherFurnitureServices.setText(getString(R.string.servce_other)+introductionBean.getService().getCategory_name());
                    tvDescription.setText(introductionBean.getService().getService_desc());

                    // Only the "cht" and "en" language settings replace the points text; any other
                    // value keeps the text from the layout.
                    String language = SpUserUtils.getString(mContext, "language");
                    if(language.toString().equals("cht")){
                        tvIntegralReturn.setText("預約即享2%積分回贈");
                    }else if(language.toString().equals("en")){
                        tvIntegralReturn.setText("Book to earn 2% points");
                    }

                    // These three fill the header and expert card, the store tags and the
                    // description images; each reads the bean passed in rather than the field.
                    onInitData(introductionBean);
                    initServiceIntroduction(introductionBean);
                    initImageDSec(introductionBean);

                    // Clearing first matters because onGetData runs again after a favourite
                    // toggle; without it the location would read, for example, "A,B,A,B".
                    stringArees.clear();
                    if (!StringUtils.isEmpty(introductionBean.getService().getArea())){
                        stringArees.add(introductionBean.getService().getArea());
                    }
                    if (!StringUtils.isEmpty(introductionBean.getService().getStreet())){
                        stringArees.add(introductionBean.getService().getStreet());
                    }

                    if (!StringUtils.isEmpty(introductionBean.getService().getBuilding())){
                        stringArees.add(introductionBean.getService().getBuilding());
                    }
                    // Service type "1" is labelled as personal; every other value, including null,
                    // is labelled as merchant.
                    if ("1".equals(introductionBean.getService().getType())){
                        tvIcon.setText(R.string.personal);
                    }else {
                        tvIcon.setText(R.string.merchant);
                    }

                    // With no area, street or building the location row is hidden; the text is
                    // still set to the empty join.
                    if (stringArees.size()==0){
                        llMyLocation.setVisibility(View.GONE);
                    }else {
                        llMyLocation.setVisibility(View.VISIBLE);
                    }
                    tvMyLocation.setText(TextUtils.join(",", stringArees));

                    // The package request starts only after introductionBean is set, because
                    // package clicks read the expert name and service name from it.
                    onGetMeatList();
                    // A week that reads as fully closed returns here without touching tvStatus,
                    // which keeps its layout text or the previous load's result.
                    String join = TextUtils.join(",", introductionBean.getService().getService_time());
                    if (StringUtils.isNullOrEmpty(join)||join.equals("false,false,false,false,false,false,false")||join.equals("closed,closed,closed,closed,closed,closed,closed")||
                    join.equals("休息中,休息中,休息中,休息中,休息中,休息中,休息中")){
                        return;
                    }
                    String join1 = TextUtils.join(",", introductionBean.getService().getService_time());
                    if(!join1.equals("closed,closed,closed,closed,closed,closed,closed")){
                        try {
                        // 每天的营业时间格式如 "09:00-21:00"
                        Calendar c = Calendar.getInstance();
                        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so this gives Sunday 0,
                        // Monday 1 through Saturday 6. The service_time list is read Monday-first:
                        // index i1 - 1 for Monday to Saturday and index 6 for Sunday.
                        int i1 = c.get(Calendar.DAY_OF_WEEK) - 1;
                        // Monday reads service_time[0]. The other weekday branches below repeat
                        // the same steps with the index shifted.
                        if (i1==1){
                            // A list too short to hold today's entry is treated as a rest day.
                            if (introductionBean.getService().getService_time().size()<1){
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            // An entry equal to one of the three rest markers, the literal Chinese
                            // or English forms or the localized rest string, marks the service as
                            // resting today.
                            if (introductionBean.getService().getService_time().get(0).equals("休息")||introductionBean.getService().getService_time().get(0).equals(getString(R.string.rest))
                                    ||introductionBean.getService().getService_time().get(0).equals("closed")){
                                tvStatus.setText(R.string.rest);
                            }else {
                                String[] split = introductionBean.getService().getService_time().get(0).split("-");
                                // The emptiness check comes after split; an empty entry splits to
                                // a single empty string, so nothing has failed yet when this
                                // returns with tvStatus unchanged.
                                if(StringUtils.isNullOrEmpty(introductionBean.getService().getService_time().get(0))){
                                    return;
                                }
                                // A single-part entry equal to the localized "basic business
                                // hours" string counts as open all day without any time
                                // comparison.
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                } else {
                                    // Example: "09:00-21:00" splits into "09:00" and "21:00", then
                                    // into hours and minutes, and calls isCurrentInTimeScope(9, 0,
                                    // 21, 0).
                                    try {
                                        String[] split1 = split[0].split(":");
                                        String[] split2 = split[1].split(":");
                                        boolean businessHours = TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]));
                                        if (businessHours) {
                                            tvStatus.setText(R.string.in_operation);
                                        } else {
                                            tvStatus.setText(R.string.rest);
                                        }
                                    } catch (Exception ex) {

                                    }
                                }
                            }

                        }else if (i1==2){
                            // Tuesday uses service_time[1]. This branch and those after it have no
                            // inner try, so a bad entry such as "09:00" with no dash makes
                            // split[1] throw into the outer catch.
                            if (introductionBean.getService().getService_time().size()<2){
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            if (introductionBean.getService().getService_time().get(1).equals("休息")||introductionBean.getService().getService_time().get(1).equals(getString(R.string.rest))||
                                    introductionBean.getService().getService_time().get(1).equals("closed")){
                                tvStatus.setText(R.string.rest);
                            }else {
                                String[] split = introductionBean.getService().getService_time().get(1).split("-");
                                if(StringUtils.isNullOrEmpty(introductionBean.getService().getService_time().get(1))){
                                    return;
                                }
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                } else {
                                    String[] split1 = split[0].split(":");
                                    String[] split2 = split[1].split(":");
                                    boolean businessHours = TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]));
                                    if (businessHours) {
                                        tvStatus.setText(R.string.in_operation);
                                    } else {
                                        tvStatus.setText(R.string.rest);
                                    }
                                }
                            }
                        }else if (i1==3){
                            // Wednesday uses service_time[2].
                            if (introductionBean.getService().getService_time().size()<3){
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            if (introductionBean.getService().getService_time().get(2).equals("休息")||introductionBean.getService().getService_time().get(2).equals(getString(R.string.rest))||
                                    introductionBean.getService().getService_time().get(2).equals("closed")){
                                tvStatus.setText(R.string.rest);
                            }else {
                                String[] split = introductionBean.getService().getService_time().get(2).split("-");
                                if(StringUtils.isNullOrEmpty(introductionBean.getService().getService_time().get(2))){
                                    return;
                                }
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                } else {
                                    String[] split1 = split[0].split(":");
                                    String[] split2 = split[1].split(":");
                                    boolean businessHours = TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]));
                                    if (businessHours) {
                                        tvStatus.setText(R.string.in_operation);
                                    } else {
                                        tvStatus.setText(R.string.rest);
                                    }
                                }
                            }
                        }else if (i1==4){
                            // Thursday uses service_time[3].
                            if (introductionBean.getService().getService_time().size()<4){
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            if (introductionBean.getService().getService_time().get(3).equals("休息")||introductionBean.getService().getService_time().get(3).equals(getString(R.string.rest))||
                                    introductionBean.getService().getService_time().get(3).equals("closed")){
                                tvStatus.setText(R.string.rest);
                            }else {
                                String[] split = introductionBean.getService().getService_time().get(3).split("-");
                                if(StringUtils.isNullOrEmpty(introductionBean.getService().getService_time().get(3))){
                                    return;
                                }
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                } else {
                                    String[] split1 = split[0].split(":");
                                    String[] split2 = split[1].split(":");
                                    boolean businessHours = TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]));
                                    if (businessHours) {
                                        tvStatus.setText(R.string.in_operation);
                                    } else {
                                        tvStatus.setText(R.string.rest);
                                    }
                                }
                            }
                        }else if (i1==5){
                            // Friday uses service_time[4].
                            if (introductionBean.getService().getService_time().size()<5){
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            if (introductionBean.getService().getService_time().get(4).equals("休息")||introductionBean.getService().getService_time().get(4).equals(getString(R.string.rest))||
                            introductionBean.getService().getService_time().get(4).equals("closed")){
                                tvStatus.setText(R.string.rest);
                            }else {
                                String[] split = introductionBean.getService().getService_time().get(4).split("-");
                                if(StringUtils.isNullOrEmpty(introductionBean.getService().getService_time().get(4))){
                                    return;
                                }
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                } else {
                                    String[] split1 = split[0].split(":");
                                    String[] split2 = split[1].split(":");
                                    boolean businessHours = TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]));
                                    if (businessHours) {
                                        tvStatus.setText(R.string.in_operation);
                                    } else {
                                        tvStatus.setText(R.string.rest);
                                    }
                                }
                            }
                        }else if (i1==6){
                            // Saturday uses service_time[5].
                            if (introductionBean.getService().getService_time().size()<6){
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            if (introductionBean.getService().getService_time().get(5).equals("休息")||introductionBean.getService().getService_time().get(5).equals(getString(R.string.rest))||
                                    introductionBean.getService().getService_time().get(5).equals("closed")){
                                tvStatus.setText(R.string.rest);
                            }else {
                                String[] split = introductionBean.getService().getService_time().get(5).split("-");
                                if(StringUtils.isNullOrEmpty(introductionBean.getService().getService_time().get(5))){
                                    return;
                                }
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                } else {
                                    String[] split1 = split[0].split(":");
                                    String[] split2 = split[1].split(":");
                                    boolean businessHours = TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]));
                                    if (businessHours) {
                                        tvStatus.setText(R.string.in_operation);
                                    } else {
                                        tvStatus.setText(R.string.rest);
                                    }
                                }
                            }

                        }else if (i1==0){
                            // Sunday (i1 == 0) needs all seven entries and reads the last one,
                            // service_time[6].
                            if (introductionBean.getService().getService_time().size()<7){
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            if (introductionBean.getService().getService_time().get(6).equals("休息")||introductionBean.getService().getService_time().get(6).equals(getString(R.string.rest))||
                                    introductionBean.getService().getService_time().get(6).equals("closed")){
                                tvStatus.setText(R.string.rest);
                            }else {
                                String[] split = introductionBean.getService().getService_time().get(6).split("-");
                                if(StringUtils.isNullOrEmpty(introductionBean.getService().getService_time().get(6))){
                                    return;
                                }
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                } else {
                                    String[] split1 = split[0].split(":");
                                    String[] split2 = split[1].split(":");
                                    boolean businessHours = TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]));
                                    if (businessHours) {
                                        tvStatus.setText(R.string.in_operation);
                                    } else {
                                        tvStatus.setText(R.string.rest);
                                    }
                                }
                            }

                        }
                        } catch (Exception ex) {

                        }

                    }
                } else {
                    // An unparseable detail shows a "does not exist" toast and closes the page.
                    toast(getString(R.string.service_does_not_exist));
                    finish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error only the dialog is closed; the page stays with its layout
                // defaults and introductionBean stays as it was.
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
     * Sets up the description-image list in its collapsed form, showing only the first image;
     * iv_look_more switches it between that and the full list. Nothing is built when images_desc
     * is null or empty, so mAdapter stays null in that case.
     */
    private void initImageDSec(ServiceIntroductionBean introductionBean) {
        imagesDescBeans.clear();
        if (introductionBean.getService() != null && introductionBean.getService().getImages_desc() != null && introductionBean.getService().getImages_desc().size() > 0) {
            // The loop runs exactly once, putting images_desc[0] at index 0.
            for (int i = 0; i < 1; i++) {
                imagesDescBeans.add(i, introductionBean.getService().getImages_desc().get(0));
            }
            // A new layout manager and adapter are created on each detail load, and the adapter
            // receives the cleared and refilled imagesDescBeans.
            rlServiceDesc.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new ServiceIntroductionPageServiceDescAdawpter();
            rlServiceDesc.setAdapter(mAdapter);
            mAdapter.setNewInstance(imagesDescBeans);
        }
    }

    /**
     * 初始化数据
     */
    private void onInitData(ServiceIntroductionBean introductionBean) {
        // Fills the header, expert card, service type, qualification, first review, price, banner,
        // today's hours, like icon and video entry from one detail bean.
        tvServiceTitle.setText(introductionBean.getService().getService_name());
        // moneyScore is taken from score_proportion here so the package screens opened later
        // receive it.
        moneyScore = Integer.parseInt(introductionBean.getService().getScore_proportion());
        // The star-expert badge shows only when is_star_expert is exactly "1"; null, empty or any
        // other value hides it.
        if (StringUtils.isNullOrEmpty(introductionBean.getService().getIs_star_expert())) {
            tvStarExpert.setVisibility(View.GONE);
        } else {
            if (introductionBean.getService().getIs_star_expert().equals("1")) {
                tvStarExpert.setVisibility(View.VISIBLE);
            } else {
                tvStarExpert.setVisibility(View.GONE);
            }
        }
        //服务类型类别（0：普通，1：热门，2：火爆，3：推荐）
        switch (Integer.parseInt(introductionBean.getService().getLabel())) {
            // Labels 1, 2 and 3 show the hot, boom and recommend badges, and 0 hides the badge.
            // Any other number matches no case and leaves tvHomeSort as it was.
            case 0:
                tvHomeSort.setVisibility(View.GONE);
                break;
            case 1:
                tvHomeSort.setText(R.string.hot);
                tvHomeSort.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvHomeSort.setText(R.string.boom);
                tvHomeSort.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvHomeSort.setText(R.string.recommend);
                tvHomeSort.setVisibility(View.VISIBLE);
                break;
        }
        // Without expert_info the expert card keeps its previous text and avatar.
        if (introductionBean.getService().getExpert_info() != null) {
            tvNickname.setText(introductionBean.getService().getExpert_info().getName());
            tvJob.setText(introductionBean.getService().getExpert_info().getMajor() + "");
            tvIntroduce.setText(introductionBean.getService().getExpert_info().getIntroduce());
            ImageUtils.getPic(introductionBean.getService().getExpert_info().getAvatar(),rivMineHeader,mContext,R.mipmap.default_ava);
        }
        // The address types are joined as "a,b,c" and matched by substring. Later checks override
        // earlier ones, so the longest combination present wins.
        String join = TextUtils.join(",", introductionBean.getService().getService_addr());

        //（1：上门服务，2：到店服务，3：线上服务）
        if (join.indexOf("1") != -1) {
            // Example: ["1","3"] joins to "1,3". "1" sets visit, "3" sets online, and "1,3"
            // finally sets "visit,online"; "2,3" does not match. For ["1","2","3"] the last check
            // sets all three.
            tvSerceType.setText(getString(R.string.visit));
        }
        if (join.indexOf("2") != -1) {
            tvSerceType.setText(getString(R.string.designated_place));
        }
        if (join.indexOf("3") != -1) {
            tvSerceType.setText(getString(R.string.online));
        }
        if (join.indexOf("1,2") != -1) {
            tvSerceType.setText(getString(R.string.visit)+"," + getString(R.string.designated_place));
        }
        if (join.indexOf("1,3") != -1) {
            tvSerceType.setText(getString(R.string.visit)+"," + getString(R.string.online));
        }
        if (join.indexOf("2,3") != -1) {
            tvSerceType.setText(getString(R.string.designated_place)+"," + getString(R.string.online));
        }
        if (join.indexOf("1,2,3") != -1) {
            tvSerceType.setText(getString(R.string.visit)+"," + getString(R.string.designated_place)+"," + getString(R.string.online));
        }
        tvAreare.setText(introductionBean.getService().getService_area());

        // The qualification section shows only when major_switch is 1 and major is non-empty; in
        // every other case the container, text and divider are all hidden.
        if (introductionBean.getService().getMajor_switch()==1){
            //显示服务资格
            if (StringUtils.isNullOrEmpty(introductionBean.getService().getMajor())){
                llProfessionalQualification.setVisibility(View.GONE);
                tvMajor.setVisibility(View.GONE);
                viewMajor.setVisibility(View.GONE);
            }else {
                llProfessionalQualification.setVisibility(View.VISIBLE);
                tvMajor.setVisibility(View.VISIBLE);
                viewMajor.setVisibility(View.VISIBLE);
                tvMajor.setText(introductionBean.getService().getMajor());
            }
        }else {
            llProfessionalQualification.setVisibility(View.GONE);
            tvMajor.setVisibility(View.GONE);
            viewMajor.setVisibility(View.GONE);
        }

        // The review count shows the total from evaluation_sum, while the card below shows only
        // the first review.
        tvEvaluateNumber.setText(introductionBean.getEvaluation_sum() + getString(R.string.the_evaluation));
        // With at least one review, the card is filled from element 0 and the "view all" link and
        // date appear; with none, those parts are hidden.
        if (introductionBean.getEvaluation().size() != 0) {
            ImageUtils.getPic(introductionBean.getEvaluation().get(0).getAvatar(),rivHeader,mContext,R.mipmap.default_ava);
            tvEvaluateName.setText(introductionBean.getEvaluation().get(0).getNickname());
            tvScore01.setText(introductionBean.getEvaluation().get(0).getScore() + "");
            tvEvaluateContent.setText(introductionBean.getEvaluation().get(0).getContent());
            neslayout.setUrlList(introductionBean.getEvaluation().get(0).getImages());
            tvViewAllReviews.setVisibility(View.VISIBLE);
            rlHeader.setVisibility(View.VISIBLE);
            tvDateTime.setText(introductionBean.getEvaluation().get(0).getCreatetime());
            tvDateTime.setVisibility(View.VISIBLE);
        } else {
            tvDateTime.setVisibility(View.GONE);
            tvViewAllReviews.setVisibility(View.GONE);
            rlHeader.setVisibility(View.GONE);
        }

        tvScore.setText(introductionBean.getService().getScore() + "");
        // Three price cases: an empty price and a price of zero or less both show the
        // personalized-service text, at 10sp and 13sp respectively, and hide tvMoney; a positive
        // price shows "HK$" plus the amount with a smaller fraction.
        if (StringUtils.isNullOrEmpty(introductionBean.getService().getPrice())) {
            tvLeftMoney.setText(getString(R.string.personalized_service));
            tvLeftMoney.setTextColor(Color.parseColor("#ff36bfc7"));
            tvLeftMoney.setTextSize(10);
            tvMoney.setVisibility(View.GONE);
        } else {
            // BigDecimal is used only to compare against zero; the displayed text is the original
            // price string, so "100.00" keeps both decimals.
            BigDecimal bigDecimal = new BigDecimal(introductionBean.getService().getPrice());
            if (bigDecimal.doubleValue() <= 0) {
                tvLeftMoney.setText(getString(R.string.personalized_service));
                tvLeftMoney.setTextColor(Color.parseColor("#ff36bfc7"));
                tvLeftMoney.setTextSize(13);
                tvMoney.setVisibility(View.GONE);
            } else {
                tvMoney.setTextSize(24);
                tvLeftMoney.setText("HK$");
                tvLeftMoney.setTextColor(Color.parseColor("#ffff6c65"));
                tvLeftMoney.setTextSize(16);
                tvMoney.setVisibility(View.VISIBLE);
                // changTVsize shrinks the part from the decimal point onward so the whole amount
                // stands out.
                SpannableString spannableString = changTVsize(introductionBean.getService().getPrice());
                tvMoney.setText(spannableString);
            }

        }


        neslayout.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
            @Override
            public void onLoadImgList(int index, List<String> urlList, List<View> imageViewList) {

            }
        });
        // The banner is set only when images_desc has items; otherwise it keeps whatever adapter
        // it had, if any.
        if (introductionBean.getService().getImages_desc() != null) {
            if (introductionBean.getService().getImages_desc().size() > 0) {
                homeBanner.setAdapter(new BannerImageAdapter<ServiceIntroductionBean.ServiceBean.ImagesDescBean>(introductionBean.getService().getImages_desc()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, ServiceIntroductionBean.ServiceBean.ImagesDescBean bean, int position, int size) {
                        // Each banner image is loaded with a placeholder and 30px rounded corners,
                        // into the view supplied by TransformationUtils.
                        Glide.with(holder.itemView)
                                .load(bean.getImage())
                                .placeholder(R.mipmap.banner_defaults)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                .into(new TransformationUtils(holder.imageView).getView());
                    }
                }).addBannerLifecycleObserver(ServiceIntroductionPageActivity.this).setIndicator(new CircleIndicator(mContext));
            }
        }


        //服务时间
        rlvTims.setLayoutManager(new LinearLayoutManager(mContext));
        // A new hours adapter is created on each load, which resets the collapsed and expanded
        // view to the collapsed list.
        adapter = new QuotationServiceDetailsPageTimesAdapter();
        rlvTims.setAdapter(adapter);
        strings.clear();
        // Positions are compared 1-based: entry y is kept when AppDate.StringData() returns the
        // text of y + 1. At most one entry can match.
        for (int y = 0; y < introductionBean.getService().getService_time().size(); y++) {
            if (AppDate.StringData().equals("" + (y + 1))) {  //判断当前是星期几
                strings.add(introductionBean.getService().getService_time().get(y));
            }
        }
        adapter.setNewInstance(strings);

        // Sets the like icon for the top-of-page look; the scroll listener switches to
        // any_mine_collect for uncollected services once the bar turns white.
        if (introductionBean.getIs_collect().equals("1")) {
            ivLike.setImageResource(R.mipmap.like_select);
        } else {
            ivLike.setImageResource(R.mipmap.any_like_icon);
        }

        // The video entry shows only when video_link is non-empty; the ll_look_video click passes
        // that link on.
        if (StringUtils.isNullOrEmpty(introductionBean.getService().getVideo_link())) {
            llLookVideo.setVisibility(View.GONE);
        } else {
            llLookVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the text with everything from the first "." to the end drawn at 70% size. Example:
     * "128.50" keeps "128" at full size and shrinks ".50"; "128" is returned unchanged.
     */
    public static SpannableString changTVsize(String text) {
        SpannableString spannableString = new SpannableString(text);
        if (text.contains(".")) {
            spannableString.setSpan(new RelativeSizeSpan(0.7f), text.indexOf("."), text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableString;

    }

    /**
     * 初始化其他服务列表
     * recommentLikeBeans
     */
    private void initOtherServiceAdapter(List<RecommentLikeBean> recommentLikeBeans) {
        // Recommendations scroll horizontally; a new adapter is created on every call.
        rlvCanEnjoy.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        servicesAdapter = new CanLikeOtherfurnitureServicesAdapter();
        rlvCanEnjoy.setAdapter(servicesAdapter);
        servicesAdapter.setNewInstance(recommentLikeBeans);
        servicesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The clicked item is read from the adapter's current data, so it reflects the
                // latest recommendation response.
                RecommentLikeBean recommentLikeBean = (RecommentLikeBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_root_view:
                        // Service type "1" opens another instance of this detail page; any other
                        // type opens the quotation detail page. Both pass only the item's id as
                        // "service_id".
                        if (recommentLikeBean.getService_type().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_id", recommentLikeBean.getId() + "");
                            App.openActivity(mContext, ServiceIntroductionPageActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_id", recommentLikeBean.getId() + "");
                            App.openActivity(mContext, QuotationServiceDetailsPageActivity.class, bundle);
                        }
                        break;
                    case R.id.iv_like:
                        // A favourite toggle needs a logged-in user; the check may show a login
                        // dialog instead.
                        if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                            // Toggling a recommended item reloads this page's detail through
                            // onGetData and reloads the recommended list.
                            if (recommentLikeBean.getIs_collect() != null && recommentLikeBean.getIs_collect() == 1) {
                                canselCollect(recommentLikeBean.getId());
                            } else {
                                collect(recommentLikeBean.getId());
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Adds the given service to favourites. On success it broadcasts REFRESH_LIKE, reloads this
     * page's detail and, when the recommendation list exists, reloads it too, so every like icon
     * shows the new state.
     */
    private void collect(int id) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_COLLECTION)
                .addParam("service_id", id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                // The refreshes run only on success; an error or failure only closes the dialog,
                // so the icons keep their old state.
                EventBusUtils.post(new MessageEvent<Integer>(HandlerCode.REFRESH_LIKE));
                toast(getString(R.string.collection_success));
                onGetData();
                if (servicesAdapter != null) {
                    getRecommentLike();
                }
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
     * Removes a favourite; the id is sent under the "array" key instead of "service_id", and
     * success triggers the same event and reloads as collect.
     */
    private void canselCollect(int id) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANCEL_COLLECTION)
                .addParam("array", id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                iosLoadDialog.dismiss();
                toast(getString(R.string.unfavorite));
                EventBusUtils.post(new MessageEvent<Integer>(HandlerCode.REFRESH_LIKE));
                onGetData();
                if (servicesAdapter != null) {
                    getRecommentLike();
                }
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
     * Handles taps on the bound views. Handlers that read the detail return early while
     * introductionBean is null, and those leading to chat, favourites, support or reviews first
     * pass the login check.
     */
    @OnClick({R.id.ll_look_picture, R.id.iv_back, R.id.iv_like, R.id.iv_share, R.id.ll_times,
                     R.id.ll_integral_return, R.id.iv_more, R.id.riv_mine_header, R.id.ll_look_video,
                     R.id.tv_custom_service, R.id.iv_enter_chat, R.id.tv_other_furniture_services,
                     R.id.tv_view_all_reviews, R.id.tv_major,R.id.tv_pingjia,R.id.iv_choose_package,R.id.iv_bac_click,R.id.iv_look_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles the store-tag grid. Expanding shows every tag; collapsing shows
            // storeTagBeans, or the full list again when storeTagBeans is empty because there were
            // 12 or fewer tags.
            case R.id.iv_bac_click: //商家特点2行
                if (introductionBean == null) {
                    break;
                }
                if (isBasi){
                    isBasi = false;
                    if (introductionAdapter!=null){
                        if (storeTagBeans.size()==0){
                            if (introductionBean.getService().getStore_tag()!=null){
                                introductionAdapter.setNewInstance(introductionBean.getService().getStore_tag());
                            }
                        }else {
                            introductionAdapter.setNewInstance(storeTagBeans);
                        }

                    }
                    // The arrow points down at 360 degrees (collapsed) and up at 180 degrees
                    // (expanded).
                    ivBacClick.setRotation(360);
                }else {
                    isBasi = true;
                    if (introductionBean.getService().getStore_tag()!=null){
                        introductionAdapter.setNewInstance(introductionBean.getService().getStore_tag());
                    }
                   ivBacClick.setRotation(180);
                }
                break;
            case R.id.iv_back: //返回
                finish();

                break;
            case R.id.iv_choose_package: //选择券包
                // Uses the same target as the package tab, 150dp above the package section.
                scrollview.scrollTo(0, llServicePackage.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext,150));

                break;
            case R.id.iv_enter_chat: //进入聊天
                if (introductionBean == null) {
                    break;
                }
                // The chat screen receives the expert's user id, chatType 1, service id, name and
                // first image if there is one, service type "1" and the joined address types.
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", "" + introductionBean.getService().getUser_id());
                    bundle.putInt("chatType", 1);
                    bundle.putString("service_id", "" + introductionBean.getService().getId());
                    bundle.putString("service_name", "" + introductionBean.getService().getService_name());
                    if (introductionBean.getService().getImages_desc() != null && introductionBean.getService().getImages_desc().size() > 0) {
                        bundle.putString("service_img", "" + introductionBean.getService().getImages_desc().get(0).getImage());
                    }
                    bundle.putString("service_send", "service_send");
                    bundle.putString("service_type", "1");
                    bundle.putString("ishowpopu", "1");
                    if (introductionBean.getService().getExpert_info() != null) {
                        bundle.putString("to_username", "" + introductionBean.getService().getExpert_info().getName());
                    } else {
                        bundle.putString("to_username", "");
                    }
                    bundle.putString("addressstr", "" + TextUtils.join(",", introductionBean.getService().getService_addr()));

                    App.openActivity(mContext, ChatPageActivity.class, bundle);
                }
                break;
            case R.id.iv_like://收藏
                // The current favourite state decides the call: "1" removes the favourite and
                // anything else adds it. The id is parsed from the service's string id.
                if (introductionBean != null && LoginCheckUtils.checkLoginShowDialog(mContext))

                    if (introductionBean.getIs_collect().equals("1")) {
                        canselCollect(Integer.parseInt(introductionBean.getService().getId()));
                    } else {
                        collect(Integer.parseInt(introductionBean.getService().getId()));
                    }
                break;
            case R.id.iv_share://分享
                // Shares the service description followed by a web share address built from the
                // service id and service type.
                if (introductionBean != null)
                ShareUtil.share(mContext, introductionBean.getService().getService_desc()+"\nhttps://www.service-share.example/web/share_service_detail.html?service_id="+introductionBean.getService().getId()+
                        "&&service_type="+introductionBean.getService().getService_type());
                break;
            case R.id.iv_look_more://查看更多
                if (introductionBean == null) {
                    break;
                }
                // Images are toggled only when the service has description images, which is also
                // the only case in which initImageDSec created mAdapter.
                if (introductionBean.getService().getImages_desc() != null && introductionBean.getService().getImages_desc().size() > 0) {
                    // Collapsing rebuilds the one-image list, since the expanded state handed the
                    // adapter the bean's full list instead.
                    if (!isMore) {
                        isMore = true;
                        imagesDescBeans.clear();
                        for (int i = 0; i < 1; i++) {
                            imagesDescBeans.add(i, introductionBean.getService().getImages_desc().get(0));
                        }
                        mAdapter.setNewInstance(imagesDescBeans);
                        ivLookMore.setRotation(360);
                    } else {
                        mAdapter.setNewInstance(introductionBean.getService().getImages_desc());
                        ivLookMore.setRotation(180);
                        isMore = false;
                    }
                }
                break;
            case R.id.tv_other_furniture_services: //其他家具服务
                if (introductionBean == null) {
                    break;
                }
                Bundle bundle1 = new Bundle();
                // Opens the area listing filtered by this service's parent category id.
                bundle1.putString("category_id", "" + introductionBean.getService().getCategory_parent_id());
                App.openActivity(mContext, ServiceTheAreaActivity.class, bundle1);
                break;
            case R.id.tv_major://专业资格图片
                if (introductionBean == null) {
                    break;
                }
                List<UserViewInfo> infos = new ArrayList<>();
                infos.clear();
                // major_images is a comma-separated list of image paths; each one is turned into a
                // full URL with createPhotoUrl and shown in a swipeable preview starting at the
                // first image with a numeric indicator.
                String[] split = introductionBean.getService().getMajor_images().split(",");
                for (int i = 0; i < Arrays.asList(split).size(); i++) {
                    infos.add(new UserViewInfo(NetUrlUtils.createPhotoUrl(Arrays.asList(split).get(i))));
                }
                GPreviewBuilder.from(mContext)
                        .setData(infos)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();//启动
                break;
            case R.id.riv_mine_header://专家头像
                if (introductionBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("user_id",""+introductionBean.getService().getUser_id());
                // The expert's name is sent only when expert_info exists; the user id is always
                // sent.
                if (introductionBean.getService()!=null&&introductionBean.getService().getExpert_info()!=null){
                    bundle.putString("user_name",""+introductionBean.getService().getExpert_info().getName());
                }
                App.openActivity(mContext, ExpertIntroductionPageDetailsPageActivity.class, bundle);

                break;
            case R.id.iv_more: //专家介绍查看更多
                // Expands the introduction to unlimited lines or clips it back to three, rotating
                // the arrow to match.
                if (!isOnClike) {
                    isOnClike = true;
                    tvIntroduce.setMaxLines(Integer.MAX_VALUE);
                    ivMore.setRotation(180);
                } else {
                    tvIntroduce.setMaxLines(3);
                    ivMore.setRotation(360);
                    isOnClike = false;
                }
                break;
            case R.id.ll_integral_return: //积分回赠说明
                App.openActivity(mContext, IntegralIsIntroducedActivity.class);
                break;
            case R.id.ll_times://展开服务时间
                if (introductionBean == null) {
                    break;
                }
                // Collapsing returns to the single-entry list; expanding builds timeStrings from
                // every non-empty day in list order.
                if (isTimeExpain) {
                    isTimeExpain = false;
                    adapter.setNewInstance(strings);
                    ivTimeArown.setRotation(360);
                } else {
                    timeStrings = new ArrayList<>();
                    isTimeExpain = true;
                    for (int y = 0; y < introductionBean.getService().getService_time().size(); y++) {
                        if (!StringUtils.isNullOrEmpty(introductionBean.getService().getService_time().get(y))) {
                            timeStrings.add(introductionBean.getService().getService_time().get(y));
                        }
                    }
                    adapter.setNewInstance(timeStrings);

                    ivTimeArown.setRotation(180);
                }
                break;
            case R.id.ll_look_picture: //查看图片
                if (introductionBean == null) {
                    break;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("service_id", introductionBean.getService().getId() + "");
                bundle2.putString("service_type", "1");
                App.openActivity(mContext, ViewTheImageActivity.class, bundle2);
                break;
            case R.id.ll_look_video:  ///查看视频
                if (introductionBean == null) {
                    break;
                }
                Bundle bundle3 = new Bundle();
                // The video link is passed under the "imageUrl" key to the video player screen.
                bundle3.putString("imageUrl", introductionBean.getService().getVideo_link());
                App.openActivity(mContext, YouTubeAndroidPlayerActivity.class, bundle3);
                break;
            case R.id.tv_custom_service://咨询 客服
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    // 判断是否绑定手机
                    if (StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile())) {
                        toast(getString(R.string.verify_the_phone_number));
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // The timer is cancelled inside its only task, so it runs once and
                                // its thread ends.
                                timer.cancel();
                                App.openActivity(mContext, PersonDataActivity.class);
                            }
                        }, 1000);
                    } else {
                        // With a bound number, support opens only once the detail has loaded,
                        // passing the service id, address types, owner user id, service name and
                        // expert name.
                        if (introductionBean != null) {
                            Bundle bundle4 = new Bundle();
                            bundle4.putString("service_id", introductionBean.getService().getId() + "");
                            bundle4.putString("addressstr", "" + TextUtils.join(",", introductionBean.getService().getService_addr()));
                            bundle4.putString("tochat_id", "" + introductionBean.getService().getUser_id());
                            bundle4.putString("service_name", "" + introductionBean.getService().getService_name());
                            bundle4.putString("to_username", introductionBean.getService().getExpert_info() != null ? "" + introductionBean.getService().getExpert_info().getName() : "");
                            App.openActivity(mContext, CustomServiceActivity.class, bundle4);
                        }
                    }
                }
                break;
            case R.id.tv_view_all_reviews: //查看所有服务评价
                if (introductionBean == null) {
                    break;
                }
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    Bundle bundle5 = new Bundle();
                    // Uses the intent's service_id with review type "5" and the bean's service
                    // type.
                    bundle5.putString("service_id", service_id);
                    bundle5.putString("service_type", introductionBean.getService().getService_type() + "");
                    bundle5.putString("type", "5");
                    App.openActivity(mContext, ServicEvaluationActivity.class, bundle5);
                }
                break;
            case R.id.tv_pingjia://评价
                if (introductionBean!=null){
                        Bundle bundle6 = new Bundle();
                        bundle6.putString("service_id", "" + introductionBean.getService().getId());
                        bundle6.putString("type", "0");
                        // The whole detail bean is passed as a Serializable extra so the review
                        // screen can show the service.
                        bundle6.putSerializable("data", introductionBean);
                        App.openActivity(mContext, WritingEvaluationActivity.class,bundle6 );
                    }
                break;

        }
    }

    /**
     * 获取服务介绍
     */
    private void initServiceIntroduction(ServiceIntroductionBean introductionBean) {
        // A new storeTagBeans list is created on each load, which resets the short list used by
        // the iv_bac_click collapse.
        storeTagBeans = new ArrayList<>();
        if (introductionBean.getService().getStore_tag() != null) {
            if (introductionBean.getService().getStore_tag().size()>0){
                llMerchantsCharacteristics.setVisibility(View.VISIBLE);
                ivBacClick.setVisibility(View.VISIBLE);
                viewMerchantsCharacteristics.setVisibility(View.VISIBLE);
                rlvServiceIntroduceInfrastructure.setVisibility(View.VISIBLE);
            }else {
                llMerchantsCharacteristics.setVisibility(View.GONE);
                ivBacClick.setVisibility(View.GONE);
                viewMerchantsCharacteristics.setVisibility(View.GONE);
                rlvServiceIntroduceInfrastructure.setVisibility(View.GONE);
            }
            // With more than 12 tags only the first 12 are shown, three rows of the four-column
            // grid; with 12 or fewer the full list is shown and storeTagBeans stays empty.
            if (introductionBean.getService().getStore_tag().size() > 12) {
                for (int i = 0; i < 12; i++) {
                    storeTagBeans.add(introductionBean.getService().getStore_tag().get(i));
                }
                rlvServiceIntroduceInfrastructure.setLayoutManager(new GridLayoutManager(mContext, 4));
                introductionAdapter = new ServiceIntroductionAdapter();
                rlvServiceIntroduceInfrastructure.setAdapter(introductionAdapter);
                introductionAdapter.setNewInstance(storeTagBeans);
            } else {
                rlvServiceIntroduceInfrastructure.setLayoutManager(new GridLayoutManager(mContext, 4));
                introductionAdapter = new ServiceIntroductionAdapter();
                rlvServiceIntroduceInfrastructure.setAdapter(introductionAdapter);
                introductionAdapter.setNewInstance(introductionBean.getService().getStore_tag());
            }
            // For any non-null tag list the divider, arrow and grid are made visible here, after
            // the size check; for an empty list only the section container keeps its GONE state.
            viewMerchantsCharacteristics.setVisibility(View.VISIBLE);
            ivBacClick.setVisibility(View.VISIBLE);
            rlvServiceIntroduceInfrastructure.setVisibility(View.VISIBLE);
        } else {
            llMerchantsCharacteristics.setVisibility(View.GONE);
            viewMerchantsCharacteristics.setVisibility(View.GONE);
            ivBacClick.setVisibility(View.GONE);
            rlvServiceIntroduceInfrastructure.setVisibility(View.GONE);
        }
    }

    /**
     * 获取套餐列表
     */
    private void onGetMeatList() {
        // Cleared before the request; the adapter created on success keeps a reference to this
        // same list object.
        packageBean01s.clear();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_SERVICE_MEAL)
                .addParam("service_id", service_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // An empty package response builds nothing, so no package adapter is set and the
                // package section keeps its previous contents.
                serviceForEndMeatBeans = JSONUtils.jsonString2Beans(data, ServiceMeatPackageBean.class);
                if (serviceForEndMeatBeans.size() != 0) {
                    // Each package element adds its one_info row first and then its more_info row,
                    // skipping whichever is null. Example: two elements, the first with both parts
                    // and the second with only one_info, give three rows in that order.
                    for (int i = 0; i < serviceForEndMeatBeans.size(); i++) {
                        if (serviceForEndMeatBeans.get(i).getOne_info() != null) {
                            ServiceMeatPackageBean01 serviceMeatPackageBean = new ServiceMeatPackageBean01();
                            serviceMeatPackageBean.setCost_discount(serviceForEndMeatBeans.get(i).getOne_info().getCost_discount());
                            serviceMeatPackageBean.setDiscount_price(serviceForEndMeatBeans.get(i).getOne_info().getDiscount_price());
                            serviceMeatPackageBean.setEffective(serviceForEndMeatBeans.get(i).getOne_info().getEffective());
                            serviceMeatPackageBean.setImage(serviceForEndMeatBeans.get(i).getOne_info().getImage());
                            serviceMeatPackageBean.setMeal_id(serviceForEndMeatBeans.get(i).getOne_info().getMeal_id());
                            serviceMeatPackageBean.setPackage_name(serviceForEndMeatBeans.get(i).getOne_info().getPackage_name());
                            serviceMeatPackageBean.setPackage_type(serviceForEndMeatBeans.get(i).getOne_info().getPackage_type());
                            serviceMeatPackageBean.setService_id(serviceForEndMeatBeans.get(i).getOne_info().getService_id());

                            packageBean01s.add(serviceMeatPackageBean);
                        }
                        if (serviceForEndMeatBeans.get(i).getMore_info() != null) {
                            ServiceMeatPackageBean01 serviceMeatPackageBean = new ServiceMeatPackageBean01();
                            // more_info carries numeric fields; they are turned into strings with
                            // + "" because ServiceMeatPackageBean01 stores them as strings.
                            serviceMeatPackageBean.setCost_discount(serviceForEndMeatBeans.get(i).getMore_info().getCost_discount() + "");
                            serviceMeatPackageBean.setDiscount_price(serviceForEndMeatBeans.get(i).getMore_info().getDiscount_price());
                            serviceMeatPackageBean.setMore_option(serviceForEndMeatBeans.get(i).getMore_info().getMore_option());
                            serviceMeatPackageBean.setImage(serviceForEndMeatBeans.get(i).getMore_info().getImage());
                            serviceMeatPackageBean.setMeal_id(serviceForEndMeatBeans.get(i).getMore_info().getMeal_id() + "");
                            serviceMeatPackageBean.setPackage_name(serviceForEndMeatBeans.get(i).getMore_info().getPackage_name());
                            serviceMeatPackageBean.setPackage_type(serviceForEndMeatBeans.get(i).getMore_info().getPackage_type() + "");
                            serviceMeatPackageBean.setService_id(serviceForEndMeatBeans.get(i).getMore_info().getService_id() + "");

                            packageBean01s.add(serviceMeatPackageBean);
                        }
                    }
                    // The list is built and its click listener attached inside runOnUiThread, so
                    // the views are touched only on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rlvServicePackage.setLayoutManager(new LinearLayoutManager(mContext));
                            packageAdapter = new ServicePackageAdapter();
                            rlvServicePackage.setAdapter(packageAdapter);
                            packageAdapter.setNewInstance(packageBean01s);
                            packageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                    ServiceMeatPackageBean01 meatPackageBean = (ServiceMeatPackageBean01) adapter.getData().get(position);
                                    if (view.getId() == R.id.rl_root_view) {
                                        // Package type "1" opens the single package screen; any
                                        // other type opens the ticket-package screen. Both receive
                                        // the meal id, service name, expert name and moneyScore.
                                        if (meatPackageBean.getPackage_type().equals("1")) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("set_meal_id", "" + meatPackageBean.getMeal_id());
                                            bundle.putString("to_username", introductionBean.getService().getExpert_info() != null ? "" + introductionBean.getService().getExpert_info().getName() : "");
                                            bundle.putString("service_name","" + introductionBean.getService().getService_name());
                                            bundle.putInt("moneyScore", moneyScore);
                                            App.openActivity(mContext, ServicePackageInterfaceActivity.class, bundle);

                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("set_meal_id", "" + meatPackageBean.getMeal_id());
                                            bundle.putString("service_name","" + introductionBean.getService().getService_name());
                                            bundle.putString("to_username", introductionBean.getService().getExpert_info() != null ? "" + introductionBean.getService().getExpert_info().getName() : "");
                                            bundle.putInt("moneyScore", moneyScore);
                                            App.openActivity(mContext, ServicePackageIicketPackageActivity.class, bundle);
                                        }
                                    }
                                }
                            });
                        }
                    });

                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.server_exception));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the ButterKnife views and the @OnClick handler to this activity after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // After a review is written, tvPingjia is hidden at once and the status is requested
        // again; that response can show it again if the status is not 1.
        if(event.getType()==HandlerCode.REFRESH_SERVICE_INFO){
            getWriteEvalaute();
            tvPingjia.setVisibility(View.GONE);
        }

    }
}
