/*
 * Shows the user's service-quote orders in four tabs, each tied to one server status code. It
 * gives each tab a paged, pull-to-refresh list and a count badge. initData builds the first
 * adapter and request through onInitdata, wires refresh and load-more, then builds the tabs, and
 * may jump to a tab chosen by the launching intent. Every load goes through onGetData, which posts
 * the shared page and status fields and fills whichever adapter is current, so any tab change,
 * refresh or event must set page and status before calling it. Row taps route by each row's own
 * status to a detail or evaluation screen.
 */
package com.ixvera.anyoneuser.ui.order.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ixvera.anyoneuser.ui.home.activity.QuotationHasBeenCompletedOrderDetailsActivity;
import com.ixvera.anyoneuser.ui.order.adapter.MyJobServiceQuoteAdapter;
import com.ixvera.anyoneuser.ui.order.bean.MyJobServiceQuoteBean;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.DetailsOfOrderToBeQuotedActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.NoPhoneFoDetailsOfPendingOrderActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.QuotationOrderDetailsAreAvailableByPhoneActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.QuotationOrderDetailsAreNotAvailableActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ServiceEvaluateActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ServiceQuoteToEvaluateOrderDetailsActivity;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的工作-服务报价
 */

public class MyJobServiceQuoteActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_buy_gold_coins)
    TextView tvBuyGoldCoins;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rlv_service_discount)
    RecyclerView rlvServiceDiscount;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Count badges inside the four custom tab views, looked up in initTablayout and updated after
     * each accepted response; iv_tab_number belongs to the first tab, 01 to the second, 02 to the
     * third and 03 to the fourth.
     */
    private TextView iv_tab_number;
    private TextView iv_tab_number01;
    private TextView iv_tab_number02;
    private TextView iv_tab_number03;

    /**
     * Launch code from the intent: 10, 30, 40 and 50 pick tabs 0 to 3 at the end of initTablayout,
     * and any other value, including the default 0, leaves the first tab.
     */
    private int order_status;

    private String[] tabNames;
    private List<String> strings = new ArrayList<>();
    /**
     * Status code sent with each list request; tab positions 0 to 3 set it to 2, 3, 5 and 6, so no
     * tab ever requests 4.
     */
    private int status = 2;//默认进入待报价
    /**
     * One-based page index, reset to 1 on tab change, refresh and events, raised by load-more and
     * stepped back when that load fails.
     */
    private int page =1;
    /**
     * Sent with every request; a later page shorter than this still counts as more data, and only
     * an empty page ends load-more.
     */
    private int pageSize = 10;
    /**
     * Replaced on every tab selection; onGetData compares against this field to discard responses
     * that were meant for an earlier adapter.
     */
    private MyJobServiceQuoteAdapter quoteAdapter;
    /**
     * One-based tab number given to each new adapter; it starts at 1 to match the first tab and
     * becomes the tab position plus one on selection.
     */
    private int myposition = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_job_service_quote;
    }

    /**
     * Returning true is what lets onReceiveEvent below receive refresh events.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }
    @Override
    protected int getStatusBarColor() {
        return R.color.white_bg;
    }

    /**
     * 状态栏是否需要使用黑色字体
     */
    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
    @Override
    protected boolean needFitsSystemWindows() {
        return true;
    }
    @Override
    protected void initData() {
        centerTitle.setSelected(true); //设置标题走马灯效果
        rightTitle.setVisibility(View.GONE);
        // Read before initTablayout runs, because initTablayout uses it to pick the starting tab.
        order_status= getIntent().getIntExtra("order_status",0);
        initTitle(getString(R.string.my_jop_sevice_baojia));

        tabNames = new String[]{getString(R.string.to_quote), getString(R.string.quotation),getString(R.string.appraise),getString(R.string.completed)};
        ivEmptyValue.setImageResource(R.mipmap.any_audit_icon);
        tvEmptyValue.setText(R.string.no_orders);
        String language = SpUserUtils.getString(mContext, "language");
        // Only cht and en change the tab mode; any other stored language keeps the mode set in the
        // layout.
        if (language.toString().equals("cht")){
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }else if (language.toString().equals("en")){
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // Builds the first adapter and requests status 2, page 1 before the tabs exist, so the
        // list loads even though no tab selection event fires for the first tab.
        onInitdata();

        // Load-more advances page before requesting; if the request fails, onGetData's callbacks
        // step page back so the next load-more asks for the same page again.
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                onGetData();
            }

        });
        // Refresh restarts at page 1, which makes the success callback replace the rows instead of
        // appending them.
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page =1;
                onGetData();
            }

        });

        // Tabs are built last; the first tab added becomes selected while no listener is attached
        // yet, so that selection causes no extra load.
        initTablayout();
    }
    /**
     * 顶部tablayout
     */
    private void initTablayout() {
        //清空所有选项
        tabLayout.removeAllTabs();
        // 添加待报价tab选项
        TabLayout.Tab tabOne = tabLayout.newTab();//页面，可以自定义视图样式
        // Every tab inflates the same layout holding a name, an indicator image and a count badge,
        // and the inflated view is kept so those children can be looked up.
        View viewTab = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_red_poit, null);//自定义视图
        tabOne.setCustomView(viewTab);
        tabLayout.addTab(tabOne);

        TextView tab_name = viewTab.findViewById(R.id.tv_tab_name);
        tab_name.setText(getString(R.string.to_quote));
        ImageView iv_tab_name = viewTab.findViewById(R.id.iv_tab_name);
        iv_tab_name.setVisibility(View.VISIBLE);
        tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tab_name.setTextSize(16);
        tab_name.setTextColor(Color.parseColor("#000000"));
        // Kept in a field so onGetData can set this tab's badge later.
        iv_tab_number = viewTab.findViewById(R.id.iv_tab_number);

        //添加报价tab选项
        TabLayout.Tab tabTwo = tabLayout.newTab();//页面，可以自定义视图样式
        View viewTabTwo = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_red_poit, null);//自定义视图
        tabTwo.setCustomView(viewTabTwo);
        tabLayout.addTab(tabTwo);

        TextView tab_name_two = viewTabTwo.findViewById(R.id.tv_tab_name);
        tab_name_two.setText(getString(R.string.quotation));
        ImageView iv_tab_name_two = viewTabTwo.findViewById(R.id.iv_tab_name);
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab's size stays the same
        // when selection toggles it.
        iv_tab_name_two.setVisibility(View.INVISIBLE);
        tab_name_two.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tab_name_two.setTextSize(14);
        // #99000000 is black with partial alpha; onTabUnselected restores this same colour, size
        // and weight.
        tab_name_two.setTextColor(Color.parseColor("#99000000"));
        iv_tab_number01 = viewTabTwo.findViewById(R.id.iv_tab_number);

        //添加评价tab选项
        TabLayout.Tab tabThree = tabLayout.newTab();//页面，可以自定义视图样式
        View viewTabThree = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_red_poit, null);//自定义视图
        tabThree.setCustomView(viewTabThree);
        tabLayout.addTab(tabThree);

        TextView tab_name_three = viewTabThree.findViewById(R.id.tv_tab_name);
        tab_name_three.setText(getString(R.string.appraise));
        ImageView iv_tab_name_three = viewTabThree.findViewById(R.id.iv_tab_name);
        iv_tab_name_three.setVisibility(View.INVISIBLE);
        tab_name_three.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tab_name_three.setTextSize(14);
        tab_name_three.setTextColor(Color.parseColor("#99000000"));
        iv_tab_number02 = viewTabThree.findViewById(R.id.iv_tab_number);

        // 添加已完成tab选项
        TabLayout.Tab tabFour = tabLayout.newTab();//页面，可以自定义视图样式
        View viewTabFour = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_red_poit, null);//自定义视图
        tabFour.setCustomView(viewTabFour);
        tabLayout.addTab(tabFour);

        TextView tab_name_four = viewTabFour.findViewById(R.id.tv_tab_name);
        tab_name_four.setText(getString(R.string.completed));
        ImageView iv_tab_name_four = viewTabFour.findViewById(R.id.iv_tab_name);
        iv_tab_name_four.setVisibility(View.INVISIBLE);
        tab_name_four.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tab_name_four.setTextSize(14);
        tab_name_four.setTextColor(Color.parseColor("#99000000"));
        iv_tab_number03 = viewTabFour.findViewById(R.id.iv_tab_number);

        // The listener is attached only after all four tabs exist, so building the tabs fires no
        // selection callbacks.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                // Relies on every tab having the custom view set above, since the indicator and
                // name are found inside it.
                View tabView = tab.getCustomView();
                ImageView tab_image = tabView.findViewById(R.id.iv_tab_name);
                tab_image.setVisibility(View.VISIBLE);
                TextView tab_name = tabView.findViewById(R.id.tv_tab_name);
                tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//选中后字体加粗
                tab_name.setTextSize(16);
                tab_name.setTextColor(Color.parseColor("#333333"));

                // A new layout manager and adapter are installed on every selection, which clears
                // the old rows at once and resets scrolling; position 2, for example, gives the
                // adapter tab number 3.
                myposition = tabPosition+1;
                rlvServiceDiscount.setLayoutManager(new LinearLayoutManager(mContext));
                quoteAdapter = new MyJobServiceQuoteAdapter(myposition);
                rlvServiceDiscount.setAdapter(quoteAdapter);

                // Page and status must both be set before onGetData reads them; positions 0, 1, 2
                // and 3 map to status 2, 3, 5 and 6.
                page = 1;
                //判断当前option位置 给字段赋不同的值
                if (tabPosition == 0){
                    status = 2;
                }else if (tabPosition == 1){
                    status = 3;
                }else if (tabPosition == 2){
                    status = 5;
                }else if (tabPosition == 3){
                    status = 6;
                }

                // The request is sent before the click listener is attached, which is harmless
                // because rows arrive only in the later callback.
                onGetData();

                // The listener has to be attached again because the adapter is new; it routes taps
                // the same way as the listener in onInitdata.
                quoteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The row is read from the adapter's data at click time, so rows appended
                        // by load-more are included.
                        MyJobServiceQuoteBean.ListBean listBean = (MyJobServiceQuoteBean.ListBean) adapter.getData().get(position);
                        // Below status 5 the button reads view_detail and opens the row's page.
                        int clickedId = listBean.getStatus() != 5 ? R.id.rl_root_view : view.getId();
                        // With the mapping above, only status-5 rows can reach the
                        // tv_contact_client case; any child click on a row of another status is
                        // handled as a row tap.
                        switch (clickedId){
                            case R.id.rl_root_view:
                                if (listBean.getStatus() == 2){//进入待报价详情
                                    Bundle bundle = new Bundle();
                                    bundle.putString("order_id",""+listBean.getId());
                                    App.openActivity(mContext, DetailsOfOrderToBeQuotedActivity.class,bundle);
                                }else if (listBean.getStatus() == 3){//去往已报价 待接单状态
                                    // For quoted orders offer_type picks the detail screen: "2"
                                    // and "1" open different activities, and any other value opens
                                    // nothing.
                                    if (listBean.getOffer_type().equals("2")){
                                        Bundle bundle = new Bundle();
                                        bundle.putString("order_id",""+listBean.getId());
                                        App.openActivity(mContext, NoPhoneFoDetailsOfPendingOrderActivity.class,bundle);
                                    }else if (listBean.getOffer_type().equals("1")){
                                        Bundle bundle = new Bundle();
                                        bundle.putString("order_id",""+listBean.getId());
                                        App.openActivity(mContext, QuotationOrderDetailsAreAvailableByPhoneActivity.class,bundle);
                                    }
                                }else if (listBean.getStatus() == 4){//去往流标详情页
                                    Bundle bundle = new Bundle();
                                    bundle.putString("order_id",""+listBean.getId());
                                    App.openActivity(mContext, QuotationOrderDetailsAreNotAvailableActivity.class,bundle);
                                }else if (listBean.getStatus() == 5){//去往已接单待评价状态详情
                                    // Status 5 passes type "2" plus the row's image, title, name,
                                    // order number and integral along with the id.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("order_id",""+listBean.getId());
                                    bundle.putString("service_img",listBean.getImages());
                                    bundle.putString("service_name",listBean.getTitle());
                                    bundle.putString("expert_name",listBean.getName());
                                    bundle.putString("type","2");
                                    bundle.putString("order_no",listBean.getOrder_num());
                                    bundle.putString("integral",""+listBean.getIntegral());
                                    App.openActivity(mContext, ServiceQuoteToEvaluateOrderDetailsActivity.class,bundle);
                                }else if (listBean.getStatus() == 6){//去往已评价状态详情
                                    Bundle bundle = new Bundle();
                                    bundle.putString("order_id",""+listBean.getId());
                                    App.openActivity(mContext, QuotationHasBeenCompletedOrderDetailsActivity.class,bundle);
                                }
                                break;
                            case R.id.tv_contact_client:
                                // Only status 5 has an evaluate action; type, baojia_type,
                                // service_type and commnet_status are fixed strings, and the other
                                // extras come from the row.
                                if (listBean.getStatus() == 5){//去往评价页面
                                    Bundle bundle = new Bundle();
                                    bundle.putString("order_id",""+listBean.getId());
                                    bundle.putString("type","2");
                                    bundle.putString("baojia_type","1");//评价时用
                                    bundle.putString("service_img",listBean.getImages());
                                    bundle.putString("service_name",listBean.getTitle());
                                    bundle.putString("expert_name",listBean.getName());
                                    bundle.putString("order_no",listBean.getOrder_num());
                                    bundle.putString("service_type","2");//服务报价模块标识
                                    bundle.putString("integral",""+listBean.getIntegral());
                                    bundle.putString("commnet_status","commnet_status2");
                                    bundle.putString("finish_data",listBean.getService_time());
                                    App.openActivity(mContext, ServiceEvaluateActivity.class,bundle);
                                }
                                break;
                        }
                    }
                });
            }

            // Restores the unselected look from initTablayout so only the selected tab shows the
            // indicator and bold text.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                ImageView tab_image = tabView.findViewById(R.id.iv_tab_name);
                tab_image.setVisibility(View.INVISIBLE);
                TextView tab_name = tabView.findViewById(R.id.tv_tab_name);
                tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消选中后恢复常规字体
                tab_name.setTextSize(14);
                tab_name.setTextColor(Color.parseColor("#99000000"));
            }

            // Reselecting the current tab does nothing, so selecting an already selected tab
            // causes no reload of its own.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        /*待报价 已报价 已接单待服务 已评价*/
        if (order_status == 10){ //去往待报价
            this.page =1;
            this.status = 2;
            onGetData();
            tabLayout.getTabAt(0).select();
        }else  if (order_status == 30){ //去往已报价
            this.page =1;
            this.status = 3;
            onGetData();
            tabLayout.getTabAt(1).select();
        }else  if (order_status == 40){ //去往已接单待服务
            this.page =1;
            this.status = 5;
            onGetData();
            tabLayout.getTabAt(2).select();
        }else if (order_status == 50){ //去往已评价
            this.page =1;
            this.status = 6;
            onGetData();
            tabLayout.getTabAt(3).select();
        }
    }
    /**
     * Installs the first adapter with tab number 1 and requests the initial status 2 and page 1.
     * Its click routing matches the tab listener's, so taps work before any tab is selected.
     */
    private void onInitdata() {
        rlvServiceDiscount.setLayoutManager(new LinearLayoutManager(mContext));
        quoteAdapter = new MyJobServiceQuoteAdapter(myposition);
        rlvServiceDiscount.setAdapter(quoteAdapter);
        onGetData();
        quoteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyJobServiceQuoteBean.ListBean listBean = (MyJobServiceQuoteBean.ListBean) adapter.getData().get(position);
                // Below status 5 the button reads view_detail and opens the row's page.
                int clickedId = listBean.getStatus() != 5 ? R.id.rl_root_view : view.getId();
                switch (clickedId){
                    case R.id.rl_root_view:
                        if (listBean.getStatus() == 2){//进入待报价详情
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id",""+listBean.getId());
                            App.openActivity(mContext, DetailsOfOrderToBeQuotedActivity.class,bundle);
                        }else if (listBean.getStatus() == 3){//去往已报价 待接单状态
                            if (listBean.getOffer_type().equals("2")){
                                Bundle bundle = new Bundle();
                                bundle.putString("order_id",""+listBean.getId());
                                App.openActivity(mContext, NoPhoneFoDetailsOfPendingOrderActivity.class,bundle);
                            }else if (listBean.getOffer_type().equals("1")){
                                Bundle bundle = new Bundle();
                                bundle.putString("order_id",""+listBean.getId());
                                App.openActivity(mContext, QuotationOrderDetailsAreAvailableByPhoneActivity.class,bundle);
                            }
                        }else if (listBean.getStatus() == 4){//去往流标详情页
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id",""+listBean.getId());
                            App.openActivity(mContext, QuotationOrderDetailsAreNotAvailableActivity.class,bundle);
                        }else if (listBean.getStatus() == 6){//去往已评价状态详情
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id",""+listBean.getId());
                            App.openActivity(mContext, QuotationHasBeenCompletedOrderDetailsActivity.class,bundle);
                        }else if (listBean.getStatus() == 5){//去往已接单待评价状态详情
                            Bundle bundle = new Bundle();
                            bundle.putString("type","2");
                            bundle.putString("order_id",""+listBean.getId());
                            bundle.putString("service_img",listBean.getImages());
                            bundle.putString("service_name",listBean.getTitle());
                            bundle.putString("expert_name",listBean.getName());
                            bundle.putString("order_no",listBean.getOrder_num());
                            bundle.putString("integral",""+listBean.getIntegral());
                            App.openActivity(mContext, ServiceQuoteToEvaluateOrderDetailsActivity.class,bundle);
                        }
                        break;
                    case R.id.tv_contact_client:
                        if (listBean.getStatus() == 5){//去往评价页面
                            Bundle bundle = new Bundle();
                            bundle.putString("order_id",""+listBean.getId());
                            bundle.putString("type","2");
                            bundle.putString("baojia_type","1");//评价时用
                            bundle.putString("service_img",listBean.getImages());
                            bundle.putString("service_name",listBean.getTitle());
                            bundle.putString("expert_name",listBean.getName());
                            bundle.putString("order_no",listBean.getOrder_num());
                            bundle.putString("service_type","2");//服务报价模块标识
                            bundle.putString("integral",""+listBean.getIntegral());
                            bundle.putString("commnet_status","commnet_status2");
                            // service_time is the date text the list shows.
                            bundle.putString("finish_data",listBean.getService_time());
                            App.openActivity(mContext, ServiceEvaluateActivity.class,bundle);
                        }
                        break;
                }
            }
        });
    }

    private void onGetData() {
        // A new loading dialog is shown for each request and dismissed in each of the three
        // callbacks.
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        // Snapshots of page, status and adapter at send time let the callbacks tell whether the
        // user has since switched tabs or paged again.
        final int requestPage = page;
        final int requestStatus = status;
        final MyJobServiceQuoteAdapter requestAdapter = quoteAdapter;
        // The request reads the page and status fields as they are now, so callers must set both
        // before calling.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_ORDER_LIST)
                .addParam("status",status)
                .addParam("page",page)
                .addParam("page_size",pageSize)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        // Dismissed before the stale check, so the dialog also closes for
                        // responses that are dropped.
                        loadDialog.dismiss();
                        // Drops responses for a tab that is no longer current. For example, a
                        // status-2 load still in flight when the user picks the second tab never
                        // reaches that tab's new adapter.
                        if (requestAdapter != quoteAdapter || requestStatus != status) {
                            return;
                        }
                        MyJobServiceQuoteBean myJobServiceQuoteBean = JSONUtils.jsonString2Bean(data, MyJobServiceQuoteBean.class);
                        // A response that does not parse leaves the list and badges as they were.
                        if (myJobServiceQuoteBean!=null){
                            // The balance is refreshed from every response for the current tab.
                            tvMoney.setText(""+myJobServiceQuoteBean.getMoney());//我的余额
                            // Page 1 toggles the empty view and replaces the adapter's rows
                            // through setNewInstance; later pages append with addData.
                            if (page == 1){
                                // An empty first page hides the refresh layout and shows the
                                // no-data view; a non-empty one restores the list, so a later
                                // refresh can bring it back.
                                if (myJobServiceQuoteBean.getList().size() == 0){
                                    llytNoData.setVisibility(View.VISIBLE);
                                    srfLayout.setVisibility(View.GONE);
                                }else {
                                    llytNoData.setVisibility(View.GONE);
                                    srfLayout.setVisibility(View.VISIBLE);
                                }
                                srfLayout.finishRefresh();
                                quoteAdapter.setNewInstance(myJobServiceQuoteBean.getList());
                            }else {//加载更多
                                // An empty later page marks the end so load-more is no longer
                                // offered; otherwise the footer is reset for the next page.
                                if (myJobServiceQuoteBean.getList().size() == 0){
                                    srfLayout.finishLoadMoreWithNoMoreData();
                                }else {
                                    srfLayout.finishLoadMore();
                                }
                                quoteAdapter.addData(myJobServiceQuoteBean.getList());
                            }

                            // Every response carries badge counts for all tabs, whatever status
                            // was asked for. order_status20, 30, 40 and 50 feed tabs 0 to 3. A
                            // count of 0 hides the badge instead of showing 0.
                            if (myJobServiceQuoteBean.getOrder_status_num().getOrder_status20() == 0){
                                iv_tab_number.setVisibility(View.GONE);
                            }else {
                                iv_tab_number.setVisibility(View.VISIBLE);
                                iv_tab_number.setText(""+myJobServiceQuoteBean.getOrder_status_num().getOrder_status20());
                            }

                            if (myJobServiceQuoteBean.getOrder_status_num().getOrder_status30() == 0){
                                iv_tab_number01.setVisibility(View.GONE);
                            }else {
                                iv_tab_number01.setVisibility(View.VISIBLE);
                                iv_tab_number01.setText(""+myJobServiceQuoteBean.getOrder_status_num().getOrder_status30());
                            }

                            if (myJobServiceQuoteBean.getOrder_status_num().getOrder_status40() == 0){
                                iv_tab_number02.setVisibility(View.GONE);
                            }else {
                                iv_tab_number02.setVisibility(View.VISIBLE);
                                iv_tab_number02.setText(""+myJobServiceQuoteBean.getOrder_status_num().getOrder_status40());
                            }

                            if (myJobServiceQuoteBean.getOrder_status_num().getOrder_status50() == 0){
                                iv_tab_number03.setVisibility(View.GONE);
                            }else {
                                iv_tab_number03.setVisibility(View.VISIBLE);
                                iv_tab_number03.setText(""+myJobServiceQuoteBean.getOrder_status_num().getOrder_status50());
                            }

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both refresh and load-more are finished because this callback does not
                        // know which of them started the request.
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                        loadDialog.dismiss();
                        // Rolls back a failed load-more only if no newer page request or tab
                        // change has happened since. For example, a failed page 3 sets page back
                        // to 2, so the next pull asks for page 3 again.
                        if (requestPage > 1 && page == requestPage && requestAdapter == quoteAdapter) {
                            page--;
                        }
                        // A first-page error whose message equals the no_more string is shown as
                        // an empty list.
                        if (requestPage == 1 && requestAdapter == quoteAdapter && getString(R.string.no_more).equals(msg)) {
                            llytNoData.setVisibility(View.VISIBLE);
                            srfLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                        toast(getString(R.string.server_exception));
                        loadDialog.dismiss();
                        if (requestPage > 1 && page == requestPage && requestAdapter == quoteAdapter) {
                            page--;
                        }
                    }
                });


    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        switch (event.getType()) {
            // Switches to the last tab and reloads status 6. If that tab was not already selected,
            // selecting it also runs onTabSelected, which installs a new adapter and sends its own
            // status-6 request. Both page-1 responses then pass the stale check and each replaces
            // the list.
            case HandlerCode.REFRESH_COMMENT_OPRDER02://去往已评价
                    page = 1;
                    status = 6;
                    tabLayout.getTabAt(3).select();
                    onGetData();
                break;
            // Event 7 reloads page 1 for the current status, replacing the list.
            case HandlerCode.REFRESH_ORDER: //刷新数据
                page = 1;
                onGetData();
                break;
        }
    }
    /**
     * Tapping the back row closes this screen.
     */
    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
