/*
 * Builds the home screen from one POST to the home-index endpoint and sends taps on it to other
 * screens. The reply is parsed into homeBean, the single piece of shared state. A banner, a paged
 * category grid with dot indicator, a popular-services grid, a horizontal list of discounted
 * services with favourite toggles, a recommended-services list and three urgent tiles are all
 * rebuilt from it. Each builder and most click handlers read homeBean, so they only work after a
 * successful load. Urgent-tile taps then pass through a location permission request, a login check
 * and a phone-number check before a map or unlock screen opens.
 */
package com.ixvera.anyoneuser.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.activity.AllClassificationsActivity;
import com.ixvera.anyoneuser.ui.home.activity.EmergencyServicTrailerMapActivity;
import com.ixvera.anyoneuser.ui.home.activity.EmergencyServiceDrivingMapActivity;
import com.ixvera.anyoneuser.ui.home.activity.EmergencyServicesUnlockActivity;
import com.ixvera.anyoneuser.ui.home.activity.FavoritesActivity;
import com.ixvera.anyoneuser.ui.home.activity.HomeSearchActivity;
import com.ixvera.anyoneuser.ui.home.activity.QuotationServiceDetailsPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceIntroductionPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceTheAreaActivity;
import com.ixvera.anyoneuser.ui.home.activity.ToTheArrivalOfThePreferentialActivity;
import com.ixvera.anyoneuser.ui.home.adapter.HomeHouseholdServiceAdapter;
import com.ixvera.anyoneuser.ui.home.adapter.HomePopularServicesAdapter;
import com.ixvera.anyoneuser.ui.home.adapter.HomeThePreferentialAdapter;
import com.ixvera.anyoneuser.ui.home.adapter.IndexTypeAdapter;
import com.ixvera.anyoneuser.ui.home.bean.HomeBean;
import com.ixvera.anyoneuser.ui.mine.activity.HelpCenterActivity;
import com.ixvera.anyoneuser.ui.mine.activity.PersonDataActivity;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.anyoneuser.widget.MyGripViewPager;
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
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.Call;

public class HomeFragment extends LazyBaseFragments {
    private static final String TAG = "HomeFragment";

    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.iv_to_top)
    TextView ivToTop;
    @BindView(R.id.tv_toobar)
    TextView tvToobar;
    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;
    @BindView(R.id.riv_img_trailer)
    RoundedImageView rivImgTrailer;
    @BindView(R.id.tv_service_name_trailer)
    TextView tvServiceNameTrailer;
    @BindView(R.id.rlt_img_trailer)
    RelativeLayout rltImgTrailer;
    @BindView(R.id.riv_img_unlocking)
    RoundedImageView rivImgUnlocking;
    @BindView(R.id.tv_service_name_unlocking)
    TextView tvServiceNameUnlocking;
    @BindView(R.id.rlt_img_unlocking)
    RelativeLayout rltImgUnlocking;
    @BindView(R.id.riv_img_substitute)
    RoundedImageView rivImgSubstitute;
    @BindView(R.id.tv_service_name_substitute)
    TextView tvServiceNameSubstitute;
    @BindView(R.id.rlt_img_substitute)
    RelativeLayout rltImgSubstitute;
    @BindView(R.id.tv_home_sort)
    TextView tvHomeSort;
    @BindView(R.id.tv_popular_services)
    TextView tvPopularServices;
    @BindView(R.id.rlv_popular_services)
    RecyclerView rlvPopularServices;
    @BindView(R.id.tv_mergency_services_introduce)
    TextView tvMergencyServicesIntroduce;
    @BindView(R.id.tv_emergency_services_title)
    TextView tvEmergencyServicesTitle;
    @BindView(R.id.grid_viewpager)
    MyGripViewPager gridViewpager;
    @BindView(R.id.ll_viewpager)
    LinearLayout llViewpager;
    @BindView(R.id.tv_the_preferential_more)
    TextView tvThePreferentialMore;
    @BindView(R.id.rlv_household_service)
    RecyclerView rlvHouseholdService;
    @BindView(R.id.rlv_the_preferential)
    RecyclerView rlvThePreferential;
    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_like)
    ImageView tvLike;
    @BindView(R.id.cs_layout)
    ConsecutiveScrollerLayout scrollview;
    @BindView(R.id.tv_the_preferential)
    TextView tvThePreferential;
    @BindView(R.id.indicator_container)
    MagicIndicator indicatorContainer;
    @BindView(R.id.ll_emergency_services)
    LinearLayout llEmergencyServices;
    /**
     * The fields from here on hold the parsed reply and the adapters built from it. Each
     * successful load replaces the adapters rather than updating the old ones.
     */
    private List<String> titles = new ArrayList<>();
    private IndexTypeAdapter indexTypeAdapter;
    private ArrayList<HomeBean.CategoryBean> categoryBeans = new ArrayList<>();
    private ArrayList<HomeBean.CategoryBean> categoryBeantwos = new ArrayList<>();
    /**
     * Null until the first successful home-index reply, then replaced by each later one. The
     * urgent-tile click cases test it for null before reading it.
     */
    private HomeBean homeBean;
    /**
     * Kept in a field because the favourite callbacks call notifyItemChanged on it after the
     * server answers.
     */
    private HomePopularServicesAdapter servicesAdapter;
    private HomeThePreferentialAdapter preferentialAdapter;
    private HomeHouseholdServiceAdapter householdServiceAdapter;


    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so layout attributes set on the root element of frag_home
        // are not applied to it. The base class keeps the view in mRootView.
        mRootView = inflater.inflate(R.layout.frag_home, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // The request starts before the sizes below are set. Its reply comes back later on the
        // callback, so the sizing never waits on the network.
        onDetData();

        //statusbar
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        ViewGroup.LayoutParams lp = homeBanner.getLayoutParams();
        // The banner's layout params are changed in place to 220 dp converted to pixels. At a
        // density of 3.0 that is 660 px.
        lp.height = DensityUtil.dip2px(mContext, 220);

        ViewGroup.LayoutParams headerlp = viewHeight.getLayoutParams();
        headerlp.height = statusBarHeight;
    }

    /**
     * Posts an empty JSON body to HOME_INDEX. On success it rebuilds every section and sets the
     * greeting and urgent tiles; on error or failure it only shows a toast. Calling it again
     * re-runs the whole rebuild with fresh adapters.
     */
    public void onDetData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_INDEX)
                .post()
                .json()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The raw data string is mapped onto HomeBean. Every init call below reads this
                // field, so this assignment has to come first.
                homeBean = JSONUtils.jsonString2Bean(data, HomeBean.class);
                initBanner();
                initKingKongArea();
                initPopularServices();
                initThePreferential();
                initHouseholdService();

                // A logged-in user with the name "Amy" gets "Amy" followed by the
                // log_are_you_looking_for text. An empty or missing name falls back to the
                // logged-out greeting.
                if (StringUtils.isNullOrEmpty(App.mPreferenceProvider.getUserName())) {
                    tvHomeTitle.setText(R.string.logout_are_you_looking_for);
                } else {
                    tvHomeTitle.setText(App.mPreferenceProvider.getUserName() + getString(R.string.log_are_you_looking_for));
                }

                // The three urgent tiles are filled from entries 0, 1 and 2 of the list; a tile
                // whose entry the list lacks is left as it was.
                if (homeBean.getUrgentCategory().size() > 0) {
                    ImageUtils.getPic(homeBean.getUrgentCategory().get(0).getImage(), rivImgTrailer, mContext);
                    tvServiceNameTrailer.setText(homeBean.getUrgentCategory().get(0).getTitle());
                }
                if (homeBean.getUrgentCategory().size() > 1) {
                    ImageUtils.getPic(homeBean.getUrgentCategory().get(1).getImage(), rivImgUnlocking, mContext);
                    tvServiceNameUnlocking.setText(homeBean.getUrgentCategory().get(1).getTitle());
                }
                if (homeBean.getUrgentCategory().size() > 2) {
                    ImageUtils.getPic(homeBean.getUrgentCategory().get(2).getImage(), rivImgSubstitute, mContext);
                    tvServiceNameSubstitute.setText(homeBean.getUrgentCategory().get(2).getTitle());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The server answered but reported an error. Its own message is shown and the
                // screen keeps whatever it showed before.
                toast(msg);
            }

            // A network failure shows the server exception message. Sections from an earlier
            // load stay as they were.
            @Override
            public void onFailure(Call call, IOException e) {
                toast(mContext.getString(R.string.server_exception));
            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    protected void loadData() {

    }

    /**
     * Builds the paged category grid and its dot indicator, but only when the category list has at
     * least one entry. An empty list leaves the pager and indicator as they were.
     */
    private void initKingKongArea() {
        if (homeBean.getCategory().size() > 0) {
            indexTypeAdapter = new IndexTypeAdapter(getActivity(), R.layout.item_king_kong_area,
                    homeBean.getCategory());

            // The grid pager gets every category through IndexTypeAdapter, and each category is
            // drawn with item_king_kong_area.
            gridViewpager.setGVPAdapter(indexTypeAdapter);
            //指示器
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            // Called before any adapter is set. The dot that is really highlighted at start is
            // chosen by onPageSelected(0) once the pager is bound.
            commonNavigator.onSelected(0, 1);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // One dot per group of 8 categories, rounded up. For 17 categories, 17 / 8 = 2
                    // and 17 % 8 = 1, so 3 dots. For exactly 8 categories the result is 1 dot.
                    int page = homeBean.getCategory().size() / 8;
                    if ((homeBean.getCategory().size() % 8) > 0) {
                        page += 1;
                    }
                    return homeBean.getCategory() == null ? 0 : page;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    // Each dot is a CommonPagerTitleView wrapping one inflated item_point_recv.
                    // Only its iv_one_point image changes with the selection.
                    CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                    View titleview = View.inflate(context, R.layout.item_point_recv, null);
                    ImageView iv_one_point = (ImageView) titleview.findViewById(R.id.iv_one_point);

                    commonPagerTitleView.setContentView(titleview);
                    commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        // onSelected and onEnter show the selected shape, and onDeselected and
                        // onLeave show the unselected one. The swipe percentages are ignored, so a
                        // dot flips fully as soon as its page starts entering or leaving.
                        @Override
                        public void onSelected(int index, int totalCount) {
                            iv_one_point.setImageResource(R.drawable.shape_oval_selectbg);
                        }

                        @Override
                        public void onDeselected(int index, int totalCount) {
                            iv_one_point.setImageResource(R.drawable.shape_oval_unselectbg);
                        }

                        @Override
                        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                            iv_one_point.setImageResource(R.drawable.shape_oval_unselectbg);
                        }

                        @Override
                        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                            iv_one_point.setImageResource(R.drawable.shape_oval_selectbg);
                        }
                    });
                    return commonPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // No sliding indicator is drawn under the dots. The dot images alone mark the
                    // current page.
                    return null;
                }
            });
            indicatorContainer.setNavigator(commonNavigator);
            // Ties the indicator to the grid pager, so paging or swiping the grid moves the
            // highlighted dot.
            ViewPagerHelper.bind(indicatorContainer, gridViewpager);
            // Highlights the first dot right away so that the indicator matches page 0 before any
            // swipe.
            indicatorContainer.onPageSelected(0);
        }
    }

    /**
     * Sets up the banner from homeBean.getBanner(), starts it and routes taps by each entry's
     * url_type. It is skipped entirely when the banner view is not bound.
     */
    private void initBanner() {
        if (homeBanner != null) {
            homeBanner.setAdapter(new BannerImageAdapter<HomeBean.BannerBean>(homeBean.getBanner()) {
                @Override
                public void onBindView(BannerImageHolder holder, HomeBean.BannerBean data, int position, int size) {
                    // Glide loads each entry's image into the holder's ImageView with its corners
                    // rounded by a 30-pixel radius.
                    Glide.with(holder.itemView)
                            .load(data.getImage())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                            .into(holder.imageView);
                }
            }).addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setIndicator(new CircleIndicator(mContext));
            // Begins automatic paging of the banner.
            homeBanner.start();

            // 设置监听
            homeBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {

                    // Position indexes straight into homeBean's banner list. url_type 1 opens the
                    // help-centre screen with the url as a link. url_type 2 treats the url as a
                    // service id. Any other type, or an empty url, makes the tap do nothing.
                    if (homeBean.getBanner().get(position).getUrl_type() == 1) {
                        if (!StringUtils.isNullOrEmpty(homeBean.getBanner().get(position).getUrl())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "banner");
                            bundle.putString("url_link", homeBean.getBanner().get(position).getUrl());
                            App.openActivity(mContext, HelpCenterActivity.class, bundle);
                        }
                    } else {
                        if (homeBean.getBanner().get(position).getUrl_type() == 2) {
                            if (!StringUtils.isNullOrEmpty(homeBean.getBanner().get(position).getUrl())) {
                                Bundle bundle = new Bundle();
                                // The url field is passed unchanged as the service id. The
                                // isHomePage extra tells the service introduction screen it was
                                // opened from here, just as the discount list does.
                                bundle.putString("service_id", homeBean.getBanner().get(position).getUrl() + "");
                                bundle.putString("isHomePage","isHomePage");
                                App.openActivity(getContext(), ServiceIntroductionPageActivity.class
                                        , bundle);
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * Fills the vertical recommended-service list, or returns at once when the reply has no such
     * list. Only taps on an item's tv_household_service_more view are handled; other child views
     * fall through the switch.
     */
    private void initHouseholdService() {
        if (homeBean.getRecommendService() == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rlvHouseholdService.setLayoutManager(linearLayoutManager);
        householdServiceAdapter = new HomeHouseholdServiceAdapter();
        rlvHouseholdService.setAdapter(householdServiceAdapter);
        householdServiceAdapter.setList(homeBean.getRecommendService());
        householdServiceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read back from the adapter's own data by position and cast to
                // the recommended-service type that setList gave it.
                HomeBean.RecommendServiceBean recommendServiceBean = (HomeBean.RecommendServiceBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_household_service_more:
                        Bundle bundle = new Bundle();
                        // The item's id goes out as the category_id string extra. For an id of 12,
                        // the extra is "12".
                        bundle.putString("category_id", recommendServiceBean.getId() + "");
                        App.openActivity(mContext, ServiceTheAreaActivity.class, bundle);
                        break;
                }

            }
        });
    }

    /**
     * Fills the horizontal discounted-service list, or returns when the reply has none. Two child
     * views are handled: the like icon toggles the favourite and the row root opens a detail
     * screen.
     */
    private void initThePreferential() {
        if (homeBean.getOffService() == null) {
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false);
        rlvThePreferential.setLayoutManager(linearLayoutManager);
        preferentialAdapter = new HomeThePreferentialAdapter();
        rlvThePreferential.setAdapter(preferentialAdapter);
        preferentialAdapter.setNewInstance(homeBean.getOffService());
        preferentialAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeBean.OffServiceBean offServiceBean = (HomeBean.OffServiceBean) adapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.iv_like:
                        // Nothing happens unless the login check returns true. The check's name
                        // indicates it shows a login dialog otherwise.
                        if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                            // is_collect 1 means already a favourite, so the tap removes it. Any
                            // other value means the tap adds it. The server call decides the new
                            // value; the tap itself changes nothing.
                            if (offServiceBean.getIs_collect() == 1) {
                                canselCollect(offServiceBean.getId(), position, offServiceBean);
                            } else {
                                collect(offServiceBean.getId(), position, offServiceBean);
                            }
                        }
                        break;
                    case R.id.rl_rootview:
                        // service_type is compared as the string "1". That value opens the service
                        // introduction page with the isHomePage flag; any other value opens the
                        // quotation details page without it.
                        if (offServiceBean.getService_type().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_id", offServiceBean.getId() + "");
                            bundle.putString("isHomePage","isHomePage");
                            App.openActivity(getContext(), ServiceIntroductionPageActivity.class
                                    , bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_id", offServiceBean.getId() + "");
                            App.openActivity(getContext(), QuotationServiceDetailsPageActivity.class
                                    , bundle);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Adds one service to favourites. The loading dialog is shown only when the host activity is
     * not finishing. On success the item's is_collect becomes 1 and only its row is redrawn. On
     * error or failure the item is left alone and the dialog is closed.
     */
    private void collect(int id, int position, HomeBean.OffServiceBean offServiceBean) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        if (!mContext.isFinishing()) {
            iosLoadDialog.show();
        }
        // The service id travels as the service_id form parameter, with no JSON body.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_COLLECTION)
                .addParam("service_id", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast(getString(R.string.collection_success));
                        iosLoadDialog.dismiss();
                        // The local item is changed only after the server confirms, so the heart
                        // icon never shows a state the server rejected.
                        offServiceBean.setIs_collect(1);
                        // Uses the position captured at tap time. Only that row is rebound, so the
                        // list does not jump and other rows are not reloaded.
                        preferentialAdapter.notifyItemChanged(position);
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
     * Removes one service from favourites. It mirrors collect, with its own endpoint and message,
     * and success sets is_collect back to 0. Here the dialog is shown without the finishing check.
     */
    private void canselCollect(int id, int position, HomeBean.OffServiceBean offServiceBean) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // The id is sent under the parameter name "array" as a single value.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANCEL_COLLECTION)
                .addParam("array", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast(getString(R.string.unfavorite));
                        iosLoadDialog.dismiss();
                        // Cleared only after the server confirms, so a failed request leaves the
                        // item marked as a favourite.
                        offServiceBean.setIs_collect(0);
                        preferentialAdapter.notifyItemChanged(position);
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
     * Lays out hot categories in a grid with 2 spans that scrolls sideways: two rows, filled
     * column by column. With 6 categories, items 0 and 1 form the first column and the grid has 3
     * columns.
     */
    private void initPopularServices() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rlvPopularServices.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        rlvPopularServices.setLayoutManager(linearLayoutManager);
        // The list's own size is treated as independent of its contents, so content changes do not
        // force it to measure again.
        rlvPopularServices.setHasFixedSize(true);
        // Nested scrolling is switched off so this list does not pass nested scroll events to the
        // outer ConsecutiveScrollerLayout.
        rlvPopularServices.setNestedScrollingEnabled(false);
        servicesAdapter = new HomePopularServicesAdapter(mContext);
        rlvPopularServices.setAdapter(servicesAdapter);
        // The hot-category list is handed over without a null check, unlike the discounted and
        // recommended lists.
        servicesAdapter.refreshList(homeBean.getHotCategory());
    }

    /**
     * ButterKnife routes clicks on these eight views here. Search, categories, favourites and the
     * discount "more" link open screens with no checks. Back-to-top scrolls the page. The three
     * urgent tiles each read one entry of the urgent list.
     */
    @OnClick({R.id.tv_toobar, R.id.rlt_img_trailer, R.id.rlt_img_unlocking, R.id.rlt_img_substitute, R.id.tv_home_sort, R.id.tv_the_preferential_more, R.id.iv_to_top,
            R.id.tv_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_toobar:
                App.openActivity(mContext, HomeSearchActivity.class);
                break;
            case R.id.tv_home_sort:
                Bundle bundle = new Bundle();
                // Opens the full category screen with the return_hot extra set to "1".
                bundle.putString("return_hot", "1");
                App.openActivity(mContext, AllClassificationsActivity.class, bundle);
                break;
            case R.id.iv_to_top:
                // Scrolls the outer layout smoothly until the banner, the first section, is in
                // view again.
                scrollview.smoothScrollToChild(homeBanner);
                break;
            case R.id.tv_like:
                App.openActivity(mContext, FavoritesActivity.class);
                break;
            case R.id.tv_the_preferential_more:
                App.openActivity(mContext, ToTheArrivalOfThePreferentialActivity.class);
                break;
            case R.id.rlt_img_trailer:
                // Needs a loaded reply with at least one urgent entry. Before the first load, or
                // with an empty list, the tap is ignored.
                if (homeBean == null || homeBean.getUrgentCategory().size() < 1) {
                    return;
                }
                // The entry's value, not the tile, picks the screen: 1 opens the trailer map, 2
                // the driving map and 3 the unlock screen. Any other value does nothing. The other
                // two tiles use the same mapping with entries 1 and 2.
                if (1 == homeBean.getUrgentCategory().get(0).getValue()) {
                    // Coarse and fine location are requested together, and the result comes back
                    // through the callback.
                    XXPermissions.with(this)
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Runs whenever the grant callback fires; it does not check
                                    // the all flag. After the login check, an empty stored mobile
                                    // number sends the user to the profile screen instead of the
                                    // map.
                                    if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
                                        if (StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile())) {
                                            toast(getString(R.string.verify_the_phone_number));
                                            // A one-second delay lets the phone-verification toast
                                            // be seen. The task runs on the Timer's own background
                                            // thread and cancels the Timer itself, so that thread
                                            // ends after the single run.
                                            Timer timer = new Timer();
                                            timer.schedule(new TimerTask() {
                                                @Override
                                                public void run() {
                                                    timer.cancel();
                                                    App.openActivity(mContext, PersonDataActivity.class);
                                                }
                                            }, 1000);
                                            // Stops here so the map screen does not open when no
                                            // phone number is stored.
                                            return;
                                        }
                                        App.openActivity(mContext,
                                                EmergencyServicTrailerMapActivity.class);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never is true when the permission is denied for good. The
                                    // app's permission settings page then opens, because asking
                                    // again would not show a prompt. Otherwise a fixed text toast
                                    // is shown.
                                    if (never) {
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        toast("獲取定位權限失敗");
                                    }
                                }
                            });

                } else if (2 == homeBean.getUrgentCategory().get(0).getValue()) {
                    // Same permission, login and phone chain as value 1. Only the last step
                    // differs: it opens the driving-service map.
                    XXPermissions.with(this)
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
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
                                        App.openActivity(mContext,
                                                EmergencyServiceDrivingMapActivity.class);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        toast("獲取定位權限失敗");
                                    }
                                }
                            });

                } else if (3 == homeBean.getUrgentCategory().get(0).getValue()) {
                    // Same chain again. With value 3 it ends on the unlock service screen.
                    XXPermissions.with(this)
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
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
                                        App.openActivity(mContext,
                                                EmergencyServicesUnlockActivity.class);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        toast("獲取定位權限失敗");
                                    }
                                }
                            });
                }
                break;
            case R.id.rlt_img_unlocking:
                // The second tile needs at least two urgent entries, and the value of entry 1
                // decides where it goes.
                if (homeBean == null || homeBean.getUrgentCategory().size() < 2) {
                    return;
                }
                // Entry 1 with value 1 opens the trailer map, so the tile's own name does not fix
                // where it leads.
                if (1 == homeBean.getUrgentCategory().get(1).getValue()) {
                    XXPermissions.with(this)
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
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
                                        App.openActivity(mContext,
                                                EmergencyServicTrailerMapActivity.class);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        toast("獲取定位權限失敗");
                                    }
                                }
                            });

                } else if (2 == homeBean.getUrgentCategory().get(1).getValue()) {
                    // Entry 1 with value 2 runs the same chain and ends on the driving map.
                    XXPermissions.with(this)
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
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
                                        App.openActivity(mContext,
                                                EmergencyServiceDrivingMapActivity.class);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        toast("獲取定位權限失敗");
                                    }
                                }
                            });

                } else if (3 == homeBean.getUrgentCategory().get(1).getValue()) {
                    // Entry 1 with value 3 runs the same chain and ends on the unlock screen.
                    XXPermissions.with(this)
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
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
                                        App.openActivity(mContext,
                                                EmergencyServicesUnlockActivity.class);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        toast("獲取定位權限失敗");
                                    }
                                }
                            });

                }

                break;
            case R.id.rlt_img_substitute:
                // The third tile needs at least three urgent entries, and the value of entry 2
                // decides where it goes.
                if (homeBean == null || homeBean.getUrgentCategory().size() < 3) {
                    return;
                }
                // Entry 2 with value 1 leads to the trailer map through the same permission, login
                // and phone chain.
                if (1 == homeBean.getUrgentCategory().get(2).getValue()) {
                    XXPermissions.with(this)
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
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
                                        App.openActivity(mContext,
                                                EmergencyServicTrailerMapActivity.class);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        toast("獲取定位權限失敗");
                                    }
                                }
                            });

                } else if (2 == homeBean.getUrgentCategory().get(2).getValue()) {
                    // Entry 2 with value 2 ends on the driving map.
                    XXPermissions.with(this)
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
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
                                        App.openActivity(mContext,
                                                EmergencyServiceDrivingMapActivity.class);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        toast("獲取定位權限失敗");
                                    }
                                }
                            });

                } else if (3 == homeBean.getUrgentCategory().get(2).getValue()) {
                    // Entry 2 with value 3 ends on the unlock screen.
                    XXPermissions.with(this)
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (LoginCheckUtils.checkLoginShowDialog(mContext)) {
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
                                        App.openActivity(mContext,
                                                EmergencyServicesUnlockActivity.class);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        toast("獲取定位權限失敗");
                                    }
                                }
                            });

                }

                break;
        }
    }


    /**
     * Refreshes the greeting outside a reload. Unlike the load callback, it decides from the
     * stored user id, but it still takes the text from the user name. A logged-in user with an
     * empty name therefore gets the suffix text alone.
     */
    public void setNickName() {
        if (StringUtils.isNullOrEmpty(App.mPreferenceProvider.getUId())) {
            tvHomeTitle.setText(R.string.logout_are_you_looking_for);
        } else {
            tvHomeTitle.setText(App.mPreferenceProvider.getUserName() + getString(R.string.log_are_you_looking_for));
        }
    }
}
