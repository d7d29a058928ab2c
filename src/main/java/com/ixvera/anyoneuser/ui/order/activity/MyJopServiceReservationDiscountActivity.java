/*
 * Shows a paged list of service orders split into five status tabs (10, 20, 30, 40, 50), with a
 * count badge on each tab, pull-to-refresh and load-more. Tab selection, the order_status intent
 * extra and incoming events all set the shared status and page fields and then call onGetData,
 * which posts them with the page size to the order list endpoint. A page-1 reply replaces the
 * adapter data, later pages append, and every reply also rewrites all five badges. Row taps route
 * by order status and service type to detail, payment, evaluation or delete flows, and a confirmed
 * delete reloads page 1. initData creates the adapter and the refresh listeners before
 * initTabLayyout builds the tabs whose selection starts the fetches.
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

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.mine.activity.ThePaymentPageActivity;
import com.ixvera.anyoneuser.ui.order.adapter.MyJopServiceReservationDiscountAdapter;
import com.ixvera.anyoneuser.ui.order.bean.DirectPurchaseOrderBean;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.EvaluationOrderDetailsActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.MyOrderDetailsCompletedActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.OrdeDetailsToBeConfirmedActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.PendingOrderDetailsCustomDefinedActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.PendingPaymentOrdeDetailsActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ServiceEvaluateActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.WaitingServicOrderDetailsSingleTimeActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.WaitingServicOrderDetailsTicketPackageActivity;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.utils.TimerUtil;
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

public class MyJopServiceReservationDiscountActivity extends BaseActivity {

    /**
     * ButterKnife fills each of these fields from the view with the given id once the activity is
     * bound; they are used from initData onward.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.rlv_service_discount)
    RecyclerView rlvServiceDiscount;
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
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Holds the most recent parsed order-list reply; each successful fetch overwrites it,
     * whichever page or status it was for.
     */
    private DirectPurchaseOrderBean directPurchaseOrderBean;
    /**
     * Badge views of the five tabs in status order 10, 20, 30, 40, 50; initTabLayyout assigns them
     * and every successful fetch writes counts into them, so they must be assigned before a reply
     * arrives.
     */
    private TextView iv_tab_number, iv_tab_number01, iv_tab_number02, iv_tab_number03, iv_tab_number04;
    private List<String> strings = new ArrayList<>();
    private String[] tabNames;
    /**
     * The list's tab position, page and status, and the page size; each instance keeps its own.
     */
    private int position;
    /**
     * One-based page sent to the server; set back to 1 on refresh, tab change, event and delete,
     * raised by load-more, and lowered again when that load-more fails.
     */
    private int page = 1;
    /**
     * Status filter sent with each request; tab position n maps to status 10 * (n + 1), so
     * position 0 is 10 and position 4 is 50.
     */
    private int status = 10;
    private int num = 10;
    /**
     * Status the screen opens on, read once from the intent; 0 when the extra is absent, which
     * initTabLayyout treats like 10.
     */
    private int order_status = 10;//订单状态
    private int type = -1;


    private MyJopServiceReservationDiscountAdapter discountAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_reservation_discount;
    }


    @Override
    protected void initData() {
        centerTitle.setSelected(true);
        // The saved language picks the tab mode: "cht" gives auto mode, "en" gives scrollable
        // mode, and any other value keeps the mode set in the layout.
        String language = SpUserUtils.getString(mContext, "language");
        if (language.toString().equals("cht")) {
            tabLayout.setTabMode(TabLayout.MODE_AUTO);
        } else if (language.toString().equals("en")) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // Must be read before initTabLayyout runs, because that method chooses the opening tab
        // from it.
        order_status = getIntent().getIntExtra("order_status", 0);
        initTitle(getString(R.string.my_order_service));
        tabNames = new String[]{getString(R.string.to_be_confirmed), getString(R.string.payment), getString(R.string.for_service), getString(R.string.evaluate), getString(R.string.completed)};
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rightTitle.setVisibility(View.GONE);
        ivEmptyValue.setImageResource(R.mipmap.any_audit_icon);
        tvEmptyValue.setText(R.string.no_orders);

        // One adapter serves all five tabs; switching tabs replaces its data instead of creating a
        // new adapter.
        rlvServiceDiscount.setLayoutManager(new LinearLayoutManager(mContext));
        discountAdapter = new MyJopServiceReservationDiscountAdapter();
        rlvServiceDiscount.setAdapter(discountAdapter);

        // Pull-to-refresh restarts at page 1 with whatever status is current, so only the tab in
        // view is reloaded.
        srfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                type = -1;
                page = 1;
                onGetData();
            }
        });

        // Load-more asks for the next page; if that request fails, the error handlers in onGetData
        // step page back so the same page is asked for next time.
        srfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                onGetData();
            }
        });

        // autoRefresh fires the refresh listener above, and initTabLayyout then fetches for the
        // opening tab; both requests read the shared status field at the moment they are built.
        srfLayout.autoRefresh();

        initTabLayyout();


    }

    /**
     * Fetches one page of orders for the current status, with page and num taken from the
     * fields. Page 3 with num 10 asks for the third batch of up to ten. Page 1 replaces the list
     * and later pages append.
     */
    private void onGetData() {
        // Snapshot of the page this request is for; the callbacks compare it with the live page
        // field, which a tab change or refresh may have moved before the reply comes back.
        final int requestPage = page;
        // Sends status, page and num as POST parameters; the callbacks below update the list, the
        // empty view, the refresh footer and the badges.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_LIST)
                .addParam("status", status)
                .addParam("page", page)
                .addParam("num", num)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        directPurchaseOrderBean = JSONUtils.jsonString2Bean(s, DirectPurchaseOrderBean.class);

                        // Replace-or-append is decided from the live page field at reply time, not
                        // from requestPage: page 1 resets the list and the empty view, any later
                        // page appends.
                        if (page == 1) {
                            srfLayout.finishRefresh();
                            // An empty first page hides the refresh layout and shows the no-data
                            // view; a non-empty first page swaps them back, so a later reload with
                            // orders shows the list again.
                            if (directPurchaseOrderBean.getData().size() == 0) {
                                llytNoData.setVisibility(View.VISIBLE);
                                srfLayout.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.GONE);
                                srfLayout.setVisibility(View.VISIBLE);
                            }
                            // setNewInstance replaces the whole adapter list, dropping rows from
                            // earlier pages or from the previous tab.
                            discountAdapter.setNewInstance(directPurchaseOrderBean.getData());

                        } else {
                            // An empty later page ends paging with the no-more-data footer and
                            // adds nothing; a non-empty one appends its rows after the current
                            // ones.
                            if (directPurchaseOrderBean.getData().size() == 0) {
                                srfLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                discountAdapter.addData(directPurchaseOrderBean.getData());
                                srfLayout.finishLoadMore();
                            }
                        }

                        // Badge counts come from order_status_num in every reply, whichever tab
                        // was fetched, so all five badges are rewritten together; a count of 0
                        // hides its badge and any other count shows as text, e.g. order_status30 =
                        // 3 shows "3" on the third tab.
                        if (directPurchaseOrderBean.getOrder_status_num().getOrder_status10() == 0) {
                            iv_tab_number.setVisibility(View.GONE);
                        } else {
                            iv_tab_number.setVisibility(View.VISIBLE);
                            iv_tab_number.setText("" + directPurchaseOrderBean.getOrder_status_num().getOrder_status10());
                        }
                        if (directPurchaseOrderBean.getOrder_status_num().getOrder_status20() == 0) {
                            iv_tab_number01.setVisibility(View.GONE);
                        } else {
                            iv_tab_number01.setVisibility(View.VISIBLE);
                            iv_tab_number01.setText("" + directPurchaseOrderBean.getOrder_status_num().getOrder_status20());
                        }

                        if (directPurchaseOrderBean.getOrder_status_num().getOrder_status30() == 0) {
                            iv_tab_number02.setVisibility(View.GONE);
                        } else {
                            iv_tab_number02.setVisibility(View.VISIBLE);
                            iv_tab_number02.setText("" + directPurchaseOrderBean.getOrder_status_num().getOrder_status30());
                        }
                        if (directPurchaseOrderBean.getOrder_status_num().getOrder_status40() == 0) {
                            iv_tab_number03.setVisibility(View.GONE);
                        } else {
                            iv_tab_number03.setVisibility(View.VISIBLE);
                            iv_tab_number03.setText("" + directPurchaseOrderBean.getOrder_status_num().getOrder_status40());
                        }
                        if (directPurchaseOrderBean.getOrder_status_num().getOrder_status50() == 0) {
                            iv_tab_number04.setVisibility(View.GONE);
                        } else {
                            iv_tab_number04.setVisibility(View.VISIBLE);
                            iv_tab_number04.setText("" + directPurchaseOrderBean.getOrder_status_num().getOrder_status50());
                        }

                        // The row listener is set again after every successful fetch, replacing
                        // the previous one; it reads the tapped row from the adapter at click
                        // time, so rows from appended pages are covered.
                        discountAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // This position is the adapter row and hides the tab
                                // position field.
                                DirectPurchaseOrderBean.DataBean dataBean = (DirectPurchaseOrderBean.DataBean) adapter.getData().get(position);
                                // The status label, and view_detail outside 60/70, open the row's page.
                                boolean deletable = dataBean.getOrder_status().equals("60") || dataBean.getOrder_status().equals("70");
                                // Example: tapping tv_view_details01 on a status-30 row maps to
                                // rl_root_view and opens the waiting-for-service page, while the
                                // same tap on a status-60 row keeps its own id and reaches the
                                // delete case.
                                int clickedId = view.getId() == R.id.tv_service_status || (view.getId() == R.id.tv_view_details01 && !deletable) ? R.id.rl_root_view : view.getId();
                                switch (clickedId) {
                                    case R.id.tv_view_details01: //删除订单
                                        // Only orders with status 60 or 70 can be deleted.
                                        if (deletable) {
                                            // The delete request is sent only from the popup's
                                            // confirm callback; nothing is posted unless onConfirm
                                            // runs.
                                            OkBouncedPopu okBouncedPopu = new OkBouncedPopu(mContext, getString(R.string.are_you_sure_you_want_to_delete_this_order));
                                            okBouncedPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);//居中显示
                                            okBouncedPopu.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                                                @Override
                                                public void onConfirm() {
                                                    // The order id goes out as a string; onDeletOrder
                                                    // reloads page 1 of the current tab when the server
                                                    // accepts it.
                                                    onDeletOrder("" + dataBean.getId());
                                                }
                                            });
                                        }
                                        break;
                                    case R.id.tv_make_payment:   //去评价 去付款
                                        // Status 20 opens the payment page with pay_type "2"; the
                                        // service type is put under both the service_type and
                                        // serviceType keys.
                                        if (dataBean.getOrder_status().equals("20")) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("order_no", dataBean.getOrder_no());
                                            bundle.putString("order_id", "" + dataBean.getId());
                                            bundle.putString("pay_type", "2");
                                            bundle.putString("service_type", dataBean.getService_type());
                                            bundle.putString("serviceType", dataBean.getService_type());
                                            App.openActivity(mContext, ThePaymentPageActivity.class, bundle);
                                        } else if (dataBean.getOrder_status().equals("40")) {
                                            //跳转界面
                                            Bundle bundle = new Bundle();
                                            // Status 40 opens the evaluation form with type "1",
                                            // the service and expert names, the points value and
                                            // the finish date.
                                            bundle.putString("order_id", "" + dataBean.getId());
                                            bundle.putString("type", "1");
                                            bundle.putString("service_img", dataBean.getImages());
                                            bundle.putString("service_name", dataBean.getService_name());
                                            bundle.putString("service_cate_name", dataBean.getService_son_name());
                                            bundle.putString("expert_name", dataBean.getName());
                                            bundle.putString("service_type", dataBean.getService_type());
                                            bundle.putString("order_no", dataBean.getOrder_no());
                                            bundle.putString("commnet_status", "commnet_status1");
                                            bundle.putString("integral", "" + dataBean.getIntegral());
                                            // finish_time must be a numeric string of seconds; it
                                            // is multiplied by 1000 to get milliseconds before
                                            // formatting, and a non-numeric value makes
                                            // Long.parseLong throw NumberFormatException.
                                            bundle.putString("finish_data", TimerUtil.stampToDate02(Long.parseLong(dataBean.getFinish_time()) * 1000));
                                            App.openActivity(mContext, ServiceEvaluateActivity.class, bundle);
                                        }
                                        // Rows with any status other than 20 or 40 do nothing on
                                        // this button.
                                        break;
                                    // A row tap opens a detail page chosen by status: 10 to be
                                    // confirmed, 20 pending payment, 30 waiting for service, 40
                                    // evaluation, 50 completed. Within 20, service type "3" has
                                    // its own page. Within 30, service type "2" has its own page.
                                    // Statuses 60 and 70 open the to-be-confirmed page with their
                                    // own texts.
                                    case R.id.rl_root_view:
                                        if (dataBean.getOrder_status().equals("10")) {
                                            //跳转界面 待确认订单
                                            Bundle bundle = new Bundle();
                                            // Status 10 sends only order_id, without status_order,
                                            // unlike the 60/70 branch below.
                                            bundle.putString("order_id", dataBean.getId());
                                            App.openActivity(mContext, OrdeDetailsToBeConfirmedActivity.class, bundle);
                                        } else if (dataBean.getOrder_status().equals("20")) {
                                            //待支付：定制服务单独的详情页
                                            if (dataBean.getService_type().equals("3")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("order_id", dataBean.getId());
                                                // Service type "3" within status 20 goes to its own
                                                // pending page; every other type uses
                                                // PendingPaymentOrdeDetailsActivity.
                                                App.openActivity(mContext, PendingOrderDetailsCustomDefinedActivity.class, bundle);
                                            } else {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("order_id", dataBean.getId());
                                                App.openActivity(mContext, PendingPaymentOrdeDetailsActivity.class, bundle);
                                            }
                                        } else if (dataBean.getOrder_status().equals("30")) {
                                            //待服务 套票包 单次预约
                                            if (dataBean.getService_type().equals("2")) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("order_id", dataBean.getId());
                                                // Service type "2" within status 30 opens the
                                                // ticket-package page; any other type opens the
                                                // single-time page.
                                                App.openActivity(mContext, WaitingServicOrderDetailsTicketPackageActivity.class, bundle);
                                            } else {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("order_id", dataBean.getId());
                                                App.openActivity(mContext, WaitingServicOrderDetailsSingleTimeActivity.class, bundle);
                                            }
                                        } else if (dataBean.getOrder_status().equals("40")) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("order_id", dataBean.getId());
                                            // The points value is passed as text, so the
                                            // evaluation detail page receives "" + getIntegral()
                                            // rather than a number.
                                            bundle.putString("integral", "" + dataBean.getIntegral());
                                            App.openActivity(mContext, EvaluationOrderDetailsActivity.class, bundle);
                                        } else if (dataBean.getOrder_status().equals("50")) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("order_id", dataBean.getId());
                                            App.openActivity(mContext, MyOrderDetailsCompletedActivity.class, bundle);
                                        } else if (deletable) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("order_id", dataBean.getId());
                                            // status_order carries "60" or "70", letting the
                                            // shared to-be-confirmed page tell these rows from
                                            // status-10 ones.
                                            bundle.putString("status_order", dataBean.getOrder_status());
                                            App.openActivity(mContext, OrdeDetailsToBeConfirmedActivity.class, bundle);
                                        }

                                        // A row whose status matches none of the branches opens
                                        // nothing.
                                        break;
                                }

                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both finish calls run whatever kind of request failed, so neither the
                        // refresh nor the load-more indicator stays on.
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                        // Example: load-more raised page to 3 and that request fails, so page goes
                        // back to 2 and the next load-more asks for 3 again; if a tab switch
                        // already set page to 1, page no longer equals requestPage and is left
                        // alone.
                        if (requestPage > 1 && page == requestPage) page--;
                        // A server message equal to the no_more string shows the empty view,
                        // whichever page was asked for.
                        if (getString(R.string.no_more).equals(msg)) {
                            llytNoData.setVisibility(View.VISIBLE);
                            srfLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        srfLayout.finishRefresh();
                        srfLayout.finishLoadMore();
                        // Same page rollback as in onError, so a network failure on load-more does
                        // not skip a page.
                        if (requestPage > 1 && page == requestPage) page--;
                        toast(getString(R.string.server_exception));
                    }
                });
    }

    /**
     * Sends a delete for one order id with service_type fixed at "1" behind a loading dialog that
     * every outcome dismisses; on success it reloads page 1 of the current status, which also
     * rewrites the badges.
     */
    private void onDeletOrder(String orderId) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_ORDER)
                .addParam("order_id", orderId)
                .addParam("service_type", "1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.successfully_deleted));
                        // Only page is reset; status is kept, so the tab in view reloads without
                        // the deleted order.
                        page = 1;
                        onGetData();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On a server error the server's own message is shown and the list is not
                        // reloaded.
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
     * Rebuilds the five status tabs from one custom layout, stores each tab's badge view in a
     * field for onGetData, wires selection to status changes, and then opens the tab named by
     * order_status.
     */
    private void initTabLayyout() {
        // Clearing first keeps a second call from stacking tabs; the badge fields are then
        // reassigned to the newly inflated views.
        tabLayout.removeAllTabs();
        TabLayout.Tab newTab = tabLayout.newTab();
        // Tab 0 is built in the selected style (indicator visible, bold, size 16) and tabs 1 to 4
        // in the unselected style (indicator invisible, normal, size 14, grey), matching what the
        // listener below applies when the selection changes.
        View view0 = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_red_poit, null);
        newTab.setCustomView(view0);
        ImageView iv_tab_name = view0.findViewById(R.id.iv_tab_name);
        iv_tab_name.setVisibility(View.VISIBLE);
        TextView tv_tab_name = view0.findViewById(R.id.tv_tab_name);
        tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));  //设置选中加粗
        tv_tab_name.setTextSize(16);
        tv_tab_name.setTextColor(Color.parseColor("#000000"));
        tv_tab_name.setText(getString(R.string.to_be_confirmed));
        iv_tab_number = view0.findViewById(R.id.iv_tab_number);
        tabLayout.addTab(newTab);

        TabLayout.Tab newTab01 = tabLayout.newTab();
        View view01 = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_red_poit, null);
        newTab01.setCustomView(view01);
        ImageView iv_tab_name01 = view01.findViewById(R.id.iv_tab_name);
        iv_tab_name01.setVisibility(View.INVISIBLE);
        TextView tv_tab_name01 = view01.findViewById(R.id.tv_tab_name);
        tv_tab_name01.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); //设置未选中不加粗
        tv_tab_name01.setTextSize(14);
        tv_tab_name01.setTextColor(Color.parseColor("#999999"));
        tv_tab_name01.setText(getString(R.string.payment));
        iv_tab_number01 = view01.findViewById(R.id.iv_tab_number);
        tabLayout.addTab(newTab01);

        TabLayout.Tab newTab02 = tabLayout.newTab();
        View view02 = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_red_poit, null);
        newTab02.setCustomView(view02);
        ImageView iv_tab_name02 = view02.findViewById(R.id.iv_tab_name);
        iv_tab_name02.setVisibility(View.INVISIBLE);
        TextView tv_tab_name02 = view02.findViewById(R.id.tv_tab_name);
        tv_tab_name02.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //设置未选中不加粗
        tv_tab_name02.setTextSize(14);
        tv_tab_name02.setTextColor(Color.parseColor("#999999"));
        tv_tab_name02.setText(getString(R.string.for_service));
        iv_tab_number02 = view02.findViewById(R.id.iv_tab_number);
        tabLayout.addTab(newTab02);
        TabLayout.Tab newTab03 = tabLayout.newTab();
        View view03 = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_red_poit, null);
        newTab03.setCustomView(view03);
        ImageView iv_tab_name03 = view03.findViewById(R.id.iv_tab_name);
        iv_tab_name03.setVisibility(View.INVISIBLE);
        TextView tv_tab_name03 = view03.findViewById(R.id.tv_tab_name);
        tv_tab_name03.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //设置未选中不加粗
        tv_tab_name03.setTextSize(14);
        tv_tab_name03.setTextColor(Color.parseColor("#999999"));
        tv_tab_name03.setText(getString(R.string.evaluate));
        iv_tab_number03 = view03.findViewById(R.id.iv_tab_number);
        tabLayout.addTab(newTab03);

        TabLayout.Tab newTab04 = tabLayout.newTab();
        View view04 = LayoutInflater.from(mContext).inflate(R.layout.item_order_tab_red_poit, null);
        newTab04.setCustomView(view04);
        ImageView iv_tab_name04 = view04.findViewById(R.id.iv_tab_name);
        iv_tab_name04.setVisibility(View.INVISIBLE);
        TextView tv_tab_name04 = view04.findViewById(R.id.tv_tab_name);
        tv_tab_name04.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));  //设置未选中不加粗
        tv_tab_name04.setTextSize(14);
        tv_tab_name04.setTextColor(Color.parseColor("#999999"));
        tv_tab_name04.setText(getString(R.string.completed));
        iv_tab_number04 = view04.findViewById(R.id.iv_tab_number);
        tabLayout.addTab(newTab04);

        // The listener is added only after all five tabs exist, so adding the tabs never reaches
        // onTabSelected or starts a fetch.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores the tab position in the field; the row click handler's own position
                // parameter hides this field inside it.
                position = tab.getPosition();
                View view = tab.getCustomView();
                ImageView iv_tab_name = view.findViewById(R.id.iv_tab_name);
                iv_tab_name.setVisibility(View.VISIBLE);
                TextView tv_tab_name = view.findViewById(R.id.tv_tab_name);
                tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_tab_name.setTextSize(16);
                tv_tab_name.setTextColor(Color.parseColor("#383053"));

                // Each branch restarts at page 1, so switching tabs always replaces the list
                // rather than appending; a position outside 0 to 4 changes only the styling.
                if (position == 0) {
                    page = 1;
                    status = 10;
                    onGetData();
                } else if (position == 1) {
                    page = 1;
                    status = 20;
                    onGetData();
                } else if (position == 2) {
                    page = 1;
                    status = 30;
                    onGetData();
                } else if (position == 3) {
                    page = 1;
                    status = 40;
                    onGetData();
                } else if (position == 4) {
                    page = 1;
                    status = 50;
                    onGetData();
                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected style, so only the newly selected tab keeps the
                // indicator and bold text.
                View view = tab.getCustomView();
                ImageView iv_tab_name = view.findViewById(R.id.iv_tab_name);
                iv_tab_name.setVisibility(View.INVISIBLE);
                TextView tv_tab_name = view.findViewById(R.id.tv_tab_name);
                tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); //设置未选中不加粗
                tv_tab_name.setTextSize(14);
                tv_tab_name.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //页面类型 判断
        if (order_status == 10) {
            // When the wanted tab is not the selected one, select() also runs onTabSelected, which
            // sets the same status and page and fetches; if tab 0 is already selected, select()
            // reaches only the empty onTabReselected, so the onGetData call here is what loads the
            // list.
            tabLayout.getTabAt(0).select();
            status = 10;
            page = 1;
            onGetData();
        } else if (order_status == 20) {
            tabLayout.getTabAt(1).select();
            status = 20;
            page = 1;
            onGetData();
        } else if (order_status == 30) {
            // For 30, 40 and 50 the fetch starts before the tab is selected, and selecting the tab
            // then goes through onTabSelected as well.
            status = 30;
            page = 1;
            onGetData();
            tabLayout.getTabAt(2).select();
        } else if (order_status == 40) {
            status = 40;
            page = 1;
            onGetData();
            tabLayout.getTabAt(3).select();
        } else if (order_status == 50) {
            status = 50;
            page = 1;
            onGetData();
            tabLayout.getTabAt(4).select();
        } else if (order_status == 0) {
            // 0, the value when the intent has no order_status, opens the first tab like 10; any
            // value not listed selects nothing and starts no fetch from here.
            status = 10;
            page = 1;
            onGetData();
            tabLayout.getTabAt(0).select();
        }
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        // The base class handles the event first; the cases below then move the list to the tab
        // the event concerns.
        super.onReceiveEvent(event);
        switch (event.getType()) {
            case HandlerCode.REFRESH_ORDER:
                // Reloads page 1 of the current status without changing tabs.
                page = 1;
                onGetData();
                break;
            case HandlerCode.REFRESH_YUSHU:
                // Selecting tab 2 runs onTabSelected (status 30, page 1, fetch) if it was not
                // already selected; autoRefresh(1000) then starts a refresh after a 1000 ms delay,
                // whose listener resets page and fetches once more.
                tabLayout.getTabAt(2).select();
                status = 30;
                srfLayout.autoRefresh(1000);
                break;
            case HandlerCode.REFRESH_COMMENT_OPRDER01:
                // Moves to the completed tab (status 50) and loads its first page; selecting tab 4
                // may start its own fetch through onTabSelected as well.
                page = 1;
                status = 50;
                tabLayout.getTabAt(4).select();
                onGetData();
                break;
            case HandlerCode.PAY_SUCCESS_MONEY:
                // Same steps as REFRESH_YUSHU: the list moves to the waiting-for-service tab and
                // refreshes after a 1000 ms delay.
                tabLayout.getTabAt(2).select();
                status = 30;
                srfLayout.autoRefresh(1000);
                break;
        }
    }

    @Override
    protected int getStatusBarColor() {
        // A white status bar, paired with needStatusBarDarkText returning true below.
        return R.color.white;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected boolean needFitsSystemWindows() {
        return true;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
