/*
 * Shows the user's emergency-service orders as a four-tab list, one tab per order status, with
 * pull-to-refresh and paged loading. initData reads the intent extras, builds the tabs, sets up
 * the adapter and starts the first fetch. Tab changes, refresh, load-more, a successful delete and
 * the two handled events all end in onGetData, which reads the shared fields page and order_status
 * when it sends a request. Each reply replaces or extends the rows and updates the four tab badge
 * counts. Tapping a row or its button opens a detail, evaluation or delete flow chosen by that
 * row's status.
 */
package com.ixvera.anyoneuser.ui.order.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.order.adapter.MyJobEmergencyservicesAdapter;
import com.ixvera.anyoneuser.ui.order.bean.MyJopEmergencyservicesBean;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.CustomerEmploymentOrderDetailsActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.DetailsOfEmergencyServicesToBePaidActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.EmergencyServicesCompletedOrderDetailsActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.MyJopEmergencyservicesCompletedActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ServiceEvaluateActivity;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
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
 * 我的-我的工作-紧急服务
 */
public class MyJopEmergencyservicesActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.srf_layout)
    SmartRefreshLayout srfLayout;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private String[] tabNames;
    /**
     * Badge text views, in tab order payment, for-service, evaluate, completed. onInitTablayout
     * takes them from each tab's custom view, and every successful current reply rewrites them.
     */
    private TextView iv_tab_number, iv_tab_number01, iv_tab_number02, iv_tab_number03;
    /**
     * Comes from the "order_status" intent extra and defaults to 0. Only 20, 30, 40 or 50
     * preselect a tab; any other value leaves the first tab selected.
     */
    private int mOrderStatus;
    private List<String> strings = new ArrayList<>();
    @BindView(R.id.rlv_service_discount)
    RecyclerView rlvServiceDiscount;

    private MyJobEmergencyservicesAdapter myJobEmergencyservicesAdapter;
    /**
     * Status code sent to the server. Tab positions 0, 1, 2 and 3 map to 1, 2, 4 and 3, so the
     * evaluate tab asks for status 4 and the completed tab asks for status 3.
     */
    private int order_status = 1;
    /**
     * One-based page index. Refresh, a tab change, a delete and REFRESH_ORDER reset it to 1.
     * Load-more adds one before it sends, and a failed load-more for the current tab takes it
     * back.
     */
    private int page = 1;
    /**
     * Number of rows asked for per page. It is sent with every list request and never changes.
     */
    private int pageSize = 10;
    /**
     * Taken from the "my_position" intent extra. When it is not empty, onInitTablayout preselects
     * the for-service tab.
     */
    private String my_position = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's views.
        ButterKnife.bind(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_jop_emergencyservices;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Returning true asks the base class to register this screen for events, and onReceiveEvent
     * below handles them.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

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
        centerTitle.setSelected(true);
        rightTitle.setVisibility(View.GONE);
        // Both extras must be read before onInitTablayout, because that method uses them to pick
        // the first tab.
        mOrderStatus = getIntent().getIntExtra("order_status", 0);
        my_position = getIntent().getStringExtra("my_position");
        initTitle(getString(R.string.emergency_service));


        ivEmptyValue.setImageResource(R.mipmap.any_audit_icon);
        tvEmptyValue.setText(R.string.no_orders);

        tabNames = new String[]{
                getString(R.string.payment),
                getString(R.string.for_service),
                getString(R.string.evaluate),
                getString(R.string.completed)
        };

        // onInitTablayout may already start a fetch when it preselects a tab. The adapter is only
        // created on the next line, so a reply must not arrive before onInitdata has run.
        onInitTablayout();
        onInitdata();

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loads page 1 of whatever order_status now holds: 1 by default, or the status set by a
        // preselection above. It can repeat a request already made for the same tab. Each page-1
        // reply replaces the list, so the last one to arrive is what stays on screen.
        onGetData();

        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always reloads from the first page of the current tab.
                page = 1;
                onGetData();
            }
        });
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. onError and onFailure step it back when
                // that request was a load-more for the current tab.
                page += 1;
                onGetData();
            }
        });
        String language = SpUserUtils.getString(mContext, "language");
        // "cht" fixes the tabs in place and "en" lets them scroll. Any other language keeps the
        // mode set in the layout.
        if (language.toString().equals("cht")) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);

        } else if (language.toString().equals("en")) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//解决TabLayout添加多个Tab后，默认不可滑动的问题
        }

    }


    /**
     * 标题
     */
    private void onInitTablayout() {
        tabLayout.removeAllTabs();//动态移除标签,移除所有,保证代码重走的时候不显示重复的标签
        // All four tabs inflate the same custom layout. Only the first is styled as selected
        // (indicator shown, bold, 16sp, dark text). The others are normal weight, 14sp and grey,
        // and the listener below swaps these two looks.
        TabLayout.Tab orderTab = tabLayout.newTab();

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_red_poit, null);
        orderTab.setCustomView(inflate);
        tabLayout.addTab(orderTab);
        ((TextView) inflate.findViewById(R.id.tv_tab_name)).setText(getString(R.string.payment));
        ((ImageView) inflate.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
        ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextSize(16);
        ((TextView) inflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));
        // Badge for the payment tab, fed from the status-20 count.
        iv_tab_number = (TextView) inflate.findViewById(R.id.iv_tab_number);

        TabLayout.Tab inspectionTab = tabLayout.newTab();
        View inspectionTabInflate = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_red_poit, null);
        inspectionTab.setCustomView(inspectionTabInflate);
        tabLayout.addTab(inspectionTab);

        ((TextView) inspectionTabInflate.findViewById(R.id.tv_tab_name)).setText(getString(R.string.for_service));
        ((ImageView) inspectionTabInflate.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
        ((TextView) inspectionTabInflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ((TextView) inspectionTabInflate.findViewById(R.id.tv_tab_name)).setTextSize(14);
        ((TextView) inspectionTabInflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
        // Badge for the for-service tab, fed from the status-30 count.
        iv_tab_number01 = (TextView) inspectionTabInflate.findViewById(R.id.iv_tab_number);


        TabLayout.Tab arrivetTab = tabLayout.newTab();
        View arrivetInflate = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_red_poit, null);
        arrivetTab.setCustomView(arrivetInflate);
        tabLayout.addTab(arrivetTab);
        ((TextView) arrivetInflate.findViewById(R.id.tv_tab_name)).setText(getString(R.string.evaluate));
        ((ImageView) arrivetInflate.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
        ((TextView) arrivetInflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ((TextView) arrivetInflate.findViewById(R.id.tv_tab_name)).setTextSize(14);
        ((TextView) arrivetInflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
        // Badge for the evaluate tab, fed from the status-40 count.
        iv_tab_number02 = (TextView) arrivetInflate.findViewById(R.id.iv_tab_number);


        TabLayout.Tab yqmTab = tabLayout.newTab();
        View yqmInflate = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_red_poit, null);
        yqmTab.setCustomView(yqmInflate);
        tabLayout.addTab(yqmTab);
        ((TextView) yqmInflate.findViewById(R.id.tv_tab_name)).setText(getString(R.string.completed));
        ((ImageView) yqmInflate.findViewById(R.id.iv_tab_name)).setVisibility(View.INVISIBLE);
        ((TextView) yqmInflate.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ((TextView) yqmInflate.findViewById(R.id.tv_tab_name)).setTextSize(14);
        ((TextView) yqmInflate.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#999999"));
        // Badge for the completed tab, fed from the status-50 count.
        iv_tab_number03 = (TextView) yqmInflate.findViewById(R.id.iv_tab_number);

        // The listener is registered before the preselection below. Calling select() on a tab that
        // is not current therefore runs onTabSelected, which styles the tab, sets order_status,
        // resets the page and fetches.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View customView = tab.getCustomView();
                ((ImageView) customView.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));

                // Example: tapping the evaluate tab at position 2 sets order_status to 4, page to
                // 1, and then requests that list.
                if (position == 0) {
                    order_status = 1;
                } else if (position == 1) {
                    order_status = 2;
                } else if (position == 2) {
                    order_status = 4;
                } else if (position == 3) {
                    order_status = 3;
                }
                page = 1;
                onGetData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected look so only one tab shows the indicator and bold text.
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

        //我的-我的工作-紧急服务
        if (!StringUtils.isNullOrEmpty(my_position)) {
            // Because this tab was not selected yet, select() already fetches with status 2
            // through onTabSelected. The lines below send the same request directly as well.
            tabLayout.getTabAt(1).select();
            order_status = 2;
            onGetData();
        }

        // This check runs after the my_position branch, so a matching mOrderStatus decides the
        // final tab. For example, 50 selects tab 3 and requests status 3. The codes 20, 30, 40 and
        // 50 match the badge counts in onGetData.
        if (mOrderStatus == 20) {
            tabLayout.getTabAt(0).select();
            order_status = 1;
            onGetData();
        } else if (mOrderStatus == 30) {
            tabLayout.getTabAt(1).select();
            order_status = 2;
            onGetData();
        } else if (mOrderStatus == 40) {
            tabLayout.getTabAt(2).select();
            order_status = 4;
            onGetData();
        } else if (mOrderStatus == 50) {
            tabLayout.getTabAt(3).select();
            order_status = 3;
            onGetData();
        }
    }


    /**
     * 数据
     */
    private void onGetData() {
        // Each call makes its own loading dialog, and each of the three callbacks dismisses it.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // Copies of page and order_status at send time, used to spot stale replies. Example: the
        // user asks for page 2 of the payment tab, then switches to for-service before it answers.
        // requestStatus is 1 but order_status is now 2, so that reply is dropped.
        final int requestPage = page;
        final int requestStatus = order_status;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_USERURGENTORDERLIST)
                .addParam("order_status", order_status)
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                iosLoadDialog.dismiss();
                // A stale reply changes nothing on screen. It only ends the load-more animation
                // when it was a load-more, and the badge counts are not updated.
                if (requestPage != page || requestStatus != order_status) {
                    if (requestPage > 1) srfLayout.finishLoadMore();
                    return;
                }
                // If parsing gives null, the method returns without ending the refresh or
                // load-more indicator and without touching the badges.
                MyJopEmergencyservicesBean emergencyservicesBean = JSONUtils.jsonString2Bean(result, MyJopEmergencyservicesBean.class);
                if (emergencyservicesBean == null)
                    return;
                // A first page replaces all rows and ends the refresh. If it is empty, the
                // no-orders view is shown and the refresh layout is hidden until a later page 1
                // has rows.
                if (page == 1) {
                    srfLayout.finishRefresh();
                    if (emergencyservicesBean.getList() != null && emergencyservicesBean.getList().size() != 0) {
                        llytNoData.setVisibility(View.GONE);
                        srfLayout.setVisibility(View.VISIBLE);
                        myJobEmergencyservicesAdapter.setNewInstance(emergencyservicesBean.getList());

                    } else {
                        llytNoData.setVisibility(View.VISIBLE);
                        srfLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages append their rows. An empty page ends paging with no-more-data
                    // and leaves page at the number it asked for, so page 3 empty keeps page at 3.
                    if (emergencyservicesBean.getList() != null && emergencyservicesBean.getList().size() != 0) {
                        srfLayout.finishLoadMore();
                        myJobEmergencyservicesAdapter.addData(emergencyservicesBean.getList());
                    } else {
                        srfLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                // Each count hides its badge when it is zero and otherwise shows it as text. For
                // example, a status-30 count of 3 shows "3" on the for-service tab.
                if (emergencyservicesBean.getOrder_status_num().getOrder_status20() == 0) {
                    iv_tab_number.setVisibility(View.GONE);
                } else {
                    iv_tab_number.setVisibility(View.VISIBLE);
                    iv_tab_number.setText("" + emergencyservicesBean.getOrder_status_num().getOrder_status20());
                }
                if (emergencyservicesBean.getOrder_status_num().getOrder_status30() == 0) {
                    iv_tab_number01.setVisibility(View.GONE);
                } else {
                    iv_tab_number01.setVisibility(View.VISIBLE);
                    iv_tab_number01.setText("" + emergencyservicesBean.getOrder_status_num().getOrder_status30());
                }


                if (emergencyservicesBean.getOrder_status_num().getOrder_status40() == 0) {
                    iv_tab_number02.setVisibility(View.GONE);
                } else {
                    iv_tab_number02.setVisibility(View.VISIBLE);
                    iv_tab_number02.setText("" + emergencyservicesBean.getOrder_status_num().getOrder_status40());
                }
                if (emergencyservicesBean.getOrder_status_num().getOrder_status50() == 0) {
                    iv_tab_number03.setVisibility(View.GONE);
                } else {
                    iv_tab_number03.setVisibility(View.VISIBLE);
                    iv_tab_number03.setText("" + emergencyservicesBean.getOrder_status_num().getOrder_status50());
                }
            }

            @Override
            public void onError(int code, String msg) {
                iosLoadDialog.dismiss();
                // Only a load-more for the tab and page still on screen rolls back. For example,
                // an error on page 3 sets page to 2, and the next load-more asks for page 3 again.
                boolean current = requestPage == page && requestStatus == order_status;
                if (requestPage > 1 && current) page = requestPage - 1;
                // Both indicators are ended, because an error can follow either a refresh or a
                // load-more.
                srfLayout.finishRefresh();
                srfLayout.finishLoadMore();
                // An error for the current tab and page whose message equals the localized no_more
                // string is treated as an empty list, and the no-orders view replaces the list. Any
                // other error leaves the current rows on screen.
                if (current && getString(R.string.no_more).equals(msg)) {
                    llytNoData.setVisibility(View.VISIBLE);
                    srfLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures use the same rollback rule as onError, and the rows already
                // shown stay on screen.
                if (requestPage > 1 && requestPage == page && requestStatus == order_status) page = requestPage - 1;
                srfLayout.finishRefresh();
                srfLayout.finishLoadMore();
                toast(getString(R.string.server_exception));
                iosLoadDialog.dismiss();
            }
        });
    }

    /**
     * Sets up the list with an empty adapter. onGetData fills it later. Clicks are handled per
     * child view, not per row.
     */
    private void onInitdata() {
        rlvServiceDiscount.setLayoutManager(new LinearLayoutManager(mContext));
        myJobEmergencyservicesAdapter = new MyJobEmergencyservicesAdapter();
        rlvServiceDiscount.setAdapter(myJobEmergencyservicesAdapter);
        myJobEmergencyservicesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data at the clicked position, so it
                // reflects the latest replace or append.
                MyJopEmergencyservicesBean.ListBean emergencyservicesBean = (MyJopEmergencyservicesBean.ListBean) adapter.getData().get(position);
                Bundle bundle;
                switch (view.getId()) {
                    // A tap on the row body picks its target by status. 1 opens the to-be-paid
                    // details by service_id and type, 2 opens the employment order details, 4
                    // opens the completed-job screen with display fields, and 3 opens the
                    // completed order details. Rows with any other status do nothing.
                    case R.id.rl_root_view:
                        //点击事件
                        if (emergencyservicesBean.getStatus() == 1) {
                            bundle = new Bundle();
                            // Numeric ids are passed as strings by joining them with "".
                            bundle.putString("service_id", emergencyservicesBean.getService_id() + "");
                            bundle.putInt("type", emergencyservicesBean.getService_type());
                            App.openActivity(mContext, DetailsOfEmergencyServicesToBePaidActivity.class, bundle);
                        } else if (emergencyservicesBean.getStatus() == 2) {
                            //紧急雇用客户端查看
                            bundle = new Bundle();
                            bundle.putString("order_id", emergencyservicesBean.getOrder_id() + "");
                            App.openActivity(mContext, CustomerEmploymentOrderDetailsActivity.class, bundle);
                        } else if (emergencyservicesBean.getStatus() == 4) {
                            bundle = new Bundle();
                            bundle.putString("order_id", emergencyservicesBean.getOrder_id() + "");
                            // The "" + prefix turns a null value into the text "null" rather than
                            // passing null on.
                            bundle.putString("service_img", "" + emergencyservicesBean.getImage());
                            bundle.putString("service_name", "" + emergencyservicesBean.getService_name());
                            bundle.putString("expert_name", "" + emergencyservicesBean.getName());
                            bundle.putString("order_no", "" + emergencyservicesBean.getOrder_num());
                            bundle.putString("finish_data", "" + emergencyservicesBean.getCompletetime());
                            bundle.putString("integral", "" + emergencyservicesBean.getIntegral());
                            App.openActivity(mContext, MyJopEmergencyservicesCompletedActivity.class, bundle);

                        } else if (emergencyservicesBean.getStatus() == 3) {
                            bundle = new Bundle();
                            bundle.putString("order_id", "" + emergencyservicesBean.getOrder_id());
                            App.openActivity(mContext, EmergencyServicesCompletedOrderDetailsActivity.class, bundle);
                        }
                        break;
                    // The action button matches the row tap for statuses 1, 2 and 3. Status 4
                    // opens evaluation instead, and statuses 5 and 7 offer deletion.
                    case R.id.tv_immediate_evaluation:
                        if (emergencyservicesBean.getStatus() == 1) {
                            bundle = new Bundle();
                            bundle.putString("service_id", emergencyservicesBean.getService_id() + "");
                            bundle.putInt("type", emergencyservicesBean.getService_type());
                            App.openActivity(mContext, DetailsOfEmergencyServicesToBePaidActivity.class, bundle);
                        } else if (emergencyservicesBean.getStatus() == 2) {
                            //紧急雇用客户端查看
                            bundle = new Bundle();
                            bundle.putString("order_id", emergencyservicesBean.getOrder_id() + "");
                            App.openActivity(mContext, CustomerEmploymentOrderDetailsActivity.class, bundle);
                        } else if (emergencyservicesBean.getStatus() == 4) {
                            bundle = new Bundle();
                            bundle.putString("order_id", emergencyservicesBean.getOrder_id() + "");
                            // Unlike the row tap, these values are passed as they are, so a null
                            // stays null. "type" and "commnet_status" are fixed strings read by
                            // the evaluation screen.
                            bundle.putString("type", "4");
                            bundle.putString("service_img", emergencyservicesBean.getImage());
                            bundle.putString("service_name", emergencyservicesBean.getService_name());
                            bundle.putString("expert_name", emergencyservicesBean.getName());
                            bundle.putString("order_no", emergencyservicesBean.getOrder_num());
                            bundle.putString("finish_data", emergencyservicesBean.getCompletetime());
                            bundle.putString("commnet_status", "commnet_status");
                            bundle.putString("integral", emergencyservicesBean.getIntegral());
                            App.openActivity(mContext, ServiceEvaluateActivity.class, bundle);

                        } else if (emergencyservicesBean.getStatus() == 3) {
                            bundle = new Bundle();
                            bundle.putString("order_id", emergencyservicesBean.getOrder_id() + "");
                            App.openActivity(mContext, EmergencyServicesCompletedOrderDetailsActivity.class, bundle);
                        } else if (emergencyservicesBean.getStatus() == 5) {//删除订单
                            // The order is deleted only after the user confirms in this popup.
                            // Dismissing it sends no request.
                            OkBouncedPopu cancelOrderPopu = new OkBouncedPopu(mContext, getString(R.string.confirm_to_delete_the_order));
                            cancelOrderPopu.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            cancelOrderPopu.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                                @Override
                                public void onConfirm() {
                                    // Uses the order id of the row captured when the button was
                                    // tapped.
                                    onDeletOrder(emergencyservicesBean.getOrder_id());
                                }
                            });
                        } else if (emergencyservicesBean.getStatus() == 7) {//删除订单
                            OkBouncedPopu cancelOrderPopu = new OkBouncedPopu(mContext, getString(R.string.confirm_to_delete_the_order));
                            cancelOrderPopu.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            cancelOrderPopu.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                                @Override
                                public void onConfirm() {
                                    onDeletOrder(emergencyservicesBean.getOrder_id());
                                }
                            });
                        }
                        break;
                    default:
                        break;


                }


            }
        });


    }

    //删除订单
    private void onDeletOrder(int order_id) {
        // Shows a loading dialog that each delete callback dismisses.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();

        // service_type is always sent as "3" for these orders. On success the current tab reloads
        // from page 1. On error the server's message is shown and the list stays as it is.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_ORDER).addParam("order_id", order_id).addParam("service_type", "3").post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                toast(getString(R.string.successfully_deleted));
                iosLoadDialog.dismiss();
                // The reload uses whatever order_status is current, so the user stays on the same
                // tab after deleting.
                page = 1;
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

    @Override
    public void onReceiveEvent(MessageEvent event) {
        // The base handler runs before the cases below.
        super.onReceiveEvent(event);
        // Event 7 reloads the current tab from page 1. Event 49 switches to
        // the last tab, which requests status 3.
        switch (event.getType()) {
            case HandlerCode.REFRESH_ORDER:
                page = 1;
                onGetData();
                break;
            case HandlerCode.REFRESH_COMMENT_OPRDER:
                // order_status is set before select(). That way the fetch below asks for completed
                // orders even when tab 3 is already selected and onTabSelected does not run.
                order_status = 3;
                tabLayout.getTabAt(3).select();
                onGetData();
                break;
            default:
                break;
        }
    }
}
