/*
 * Shows the detail page of a multi-use ticket package and passes the chosen ticket and quantity to
 * the order screen. initData wires the views and starts onGetData, whose POST response fills
 * packageIicketPackageBean and every price, policy, hours and image view, with the first ticket
 * preselected. Ticket taps and the plus and minus buttons then work from that bean and from view
 * text: tvServiceMoney holds the unit price and tvNumber holds the quantity. Scrolling fades in
 * the title bar and moves the tab selection, and tapping a tab scrolls to its section. Two boolean
 * flags stop each of these paths from setting off the other.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ixvera.anyoneuser.ui.home.adapter.ServicePackageInstallerNumberAdapter;
import com.ixvera.anyoneuser.ui.home.bean.ServicePackageIicketPackageBean;
import com.ixvera.anyoneuser.ui.mine.activity.PersonDataActivity;
import com.ixvera.anyoneuser.utils.AppDate;
import com.ixvera.anyoneuser.utils.ArithUtils;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.utils.ShareUtil;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.utils.TimerUtil;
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
 * One activity holds the whole page. The fields below are shared between the network callback, the
 * click handlers and the scroll and tab listeners, so a change to any of them means checking each
 * of those paths.
 */
public class ServicePackageIicketPackageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_enter_chat)
    ImageView ivEnterChat;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_assuranprogram)
    ImageView ivAssuranprogram;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.iv_time_arown)
    ImageView ivTimeArown;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_times)
    RelativeLayout llTimes;
    @BindView(R.id.rlv_tims)
    RecyclerView rlvTims;
    @BindView(R.id.tv_home_sort)
    TextView tvHomeSort;
    @BindView(R.id.tv_serce_type)
    TextView tvSerceType;
    @BindView(R.id.tv_provide_door)
    TextView tvProvideDoor;
    @BindView(R.id.tv_can_enjoy)
    TextView tvCanEnjoy;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    @BindView(R.id.tv_period_of_validity)
    TextView tvPeriodOfValidity;
    @BindView(R.id.tv_cancellation_policy)
    TextView tvCancellationPolicy;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @BindView(R.id.tv_use_num)
    TextView tvUseNum;
    @BindView(R.id.tv_star_expert)
    TextView tvStarExpert;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.ll_my_location)
    LinearLayout llMyLocation;
    @BindView(R.id.tv_my_location)
    TextView tvMyLocation;
    @BindView(R.id.rlv_installation_number)
    RecyclerView rlvInstallationNumber;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.ll_tikect_top)
    LinearLayout llTikectTop;
    @BindView(R.id.tv_subtract)
    TextView tvSubtract;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_totlal_money)
    TextView tvTotlalMoney;
    @BindView(R.id.tv_receive_a_coupon)
    TextView tvReceiveACoupon;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_descont)
    TextView tvDescont;
    @BindView(R.id.riv_img)
    RoundedImageView rivImg;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_onece)
    RelativeLayout rlOnece;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_service_money)
    LinearLayout llServiceMoney;
    @BindView(R.id.tv_once_time)
    TextView tvOnceTime;
    @BindView(R.id.ll_service_name)
    LinearLayout llServiceName;
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;
    @BindView(R.id.the_area)
    TextView theArea;
    @BindView(R.id.tv_the_service_area)
    TextView tvTheServiceArea;
    @BindView(R.id.ll_the_service_area)
    LinearLayout llTheServiceArea;
    @BindView(R.id.tv_professional_qualification)
    TextView tvProfessionalQualification;
    @BindView(R.id.tv_professional_qualification_step1)
    TextView tvProfessionalQualificationStep1;
    @BindView(R.id.tv_professional_qualification_step2)
    TextView tvProfessionalQualificationStep2;
    @BindView(R.id.tv_professional_qualification_step3)
    TextView tvProfessionalQualificationStep3;
    @BindView(R.id.ll_professional_qualification)
    LinearLayout llProfessionalQualification;
    @BindView(R.id.tv_merchants_characteristics)
    TextView tvMerchantsCharacteristics;
    @BindView(R.id.ll_merchants_characteristics)
    LinearLayout llMerchantsCharacteristics;
    @BindView(R.id.view_service_description)
    View viewServiceDescription;
    @BindView(R.id.tv_service_description)
    TextView tvServiceDescription;
    @BindView(R.id.ll_service_description)
    LinearLayout llServiceDescription;
    @BindView(R.id.view_rescheduling_notice)
    View viewReschedulingNotice;
    @BindView(R.id.tv_change_xuzhi)
    TextView tvChangeXuzhi;
    @BindView(R.id.tv_rescheduling_notice)
    TextView tvReschedulingNotice;
    @BindView(R.id.ll_rescheduling_notice)
    LinearLayout llReschedulingNotice;
    @BindView(R.id.rl_rescheduling_notice)
    RelativeLayout rlReschedulingNotice;
    @BindView(R.id.view_service_evaluation)
    View viewServiceEvaluation;
    @BindView(R.id.tv_service_evaluation)
    TextView tvServiceEvaluation;
    @BindView(R.id.ll_service_evaluation)
    LinearLayout llServiceEvaluation;
    @BindView(R.id.rl_service_evaluation)
    RelativeLayout rlServiceEvaluation;
    @BindView(R.id.view_service_package)
    View viewServicePackage;
    @BindView(R.id.tv_service_package)
    TextView tvServicePackage;
    @BindView(R.id.ll_service_package)
    LinearLayout llServicePackage;
    @BindView(R.id.rl_service_package)
    RelativeLayout rlServicePackage;
    @BindView(R.id.view_can_enjoy)
    View viewCanEnjoy;
    @BindView(R.id.ll_can_enjoy)
    LinearLayout llCanEnjoy;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;
    @BindView(R.id.tv_package_discount_price)
    TextView tvPackageDiscountPrice;
    @BindView(R.id.tv_get_score)
    TextView tvGetScore;
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.ll_look_picture)
    LinearLayout ivLookPicture;
    @BindView(R.id.view_line02)
    View viewLine02;
    @BindView(R.id.tv_combo_title)
    TextView tvComboTitle;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.home_banner)
    Banner homeBanner;

    /**
     * Parsed response of the detail request. It is null until the first successful onGetData,
     * which is why most click handlers return early while it is null. Collect and uncollect
     * replace it by calling onGetData again.
     */
    private ServicePackageIicketPackageBean packageIicketPackageBean;

    /**
     * Holds only today's opening hours and fills the hours list when it is collapsed. onGetData
     * clears it before refilling, so repeated loads do not stack entries.
     */
    private List<String> strings = new ArrayList<>();
    private QuotationServiceDetailsPageTimesAdapter adapter;
    /**
     * True while the hours list shows every day. The ll_times click flips it and swaps the list
     * between the full open_time list and the single entry in strings.
     */
    private boolean isTimeExpain = false;
    /**
     * Quantity of packs being ordered, kept equal to the number shown in tvNumber. It starts at 1
     * and goes back to 1 on each load and on each ticket tap. The order bundle multiplies times by
     * it.
     */
    private int number = 1;
    /**
     * Zero-based position of the selected ticket in the ticket list. It is sent to the order
     * screen as package_number.
     */
    private int package_number = 0;
    /**
     * Scratch quantity used by the plus and minus buttons and by the ticket tap; the value that is
     * kept is copied into number.
     */
    private int i;
    /**
     * Number of uses in the selected ticket, parsed from its service_num. With 10 uses and number
     * 3, the order bundle carries times 30.
     */
    private int times;
    private String[] tabNames;
    /**
     * Refreshed from the tab layout on every scroll event, so that selectTab is only called when
     * the section under the scroll position differs from the tab already selected.
     */
    private int tabIndex = 0; // 默认选中第一个tab（从0开始）
    /**
     * Set true by the scroll listener while it moves the tab selection. onTabSelected checks it,
     * so a selection caused by scrolling only restyles the tab and does not scroll back to the top
     * of the section.
     */
    private boolean scrollviewFlag = false;
    /**
     * Set true by onTabSelected. The next scroll callback clears it and returns before picking a
     * tab, so the scrollTo done for a tapped tab does not select a different tab from the new
     * position.
     */
    private boolean isScrollview = false;
    private String to_username;
    private String service_name;
    private String set_meal_id;
    /**
     * Points rate from the intent extra moneyScore, 0 when the extra is absent. Points are price ×
     * rate / 100. It is passed on unchanged when another package is opened from here.
     */
    private int money_score;
    /**
     * The other package offered on this page, or null when the response has none. When it is null,
     * the card and its section are hidden and the click paths that open it return early.
     */
    private ServicePackageIicketPackageBean.OtherSetMealBean otherSetMealBean;
    /**
     * Image addresses for the nine-image grid, rebuilt from service_images_desc on each load.
     */
    private List<String> stringList = new ArrayList<>();
    private ServicePackageInstallerNumberAdapter numberAdapter;
    /**
     * Selected ticket, sent whole as the serializable serviceBean extra to the order screen. It is
     * set to the first ticket on load and replaced on each ticket tap.
     */
    private ServicePackageIicketPackageBean.TicketBean ticketBean;
    private String period_time;
    /**
     * Total price of the selected ticket, parsed from price_total. The initial points value and
     * the minus button compute points from it.
     */
    private double money;
    /**
     * Refund amount shown at the end of the cancellation policy: price_total less two uses at
     * one_price, with negatives floored to 0. With price_total 1000 and one_price 300 it is 400.
     * With price_total 500 it is 0, not -100.
     */
    private double mMoney;
    /**
     * Parts of the user's location (area, street, building) that are not empty, joined with commas
     * into tvMyLocation. When it is empty, the location row is hidden.
     */
    private List<String> stringArees;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_package_iicket_package;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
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
    protected void initData() {
        // Created here, before onGetData runs, because the response callback clears this list and
        // then fills it.
        stringArees=new ArrayList<>();
        // These extras are only passed on to the chat screen and to any other package opened from
        // here. When money_score falls back to 0, every points value computed with it is 0.
        to_username = getIntent().getStringExtra("to_username");
        service_name = getIntent().getStringExtra("service_name");
        money_score = getIntent().getIntExtra("moneyScore", 0);
        // Sets the image loader for the preview library before any picture in the nine-image grid
        // can be tapped.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        set_meal_id = getIntent().getStringExtra("set_meal_id");
        // The tab strip starts hidden. The scroll listener shows it only once the scroll passes
        // the header height.
        tabLayout.setVisibility(View.GONE);
        // Sizes the spacer view to the status bar height. With the transparent status bar, this
        // keeps the title bar content below the status bar, and the spacer fades with the same
        // background as the bar.
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        // Nine tab titles. Their order must match the section order used by the scroll listener
        // and by the scrollTo switch in initTabLayout, because both map positions 0 to 8 to
        // sections by index.
        tabNames = new String[]{
                getString(R.string.packages),
                getString(R.string.service_area01),
                getString(R.string.service_details),
                getString(R.string.service_process),
                getString(R.string.package_booking_instructions),
                getString(R.string.reschedule_notice),
                getString(R.string.cancellation_policy),
                getString(R.string.anyone_guarantee_plan),
                getString(R.string.other_packages)
        };
        // The detail request is asynchronous. The setup below runs first, and the views are filled
        // when the response arrives, so the listeners must cope with packageIicketPackageBean
        // still being null.
        onGetData();
        onGetJifen();
        ViewGroup.LayoutParams layoutParams = homeBanner.getLayoutParams();
        // Fixes the banner height at 335 dp, converted to pixels for the current screen density.
        layoutParams.height = DensityUtil.dip2px(mContext, 335);
        // Tickets show in two columns. Tapping an item's ll_root_view selects that ticket and
        // recomputes every price, policy and points view from it.
        rlvInstallationNumber.setLayoutManager(new GridLayoutManager(mContext, 2));
        numberAdapter = new ServicePackageInstallerNumberAdapter();
        rlvInstallationNumber.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used below to index both this list and
                // packageIicketPackageBean.getTicket(), which onGetData handed to the adapter, so
                // the two must stay in the same order.
                List<ServicePackageIicketPackageBean.TicketBean> data = adapter.getData();
                if (view.getId() == R.id.ll_root_view) {
                    // Unchecks every ticket, the tapped one included. After this handler only the
                    // tapped ticket is checked.
                    for (int m = 0; m < data.size(); m++) {
                        data.get(m).setChecked(false);
                    }
                    if (data.get(position).isChecked()) {
                        data.get(position).setChecked(false);
                    } else {
                        // Switching ticket resets the quantity to 1 in i, number and tvNumber,
                        // because the totals written below are for a single pack.
                        i = 1;
                        number = 1;
                        tvNumber.setText(i + "");
                        package_number = position;
                        // times and money come from the tapped ticket's service_num and
                        // price_total strings. A value that is not a number makes parseInt or
                        // parseDouble throw inside this handler.
                        times = Integer.parseInt(packageIicketPackageBean.getTicket().get(position).getService_num());
                        money = Double.parseDouble(packageIicketPackageBean.getTicket().get(position).getPrice_total());
                        period_time = data.get(position).getPeriod_time();
                        ticketBean = data.get(position);

                        data.get(position).setChecked(true);
                        tvServiceName.setText(data.get(position).getTicket_name());

                        DecimalFormat df = new DecimalFormat("##.##");
                        String discount_price = df.format(Double.valueOf(packageIicketPackageBean.getTicket().get(position).getDiscount_one_price()));
                        // tvOldMoney shows the ticket's cost as the original price. Its
                        // strike-through flag is set once in onGetData and stays on its paint.
                        tvOldMoney.setText("HK$"+packageIicketPackageBean.getTicket().get(position).getCost());
                        // tvTotlalMoney shows the single-pack total rounded to two places.
                        // tvServiceMoney keeps the raw price_total text, which the plus and minus
                        // buttons later read back as the unit price.
                        tvTotlalMoney.setText(ArithUtils.round(ConvertUtil.convertToDouble(packageIicketPackageBean.getTicket().get(position).getPrice_total() + "", 0), 2));
                        tvServiceMoney.setText("" + packageIicketPackageBean.getTicket().get(position).getPrice_total());
                        // The discount shows as the cost_discount value followed by %OFF; a value
                        // of 20 shows 20%OFF.
                        tvDiscount.setText(packageIicketPackageBean.getTicket().get(position).getCost_discount() + "%OFF");
                        tvOnceTime.setText(packageIicketPackageBean.getTicket().get(position).getService_num() + getString(R.string.next));

                        // This local money is not the field set above. It is the refund after two
                        // uses at the single price, for example 1000 − 300 × 2 = 400, and it is
                        // stored in mMoney with negatives floored to 0.
                        double money = Double.parseDouble(packageIicketPackageBean.getTicket().get(position).getPrice_total()) - (Double.valueOf(packageIicketPackageBean.getOne_price()) * 2);
                        if (money < 0) {
                            mMoney = 0;
                        } else {
                            mMoney = money;
                        }
                        // Discount price for the package: the total less two uses at the
                        // discounted single price, for example 1000 − 350 × 2 = 300. A negative
                        // result is shown as 0 further down.
                        double moneys = (Double.valueOf(packageIicketPackageBean.getTicket().get(position).getPrice_total()) - (packageIicketPackageBean.getTicket().get(position).getDiscount_one_price() * 2));
                        // Only the language values cht and en rewrite the validity and
                        // cancellation texts. Any other setting leaves both texts as they were.
                        String language = SpUserUtils.getString(mContext, "language");
                        if(language.toString().equals("cht")){
                            // The cancellation sentence embeds one_price, one_price × 2 and
                            // mMoney, each formatted through ConvertUtil.setDouble01, so the shown
                            // subtraction matches the refund rule in mMoney.
                            tvPeriodOfValidity.setText(getString(R.string.period_time_one) + packageIicketPackageBean.getTicket().get(position).getPeriod_time() + getString(R.string.period_time_two));
                            tvCancellationPolicy.setText("如果你希望退回剩餘次數，已兌換的次數將依【單次原價】HK$"+ConvertUtil.setDouble01(packageIicketPackageBean.getOne_price())+"收取，計算方法如下：如使用2次後決定退款，【已使用金額】即HK$"+packageIicketPackageBean.getOne_price()+"X2=HK$"+ConvertUtil.setDouble01((Double.valueOf(packageIicketPackageBean.getOne_price()) * 2)+"")+"，因此【可退還金額】為【套票總價】減【已使用金額】，即：HK$"+packageIicketPackageBean.getTicket().get(position).getPrice_total()+"-HK$"+ConvertUtil.setDouble01((Double.valueOf(packageIicketPackageBean.getOne_price()) * 2)+"")+"=HK$"+ConvertUtil.setDouble01(mMoney+""));
                        }else if(language.toString().equals("en")){
                            tvPeriodOfValidity.setText("This discount package is valid for use within " + packageIicketPackageBean.getTicket().get(position).getPeriod_time() + " from the date of purchase ");
                            tvCancellationPolicy.setText("If you wish to return the remaining number of times, the number of times redeemed will be charged at [Original price per time] HK$"+packageIicketPackageBean.getOne_price()+". The calculation method is as follows: If you decide to refund after using twice, [Used amount] is HK$"+packageIicketPackageBean.getOne_price()+"X2=HK$"+ConvertUtil.setDouble01((Double.valueOf(packageIicketPackageBean.getOne_price()) * 2)+"")+", so the [Refundable amount] is [Total Package Price] less [Used amount], that is: "+"HK$"+packageIicketPackageBean.getTicket().get(position).getPrice_total()+"-HK$"+ConvertUtil.setDouble01((Double.valueOf(packageIicketPackageBean.getOne_price()) * 2)+"")+"=HK$"+ConvertUtil.setDouble01(mMoney+""));
                            }
                        DecimalFormat df2 = new DecimalFormat("#.00");
                        // Points for one pack: price_total × the response's money_score / 100,
                        // built as a decimal string, rounded half up to two places and then to a
                        // whole number. For example, 1000 at rate 5 gives 50.00 and shows 50. This
                        // rate comes from the response, not from the intent field.
                        String s = (Double.valueOf(packageIicketPackageBean.getTicket().get(position).getPrice_total())) * Double.valueOf(packageIicketPackageBean.getMoney_score()) / 100 + "";
                        if(moneys<0){
                            tvPackageDiscountPrice.setText(getString(R.string.dis_count_price)+0);
                        }else {
                            tvPackageDiscountPrice.setText(getString(R.string.dis_count_price) + ConvertUtil.setDouble01(formatDouble2(moneys)+""));
                        }

                        tvIntegral.setText(Math.round(new BigDecimal(s).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()) + "");
                    }
                    // Redraws the grid so the checked state shows on the new ticket and is cleared
                    // from the others.
                    numberAdapter.notifyDataSetChanged();
                }

            }
        });

        //监听 scrollview 滑动
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fade distance of 260 dp, in pixels. At scrollY 0 or less the bar is clear.
                // Beyond this height it is solid white and the tab strip shows.
                int headerHeight = DensityUtil.dip2px(mContext, 260);
                // 通过ScrollView滚动的高度算出透明度,写自己的判断就行
                if (scrollY <= 0) {
                    //完全透明
                    rlTitleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    // The tab strip is hidden only at the very top. The middle branch leaves its
                    // visibility alone, so after scrolling back up from below the header it stays
                    // visible until scrollY reaches 0.
                    tabLayout.setVisibility(View.GONE);
                    // White icons over the banner at the top. The two scrolled branches switch
                    // them to black against the white bar.
                    ivBack.setColorFilter(Color.parseColor("#ffffff"));
                    ivShare.setColorFilter(Color.parseColor("#ffffff"));
                    // The bean can still be null before the first response, so the like icon is
                    // updated only when the bean exists. At the top the not-collected icon is
                    // any_like_icon; in the scrolled branches it is any_mine_collect.
                    if (packageIicketPackageBean != null) {
                        //是否已收藏
                        if (packageIicketPackageBean.getIs_collect() == 1) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_like_icon);
                        }
                    }

                } else if (scrollY > 0 && scrollY <= headerHeight) {
                    //由透明渐变成白色
                    float scale = (float) scrollY / headerHeight;
                    // Alpha rises in proportion to the scroll. With a header of 780 px, scrollY
                    // 390 gives a scale of 0.5 and an alpha of 127 after the int cast.
                    float alpha = (scale * 255);
                    rlTitleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    ivBack.setColorFilter(Color.parseColor("#000000"));
                    ivShare.setColorFilter(Color.parseColor("#000000"));

                    if (packageIicketPackageBean != null) {
                        //是否已收藏
                        if (packageIicketPackageBean.getIs_collect() == 1) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_mine_collect);
                        }
                    }
                } else {
                    rlTitleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    viewHeight.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    tabLayout.setVisibility(View.VISIBLE);
                    ivBack.setColorFilter(Color.parseColor("#000000"));
                    ivShare.setColorFilter(Color.parseColor("#000000"));

                    if (packageIicketPackageBean != null) {
                        //是否已收藏
                        if (packageIicketPackageBean.getIs_collect() == 1) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_mine_collect);
                        }
                    }
                }
                //内容区域距离顶部的高度
                int tabTops = llContent.getTop();
                // Set before any selectTab call below, so the onTabSelected that follows only
                // restyles the tab and does not scroll.
                scrollviewFlag = true;
                tabIndex = tabLayout.getSelectedTabPosition();
                // A scroll caused by a tab tap is skipped once here. The bar styling above has
                // already run, so only the tab re-selection is skipped and the tapped tab stays
                // selected.
                if (isScrollview) {
                    isScrollview = false;
                    scrollviewFlag = false;
                    return;
                }

                // Each range runs from one section's top to the next, offset by llContent's top.
                // For example, with llContent at 900, llTikectTop at 0 and llTheServiceArea at
                // 600, scrollY 1400 falls in [900, 1500) and selects tab 1.
                if (scrollY < llTikectTop.getTop() + tabTops) {
                    if (tabIndex != 0)
                        tabLayout.selectTab(tabLayout.getTabAt(0));
                } else if (scrollY >= llTikectTop.getTop() + tabTops && scrollY < llTheServiceArea.getTop() + tabTops) {
                    if (tabIndex != 1)
                        tabLayout.selectTab(tabLayout.getTabAt(1));
                } else if (scrollY >= llTheServiceArea.getTop() + tabTops && scrollY < llProfessionalQualification.getTop() + tabTops) {
                    if (tabIndex != 2)
                        tabLayout.selectTab(tabLayout.getTabAt(2));
                } else if (scrollY >= llProfessionalQualification.getTop() + tabTops && scrollY < llMerchantsCharacteristics.getTop() + tabTops) {
                    if (tabIndex != 3)
                        tabLayout.selectTab(tabLayout.getTabAt(3));
                } else if (scrollY >= llMerchantsCharacteristics.getTop() + tabTops && scrollY < llServiceDescription.getTop() + tabTops) {
                    if (tabIndex != 4)
                        tabLayout.selectTab(tabLayout.getTabAt(4));
                } else if (scrollY >= llServiceDescription.getTop() + tabTops && scrollY < rlReschedulingNotice.getTop() + tabTops) {
                    if (tabIndex != 5)
                        tabLayout.selectTab(tabLayout.getTabAt(5));
                } else if (scrollY >= rlReschedulingNotice.getTop() + tabTops && scrollY < rlServiceEvaluation.getTop() + tabTops) {
                    if (tabIndex != 6)
                        tabLayout.selectTab(tabLayout.getTabAt(6));
                } else if (scrollY >= rlServiceEvaluation.getTop() + tabTops && scrollY < rlServicePackage.getTop() + tabTops) {
                    if (tabIndex != 7)
                        tabLayout.selectTab(tabLayout.getTabAt(7));
                } else if (scrollY >= rlServicePackage.getTop() + tabTops && scrollY < llCanEnjoy.getTop() + tabTops) {
                    // The last two ranges both select tab 8, the final one of the nine, so
                    // scrolling past llCanEnjoy keeps that tab selected.
                    if (tabIndex != 8)
                        tabLayout.selectTab(tabLayout.getTabAt(8));
                } else if (scrollY >= llCanEnjoy.getTop() + tabTops) {
                    if (tabIndex != 8)
                        tabLayout.selectTab(tabLayout.getTabAt(8));
                }

                // Cleared at the end of this path. The early return above clears the flag itself.
                scrollviewFlag = false;
            }
        });

        /**
         * 集成tab部分
         */
        initTabLayout();

        // Opens the other package. Type 1 goes to ServicePackageInterfaceActivity; any other type
        // opens a new instance of this screen. Both pass the other package's id as set_meal_id
        // along with the same chat and points extras.
        rlOnece.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (otherSetMealBean.getType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("set_meal_id", "" + otherSetMealBean.getOther_service_id());
                    bundle.putString("to_username", "" + to_username);
                    bundle.putString("service_name", "" + service_name);
                    bundle.putInt("moneyScore", money_score);
                    App.openActivity(mContext, ServicePackageInterfaceActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("set_meal_id", "" + otherSetMealBean.getOther_service_id());
                    bundle.putString("to_username", "" + to_username);
                    bundle.putString("service_name", "" + service_name);
                    bundle.putInt("moneyScore", money_score);
                    App.openActivity(mContext, ServicePackageIicketPackageActivity.class, bundle);
                }

            }
        });
    }

    /**
     * double小数点后保留两位小数
     * */
    private double formatDouble2(double d) {
        // Rounds half up to two places, starting from the exact binary value of the double. For
        // example, 1.125 becomes 1.13.
        BigDecimal decimal = new BigDecimal(d).setScale(2, BigDecimal.ROUND_HALF_UP);
        return   decimal.doubleValue();
    }

    /*
     * 初始化TabLayout
     * */
    private void initTabLayout() {
        // Existing tabs are removed first, so calling this again does not add a second set.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_splash_tab, null);

            tab.setCustomView(view);
            tabLayout.addTab(tab);
            ((TextView) view.findViewById(R.id.tv_tab_name)).setText(tabNames[i]);
            // Tab 0 starts in the selected style: indicator visible, bold text at 16sp, dark
            // colour. The other tabs start unselected: indicator hidden, normal text at 14sp,
            // grey. The callbacks below switch tabs between the same two styles.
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
                View view = tab.getCustomView();
                // Set on every selection, including selections made by the scroll listener, so the
                // next scroll callback returns early once.
                isScrollview = true;
                int positions = tab.getPosition();
                ((ImageView) view.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
                // Only a user tap scrolls the page. Selections made from the scroll listener
                // arrive with scrollviewFlag set true.
                if (!scrollviewFlag) {
                    switch (tab.getPosition()) {
                        case 0:
                            // Each case scrolls so the section top sits 150 dp below the top of
                            // the scroll view, leaving room for the title bar and tab strip. For
                            // example, a section at 400 inside content at 1000, with 150 dp equal
                            // to 450 px, scrolls to 950.
                            scrollview.scrollTo(0, llTikectTop.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 1:
                            scrollview.scrollTo(0, llTheServiceArea.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 2:
                            scrollview.scrollTo(0, llProfessionalQualification.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 3:
                            scrollview.scrollTo(0, llMerchantsCharacteristics.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 4:
                            scrollview.scrollTo(0, llServiceDescription.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 5:
                            scrollview.scrollTo(0, rlReschedulingNotice.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 6:
                            scrollview.scrollTo(0, rlServiceEvaluation.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 7:
                            scrollview.scrollTo(0, rlServicePackage.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 8:
                            scrollview.scrollTo(0, llCanEnjoy.getTop() + llContent.getTop() - DensityUtil.dip2px(mContext, 150));
                            break;
                        case 9:
                            // Posted so the scroll to the bottom runs on a later pass of the main
                            // thread's message loop, after any layout still pending.
                            scrollview.post(new Runnable() {
                                @Override
                                public void run() {
                                    //将scrollview 高度滚动到最底部
                                    scrollview.fullScroll(View.FOCUS_DOWN);
                                }
                            });
                            break;
                    }
                }
                // Reset so that a later user tap is not mistaken for a selection driven by
                // scrolling.
                scrollviewFlag = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();

                ((ImageView) view.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextSize(14);
                ((TextView) view.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    //获取控件在屏幕上的位置和宽高
    public int[] getLocation(View view) {
        // Returns {x, y, width, height}. x and y are the position on screen; width and height come
        // from getWidth and getHeight, which give the size from the last layout pass, not the
        // result of the measure call.
        int[] mLocation = new int[4];
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        mLocation[0] = location[0];
        mLocation[1] = location[1];
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        mLocation[2] = view.getWidth();
        mLocation[3] = view.getHeight();
        return mLocation;
    }

    //获取数据
    private void onGetData() {
        // Posts set_meal_id to the detail endpoint. The success callback does all of the page
        // filling, and collect and uncollect run this again to refresh the like state.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_SET_MEAL_MORE_DETAIL)
                .addParam("set_meal_id", set_meal_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // Both lists are cleared before parsing, so a refresh replaces entries
                        // instead of appending them. If parsing gives null, the page keeps what it
                        // already showed.
                        strings.clear();
                        stringArees.clear();
                        packageIicketPackageBean = JSONUtils.jsonString2Bean(data, ServicePackageIicketPackageBean.class);
                        if (packageIicketPackageBean == null) {
                            return;
                        }
                        // Without another package, its card and the last section are hidden. The
                        // tab for that section stays in the strip.
                        otherSetMealBean = packageIicketPackageBean.getOther_set_meal();
                        if (otherSetMealBean == null) {
                            rlOnece.setVisibility(View.GONE);
                            llCanEnjoy.setVisibility(View.GONE);
                        } else {
                            rlOnece.setVisibility(View.VISIBLE);
                            llCanEnjoy.setVisibility(View.VISIBLE);
                        }
                        // The first ticket is preselected only when the list is non-empty. In that
                        // case ticketBean and package_number point at it and the quantity is 1.
                        if (packageIicketPackageBean.getTicket().size() != 0) {
                            ticketBean = packageIicketPackageBean.getTicket().get(0);
                            package_number = 0;
                            number = 1;
                            tvNumber.setText(number + "");
                            tvServiceName.setText(packageIicketPackageBean.getTicket().get(0).getTicket_name());
                            for (int m = 0; m < packageIicketPackageBean.getTicket().size(); m++) {
                                if (m == 0) {
                                    packageIicketPackageBean.getTicket().get(m).setChecked(true);
                                }
                            }
                            // Hands the ticket list, with the first item checked, to the
                            // two-column grid.
                            numberAdapter.setNewInstance(packageIicketPackageBean.getTicket());

                            // The initial money is the first ticket's total; the initial points
                            // value near the end of this callback uses it.
                            money = Double.parseDouble(packageIicketPackageBean.getTicket().get(0).getPrice_total());
                            tvOldMoney.setText("HK$"+packageIicketPackageBean.getTicket().get(0).getCost());
                            tvOnceTime.setText(packageIicketPackageBean.getTicket().get(0).getService_num() + getString(R.string.next));
                            times = Integer.parseInt(packageIicketPackageBean.getTicket().get(0).getService_num());
                            // Empty parts are left out so the join below has no blank entries. For
                            // example, an area and a building with no street give "area,building".
                            if (!StringUtils.isEmpty(packageIicketPackageBean.getArea())) {
                                stringArees.add(packageIicketPackageBean.getArea());
                            }
                            if (!StringUtils.isEmpty(packageIicketPackageBean.getStreet())) {
                                stringArees.add(packageIicketPackageBean.getStreet());
                            }
                            if (!StringUtils.isEmpty(packageIicketPackageBean.getBuilding())) {
                                stringArees.add(packageIicketPackageBean.getBuilding());
                            }
                            if(stringArees.size()==0){
                                llMyLocation.setVisibility(View.GONE);
                            }else {
                                llMyLocation.setVisibility(View.VISIBLE);
                            }
                            tvMyLocation.setText(TextUtils.join(",", stringArees));


                            // Same refund calculation as in the ticket tap: the first ticket's
                            // total less twice one_price, floored at 0 in mMoney.
                            double money = Double.parseDouble(packageIicketPackageBean.getTicket().get(0).getPrice_total()) - (Double.valueOf(packageIicketPackageBean.getOne_price()) * 2);
                            if (money < 0) {
                                mMoney = 0;
                            } else {
                                mMoney = money;
                            }
                            String language = SpUserUtils.getString(mContext, "language");
                            if( language.toString().equals("cht")){
                                tvPeriodOfValidity.setText(getString(R.string.period_time_one) + packageIicketPackageBean.getTicket().get(0).getPeriod_time() + getString(R.string.period_time_two));
                                tvCancellationPolicy.setText("如果你希望退回剩餘次數，已兌換的次數將依【單次原價】HK$"+ConvertUtil.setDouble01(packageIicketPackageBean.getOne_price())+"收取，計算方法如下：如使用2次後決定退款，【已使用金額】即HK$"+packageIicketPackageBean.getOne_price()+"X2=HK$"+ConvertUtil.setDouble01((Double.valueOf(packageIicketPackageBean.getOne_price()) * 2)+"")+"，因此【可退還金額】為【套票總價】減【已使用金額】，即：HK$"+packageIicketPackageBean.getTicket().get(0).getPrice_total()+"-HK$"+ConvertUtil.setDouble01((Double.valueOf(packageIicketPackageBean.getOne_price()) * 2)+"")+"=HK$"+ConvertUtil.setDouble01(mMoney+""));
                            }else if(language.toString().equals("en")){
                                tvPeriodOfValidity.setText("This discount package is valid for use within " + packageIicketPackageBean.getTicket().get(0).getPeriod_time() + " from the date of purchase ");
                                tvCancellationPolicy.setText("If you wish to return the remaining number of times, the number of times redeemed will be charged at [Original price per time] HK$"+packageIicketPackageBean.getOne_price()+". The calculation method is as follows: If you decide to refund after using twice, [Used amount] is HK$"+packageIicketPackageBean.getOne_price()+"X2=HK$"+ConvertUtil.setDouble01((Double.valueOf(packageIicketPackageBean.getOne_price()) * 2)+"")+", so the [Refundable amount] is [Total Package Price] less [Used amount], that is: "+packageIicketPackageBean.getTicket().get(0).getPrice_total()+"-HK$"+ConvertUtil.setDouble01((Double.valueOf(packageIicketPackageBean.getOne_price()) * 2)+"")+"=HK$"+ConvertUtil.setDouble01(mMoney+""));
                            }
                            // Discount price of the first ticket: the total less twice
                            // discount_one_price, rounded half up to two places. A total of 1000
                            // with 350 gives 300.0.
                            double v = new BigDecimal((Double.parseDouble(packageIicketPackageBean.getTicket().get(0).getPrice_total()))- (packageIicketPackageBean.getTicket().get(0).getDiscount_one_price() * 2)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            tvPackageDiscountPrice.setText(getString(R.string.dis_count_price) + ConvertUtil.setDouble01("" + v));

                            String language1 = SpUserUtils.getString(mContext, "language");
                            try {
                                if (language1.toString().equals("cht")) {
                                    tvPeriodOfValidity.setText(getString(R.string.period_time_one) + packageIicketPackageBean.getTicket().get(0).getPeriod_time() + getString(R.string.period_time_two));
                                } else if (language1.toString().equals("en")) {
                                    tvPeriodOfValidity.setText("This discount package is valid for use within " + packageIicketPackageBean.getTicket().get(0).getPeriod_time() + " from the date of purchase ");
                                }
                            } catch (Exception e) {

                            }
                        }
                        // Any '0' character in reserve_time selects the no-appointment text.
                        // Otherwise, reservation_type "1" gives the call-ahead wording and any
                        // other type gives the WhatsApp wording, in cht or en only.
                        if (packageIicketPackageBean.getReserve_time().indexOf("0") != -1) {
                            tvReserveTime.setText(R.string.no_appointment_required);
                        } else {
                            if (packageIicketPackageBean.getReservation_type().equals("1")) {

                                String language1 = SpUserUtils.getString(mContext, "language");
                                if (language1.toString().equals("cht")) {
                                    tvReserveTime.setText(getString(R.string.need_to_be_in_advance) + packageIicketPackageBean.getReserve_time().trim() + getString(R.string.please_inform_the_experts_to_use_the_anyone_package));
                                } else if (language1.toString().equals("en")) {
                                    tvReserveTime.setText("Please make an appointment " + packageIicketPackageBean.getReserve_time().trim() + " call in advance. Please inform the talents to use the ACME multiple tickets package when making an appointment");
                                }

                            } else {
                                String language = SpUserUtils.getString(mContext, "language");
                                if (language.toString().equals("cht")) {
                                    tvReserveTime.setText(getString(R.string.need_to_be_in_advance) + packageIicketPackageBean.getReserve_time().trim() + getString(R.string.make_an_appointment_with_whatsapp));
                                } else if (language.toString().equals("en")) {
                                    tvReserveTime.setText("Please make an appointment " + packageIicketPackageBean.getReserve_time().trim() + " Whatsapp in advance. Please inform the talents to use the ACME multiple tickets package when making an appointment");
                                }

                            }

                        }


                        // Strikes through the original price and keeps anti-aliasing. setFlags
                        // replaces the paint's earlier flags with exactly these two.
                        tvOldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线


                        // The rescheduling notice falls back to the cannot-reschedule text when
                        // StringUtils.isNullOrEmpty accepts change_time, when it is exactly "0",
                        // or when it contains "null". Otherwise the trimmed value is written into
                        // the notice.
                        if (StringUtils.isNullOrEmpty(packageIicketPackageBean.getChange_time()) || "0".equals(packageIicketPackageBean.getChange_time())||packageIicketPackageBean.getChange_time().indexOf("null")!=-1) {
                            tvChangeXuzhi.setText(R.string.cannot_be_rescheduledpoint);
                        } else {
                            String language = SpUserUtils.getString(mContext, "language");
                            if (language.toString().equals("cht")) {
                                tvChangeXuzhi.setText("如需要更改預約，請提前" + packageIicketPackageBean.getChange_time().trim() + "通知（聯絡專家進行改期)");
                            } else if (language.toString().equals("en")) {
                                tvChangeXuzhi.setText(" If the customer needs to change the reservation, need to notify talents " + packageIicketPackageBean.getChange_time().trim() + " in advance.(contact talents to reschedule)");
                            }
                        }


                        // use_num 1 shows the one-person text; every other value shows the
                        // per-package text.
                        if (packageIicketPackageBean.getUse_num() == 1) {
                            tvUseNum.setText(R.string.used_at_most_1_person);
                        } else {
                            tvUseNum.setText(R.string.each_package_discount_can_be_used);
                        }


                        if (packageIicketPackageBean.getIs_star_expert() == 1) {
                            tvStarExpert.setVisibility(View.VISIBLE);
                        } else {
                            tvStarExpert.setVisibility(View.GONE);
                        }
                        // Labels 1 to 3 choose the badge text and show the badge. Label 0 hides
                        // it. Any other value leaves the badge as it was.
                        switch (packageIicketPackageBean.getLabel()) {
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
                            case 0:
                                tvHomeSort.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                        // use_type 0 hides the home-service note. Types 1 and 2 show the supported
                        // and not-supported texts. Other values change nothing.
                        if (packageIicketPackageBean.getUse_type() == 0) {
                            tvProvideDoor.setVisibility(View.GONE);
                        } else if (packageIicketPackageBean.getUse_type() == 1) {
                            tvProvideDoor.setVisibility(View.VISIBLE);
                            tvProvideDoor.setText(R.string.can_supoort_service);
                        } else if (packageIicketPackageBean.getUse_type() == 2) {
                            tvProvideDoor.setVisibility(View.VISIBLE);
                            tvProvideDoor.setText(R.string.no_can_support_service);
                        }
                        // These read the first ticket, so they run only when the list is not
                        // empty.
                        if (packageIicketPackageBean.getTicket().size() != 0) {
                            period_time = packageIicketPackageBean.getTicket().get(0).getPeriod_time();
                            tvDiscount.setText(packageIicketPackageBean.getTicket().get(0).getCost_discount() + "%OFF");
                            tvServiceName.setText(packageIicketPackageBean.getTicket().get(0).getTicket_name());
                        }
                        // service_addr is joined with commas and tested for substrings, and each
                        // later match overwrites the earlier text. For ["1","3"] the joined string
                        // is "1,3": it sets visit, then online, then visit plus online. For
                        // "1,2,3" the last test wins and shows all three.
                        String s = TextUtils.join(",", packageIicketPackageBean.getService_addr());
                        if (s.indexOf("1") != -1) {
                            tvSerceType.setText(getString(R.string.visit));
                        }
                        if (s.indexOf("2") != -1) {
                            tvSerceType.setText(getString(R.string.designated_place));
                        }
                        if (s.indexOf("3") != -1) {
                            tvSerceType.setText(getString(R.string.online));
                        }
                        if (s.indexOf("1,2") != -1) {
                            tvSerceType.setText(getString(R.string.visit) + "," + getString(R.string.designated_place));
                        }
                        if (s.indexOf("1,3") != -1) {
                            tvSerceType.setText(getString(R.string.visit) + "," + getString(R.string.online));
                        }
                        if (s.indexOf("2,3") != -1) {
                            tvSerceType.setText(getString(R.string.designated_place) + "," + getString(R.string.online));
                        }
                        if (s.indexOf("1,2,3") != -1) {
                            tvSerceType.setText(getString(R.string.visit) + "," + getString(R.string.designated_place) + "," + getString(R.string.online));
                        }
                        // The service area text is shown exactly as the response gives it.
                        theArea.setText(packageIicketPackageBean.getService_area());

                        if (otherSetMealBean != null) {
                            // Fills the other-package card with its cover, discount price and
                            // discount percent, passing default_ava as the fallback image.
                            ImageUtils.getPic(otherSetMealBean.getCover_image(), rivImg, mContext, R.mipmap.default_ava);
                            tvMoney.setText(otherSetMealBean.getDiscount_price());
                            tvDescont.setText(otherSetMealBean.getCost_discount() + "%OFF");
                        }

                        if (packageIicketPackageBean.getTicket().size() != 0) {
                            // The ## patterns drop trailing zeros, so "1000.50" becomes "1000.5"
                            // and "1000.00" becomes "1000". That trimmed text is the unit price
                            // that the plus and minus buttons read from tvServiceMoney.
                            DecimalFormat df = new DecimalFormat("##.##");
                            String discount_price = df.format(Double.valueOf(packageIicketPackageBean.getTicket().get(0).getPrice_total()));
                            tvTotlalMoney.setText(ArithUtils.round(ConvertUtil.convertToDouble(discount_price, 0), 2));
                            tvServiceMoney.setText(discount_price);
                        }
                        // Initial points use the rate from the intent: money × money_score / 100,
                        // rounded half up to two places and then to a whole number; 1000 at rate 5
                        // shows 50. With no tickets, money keeps its earlier value, which is 0 on
                        // the first load.
                        double integral = (money * Double.valueOf(money_score)) / 100;
                        double v = new BigDecimal(integral).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        tvIntegral.setText(Math.round(v) + "");
                        tvProfessionalQualificationStep1.setText(packageIicketPackageBean.getIntroduce());

                        if (packageIicketPackageBean.getService_images_desc() != null) {
                            // The grid list is rebuilt only when service_images_desc is present;
                            // otherwise the grid keeps its earlier images.
                            stringList.clear();
                            for (int m = 0; m < packageIicketPackageBean.getService_images_desc().size(); m++) {
                                stringList.add(packageIicketPackageBean.getService_images_desc().get(m).getImage());
                            }
                            ninegridview.setUrlList(stringList);
                        }


                        if (otherSetMealBean != null) {
                            tvComboTitle.setText(otherSetMealBean.getPackage_name());
                        }
                        if (packageIicketPackageBean.getIs_collect() == 1) {
                            ivLike.setImageResource(R.mipmap.like_select);
                        } else {
                            ivLike.setImageResource(R.mipmap.any_like_icon);
                        }

                        // A new hours adapter is created on every load, so the ll_times toggle
                        // works on the adapter from the latest response.
                        rlvTims.setLayoutManager(new LinearLayoutManager(mContext));
                        adapter = new QuotationServiceDetailsPageTimesAdapter();
                        rlvTims.setAdapter(adapter);

                        //取出今天的营业时间
                        for (int i = 0; i < packageIicketPackageBean.getOpen_time().size(); i++) {
                            // Keeps the entry whose 1-based position, as a string, equals
                            // AppDate.StringData(). Each position differs, so at most one entry is
                            // added.
                            if (AppDate.StringData().equals(i + 1 + "")) {
                                strings.add(packageIicketPackageBean.getOpen_time().get(i));
                            }
                        }
                        // The collapsed hours list starts with today's entry only.
                        adapter.setNewInstance(strings);

                        // The banner shows the same description images as the grid.
                        initBanner(packageIicketPackageBean.getService_images_desc());

                        // Hides the hours row when the joined week is empty or reads false, closed
                        // or 休息 for all seven days; any other non-empty list shows it. An empty
                        // list leaves the row's visibility unchanged.
                        if (packageIicketPackageBean.getOpen_time().size() > 0) {
                            String open_time = TextUtils.join(",", packageIicketPackageBean.getOpen_time());
                            if (StringUtils.isNullOrEmpty(open_time) || open_time.equals("false,false,false,false,false,false,false") || open_time.equals("closed,closed,closed,closed,closed,closed,closed") || open_time.equals("休息,休息,休息,休息,休息,休息,休息")) {
                                llTimes.setVisibility(View.GONE);
                            } else {
                                llTimes.setVisibility(View.VISIBLE);
                            }
                        }

                        // A week that is closed on all seven days also stops here, before the
                        // open-now status is worked out.
                        String open_time = TextUtils.join(",", packageIicketPackageBean.getOpen_time());
                        if (open_time.equals("closed,closed,closed,closed,closed,closed,closed")) {
                            //隐藏
                            llTimes.setVisibility(View.GONE);
                            return;
                        }
                        // Calendar counts Sunday as 1 through Saturday as 7, so day runs from 0
                        // for Sunday to 6 for Saturday. open_time is read Monday first, so day 1
                        // reads index 0 and Sunday reads index 6. On a Wednesday, day is 3 and
                        // index 2 is read.
                        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
                        // Every day branch works the same way. A list too short for that day's
                        // index shows rest, and an entry of 休息, the rest string or closed shows
                        // rest. An entry equal to the basic-business-hours string alone shows in
                        // operation. Otherwise the start and end times are compared with the
                        // current time.
                        if (day == 1) {
                            //星期一
                            if (packageIicketPackageBean.getOpen_time().size() < 1) {
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            if (packageIicketPackageBean.getOpen_time().get(0).equals("休息") || packageIicketPackageBean.getOpen_time().get(0).equals(getString(R.string.rest)) || packageIicketPackageBean.getOpen_time().get(0).equals("closed")) {
                                tvStatus.setText(R.string.rest);
                            } else {
                                // Splits "HH:MM-HH:MM". For example, "09:30-18:00" gives a start
                                // of 9:30 and an end of 18:00, passed as four ints to
                                // TimerUtil.isCurrentInTimeScope, whose result chooses in
                                // operation or rest.
                                String[] split = packageIicketPackageBean.getOpen_time().get(0).split("-");
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                    return;
                                }
                                // In the Monday branch a badly formed entry is caught, and the
                                // status keeps its earlier text.
                                try {
                                    String s1 = split[0];
                                    String s2 = split[1];
                                    String[] split1 = s1.split(":");
                                    String hour = split1[0];
                                    String minute = split1[1];
                                    String[] split2 = s2.split(":");
                                    String hourEnd = split2[0];
                                    String minuteEnd = split2[1];
                                    boolean b = TimerUtil.isCurrentInTimeScope(Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(hourEnd), Integer.parseInt(minuteEnd));
                                    if (b) {
                                        tvStatus.setText(R.string.in_operation);
                                    } else {
                                        tvStatus.setText(R.string.rest);
                                    }
                                } catch (Exception ea) {

                                }
                            }
                        } else if (day == 2) {
                            //星期二
                            if (packageIicketPackageBean.getOpen_time().size() < 2) {
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            if (packageIicketPackageBean.getOpen_time().get(1).equals("休息") || packageIicketPackageBean.getOpen_time().get(1).equals(getString(R.string.rest)) || packageIicketPackageBean.getOpen_time().get(1).equals("closed")) {
                                tvStatus.setText(R.string.rest);
                            } else {
                                //按 - 拆分起止时间
                                String[] split = packageIicketPackageBean.getOpen_time().get(1).split("-");
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                    return;
                                }
                                // The other day branches have no try around this parsing. An entry
                                // without '-' or ':' makes the array index throw
                                // ArrayIndexOutOfBoundsException out of the callback.
                                String s1 = split[0];
                                String s2 = split[1];
                                String[] split1 = s1.split(":");
                                String hour = split1[0];
                                String minute = split1[1];
                                String[] split2 = s2.split(":");
                                String hourEnd = split2[0];
                                String minuteEnd = split2[1];
                                boolean b = TimerUtil.isCurrentInTimeScope(Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(hourEnd), Integer.parseInt(minuteEnd));
                                if (b) {
                                    tvStatus.setText(R.string.in_operation);
                                } else {
                                    tvStatus.setText(R.string.rest);
                                }
                            }
                        } else if (day == 3) {
                            //星期三
                            if (packageIicketPackageBean.getOpen_time().size() < 3) {
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            // Wednesday reads index 2, matching the day mapping above; each later
                            // branch reads one index higher, up to Saturday at index 5.
                            if (packageIicketPackageBean.getOpen_time().get(2).equals("休息") || packageIicketPackageBean.getOpen_time().get(2).equals(getString(R.string.rest)) || packageIicketPackageBean.getOpen_time().get(2).equals("closed")) {
                                tvStatus.setText(R.string.rest);
                            } else {
                                //按 - 拆分起止时间
                                String[] split = packageIicketPackageBean.getOpen_time().get(2).split("-");
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                    return;
                                }
                                String s1 = split[0];
                                String s2 = split[1];
                                String[] split1 = s1.split(":");
                                String hour = split1[0];
                                String minute = split1[1];
                                String[] split2 = s2.split(":");
                                String hourEnd = split2[0];
                                String minuteEnd = split2[1];
                                boolean b = TimerUtil.isCurrentInTimeScope(Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(hourEnd), Integer.parseInt(minuteEnd));
                                if (b) {
                                    tvStatus.setText(R.string.in_operation);
                                } else {
                                    tvStatus.setText(R.string.rest);
                                }
                            }
                        } else if (day == 4) {
                            //星期四
                            if (packageIicketPackageBean.getOpen_time().size() < 4) {
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            if (packageIicketPackageBean.getOpen_time().get(3).equals("休息") || packageIicketPackageBean.getOpen_time().get(3).equals(getString(R.string.rest)) || packageIicketPackageBean.getOpen_time().get(3).equals("closed")) {
                                tvStatus.setText(R.string.rest);
                            } else {
                                //按 - 拆分起止时间
                                String[] split = packageIicketPackageBean.getOpen_time().get(3).split("-");
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                    return;
                                }
                                String s1 = split[0];
                                String s2 = split[1];
                                String[] split1 = s1.split(":");
                                String hour = split1[0];
                                String minute = split1[1];
                                String[] split2 = s2.split(":");
                                String hourEnd = split2[0];
                                String minuteEnd = split2[1];
                                boolean b = TimerUtil.isCurrentInTimeScope(Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(hourEnd), Integer.parseInt(minuteEnd));
                                if (b) {
                                    tvStatus.setText(R.string.in_operation);
                                } else {
                                    tvStatus.setText(R.string.rest);
                                }
                            }
                        } else if (day == 5) {
                            //星期五
                            if (packageIicketPackageBean.getOpen_time().size() < 5) {
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            if (packageIicketPackageBean.getOpen_time().get(4).equals("休息") || packageIicketPackageBean.getOpen_time().get(4).equals(getString(R.string.rest)) || packageIicketPackageBean.getOpen_time().get(4).equals("closed")) {
                                tvStatus.setText(R.string.rest);
                            } else {
                                //按 - 拆分起止时间
                                String[] split = packageIicketPackageBean.getOpen_time().get(4).split("-");
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                    return;
                                }
                                String s1 = split[0];
                                String s2 = split[1];
                                String[] split1 = s1.split(":");
                                String hour = split1[0];
                                String minute = split1[1];
                                String[] split2 = s2.split(":");
                                String hourEnd = split2[0];
                                String minuteEnd = split2[1];
                                boolean b = TimerUtil.isCurrentInTimeScope(Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(hourEnd), Integer.parseInt(minuteEnd));
                                if (b) {
                                    tvStatus.setText(R.string.in_operation);
                                } else {
                                    tvStatus.setText(R.string.rest);
                                }
                            }
                        } else if (day == 6) {
                            //星期六
                            if (packageIicketPackageBean.getOpen_time().size() < 6) {
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            if (packageIicketPackageBean.getOpen_time().get(5).equals("休息") || packageIicketPackageBean.getOpen_time().get(5).equals(getString(R.string.rest)) || packageIicketPackageBean.getOpen_time().get(5).equals("closed")) {
                                tvStatus.setText(R.string.rest);
                            } else {
                                //按 - 拆分起止时间
                                String[] split = packageIicketPackageBean.getOpen_time().get(5).split("-");
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                    return;
                                }
                                String s1 = split[0];
                                String s2 = split[1];
                                String[] split1 = s1.split(":");
                                String hour = split1[0];
                                String minute = split1[1];
                                String[] split2 = s2.split(":");
                                String hourEnd = split2[0];
                                String minuteEnd = split2[1];
                                boolean b = TimerUtil.isCurrentInTimeScope(Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(hourEnd), Integer.parseInt(minuteEnd));
                                if (b) {
                                    tvStatus.setText(R.string.in_operation);
                                } else {
                                    tvStatus.setText(R.string.rest);
                                }
                            }
                        } else if (day == 0) {
                            //星期日
                            if (packageIicketPackageBean.getOpen_time().size() < 7) {
                                tvStatus.setText(R.string.rest);
                                return;
                            }
                            // Sunday is day 0 and reads the last index, 6, so the list needs all
                            // seven entries.
                            if (packageIicketPackageBean.getOpen_time().get(6).equals("休息") || packageIicketPackageBean.getOpen_time().get(6).equals(getString(R.string.rest)) || packageIicketPackageBean.getOpen_time().get(6).equals("closed")) {
                                tvStatus.setText(R.string.rest);
                            } else {
                                //按 - 拆分起止时间
                                String[] split = packageIicketPackageBean.getOpen_time().get(6).split("-");
                                if (split.length == 1 && split[0].equals(getString(R.string.basic_business_hours))) {
                                    tvStatus.setText(R.string.in_operation);
                                    return;
                                }
                                String s1 = split[0];
                                String s2 = split[1];
                                String[] split1 = s1.split(":");
                                String hour = split1[0];
                                String minute = split1[1];
                                String[] split2 = s2.split(":");
                                String hourEnd = split2[0];
                                String minuteEnd = split2[1];
                                boolean b = TimerUtil.isCurrentInTimeScope(Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(hourEnd), Integer.parseInt(minuteEnd));
                                if (b) {
                                    tvStatus.setText(R.string.in_operation);
                                } else {
                                    tvStatus.setText(R.string.rest);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors only show a toast; the page keeps whatever it showed before.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                    }
                });
    }


    /**
     * 收藏
     */
    private void collect(int service_id) {
        // A loading dialog covers the request, and each of the three callbacks dismisses it.
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_COLLECTION)
                .addParam("service_id", service_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        loadDialog.dismiss();
                        toast(getString(R.string.collection_success));
                        // Reloads the details so that is_collect reflects the change. The like
                        // icon and the next like tap both depend on it.
                        onGetData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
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
     * 取消收藏
     */
    private void canselCollect(int array) {
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        // Sends the service id under the parameter name array, then reloads the details on success
        // as collect does.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCEL_COLLECTION)
                .addParam("array", array)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        loadDialog.dismiss();
                        toast(getString(R.string.unfavorite));
                        onGetData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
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
     * Shrinks the text from the first '.' to the end to 70% size. For example, "128.50" keeps
     * "128" at full size and draws ".50" smaller. Text without a '.' is returned with no span.
     */
    public static SpannableString changTVsize(String str) {
        SpannableString spanText = new SpannableString(str);
        if (str.contains(".")) {
            spanText.setSpan(new RelativeSizeSpan(0.7f), str.indexOf("."),
                    str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }


    private void onGetJifen() {
    }


    private void initBanner(List<ServicePackageIicketPackageBean.ServiceImagesDescBean> list) {
        List<String> showList = new ArrayList<>();

        // Banner images come straight from service_images_desc. Each is loaded by Glide with a
        // placeholder and 30 px rounded corners, the banner follows this activity's lifecycle, and
        // a circle indicator shows the position.
        homeBanner.setAdapter(new BannerImageAdapter<ServicePackageIicketPackageBean.ServiceImagesDescBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, ServicePackageIicketPackageBean.ServiceImagesDescBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getImage())
                        .placeholder(R.mipmap.banner_defaults)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);

            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(mContext)).start();
    }


    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // Type 37 closes this page. The other handled types show the ticket return notice or open
        // the order screen.
        switch (event.getType()) {
            case 37:
                finish();
                break;
            case HandlerCode.TICKT_BACK_NOTICE:
                toast(getString(R.string.tiket_back_notice));
                break;
            case HandlerCode.REFRESH_MINE_INFO:
                // Builds the same order bundle as the next-step button and opens the order screen.
                // It reads packageIicketPackageBean directly, so it depends on the detail response
                // having arrived.
                Bundle bundle = new Bundle();
                bundle.putSerializable("serviceBean", ticketBean);
                bundle.putString("money", tvTotlalMoney.getText().toString());
                bundle.putString("integral", tvIntegral.getText().toString());
                bundle.putString("set_meal_id", "" + set_meal_id);
                bundle.putString("service_id", "" + packageIicketPackageBean.getService_id());
                bundle.putString("number", "" + number);
                bundle.putString("times", "" + times * number);
                bundle.putString("period_time", period_time);
                bundle.putString("package_number", "" + package_number);
                bundle.putString("service_introduce", "" + packageIicketPackageBean.getIntroduce());
                bundle.putString("addressstr", "" + TextUtils.join(",", packageIicketPackageBean.getService_addr()));
                // service_img is the first description image, or an empty string when there is
                // none.
                if (packageIicketPackageBean.getService_images_desc().size() > 0) {
                    bundle.putString("service_img", "" + packageIicketPackageBean.getService_images_desc().get(0).getImage());
                } else {
                    bundle.putString("service_img", "");
                }
                App.openActivity(mContext, ThepackageOrdersActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    /**
     * One handler serves all the bound buttons. Those that need the response return early while
     * packageIicketPackageBean is null; the quantity buttons do not check it, and the order flow
     * checks it after login.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_like, R.id.tv_plus, R.id.tv_subtract, R.id.tv_receive_a_coupon, R.id.tv_next_step, R.id.iv_enter_chat, R.id.tv_combo_title, R.id.ll_times, R.id.ll_look_picture})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                if (packageIicketPackageBean == null) {
                    return;
                }
                // The share text is the platform title, the package introduction, and a web share
                // address carrying the package id and meal type as query parameters.
                ShareUtil.share(mContext, getString(R.string.anyone_hong_kong_service_platform) + "\n" + "\n" + "" + packageIicketPackageBean.getIntroduce() + "\n" + "https://www.service-portal.example/web/share_service_detail.html?service_type=2" + "&&" + "set_meal_id=" + packageIicketPackageBean.getId() + "&&" + "meal_type=" + packageIicketPackageBean.getSet_meal_type());

                break;
            case R.id.iv_like:
                if (packageIicketPackageBean == null) {
                    return;
                }
                // Only a logged-in user can toggle the favourite. is_collect 1 removes it and any
                // other value adds it, both keyed by service_id.
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    if (packageIicketPackageBean.getIs_collect() == 1) {
                        canselCollect(packageIicketPackageBean.getService_id());
                    } else {
                        collect(packageIicketPackageBean.getService_id());
                    }
                }
                break;
            case R.id.tv_plus:
                // The quantity is read back from tvNumber. At 100 or more the tap does nothing, so
                // the quantity stops at 100. The total and points use tvServiceMoney's text as the
                // unit price: 1000 at quantity 3 gives 3000 and, at rate 5, 150 points.
                int n = Integer.parseInt(tvNumber.getText().toString());
                i = n;
                if (i > 99) {
                    return;
                }
                i = n + 1;
                number = i;
                tvNumber.setText(i + "");
                double serviceMnoey = ConvertUtil.convertToDouble(tvServiceMoney.getText().toString(), 0);
                tvTotlalMoney.setText(ArithUtils.round(ConvertUtil.convertToDouble("" + (serviceMnoey * i), 0), 2));
                double s1 = (serviceMnoey * i * money_score) / 100;
                double v = new BigDecimal(s1).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tvIntegral.setText(Math.round(v) + "");
                break;
            case R.id.tv_subtract:
                // The quantity does not go below 1. The total uses tvServiceMoney's text, while
                // points here use the money field: money 1000, quantity 2 and rate 5 give 100.
                int a = Integer.parseInt(tvNumber.getText().toString());
                i = a;
                if (i <= 1) {
                    return;
                }
                i = a - 1;
                number = i;
                tvNumber.setText(i + "");
                double serviceMnoeys = ConvertUtil.convertToDouble(tvServiceMoney.getText().toString(), 0);
                tvTotlalMoney.setText(ArithUtils.round(ConvertUtil.convertToDouble(serviceMnoeys * i + "", 0), 2));
                double s2 = (money * i * money_score) / 100;
                double v1 = new BigDecimal(s2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tvIntegral.setText(Math.round(v1) + "");
                break;
            case R.id.tv_receive_a_coupon:
                if (packageIicketPackageBean == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("service_id", "" + packageIicketPackageBean.getService_id());
                // The coupon list opens for this package's service_id.
                App.openActivity(mContext, ReceiveCouponListActivity.class, bundle);
                break;
            case R.id.tv_next_step:
                // The order flow needs a login, loaded details and a stored mobile number, checked
                // in that order.
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    if (packageIicketPackageBean == null) {
                        return;
                    }
                    if ("" + packageIicketPackageBean.getService_id() == null) {
                        return;
                    }
                    //校验手机号码
                    if (StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile())) {
                        toast(getString(R.string.verify_the_phone_number));
                        // Without a mobile number the toast shows first. One second later the
                        // timer task cancels its timer and opens PersonDataActivity, and this tap
                        // returns without ordering.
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
                    // The order bundle carries ticketBean, the shown total and points, both ids,
                    // the quantity, times × quantity (10 uses × 2 = 20), the validity period, the
                    // ticket position, the introduction, the address codes joined with commas, and
                    // the first image.
                    bundle = new Bundle();
                    bundle.putSerializable("serviceBean", ticketBean);
                    bundle.putString("money", tvTotlalMoney.getText().toString());
                    bundle.putString("integral", tvIntegral.getText().toString());
                    bundle.putString("set_meal_id", "" + set_meal_id);
                    bundle.putString("service_id", "" + packageIicketPackageBean.getService_id());
                    bundle.putString("number", "" + number);
                    bundle.putString("times", "" + times * number);
                    bundle.putString("period_time", period_time);
                    bundle.putString("package_number", "" + package_number);
                    bundle.putString("service_introduce", "" + packageIicketPackageBean.getIntroduce());
                    bundle.putString("addressstr", "" + TextUtils.join(",", packageIicketPackageBean.getService_addr()));
                    if (packageIicketPackageBean.getService_images_desc().size() > 0) {
                        bundle.putString("service_img", "" + packageIicketPackageBean.getService_images_desc().get(0).getImage());
                    } else {
                        bundle.putString("service_img", "");
                    }

                    App.openActivity(mContext, ThepackageOrdersActivity.class, bundle);
                }
                break;
            case R.id.iv_enter_chat:
                if (packageIicketPackageBean == null) {
                    return;
                }
                // After login, opens chat with the package owner. It passes the user and service
                // ids, the extras from this screen's intent, the first service image and the
                // joined address codes, with service_type "1".
                if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                    bundle = new Bundle();
                    bundle.putString("userId", "" + packageIicketPackageBean.getUser_id());
                    bundle.putInt("chatType", 1);
                    bundle.putString("service_id", "" + packageIicketPackageBean.getService_id());
                    bundle.putString("to_username", "" + to_username);
                    bundle.putString("service_name", "" + service_name);
                    bundle.putString("service_img", "" + packageIicketPackageBean.getService_img_one());
                    bundle.putString("service_send", "service_send");
                    bundle.putString("service_type", "1");
                    bundle.putString("addressstr", "" + TextUtils.join(",", packageIicketPackageBean.getService_addr()));
                    App.openActivity(mContext, ChatPageActivity.class, bundle);
                }
                break;
            case R.id.tv_combo_title:
                if (packageIicketPackageBean == null || otherSetMealBean == null) {
                    return;
                }
                if (otherSetMealBean == null) {
                    return;
                }
                // This passes the other package's id, as rlOnece does.
                if (otherSetMealBean.getType() == 1) {
                    bundle = new Bundle();
                    bundle.putString("set_meal_id", "" + otherSetMealBean.getOther_service_id());
                    bundle.putString("to_username", "" + to_username);
                    bundle.putString("service_name", "" + service_name);
                    bundle.putInt("moneyScore", money_score);
                    App.openActivity(mContext, ServicePackageInterfaceActivity.class, bundle);
                } else {
                    bundle = new Bundle();
                    bundle.putString("set_meal_id", "" + otherSetMealBean.getOther_service_id());
                    bundle.putString("to_username", "" + to_username);
                    bundle.putString("service_name", "" + service_name);
                    bundle.putInt("moneyScore", money_score);
                    App.openActivity(mContext, ServicePackageIicketPackageActivity.class, bundle);
                }
                break;
            case R.id.ll_times:
                if (packageIicketPackageBean == null) {
                    return;
                }
                // Toggles the hours list. Collapsing shows today's entry from strings with the
                // arrow at 360°; expanding shows every day with the arrow at 180°.
                if (isTimeExpain) {
                    isTimeExpain = false;
                    adapter.setNewInstance(strings);
                    ivTimeArown.setRotation(360);
                } else {
                    isTimeExpain = true;
                    // Removes blank entries from the bean's own open_time list. The i-- re-checks
                    // the same index after a removal shifts the next item into it. Later joins of
                    // open_time see the shortened list.
                    for (int i = 0; i < packageIicketPackageBean.getOpen_time().size(); i++) {
                        if (StringUtils.isNullOrEmpty(packageIicketPackageBean.getOpen_time().get(i))) {
                            packageIicketPackageBean.getOpen_time().remove(i);
                            i--;
                        }
                    }

                    ivTimeArown.setRotation(180);
                    adapter.setNewInstance(packageIicketPackageBean.getOpen_time());
                }
                break;
            case R.id.ll_look_picture:
                if (packageIicketPackageBean == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("service_id", "" + packageIicketPackageBean.getService_id());
                bundle.putString("service_type", "1");
                // The picture page gets this package's service id with service_type "1".
                App.openActivity(mContext, ViewTheImageActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the event bus after the base class teardown.
        EventBusUtils.unregister(this);
    }
}
