/*
 * Displays one service package, loaded by the set_meal_id intent extra, on a long scrolling detail
 * page, and leads the user on to ordering, chat, favourites, coupons or an alternative package.
 * initData reads the extras, sets up the scroll listener, starts the detail request in onGetData,
 * builds the section tabs and fetches home data. The success callback of onGetData parses
 * servicePackageInterfaceBean and fills every section, the banner and today's opening status; most
 * click handlers return early until that field is set. The scroll listener and the tab listener
 * share scrollviewFlag and isScrollview, so a tab tap scrolls to its section and scrolling
 * highlights the matching tab without either one re-triggering the other. collect and
 * canselCollect change the favourite on the server and then call onGetData again, so each step of
 * that callback must tolerate running again on the same screen.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.ixvera.anyoneuser.ui.conversation.activity.ChatPageActivity;
import com.ixvera.anyoneuser.ui.home.adapter.QuotationServiceDetailsPageTimesAdapter;
import com.ixvera.anyoneuser.ui.home.bean.HomeBean;
import com.ixvera.anyoneuser.ui.home.bean.ServicePackageInterfaceBean;
import com.ixvera.anyoneuser.ui.mine.activity.PersonDataActivity;
import com.ixvera.anyoneuser.utils.AppDate;
import com.ixvera.anyoneuser.utils.ArithUtils;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.utils.ShareUtil;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.utils.TimerUtil;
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
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.weghit.ImageLoader;
import com.previewlibrary.wight.NineGridTestLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Package detail screen. It keeps the parsed detail in servicePackageInterfaceBean and the
 * alternative package in otherSetMealBean, and only onGetData's success callback writes either
 * field.
 */
public class ServicePackageInterfaceActivity extends BaseActivity {


    @BindView(R.id.riv_mine_header)
    RoundedImageView rivMineHeader;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_star_expert)
    TextView tvStarExpert;
    @BindView(R.id.view_line02)
    View viewLine02;
    /**
     * Holds the cancellation and refund note. onGetData writes either a no-refund text or a
     * sentence whose percentage is the refund value minus 5.
     */
    @BindView(R.id.tv_purchase_notes01)
    TextView tvPurchaseNotes02;
    @BindView(R.id.riv_img)
    RoundedImageView rivImg;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.tv_cost_discount)
    TextView tvCostDiscount;
    @BindView(R.id.tv_combo_title)
    TextView tvComboTitle;
    @BindView(R.id.ll_the_actual_amount_paid)
    LinearLayout llTheActualAmountPaid;
    /**
     * Row for the alternative package. It is hidden when the detail has no other package, and a
     * tap opens that package on the screen that matches its type.
     */
    @BindView(R.id.rl_onece)
    RelativeLayout rlOnece;
    /**
     * Shows reward points: first the server's score_num, then, after any quantity change, a value
     * derived from moneyScore. Its text is passed on to the order screen as "integral".
     */
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.ll_can_enjoy)
    LinearLayout llCanEnjoy;
    @BindView(R.id.view_can_enjoy)
    View viewCanEnjoy;
    @BindView(R.id.tv_setp_one)
    TextView tvSetpOne;
    @BindView(R.id.tv_setp_two)
    TextView tvSetpTwo;
    @BindView(R.id.iv_assuranprogram)
    ImageView ivAssuranprogram;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_enter_chat)
    ImageView ivEnterChat;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_home_sort)
    TextView tvHomeSort;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.ll_service_name)
    LinearLayout llServiceName;
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;
    @BindView(R.id.tv_receive_a_coupon)
    TextView tvReceiveACoupon;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_serce_type)
    TextView tvSerceType;
    /**
     * Total price for the current quantity. Its text is read back verbatim into the "money" extra
     * of the order screen, so the figure shown is the figure sent.
     */
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_merchants_characteristics)
    TextView tvMerchantsCharacteristics;
    @BindView(R.id.ll_service_money)
    LinearLayout llServiceMoney;
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.scrollview)
    HeadZoomScrollView scrollview;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;
    @BindView(R.id.ll_look_picture)
    LinearLayout llLookPicture;
    @BindView(R.id.ll_my_location)
    LinearLayout llMyLocation;
    @BindView(R.id.tv_my_location)
    TextView tvMyLocation;
    @BindView(R.id.tv_the_area)
    TextView tvTheArea;
    @BindView(R.id.tv_the_service_area)
    TextView tvTheServiceArea;
    @BindView(R.id.ll_the_service_area)
    LinearLayout llTheServiceArea;
    @BindView(R.id.tv_professional_qualification)
    TextView tvProfessionalQualification;
    @BindView(R.id.tv_professional_qualification_step1)
    TextView tvProfessionalQualificationStep1;
    @BindView(R.id.ll_professional_qualification)
    LinearLayout llProfessionalQualification;
    @BindView(R.id.tv_bad_weather_three)
    TextView tvBadWeatherThree;
    @BindView(R.id.tv_bad_weather_eight)
    TextView tvbadweathereight;
    @BindView(R.id.view_service_description)
    View viewServiceDescription;
    @BindView(R.id.tv_service_description)
    TextView tvServiceDescription;
    @BindView(R.id.tv_gaiqixuzhi)
    TextView tvGaiqixuzhi;
    @BindView(R.id.ll_gaiqixuzhi)
    LinearLayout llGaiqiXuzhi;
    @BindView(R.id.ll_service_description)
    LinearLayout llServiceDescription;
    @BindView(R.id.view_service_evaluation)
    View viewServiceEvaluation;
    @BindView(R.id.tv_service_evaluation)
    TextView tvServiceEvaluation;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.rl_service_evaluation)
    RelativeLayout rlServiceEvaluation;
    @BindView(R.id.ll_service_evaluation)
    LinearLayout llServiceEvaluation;
    @BindView(R.id.view_service_package)
    View viewServicePackage;
    @BindView(R.id.tv_service_package)
    TextView tvServicePackage;
    @BindView(R.id.tv_ticket_bg)
    TextView tvTicketBg;
    @BindView(R.id.tv_cost_discount_top)
    TextView tvCostDiscountTop;
    @BindView(R.id.tv_can_enjoy)
    TextView tvCanEnjoy;
    @BindView(R.id.tv_special_matters)
    TextView tvSpecialMatters;
    @BindView(R.id.ll_special_matters)
    LinearLayout llSpecialMatters;
    @BindView(R.id.ll_reschedule_notice)
    LinearLayout llRescheduleNotice;
    @BindView(R.id.ll_merchants_characteristics)
    LinearLayout llMerchantsCharacteristics;
    @BindView(R.id.ll_service_package)
    LinearLayout llServicePackage;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_subtract)
    TextView tvSubtract;
    /**
     * Current quantity. The plus and minus handlers parse it back with Integer.parseInt, and
     * onGetData and those handlers write only whole numbers into it.
     */
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_job)
    TextView tvJob;
    /**
     * Open or resting status for today, set at the end of onGetData from the matching open_time
     * entry.
     */
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_time_arown)
    ImageView ivTimeArown;
    /**
     * Opening hours row. It is hidden when every day is closed; otherwise a tap switches between
     * today's hours and the full week.
     */
    @BindView(R.id.ll_times)
    RelativeLayout llTimes;
    @BindView(R.id.rlv_tims)
    RecyclerView rlvTims;
    @BindView(R.id.rlv_set_meat)
    RecyclerView rlvSetMeat;
    //定义部分定位等
    private int[] location;
    private int[] location1;
    private int[] location2;
    private int[] location3;
    private int[] location4;
    private int[] location5;
    private int[] location6;
    private int[] location7;
    /**
     * Points ratio in percent, read from the intent. It defaults to 0 when absent, and with 0 the
     * plus and minus handlers compute 0 points for any quantity.
     */
    private int moneyScore;
    /**
     * Package id sent with the detail request and forwarded unchanged to the order screen.
     */
    private String set_meal_id;
    private HomeBean homeBean;
    /**
     * Read from the intent and only passed on to other screens: to_username goes to the chat and
     * alternative-package screens, and begin_date and begin_time go to the order screen only.
     */
    private String to_username, begin_date, begin_time;
    private String service_name;
    private String str;


    /**
     * False while the hours list shows only today's entry, true while it shows the whole week; the
     * ll_times click toggles it.
     */
    private boolean isTimeExpain = false;
    private QuotationServiceDetailsPageTimesAdapter adapter;
    /**
     * Today's opening hours. The adapter is given this same list, so onGetData clears it before
     * refilling to keep a reload from repeating rows.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Image URLs for the nine-grid view, rebuilt from service_images_desc on each load.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Quantity as a string, kept in step with tvNumber. Every onGetData resets it to "1", and it
     * is sent to the order screen.
     */
    private String number = "1";
    /**
     * Tab position read at each scroll event. A tab selection is requested only when the computed
     * tab differs from it, which avoids redundant selection callbacks.
     */
    private int tabIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_package_interface;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this screen into event delivery, which onReceiveEvent relies on for
        // the order and close events.
        return true;
    }

    @Override
    protected void initData() {
        // stringArees has no initializer, so it must be created here, before onGetData's success
        // callback clears and fills it.
        stringArees = new ArrayList<>();
        // Initialises the preview library's image loader before the nine-grid view can open any
        // picture preview.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        //积分比例
        moneyScore = getIntent().getIntExtra("moneyScore", 0);
        set_meal_id = getIntent().getStringExtra("set_meal_id");
        to_username = getIntent().getStringExtra("to_username");
        service_name = getIntent().getStringExtra("service_name");
        begin_date = getIntent().getStringExtra("begin_date");
        begin_time = getIntent().getStringExtra("begin_time");
        // The section tabs stay hidden until the scroll listener finds the page scrolled past the
        // 260dp threshold.
        tabLayout.setVisibility(View.GONE);
        //设置状态栏的高度
        ViewGroup.LayoutParams layoutParams = viewHeight.getLayoutParams();
        // Gives the spacer view the status bar's height, so the title bar below it is not drawn
        // under the status bar, which getStatusBarColor makes transparent.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(mContext);
        ViewGroup.LayoutParams layoutParams1 = homeBanner.getLayoutParams();
        // Fixes the banner height at 335dp, converted to pixels for the current screen density.
        layoutParams1.height = DensityUtil.dip2px(mContext, 335);

        // Nine section labels. Their order must match both the section boundaries in the scroll
        // listener and the positions in the switch in onTabSelected, and they must exist before
        // initTabLayout reads them.
        tabNames = new String[]{
                getString(R.string.service_point),
                getString(R.string.service_area01),
                getString(R.string.service_details),
                getString(R.string.service_process),
                getString(R.string.booking_notice02),
                getString(R.string.reschedule_notice),
                getString(R.string.cancellation_policy),
                getString(R.string.anyone_guarantee_plan),
                getString(R.string.other_packages)
        };
        // Runs on every scroll change. It first fades the title bar and swaps the icon tints,
        // then, unless the scroll came from a tab tap, selects the tab for the section now at the
        // top.
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fade distance in pixels; at a density of 3.0, 260dp is 780px.
                int dp260 = DensityUtil.dip2px(mContext, 260);
                //背景颜色
                if (scrollY <= 0) {
                    // At the very top the bar is fully transparent, the icons are tinted white and
                    // the tabs are hidden.
                    rlTitleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    tabLayout.setVisibility(View.GONE);
                    ivBack.setColorFilter(Color.parseColor("#ffffff"));
                    ivShare.setColorFilter(Color.parseColor("#ffffff"));
                    // Before the detail has loaded, the bean is null and the favourite icon is
                    // left unchanged. At the top the unfavourited icon is any_like_icon, while the
                    // two lower bands use any_mine_collect.
                    if (servicePackageInterfaceBean != null) {
                        if (servicePackageInterfaceBean.getIs_collect() == 1) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_like_icon);
                        }
                    }
                } else if (scrollY > 0 && scrollY <= dp260) {
                    // Alpha grows linearly with scroll distance. With dp260 = 780 and scrollY =
                    // 390 the scale is 0.5, and alpha 127.5 truncates to 127. Tab visibility is
                    // left as it was in this band.
                    float scale = (float) scrollY / dp260;
                    float alpha = (255 * scale);
                    rlTitleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    ivBack.setColorFilter(Color.parseColor("#000000"));
                    ivShare.setColorFilter(Color.parseColor("#000000"));
                    if (servicePackageInterfaceBean != null) {
                        if (servicePackageInterfaceBean.getIs_collect() == 1) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_mine_collect);
                        }
                    }
                } else {
                    // Beyond 260dp the bar is opaque white and the tabs become visible.
                    rlTitleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tabLayout.setVisibility(View.VISIBLE);
                    ivBack.setColorFilter(Color.parseColor("#000000"));
                    ivShare.setColorFilter(Color.parseColor("#000000"));
                    if (servicePackageInterfaceBean != null) {
                        if (servicePackageInterfaceBean.getIs_collect() == 1) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_mine_collect);
                        }
                    }
                }

                // Adding llContent's top to each section's getTop gives the scroll positions
                // compared below. onTabSelected scrolls to these same sums, so a tapped section
                // starts exactly on its own boundary.
                int i = llContent.getTop();

                // Marks any tab selection made below as coming from scrolling, so onTabSelected
                // restyles the tab but does not scroll again.
                scrollviewFlag = true;
                tabIndex = tabLayout.getSelectedTabPosition();
                // onTabSelected sets isScrollview. The scroll that a tab tap causes arrives here
                // with it true and is consumed without re-selecting a tab. After a scroll-driven
                // selection it is also left true, so the next scroll event is skipped in the same
                // way.
                if (isScrollview) {
                    isScrollview = false;
                    scrollviewFlag = false;
                    return;
                }
                // Each branch selects a tab only when it differs from the current one, which
                // avoids redundant onTabSelected callbacks. Tab i covers [section i, section i+1),
                // the sections onTabSelected scrolls to; above the first section tab 0 stays.
                if (v.getScrollY() < (i + llServiceName.getTop())) {
                    if (tabIndex != 0) {
                        tabLayout.selectTab(tabLayout.getTabAt(0));
                    }
                } else if ((i + llServiceName.getTop()) <= v.getScrollY() && v.getScrollY() < (i + llTheServiceArea.getTop())) {
                    if (tabIndex != 0) {
                        tabLayout.selectTab(tabLayout.getTabAt(0));
                    }
                } else if ((i + llTheServiceArea.getTop()) <= v.getScrollY() && v.getScrollY() < (i + llProfessionalQualification.getTop())) {
                    if (tabIndex != 1) {
                        tabLayout.selectTab(tabLayout.getTabAt(1));
                    }
                } else if ((i + llProfessionalQualification.getTop()) <= v.getScrollY() && v.getScrollY() < (i + llMerchantsCharacteristics.getTop())) {
                    if (tabIndex != 2) {
                        tabLayout.selectTab(tabLayout.getTabAt(2));
                    }
                } else if ((i + llMerchantsCharacteristics.getTop()) <= v.getScrollY() && v.getScrollY() < (i + llServiceDescription.getTop())) {
                    if (tabIndex != 3) {
                        tabLayout.selectTab(tabLayout.getTabAt(3));
                    }
                } else if ((i + llServiceDescription.getTop()) <= v.getScrollY() && v.getScrollY() < (i + llRescheduleNotice.getTop())) {
                    if (tabIndex != 4) {
                        tabLayout.selectTab(tabLayout.getTabAt(4));
                    }
                } else if ((i + llRescheduleNotice.getTop()) <= v.getScrollY() && v.getScrollY() < (i + rlServiceEvaluation.getTop())) {
                    if (tabIndex != 5) {
                        tabLayout.selectTab(tabLayout.getTabAt(5));
                    }
                } else if ((i + rlServiceEvaluation.getTop()) <= v.getScrollY() && v.getScrollY() < (i + llServicePackage.getTop())) {
                    if (tabIndex != 6) {
                        tabLayout.selectTab(tabLayout.getTabAt(6));
                    }
                } else if ((i + llServicePackage.getTop()) <= v.getScrollY() && v.getScrollY() < (i + llCanEnjoy.getTop())) {
                    if (tabIndex != 7) {
                        tabLayout.selectTab(tabLayout.getTabAt(7));
                    }
                } else if ((i + llCanEnjoy.getTop()) <= v.getScrollY()) {
                    if (tabIndex != 8) {
                        tabLayout.selectTab(tabLayout.getTabAt(8));
                    }
                }
                // Cleared so that a later tap on a tab is treated as a user selection and scrolls
                // the page.
                scrollviewFlag = false;

            }
        });
        // Starts the detail request; the views that depend on the bean are filled in its success
        // callback.
        onGetData();
        initTabLayout();
        // Same navigation as the tv_combo_title click. otherSetMealBean is set only by onGetData,
        // which hides this row when it is null.
        rlOnece.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 reopens this activity for the other package; any other type opens the
                // ticket-package screen. Both branches pass the same four extras, without
                // begin_date or begin_time.
                if (otherSetMealBean.getType() == 1) {
                    //单次服务
                    Bundle bundle = new Bundle();
                    bundle.putString("set_meal_id", otherSetMealBean.getOther_service_id() + "");
                    bundle.putString("to_username", to_username + "");
                    bundle.putString("service_name", service_name + "");
                    bundle.putInt("moneyScore", moneyScore);
                    App.openActivity(mContext, ServicePackageInterfaceActivity.class, bundle);
                } else {
                    //特惠套票
                    Bundle bundle = new Bundle();
                    bundle.putString("set_meal_id", otherSetMealBean.getOther_service_id() + "");
                    bundle.putString("to_username", to_username + "");
                    bundle.putString("service_name", service_name + "");
                    bundle.putInt("moneyScore", moneyScore);
                    App.openActivity(mContext, ServicePackageIicketPackageActivity.class, bundle);
                }
            }
        });
        onGetBanner();
    }

    /**
     * Posts a JSON request with no added parameters to the home index and keeps the parsed result
     * in homeBean. Server errors are shown as a toast, and transport failures show nothing.
     */
    private void onGetBanner() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_INDEX)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        homeBean = JSONUtils.jsonString2Bean(data, HomeBean.class);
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


    @Override
    protected void onStart() {
        // Resumes banner autoplay whenever the page becomes visible, paired with the stop in
        // onStop.
        super.onStart();
        //开始轮播
        homeBanner.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止轮播
        homeBanner.stop();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner when the activity is destroyed.
        super.onDestroy();
        //销毁广告
        homeBanner.destroy();
    }

    /**
     * True while the scroll listener is itself selecting a tab. onTabSelected then skips its
     * scrollTo, which prevents a scroll, select, scroll loop.
     */
    private boolean scrollviewFlag = false;
    /**
     * Set by every onTabSelected call and consumed by the next scroll event, which then returns
     * before syncing tabs.
     */
    private boolean isScrollview = false;
    /**
     * Section labels, filled in initData and read by initTabLayout. Their count, nine, sets the
     * number of tabs.
     */
    private String[] tabNames;

    private void initTabLayout() {
        // Clears the existing tabs, so repeated calls do not append duplicates.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab splashTab = tabLayout.newTab();
            // Each tab gets its own inflated view holding a label and a selection indicator.
            // onTabSelected and onTabUnselected find these again by id.
            View splashTabView = LayoutInflater.from(mContext).inflate(R.layout.item_splash_tab, null);
            splashTab.setCustomView(splashTabView);
            tabLayout.addTab(splashTab);
            TextView tvName = splashTabView.findViewById(R.id.tv_tab_name);
            tvName.setText(tabNames[i]);
            // TabLayout selects the first added tab by itself, but the listener below is not
            // attached yet, so tab 0 is styled as selected here by hand: indicator shown, bold
            // 16sp dark text. The other tabs get a hidden indicator and normal 14sp grey text.
            if (i == 0) {
                ImageView ivSelect = splashTabView.findViewById(R.id.iv_tab_name);
                ivSelect.setVisibility(View.VISIBLE);
                ((TextView) splashTabView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                ((TextView) splashTabView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) splashTabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));

            } else {
                ImageView ivSelect = splashTabView.findViewById(R.id.iv_tab_name);
                ivSelect.setVisibility(View.INVISIBLE);
                ((TextView) splashTabView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) splashTabView.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) splashTabView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));

            }
        }
        // Attached after all tabs exist, so building the tabs triggers no selection callbacks
        // here.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tells the scroll listener that the next scroll event comes from this selection
                // and must not re-select a tab.
                isScrollview = true;
                View customView = tab.getCustomView();
                int i1 = tab.getPosition();
                ImageView ivSelect = customView.findViewById(R.id.iv_tab_name);
                ivSelect.setVisibility(View.VISIBLE);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));

                // Scrolls only for user taps; when the scroll listener made the selection,
                // scrollviewFlag is true and the page is already at that section. Tapping tab 3,
                // for example, scrolls to llMerchantsCharacteristics.getTop() plus
                // llContent.getTop(), the lower bound the listener uses for tab 3.
                if (!scrollviewFlag) {
                    switch (tab.getPosition()) {
                        case 0:
                            scrollview.scrollTo(0, llServiceName.getTop() + llContent.getTop());
                            break;
                        case 1:
                            scrollview.scrollTo(0, llTheServiceArea.getTop() + llContent.getTop());
                            break;
                        case 2:
                            scrollview.scrollTo(0, llProfessionalQualification.getTop() + llContent.getTop());
                            break;
                        case 3:
                            scrollview.scrollTo(0, llMerchantsCharacteristics.getTop() + llContent.getTop());
                            break;
                        case 4:
                            scrollview.scrollTo(0, llServiceDescription.getTop() + llContent.getTop());
                            break;
                        case 5:
                            scrollview.scrollTo(0, llRescheduleNotice.getTop() + llContent.getTop());
                            break;
                        case 6:
                            scrollview.scrollTo(0, rlServiceEvaluation.getTop() + llContent.getTop());
                            break;
                        case 7:
                            scrollview.scrollTo(0, llServicePackage.getTop() + llContent.getTop());
                            break;
                        case 8:
                            scrollview.scrollTo(0, llCanEnjoy.getTop() + llContent.getTop());
                            break;
                        default:
                            break;

                    }
                }
                // Reset here as well, so a stale true value cannot suppress the scroll for the
                // next tap.
                scrollviewFlag = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                ImageView ivSelect = customView.findViewById(R.id.iv_tab_name);
                ivSelect.setVisibility(View.INVISIBLE);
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
     * Alternative package offered on this page; null when the response has none.
     */
    private ServicePackageInterfaceBean.OtherSetMealBean otherSetMealBean;
    /**
     * Parsed detail of the current package. Each successful load replaces it, and nearly every
     * handler reads it.
     */
    private ServicePackageInterfaceBean servicePackageInterfaceBean;

    /**
     * 获取View的位置
     */
    public int[] getLocation(View view) {
        // Returns the left and top screen position in slots 0 and 1, and the width and height in
        // slots 2 and 3.
        int[] location = new int[4]; // a数组长度为4
        int[] location1 = new int[2];
        view.getLocationOnScreen(location1);// 获得该View的绝对位置
        location[0] = location1[0];// View的左边在屏幕中的绝对位置
        location[1] = location1[1];// View的上边缘在屏幕中的绝对位置
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // The measure pass with unspecified specs only updates the measured size. The width and
        // height stored next come from getWidth and getHeight, which reflect the last layout.
        view.measure(w, h);
        location[2] = view.getWidth();// 获得该View的宽度
        location[3] = view.getHeight();// 获得该View的高度
        return location;
    }


    /**
     * Replaces the banner adapter with one that loads each service_images_desc image through
     * Glide, with a placeholder and 30px rounded corners. It also registers the activity as the
     * banner's lifecycle observer. Called on every successful load.
     */
    private void initBanner(List<ServicePackageInterfaceBean.ServiceImagesDescBean> banners) {
        homeBanner.setAdapter(new BannerImageAdapter<ServicePackageInterfaceBean.ServiceImagesDescBean>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, ServicePackageInterfaceBean.ServiceImagesDescBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getImage())
                        .placeholder(R.mipmap.banner_defaults)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(mContext));
        // Starts autoplay right away, since onStart may have run before this adapter existed.
        homeBanner.start();
    }

    /**
     * Opens the URL through a chooser, and only when some activity can handle ACTION_VIEW for it,
     * so a device without a browser produces no action instead of an exception.
     */
    public void openBrowser(Context context, String url) {
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, getString(R.string.please_select_a_browser)));
        }
    }

    private void onGetData() {

        // Requests the detail for set_meal_id. collect and canselCollect call this again, so the
        // success path clears strings, stringArees and stringList and resets the quantity before
        // refilling.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_SET_MEAL_ONE_DETAIL)
                .addParam("set_meal_id", set_meal_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        // strings is the adapter's list of today's hours, so it is emptied first
                        // to keep a reload from repeating rows.
                        strings.clear();
                        stringArees.clear();
                        servicePackageInterfaceBean = JSONUtils.jsonString2Bean(data, ServicePackageInterfaceBean.class);
                        otherSetMealBean = servicePackageInterfaceBean.getOther_set_meal();

                        // The alternative-package row and the section around it are shown only
                        // when the response carries another package.
                        if (otherSetMealBean == null) {
                            rlOnece.setVisibility(View.GONE);
                            llCanEnjoy.setVisibility(View.GONE);
                        } else {
                            rlOnece.setVisibility(View.VISIBLE);
                            llCanEnjoy.setVisibility(View.VISIBLE);
                        }

                        // change_time is split on the non-breaking space, and a first token of "0"
                        // or empty means the booking cannot be rescheduled. For a value of "48"
                        // followed by a non-breaking space and "hours", the first token is "48"
                        // and the whole trimmed value goes into the localized sentence. Any
                        // exception, such as one from a null field, is caught and leaves the text
                        // at its layout default.
                        try {
                            String[] split = servicePackageInterfaceBean.getChange_time().split("\u00A0");
                            if ("0".equals(split[0]) || StringUtils.isNullOrEmpty(split[0])) {
                                tvGaiqixuzhi.setText(R.string.cannot_be_rescheduled);
                            } else {
                                // Only the "cht" and "en" language settings produce text; any
                                // other value leaves the view unchanged.
                                String language = SpUserUtils.getString(mContext, "language");
                                //cht 繁体中文  en英文
                                if (language.toString().equals("cht")) {
                                    tvGaiqixuzhi.setText("如需要更改預約，請提前" + servicePackageInterfaceBean.getChange_time().trim() + "通知(聯絡專家進行改期)");
                                } else if (language.toString().equals("en")) {
                                    tvGaiqixuzhi.setText("If the customer needs to change the reservation, need to notify talents " + servicePackageInterfaceBean.getChange_time().trim() + " in advance.(contact experts to reschedule)");
                                }
                            }
                        } catch (Exception e) {

                        }
                        // The original cost is shown with the HK$ prefix and struck through.
                        // setFlags replaces all paint flags, so anti-aliasing is set again
                        // alongside the strike.
                        tvOldMoney.setText("HK$" + ConvertUtil.setDouble(servicePackageInterfaceBean.getCost()));
                        //加中横线
                        tvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        if (servicePackageInterfaceBean.getIs_star_expert() == 1) {
                            tvStarExpert.setVisibility(View.VISIBLE);
                        } else {
                            tvStarExpert.setVisibility(View.GONE);
                        }

                        //恶劣天气
                        switch (servicePackageInterfaceBean.getWeather3()) {
                            // weather3 codes 0 and 4 share one text, and 2 and 3 each have their
                            // own. Code 1 or any other value leaves the layout text as it is.
                            case "0":
                                tvBadWeatherThree.setText(R.string.weather3_three01);
                                break;
                            case "1":
                                break;
                            case "2":
                                tvBadWeatherThree.setText(R.string.weather3_two);
                                break;
                            case "3":
                                tvBadWeatherThree.setText(R.string.weather3_three);
                                break;
                            case "4":
                                tvBadWeatherThree.setText(R.string.weather3_three01);
                                break;
                        }
                        // Same mapping for weather8, with 0 and 4 sharing the weather8_fore text.
                        switch (servicePackageInterfaceBean.getWeather8()) {
                            case "0":
                                tvbadweathereight.setText(R.string.weather8_fore);
                                break;
                            case "1":
                                break;
                            case "2":
                                tvbadweathereight.setText(R.string.weather8_two);
                                break;
                            case "3":
                                tvbadweathereight.setText(R.string.weather8_three);
                                break;
                            case "4":
                                tvbadweathereight.setText(R.string.weather8_fore);
                                break;
                        }
                        // Label 0 hides the badge, and 1 to 3 show the hot, boom or recommend
                        // text; any other value leaves its visibility unchanged.
                        int label = servicePackageInterfaceBean.getLabel();
                        switch (label) {
                            case 0:
                                //普通
                                tvHomeSort.setVisibility(View.GONE);
                                break;
                            case 1:
                                //热卖
                                tvHomeSort.setText(R.string.hot);
                                tvHomeSort.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                //爆款
                                tvHomeSort.setText(R.string.boom);
                                tvHomeSort.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                //推荐
                                tvHomeSort.setText(R.string.recommend);
                                tvHomeSort.setVisibility(View.VISIBLE);
                                break;
                        }
                        tvServiceName.setText(servicePackageInterfaceBean.getPackage_name());

                        // The service_addr codes are joined with commas and tested by substring in
                        // order of increasing detail, so later matches overwrite earlier ones. For
                        // ["1","3"] the text becomes visit, then online, then "visit,online";
                        // ["1","2","3"] ends with all three names. A list with none of these codes
                        // leaves the layout text.
                        String join = TextUtils.join(",", servicePackageInterfaceBean.getService_addr());
                        if (join.indexOf("1") != -1) {
                            tvSerceType.setText(getString(R.string.visit));
                        }
                        if (join.indexOf("2") != -1) {
                            tvSerceType.setText(getString(R.string.designated_place));
                        }
                        if (join.indexOf("3") != -1) {
                            tvSerceType.setText(getString(R.string.online));
                        }
                        if (join.indexOf("1,2") != -1) {
                            tvSerceType.setText(getString(R.string.visit) + "," + getString(R.string.designated_place));
                        }
                        if (join.indexOf("1,3") != -1) {
                            tvSerceType.setText(getString(R.string.visit) + "," + getString(R.string.online));
                        }
                        if (join.indexOf("2,3") != -1) {
                            tvSerceType.setText(getString(R.string.designated_place) + "," + getString(R.string.online));
                        }
                        if (join.indexOf("1,2,3") != -1) {
                            tvSerceType.setText(getString(R.string.visit) + "," + getString(R.string.designated_place) + "," + getString(R.string.online));
                        }
                        // Area, street and building are added only when non-empty and are joined
                        // with commas; when none is present the location row is hidden.
                        if (!StringUtils.isEmpty(servicePackageInterfaceBean.getArea())) {
                            stringArees.add(servicePackageInterfaceBean.getArea());
                        }
                        if (!StringUtils.isEmpty(servicePackageInterfaceBean.getStreet())) {
                            stringArees.add(servicePackageInterfaceBean.getStreet());
                        }
                        if (!StringUtils.isEmpty(servicePackageInterfaceBean.getBuilding())) {
                            stringArees.add(servicePackageInterfaceBean.getBuilding());
                        }
                        if (stringArees.size() == 0) {
                            llMyLocation.setVisibility(View.GONE);
                        } else {
                            llMyLocation.setVisibility(View.VISIBLE);
                        }
                        tvMyLocation.setText(TextUtils.join(",", stringArees));

                        tvCostDiscountTop.setText(servicePackageInterfaceBean.getCost_discount() + "%OFF");

                        tvTheArea.setText(servicePackageInterfaceBean.getService_area());
                        // The introduction is shown as a single bullet line under the
                        // qualification heading.
                        tvProfessionalQualificationStep1.setText("· " + servicePackageInterfaceBean.getIntroduce());
                        stringList.clear();
                        // When service_images_desc is null, the nine-grid keeps whatever list it
                        // showed before.
                        if (servicePackageInterfaceBean.getService_images_desc() != null) {
                            for (int i = 0; i < servicePackageInterfaceBean.getService_images_desc().size(); i++) {
                                stringList.add(servicePackageInterfaceBean.getService_images_desc().get(i).getImage());
                            }
                            ninegridview.setUrlList(stringList);
                        }
                        // A service time of "0" or empty hides this line; otherwise the localized
                        // sentence embeds the value as received.
                        if ("0".equals(servicePackageInterfaceBean.getService_time()) || StringUtils.isNullOrEmpty(servicePackageInterfaceBean.getService_time())) {
                            tvSetpOne.setVisibility(View.GONE);
                        } else {
                            tvSetpOne.setVisibility(View.VISIBLE);
                            String language = SpUserUtils.getString(mContext, "language");
                            //cht 繁体中文  en英文
                            if (language.toString().equals("cht")) {
                                tvSetpOne.setText("· 建議客人需預留大概" + servicePackageInterfaceBean.getService_time() + "小時進行服務");
                            } else if (language.toString().equals("en")) {
                                tvSetpOne.setText("·It is recommended that customers reserve about " + servicePackageInterfaceBean.getService_time() + " for service.");
                            }
                        }
                        // The wording depends on whether ConvertUtil.isContainsNum finds a number
                        // in effective. With one, the value reads as a period after the start date
                        // within which the voucher can be used; without one, the value is appended
                        // after "the service start date".
                        if (ConvertUtil.isContainsNum(servicePackageInterfaceBean.getEffective())) {
                            String language = SpUserUtils.getString(mContext, "language");
                            //cht 繁体中文  en英文
                            if (language.toString().equals("cht")) {
                                tvSetpTwo.setText("· 此憑證碼有效期為開始服務日期" + servicePackageInterfaceBean.getEffective() + "內使用");
                            } else if (language.toString().equals("en")) {
                                tvSetpTwo.setText("·This voucher code is valid for use within " + servicePackageInterfaceBean.getEffective() + " of the service start date");
                            }
                        } else {
                            String language = SpUserUtils.getString(mContext, "language");
                            //cht 繁体中文  en英文
                            if (language.toString().equals("cht")) {
                                tvSetpTwo.setText("· 此憑證碼有效期為開始服務日期" + servicePackageInterfaceBean.getEffective());
                            } else if (language.toString().equals("en")) {
                                tvSetpTwo.setText("·The validity period of this voucher code is the service start date " + servicePackageInterfaceBean.getEffective());
                            }
                        }
                        // A refund of 0 shows the no-refund note and hides the amount-paid row.
                        // Otherwise the stated percentage is the refund minus 5, so a refund of
                        // 100 reads as a 95% refund.
                        if (servicePackageInterfaceBean.getRefund() == 0) {
                            tvPurchaseNotes02.setText(R.string.no_cancellation_refund);
                            llTheActualAmountPaid.setVisibility(View.GONE);
                        } else {
                            llTheActualAmountPaid.setVisibility(View.VISIBLE);
                            String language = SpUserUtils.getString(mContext, "language");
                            //cht 繁体中文  en英文
                            if (language.toString().equals("cht")) {
                                tvPurchaseNotes02.setText("在所選的服務開始日期前最少24小時取消可獲" + (Integer.valueOf(servicePackageInterfaceBean.getRefund()) - 5) + "%退款，所使用的積分將不獲退還。");
                            } else if (language.toString().equals("en")) {
                                tvPurchaseNotes02.setText("If you cancel a paid order at least 24 hours before the selected service start date, you can get a " + (Integer.valueOf(servicePackageInterfaceBean.getRefund()) - 5) + "% refund, and the used rewards points will not be refunded. ");
                            }
                        }
                        // Fills the alternative-package card: type 1 gets the single-service badge
                        // text and background, and every other type gets the ticket-package ones.
                        if (otherSetMealBean != null) {
                            if (otherSetMealBean.getType() == 1) {
                                //单次
                                tvTicketBg.setText(getString(R.string.once));
                                tvComboTitle.setText(otherSetMealBean.getTicket_name());
                                tvTicketBg.setBackgroundResource(R.drawable.shape_single_bg);
                            } else {
                                //特惠套票
                                tvTicketBg.setText(getString(R.string.ticket_package));
                                tvComboTitle.setText(otherSetMealBean.getTicket_name());
                                tvTicketBg.setBackgroundResource(R.drawable.shape_titckt_bg);
                            }
                            otherSetMealBean.getCost_discount();
                            // Math.round turns the discount into a whole number, so a fractional
                            // discount of 33.5 shows as "34%OFF".
                            tvCostDiscount.setText(Math.round(otherSetMealBean.getCost_discount()) + "%OFF");
                            ImageUtils.getPic(otherSetMealBean.getCover_images(), rivImg, mContext, R.mipmap.default_pic);
                            tvMoney.setText(ConvertUtil.setDouble(otherSetMealBean.getPrice_total()));
                        }

                        // Initial points come from the server's score_num; the plus and minus
                        // handlers later replace them with a value computed from moneyScore.
                        tvIntegral.setText(servicePackageInterfaceBean.getScore_num() + "");
                        //综合判断 开放时间
                        if (servicePackageInterfaceBean.getOpen_time().size() > 0) {
                            String join1 = TextUtils.join(",", servicePackageInterfaceBean.getOpen_time());
                            if (StringUtils.isNullOrEmpty(join1) || join1.equals("false,false,false,false,false,false,false") || join1.equals("closed,closed,closed,closed,closed,closed,closed") || join1.equals("休息,休息,休息,休息,休息,休息,休息")) {
                                llTimes.setVisibility(View.GONE);
                            } else {
                                llTimes.setVisibility(View.VISIBLE);
                            }
                        }

                        if (servicePackageInterfaceBean.getIs_collect() == 1) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_like_icon);
                        }
                        // "##.##" keeps at most two decimals and drops trailing zeros, with
                        // half-even rounding: 120.50 becomes "120.5" and 99.999 becomes "100".
                        DecimalFormat format = new DecimalFormat("##.##");
                        //保留两位小数
                        String s = format.format(Double.valueOf(servicePackageInterfaceBean.getDiscount_price()));
                        tvServiceMoney.setText(s);
                        // With the quantity reset to 1, the total equals the single price, rounded
                        // to two places by ArithUtils.round.
                        tvTotalMoney.setText(ArithUtils.round(ConvertUtil.convertToDouble(s, 0), 2));
                        number = "1";
                        tvNumber.setText(number);
                        // A fresh layout manager and adapter are attached on each load. The
                        // adapter starts with today's entry only, whatever isTimeExpain holds.
                        rlvTims.setLayoutManager(new LinearLayoutManager(mContext));

                        //适配器
                        adapter = new QuotationServiceDetailsPageTimesAdapter();
                        //设置Adapter
                        rlvTims.setAdapter(adapter);
                        //只显示今天的营业时间
                        for (int i = 0; i < servicePackageInterfaceBean.getOpen_time().size(); i++) {
                            String s1 = AppDate.StringData();
                            if (s1.equals((i + 1) + "")) {
                                strings.add(servicePackageInterfaceBean.getOpen_time().get(i));
                            }
                        }
                        // The adapter keeps this list; the ll_times click switches between it and
                        // the full open_time list.
                        adapter.setNewInstance(strings);
                        // The special-matters row is shown only when remarks are non-empty.
                        if (StringUtils.isNullOrEmpty(servicePackageInterfaceBean.getRemarks())) {
                            llSpecialMatters.setVisibility(View.GONE);
                        } else {
                            llSpecialMatters.setVisibility(View.VISIBLE);
                            tvSpecialMatters.setText(servicePackageInterfaceBean.getRemarks());
                        }
                        initBanner(servicePackageInterfaceBean.getService_images_desc());
                        String join2 = TextUtils.join(",", servicePackageInterfaceBean.getOpen_time());
                        // An all-closed week hides the row and skips the status; otherwise today's
                        // entry decides tvStatus.
                        if (join2.equals("closed,closed,closed,closed,closed,closed,closed")) {
                            llTimes.setVisibility(View.GONE);
                        } else {
                            // DAY_OF_WEEK counts Sunday as 1 through Saturday as 7, so day runs
                            // from 0 for Sunday to 6 for Saturday. open_time is ordered Monday
                            // first, so Monday reads index 0 and Sunday reads index 6.
                            int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
                            if (day == 1) {//周一
                                // A list shorter than today's position has no entry for today, and
                                // that case is shown as resting.
                                if (servicePackageInterfaceBean.getOpen_time().size() < 1) {
                                    tvStatus.setText(R.string.rest);
                                } else {
                                    // An entry equal to 休息, to the localized rest string or to
                                    // "closed" marks a rest day.
                                    if (servicePackageInterfaceBean.getOpen_time().get(0).equals("休息") || servicePackageInterfaceBean.getOpen_time().get(0).equals(getString(R.string.rest)) || servicePackageInterfaceBean.getOpen_time().get(0).equals("closed")) {
                                        tvStatus.setText(R.string.rest);
                                    } else {
                                        // An entry such as "09:00-18:00" splits into "09:00" and
                                        // "18:00", then into hours and minutes, and
                                        // TimerUtil.isCurrentInTimeScope(9, 0, 18, 0) decides the
                                        // status. A malformed entry throws inside the try and
                                        // leaves the status unchanged.
                                        String[] split = servicePackageInterfaceBean.getOpen_time().get(0).split("-");
                                        if (split.length == 1) {
                                            if (split[0].equals(getString(R.string.basic_business_hours))) {
                                                tvStatus.setText(R.string.in_operation);
                                                // A single token equal to the basic business hours
                                                // string means open. Returning here ends onSuccess,
                                                // and the status block is its last work, so nothing
                                                // else is skipped.
                                                return;
                                            }
                                        }
                                        try {
                                            String[] split1 = split[0].split(":");
                                            String[] split2 = split[1].split(":");
                                            if (TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]))) {
                                                tvStatus.setText(R.string.in_operation);
                                            } else {
                                                tvStatus.setText(R.string.rest);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            } else if (day == 2) {//周二
                                //拦截判断
                                if (servicePackageInterfaceBean.getOpen_time().size() < 2) {
                                    tvStatus.setText(R.string.rest);
                                } else {
                                    if (servicePackageInterfaceBean.getOpen_time().get(1).equals("休息") || servicePackageInterfaceBean.getOpen_time().get(1).equals(getString(R.string.rest)) || servicePackageInterfaceBean.getOpen_time().get(1).equals("closed")) {
                                        tvStatus.setText(R.string.rest);
                                    } else {
                                        // Tuesday reads index 1 and uses the same rest check and
                                        // time parsing as Monday.
                                        String[] split = servicePackageInterfaceBean.getOpen_time().get(1).split("-");
                                        if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                            tvStatus.setText(R.string.in_operation);
                                            return;
                                        }
                                        try {
                                            String[] split1 = split[0].split(":");
                                            String[] split2 = split[1].split(":");
                                            if (TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]))) {
                                                tvStatus.setText(R.string.in_operation);
                                            } else {
                                                tvStatus.setText(R.string.rest);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            } else if (day == 3) {//周三
                                //拦截判断
                                if (servicePackageInterfaceBean.getOpen_time().size() < 3) {
                                    tvStatus.setText(R.string.rest);
                                } else {
                                    if (servicePackageInterfaceBean.getOpen_time().get(2).equals("休息") || servicePackageInterfaceBean.getOpen_time().get(2).equals(getString(R.string.rest)) || servicePackageInterfaceBean.getOpen_time().get(2).equals("closed")) {
                                        tvStatus.setText(R.string.rest);
                                    } else {
                                        // Wednesday reads index 2, with the same checks.
                                        String[] split = servicePackageInterfaceBean.getOpen_time().get(2).split("-");
                                        if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                            tvStatus.setText(R.string.in_operation);
                                            return;
                                        }
                                        try {
                                            String[] split1 = split[0].split(":");
                                            String[] split2 = split[1].split(":");
                                            if (TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]))) {
                                                tvStatus.setText(R.string.in_operation);
                                            } else {
                                                tvStatus.setText(R.string.rest);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            } else if (day == 4) {//周四
                                //拦截判断
                                if (servicePackageInterfaceBean.getOpen_time().size() < 4) {
                                    tvStatus.setText(R.string.rest);
                                } else {
                                    if (servicePackageInterfaceBean.getOpen_time().get(3).equals("休息") || servicePackageInterfaceBean.getOpen_time().get(3).equals(getString(R.string.rest)) || servicePackageInterfaceBean.getOpen_time().get(3).equals("closed")) {
                                        tvStatus.setText(R.string.rest);
                                    } else {
                                        // Thursday reads index 3, with the same checks.
                                        String[] split = servicePackageInterfaceBean.getOpen_time().get(3).split("-");
                                        if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                            tvStatus.setText(R.string.in_operation);
                                            return;
                                        }
                                        try {
                                            String[] split1 = split[0].split(":");
                                            String[] split2 = split[1].split(":");
                                            if (TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]))) {
                                                tvStatus.setText(R.string.in_operation);
                                            } else {
                                                tvStatus.setText(R.string.rest);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            } else if (day == 5) {//周五
                                //拦截判断
                                if (servicePackageInterfaceBean.getOpen_time().size() < 5) {
                                    tvStatus.setText(R.string.rest);
                                } else {
                                    if (servicePackageInterfaceBean.getOpen_time().get(4).equals("休息") || servicePackageInterfaceBean.getOpen_time().get(4).equals(getString(R.string.rest)) || servicePackageInterfaceBean.getOpen_time().get(4).equals("closed")) {
                                        tvStatus.setText(R.string.rest);
                                    } else {
                                        // Friday reads index 4, with the same checks.
                                        String[] split = servicePackageInterfaceBean.getOpen_time().get(4).split("-");
                                        if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                            tvStatus.setText(R.string.in_operation);
                                            return;
                                        }
                                        try {
                                            String[] split1 = split[0].split(":");
                                            String[] split2 = split[1].split(":");
                                            if (TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]))) {
                                                tvStatus.setText(R.string.in_operation);
                                            } else {
                                                tvStatus.setText(R.string.rest);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            } else if (day == 6) {//周六
                                //拦截判断
                                if (servicePackageInterfaceBean.getOpen_time().size() < 6) {
                                    tvStatus.setText(R.string.rest);
                                } else {
                                    if (servicePackageInterfaceBean.getOpen_time().get(5).equals("休息") || servicePackageInterfaceBean.getOpen_time().get(5).equals(getString(R.string.rest)) || servicePackageInterfaceBean.getOpen_time().get(5).equals("closed")) {
                                        tvStatus.setText(R.string.rest);
                                    } else {
                                        // Saturday reads index 5, with the same checks.
                                        String[] split = servicePackageInterfaceBean.getOpen_time().get(5).split("-");
                                        if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                            tvStatus.setText(R.string.in_operation);
                                            return;
                                        }
                                        try {
                                            String[] split1 = split[0].split(":");
                                            String[] split2 = split[1].split(":");
                                            if (TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]))) {
                                                tvStatus.setText(R.string.in_operation);
                                            } else {
                                                tvStatus.setText(R.string.rest);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            } else if (day == 0) {//周日
                                //拦截判断
                                if (servicePackageInterfaceBean.getOpen_time().size() < 7) {
                                    tvStatus.setText(R.string.rest);
                                } else {
                                    if (servicePackageInterfaceBean.getOpen_time().get(6).equals("休息") || servicePackageInterfaceBean.getOpen_time().get(6).equals(getString(R.string.rest)) || servicePackageInterfaceBean.getOpen_time().get(6).equals("closed")) {
                                        tvStatus.setText(R.string.rest);
                                    } else {
                                        // Sunday reads index 6, so only a full seven-entry list
                                        // gives it an entry.
                                        String[] split = servicePackageInterfaceBean.getOpen_time().get(6).split("-");
                                        if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                            tvStatus.setText(R.string.in_operation);
                                            return;
                                        }
                                        try {
                                            String[] split1 = split[0].split(":");
                                            String[] split2 = split[1].split(":");
                                            if (TimerUtil.isCurrentInTimeScope(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split2[0]), Integer.parseInt(split2[1]))) {
                                                tvStatus.setText(R.string.in_operation);
                                            } else {
                                                tvStatus.setText(R.string.rest);
                                            }
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-reported errors show their message, and the views keep their
                        // previous contents.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures show the generic server-exception toast.
                        toast(getString(R.string.server_exception));
                    }
                });
    }

    /**
     * Shrinks everything from the first '.' to the end to 70% size, so "120.50" keeps "120" at
     * full size and shows ".50" smaller. Text without a dot is returned unstyled.
     */
    public static SpannableString changTVsize(String text) {
        SpannableString spannableString = new SpannableString(text);
        if (text.contains(".")) {
            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.7f);
            spannableString.setSpan(sizeSpan1, text.indexOf("."), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }


    /**
     * Dispatches the eleven bound click ids. Most cases stop when the detail has not loaded yet,
     * because they read servicePackageInterfaceBean.
     */
    @OnClick({R.id.iv_share, R.id.tv_combo_title, R.id.iv_back, R.id.ll_look_picture, R.id.iv_like, R.id.iv_enter_chat, R.id.tv_plus, R.id.tv_subtract, R.id.tv_next_step, R.id.ll_times, R.id.tv_receive_a_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_enter_chat:
                if (servicePackageInterfaceBean == null) {
                    break;
                }
                // Opens chat only after the login check passes. The extras carry the publisher's
                // user id, the service and its address codes joined with commas, with chatType 1
                // and service_type "1" fixed.
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", servicePackageInterfaceBean.getUser_id() + "");
                    bundle.putInt("chatType", 1);
                    bundle.putString("service_id", servicePackageInterfaceBean.getService_id() + "");
                    bundle.putString("to_username", to_username + "");
                    bundle.putString("service_name", service_name + "");
                    bundle.putString("service_img", servicePackageInterfaceBean.getService_img_one() + "");
                    bundle.putString("service_send", "service_send");
                    bundle.putString("service_type", "1");
                    bundle.putString("addressstr", TextUtils.join(",", servicePackageInterfaceBean.getService_addr()) + "");
                    App.openActivity(mContext, ChatPageActivity.class, bundle);
                }
                break;

            case R.id.iv_like:
                if (servicePackageInterfaceBean == null) {
                    break;
                }
                //收藏
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    // Chooses the request from the current is_collect. Both requests reload the
                    // detail on success, which refreshes the icon.
                    if (servicePackageInterfaceBean.getIs_collect() == 1) {
                        canselCollect(servicePackageInterfaceBean.getService_id());
                    } else {
                        collect(servicePackageInterfaceBean.getService_id());
                    }
                }
                break;
            // Shares a text made of the platform name, the introduction and a link that carries
            // this package's id and meal type.
            case R.id.iv_share:
                if (servicePackageInterfaceBean == null) {
                    break;
                }
                //分享
                ShareUtil.share(mContext, getString(R.string.anyone_hong_kong_service_platform) + "\n\n"
                        + servicePackageInterfaceBean.getIntroduce() +
                        "\nhttps://www.service-share.example/web/share_service_detail.html?service_type=1&&set_meal_id=" + servicePackageInterfaceBean.getId() + "&&meal_type=" + servicePackageInterfaceBean.getSet_meal_type());
                break;
            case R.id.tv_receive_a_coupon:
                if (servicePackageInterfaceBean == null) {
                    break;
                }
                //领券界面
                Bundle bundle = new Bundle();
                // The coupon list is keyed by service_id, not by the package id.
                bundle.putString("service_id", servicePackageInterfaceBean.getService_id() + "");
                App.openActivity(mContext, ReceiveCouponListActivity.class, bundle);
                break;

            case R.id.ll_look_picture:
                if (servicePackageInterfaceBean == null) {
                    break;
                }
                // Opens the image gallery for this service, with service_type "1".
                Bundle bundle5 = new Bundle();
                bundle5.putString("service_id", servicePackageInterfaceBean.getService_id() + "");
                //service_type
                bundle5.putString("service_type", "1");
                App.openActivity(mContext, ViewTheImageActivity.class, bundle5);
                break;
            case R.id.ll_times:
                if (servicePackageInterfaceBean == null) {
                    break;
                }
                // Collapsing shows today's list again and turns the arrow back.
                if (isTimeExpain) {
                    isTimeExpain = false;
                    adapter.setNewInstance(strings);
                    ivTimeArown.setRotation(360);
                } else {
                    isTimeExpain = true;
                    // Expanding first removes empty entries from the bean's own open_time list;
                    // the i-- keeps the index on the element that slid into the removed slot. For
                    // ["a", "", "b"], removing index 1 leaves ["a", "b"], and i returns to 1 after
                    // the increment, so "b" is still checked.
                    for (int i = 0; i < servicePackageInterfaceBean.getOpen_time().size(); i++) {
                        if (StringUtils.isNullOrEmpty(servicePackageInterfaceBean.getOpen_time().get(i))) {
                            servicePackageInterfaceBean.getOpen_time().remove(i);
                            i--;
                        }
                    }
                    ivTimeArown.setRotation(180);
                    // The full list shown is the bean's list itself, which onGetData replaces on
                    // the next load.
                    adapter.setNewInstance(servicePackageInterfaceBean.getOpen_time());
                }
                break;
            case R.id.tv_combo_title:
                if (servicePackageInterfaceBean == null) {
                    return;
                }
                // Without an alternative package there is nothing to open.
                if (servicePackageInterfaceBean.getOther_set_meal() == null) {
                    return;
                }
                if (servicePackageInterfaceBean.getOther_set_meal() == null) {
                    return;
                }
                // The type and the id both come from the alternative package.
                if (otherSetMealBean.getType() == 1) {
                    //单次服务
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("set_meal_id", otherSetMealBean.getOther_service_id() + "");
                    bundle1.putString("to_username", to_username + "");
                    bundle1.putString("service_name", service_name + "");
                    bundle1.putInt("moneyScore", moneyScore);
                    App.openActivity(mContext, ServicePackageInterfaceActivity.class, bundle1);
                } else {
                    //特惠套票
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("set_meal_id", otherSetMealBean.getOther_service_id() + "");
                    bundle1.putString("to_username", to_username + "");
                    bundle1.putString("service_name", service_name + "");
                    bundle1.putInt("moneyScore", moneyScore);
                    App.openActivity(mContext, ServicePackageIicketPackageActivity.class, bundle1);
                }
                break;
            case R.id.tv_next_step:
                //跳转下单界面
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    // The login check comes first, so a logged-out user sees its dialog even
                    // before the detail has loaded.
                    if (servicePackageInterfaceBean == null) {
                        return;
                    }
                    if (servicePackageInterfaceBean.getService_id() == null) {
                        return;
                    }
                    // A user without a stored mobile number is told to verify it and, after one
                    // second, sent to PersonDataActivity. The TimerTask runs on the Timer's own
                    // thread and cancels the timer, so the timer does only this single run.
                    if (StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile())) {
                        toast(getString(R.string.verify_the_phone_number));
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                App.openActivity(mContext, PersonDataActivity.class);
                            }
                        }, 1000);
                        return;
                    }
                    Bundle bundle3 = new Bundle();
                    // Price and points are read from the views, so the order screen receives
                    // exactly what the page shows.
                    bundle3.putString("money", tvTotalMoney.getText().toString());
                    bundle3.putString("integral", tvIntegral.getText().toString());
                    // The whole bean travels to the order screen as a Serializable extra.
                    bundle3.putSerializable("serviceBean", servicePackageInterfaceBean);
                    bundle3.putString("number", number);
                    bundle3.putString("set_meal_id", set_meal_id);
                    bundle3.putString("begin_date", begin_date);
                    bundle3.putString("begin_time", begin_time);
                    bundle3.putString("service_id", servicePackageInterfaceBean.getService_id() + "");
                    bundle3.putString("addressstr", TextUtils.join(",", servicePackageInterfaceBean.getService_addr()) + "");

                    App.openActivity(mContext, SetTheOrderActivity.class, bundle3);
                }
                break;
            case R.id.tv_plus:
                if (servicePackageInterfaceBean == null) {
                    break;
                }
                int i = Integer.parseInt(tvNumber.getText().toString());
                // The quantity caps at 100: 99 can still become 100, but at 100 the handler
                // returns.
                if (i > 99) {
                    return;
                }
                tvNumber.setText((i + 1) + "");
                DecimalFormat format = new DecimalFormat("##.##");
                Double aDouble = Double.valueOf(servicePackageInterfaceBean.getDiscount_price());
                String s = format.format(aDouble * (i + 1));
                // Points are price times moneyScore percent times quantity, computed in double, so
                // there is no integer division. With price 99.5, moneyScore 10 and quantity 3 the
                // product is 29.85; setScale(2, 4) rounds half up to two places and intValue drops
                // the fraction, which gives 29.
                BigDecimal bigDecimal = new BigDecimal(aDouble * moneyScore / 100 * (i + 1));
                double intValue = bigDecimal.setScale(2, 4).intValue();
                tvIntegral.setText(Math.round(intValue) + "");
                // The total is the raw product converted to text and rounded to two places by
                // ArithUtils.round.
                tvTotalMoney.setText(ArithUtils.round(ConvertUtil.convertToDouble((aDouble * (i + 1)) + "", 0), 2));
                // Keeps number equal to the displayed quantity.
                number = (i + 1) + "";
                break;
            case R.id.tv_subtract:
                if (servicePackageInterfaceBean == null) {
                    break;
                }
                int i1 = Integer.parseInt(tvNumber.getText().toString());
                // The quantity never drops below 1; at 1 the handler returns without recomputing.
                if (i1 <= 1) {
                    return;
                }
                tvNumber.setText((i1 - 1) + "");
                tvNumber.setText((i1 - 1) + "");
                DecimalFormat format2 = new DecimalFormat("##.##");
                Double aDouble1 = Double.valueOf(servicePackageInterfaceBean.getDiscount_price());
                String s1 = format2.format(aDouble1 * (i1 - 1));


                // Same points formula as the plus case, applied to the decreased quantity: price
                // 200 with moneyScore 10, going from 3 to 2, gives 40.
                BigDecimal bigDecimal1 = new BigDecimal(aDouble1 * moneyScore / 100 * (i1 - 1));
                double intValue1 = bigDecimal1.setScale(2, 4).intValue();
                tvIntegral.setText(Math.round(intValue1) + "");
                tvTotalMoney.setText(ArithUtils.round(ConvertUtil.convertToDouble((aDouble1 * (i1 - 1)) + "", 0), 2));
                number = (i1 - 1) + "";
                break;
        }
    }

    /**
     * 收藏
     */
    private void collect(int service_id) {
        // Adds the favourite for service_id while a load dialog shows. On success it dismisses the
        // dialog, posts REFRESH_LIKE and reloads the detail, so is_collect and the icon update; a
        // server error only dismisses the dialog.
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_COLLECTION)
                .addParam("service_id", service_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        loadDialog.dismiss();
                        EventBusUtils.post(new MessageEvent<String>(HandlerCode.REFRESH_LIKE));
                        toast(getString(R.string.collection_success));
                        onGetData();
                    }

                    @Override
                    public void onError(int code, String msg) {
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
     * Removes the favourite, sending the id under the key "array". Success is handled as in
     * collect, except that the toast comes before the event is posted.
     */
    private void canselCollect(int service_id) {
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANCEL_COLLECTION)
                .addParam("array", service_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        loadDialog.dismiss();
                        toast(getString(R.string.unfavorite));
                        EventBusUtils.post(new MessageEvent<String>(HandlerCode.REFRESH_LIKE));
                        onGetData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        loadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        loadDialog.dismiss();
                    }
                });
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        // REFRESH_MINE_INFO opens the order screen with the same extras as tv_next_step, read from
        // the current views and bean; event type 37 closes this page.
        super.onReceiveEvent(event);
        switch (event.getType()) {
            case HandlerCode.REFRESH_MINE_INFO:
                //下单
                Bundle bundle3 = new Bundle();
                bundle3.putString("money", tvTotalMoney.getText().toString());
                bundle3.putString("integral", tvIntegral.getText().toString());
                bundle3.putSerializable("serviceBean", servicePackageInterfaceBean);
                bundle3.putString("number", number);
                bundle3.putString("set_meal_id", set_meal_id);
                bundle3.putString("begin_date", begin_date);
                bundle3.putString("begin_time", begin_time);
                bundle3.putString("service_id", servicePackageInterfaceBean.getService_id() + "");
                bundle3.putString("addressstr", TextUtils.join(",", servicePackageInterfaceBean.getService_addr()) + "");
                App.openActivity(mContext, SetTheOrderActivity.class, bundle3);
                break;
            case 37:
                //关闭
                finish();
                break;
        }
    }

    /**
     * Address parts of the package, created in initData and rebuilt on each load.
     */
    private List<String> stringArees;

    private void onGetJifen() {
    }

    @Override
    protected int getStatusBarColor() {
        // Pairs with the spacer sized in initData: the status bar is transparent, and
        // needStatusBarDarkText asks for dark status icons.
        return R.color.transparent;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
