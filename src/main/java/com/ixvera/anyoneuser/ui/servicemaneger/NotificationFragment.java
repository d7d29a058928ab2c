/*
 * Shows the signed-in user's notices in a paged list, split by tabs, and lets the user open,
 * select and delete them or turn push notices on. Selecting a tab sets mMsgType and resets mPage
 * before getData posts the request. A page-1 reply replaces the list, and any later page is
 * appended. Pull-to-refresh sets mPage back to 1 and load-more raises it by one; a failed
 * load-more takes it back down. getNoticeStatus stores the push switch in notificationBean, which
 * the "open now" click reads, and setSelect keeps the select-all box in step with the rows' check
 * flags.
 */
package com.ixvera.anyoneuser.ui.servicemaneger;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.adapter.ViewPageAdapter;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.LazyBaseFragments;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.activity.QuotationServiceDetailsPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.ReceiveDiscountCouponActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceIntroductionPageActivity;
import com.ixvera.anyoneuser.ui.home.adapter.NotificationAdapter;
import com.ixvera.anyoneuser.ui.home.bean.NotificationBean;
import com.ixvera.anyoneuser.utils.LoginCheckUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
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

public class NotificationFragment extends LazyBaseFragments {

    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.cb_all_select)
    CheckBox cbAllSelect;
    @BindView(R.id.tv_notification_delete)
    TextView tvNotificationDelete;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.ll_nitification_bottom)
    LinearLayout llNitificationBottom;
    @BindView(R.id.rlv_notice)
    RecyclerView rlvNotice;
    @BindView(R.id.iv_empty_value)
    ImageView ivEmptyValue;
    @BindView(R.id.tv_empty_value)
    TextView tvEmptyValue;
    @BindView(R.id.ll_new_message)
    LinearLayout llNewMessage;
    @BindView(R.id.view_height)
    View viewHeight;

    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;


    @BindView(R.id.tv_immediately_open)
    TextView tvImmediatelyOpen;
    @BindView(R.id.tv_enable_push_notifications)
    TextView tvEnablePushNotifications;
    @BindView(R.id.tv_receive_the_message)
    TextView tvReceiveTheMessage;
    @BindView(R.id.tv_mportant_message)
    TextView tvMportantMessage;
    @BindView(R.id.tv_the_latest_word)
    TextView tvTheLatestWord;
    @BindView(R.id.tv_advice_of_collection)
    TextView tvAdviceOfCollection;
    @BindView(R.id.tv_the_customer_asked)
    TextView tvTheCustomerAsked;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_work_tips)
    TextView tvWorkTips;


    /**
     * Labels for the three tabs, filled in initView before initTabLayout reads them, so the two
     * must run in that order.
     */
    private String[] tabNames;
    private NotificationAdapter notificationAdapter;

    private List<NotificationBean> notificationBeans = new ArrayList<>();
    /**
     * One-based page number sent to the server. Page 1 means "replace the list" and any higher
     * page means "append".
     */
    private int mPage = 1;
    /**
     * Message type sent as msg_type. It is "2" for the first two tabs and "1" for the third.
     */
    private String mMsgType = "2";
    private ViewPageAdapter viewPageAdapter;
    private boolean isAllSelect = false;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // The root is inflated without a parent and kept in mMrootView's field mRootView, which is
        // also what this method returns.
        mRootView = inflater.inflate(R.layout.frag_discount, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Sizes the spacer view to the status bar height so the content below it starts under the
        // status bar.
        viewHeight.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mContext);
        tabNames = new String[]{
                getString(R.string.service_notifications),
                getString(R.string.discount_coupon),
                getString(R.string.system_notice)};
        initTabLayout();
        initRefresh();

        // Start state: banner hidden, tabs shown, list hidden and the empty view shown until
        // getData receives rows.
        llNewMessage.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        llytNoData.setVisibility(View.VISIBLE);

        // "Open now" on the banner hides the banner and flips the stored push state: a status of
        // "1" sends 0 and a status of "0" sends 1. It then reloads the current page and tab.
        tvImmediatelyOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNewMessage.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                llytNoData.setVisibility(View.VISIBLE);

                // notificationBean is null until getNoticeStatus has a reply, so an early click
                // only reloads and does not change the push setting.
                if (notificationBean != null) {
                    if (notificationBean.getStatus().equals("1")) {
                        setNotice(0);
                    } else if (notificationBean.getStatus().equals("0")) {
                        setNotice(1);
                    }
                }

                getData();
            }
        });

        // Closing the banner hides it and reloads without changing the push setting.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNewMessage.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                llytNoData.setVisibility(View.VISIBLE);
                getData();
            }
        });

    }

    private void initTabLayout() {
        // Removing existing tabs first keeps a repeat call from adding a second set of three.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_splash_tab, null);
            tab.setCustomView(view);
            tabLayout.addTab(tab);
            ((TextView) view.findViewById(R.id.tv_tab_name)).setText(tabNames[i]);
            ((TextView) view.findViewById(R.id.tv_tab_name)).setSelected(true);
            // The first tab starts in the selected style: indicator shown, bold 16sp dark text.
            // The others get the plain style: indicator hidden, normal 14sp grey text. The
            // listener below swaps between these same two styles.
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
        // The listener is attached only after all tabs are added, so building the tabs sends no
        // request.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View customView = tab.getCustomView();
                ((ImageView) customView.findViewById(R.id.iv_tab_name)).setVisibility(View.VISIBLE);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextSize(16);
                ((TextView) customView.findViewById(R.id.tv_tab_name)).setTextColor(Color.parseColor("#383053"));

                // Every branch resets mPage to 1, so switching tabs always loads a fresh first
                // page instead of appending to the old list.
                if (position == 0) {
                    mMsgType = "2";
                    mPage = 1;
                    getData();
                } else if (position == 1) {
                    mMsgType = "2";
                    mPage = 1;
                    getData();
                    // Moves the selection back to the first tab so the coupon tab never stays
                    // selected. Re-entering this listener with position 0 sends one more request
                    // of type "2" before the coupon screen opens.
                    tabLayout.getTabAt(0).select();
                    App.openActivity(mContext, ReceiveDiscountCouponActivity.class);
                } else if (position == 2) {
                    mMsgType = "1";
                    mPage = 1;
                    getData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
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

    @Override
    public void initData() {
        rlvNotice.setLayoutManager(new LinearLayoutManager(mContext));
        notificationAdapter = new NotificationAdapter();
        rlvNotice.setAdapter(notificationAdapter);

        notificationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter's own list, so position matches what is on
                // screen.
                NotificationBean data = (NotificationBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.rl_root_view:
                        // Outside edit mode, a tap opens the service: type 1 goes to the
                        // introduction screen and type 2 goes to the quotation details screen,
                        // both keyed by service_id. Any other type, or an empty service_id, does
                        // nothing.
                        if (!data.ismIsShow()) {
                            if (1 == data.getService_type()) {
                                if (!StringUtils.isEmpty(data.getService_id())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("service_id", "" + data.getService_id());
                                    App.openActivity(mContext, ServiceIntroductionPageActivity.class, bundle);
                                }
                            } else if (2 == data.getService_type()) {
                                if (!StringUtils.isEmpty(data.getService_id())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("service_id", "" + data.getService_id());
                                    App.openActivity(mContext, QuotationServiceDetailsPageActivity.class, bundle);
                                }
                            }
                        } else {
                            // In edit mode a tap toggles the row's check flag. These loops scan
                            // notificationBeans, not the adapter's list.
                            if (!data.isChecked()) {
                                data.setChecked(true);
                                boolean isAllCheck = true;
                                for (int i = 0; i < notificationBeans.size(); i++) {
                                    if (!notificationBeans.get(i).isChecked()) {
                                        isAllCheck = false;
                                        break;
                                    }
                                }

                                if (isAllCheck) {
                                    cbAllSelect.setChecked(true);
                                } else {
                                    cbAllSelect.setChecked(false);
                                }

                            } else {
                                data.setChecked(false);
                                boolean isNoChecked = false;
                                for (int i = 0; i < notificationBeans.size(); i++) {
                                    if (!notificationBeans.get(i).isChecked()) {
                                        isNoChecked = true;
                                        break;
                                    }
                                }
                                cbAllSelect.setChecked(false);
                            }
                            // Redraws every row so the new check state shows.
                            notificationAdapter.notifyDataSetChanged();
                        }

                        break;
                }
                // Runs for every child click and recomputes the select-all box from the adapter's
                // rows, so its result is what the box finally shows.
                setSelect();
            }
        });

        // The first page and the push switch state are requested together; the two replies arrive
        // in any order.
        getData();
        getNoticeStatus();
    }

    /**
     * Reads the push switch (GET_NOTICE_STATUS) into notificationBean; while it is off ("0") the
     * banner offers to turn it on.
     */
    private void getNoticeStatus() {
        // When not logged in, nothing is sent and notificationBean keeps its old value.
        if (!LoginCheckUtils.checkUserIsLogin(mContext)) {
            return;
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_NOTICE_STATUS)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                notificationBean = JSONUtils.jsonString2Bean(s, NotificationBean.class);
                // The banner is only ever shown here. Hiding it is left to the two banner click
                // handlers.
                if (notificationBean != null && "0".equals(notificationBean.getStatus())) {
                    llNewMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }


    private void getData() {
        // Without a login no request is sent. Spinners that were started by a pull or a load-more
        // are then finished here.
        if (!LoginCheckUtils.checkUserIsLogin(mContext)) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            return;
        }

        // Posts msg_type, page and a fixed page size of 10. For example, a load-more from page 2
        // of type "1" asks for rows 21–30.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.NOTICE_LIST)
                .addParam("msg_type", mMsgType)
                .addParam("page", mPage)
                .addParam("pagesize", 10)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                // Both spinners are stopped on every reply, whichever one started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                List<NotificationBean> data = JSONUtils.parserArray(s, "data", NotificationBean.class);
                // A reply whose "data" array cannot be parsed leaves the list and mPage unchanged.
                if (data != null) {
                    if (mPage == 1) {
                        if (data.size() > 0) {
                            // Page 1 replaces the whole list and swaps the empty view for the
                            // list.
                            notificationAdapter.setNewInstance(data);
                            llytNoData.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            llytNoData.setVisibility(View.VISIBLE);
                            // An empty first page shows the empty view and marks that nothing more
                            // can load.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            refreshLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (data.size() > 0) {
                            notificationAdapter.addData(data);
                        } else {
                            // An empty later page keeps the rows already shown and stops further
                            // load-more.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
                // New rows may arrive unchecked, so the select-all box is recomputed after each
                // load.
                setSelect();
            }

            @Override
            public void onError(int code, String msg) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A server error on page 1 clears the list and shows the empty view.
                if (mPage == 1) {
                    notificationAdapter.getData().clear();
                    notificationAdapter.notifyDataSetChanged();
                    llytNoData.setVisibility(View.VISIBLE);
                } else {
                    // On a later page the number is taken back. For example, a failed load-more
                    // that asked for page 4 leaves mPage at 3, so the next load-more asks for page
                    // 4 again.
                    mPage--;
                    llytNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A network failure keeps the current rows and only takes back a load-more page.
                // mPage never drops below 1.
                if (mPage > 1) {
                    mPage--;
                }
            }
        });
    }


    @OnClick({R.id.tv_notification_delete, R.id.tv_delete, R.id.cb_all_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_notification_delete:
                // Edit mode is decided by the button's label: "delete" turns edit mode on and
                // shows the bottom bar, and any other label turns it off. The label and the mode
                // must therefore change together.
                if (getString(R.string.delete).equals(tvNotificationDelete.getText().toString().trim())) {
                    llNitificationBottom.setVisibility(View.VISIBLE);
                    tvNotificationDelete.setText(getString(R.string.complete) + "");
                    notificationAdapter.setShow(true);
                } else {
                    notificationAdapter.setShow(false);
                    llNitificationBottom.setVisibility(View.GONE);
                    tvNotificationDelete.setText(getString(R.string.delete) + "");
                }
                break;
            case R.id.tv_delete:
                // Joins the ids of checked rows with commas in list order. For example, checked
                // ids 5, 9 and 12 give "5,9,12".
                String ids = "";
                for (int i = 0; i < notificationAdapter.getData().size(); i++) {
                    if (notificationAdapter.getData().get(i).isChecked()) {
                        if (StringUtils.isEmpty(ids)) {
                            ids = notificationAdapter.getData().get(i).getId() + "";
                        } else {
                            ids += "," + notificationAdapter.getData().get(i).getId();
                        }
                    }
                }
                // With nothing checked, a toast is shown and no request is sent.
                if (StringUtils.isEmpty(ids)) {
                    toast(getString(R.string.address_select));
                    return;
                }

                delete(ids);
                break;
            case R.id.cb_all_select:
                // The CheckBox has already toggled itself before this click handler runs, so its
                // new state is copied to every row.
                for (int i = 0; i < notificationAdapter.getData().size(); i++) {
                    notificationAdapter.getData().get(i).setChecked(cbAllSelect.isChecked());
                }
                notificationAdapter.notifyDataSetChanged();
                setSelect();
                break;
            default:
                break;
        }
    }

    private void setNotice(int status) {

        // The loading dialog is dismissed in each of the three callbacks, so it closes whatever
        // the outcome.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SET_NOTICE_STATUS)
                .post()
                .addParam("status", status)
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String o, String msg) {
                iosLoadDialog.dismiss();
                toast(msg);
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
     * The last push switch state read by getNoticeStatus. It stays null until a reply arrives.
     */
    private NotificationBean notificationBean;

    private void setSelect() {
        // isNoChecked becomes true if any row is unchecked. The box is checked only when every row
        // is checked, and the label then offers to clear all. With no rows, the box is checked and
        // shows that same label.
        boolean isNoChecked = false;
        for (int i = 0; i < notificationAdapter.getData().size(); i++) {
            if (!notificationAdapter.getData().get(i).isChecked()) {
                isNoChecked = true;
            }
        }
        cbAllSelect.setChecked(isNoChecked ? false : true);

        if (isNoChecked) {
            cbAllSelect.setText("" + getString(R.string.select_all));
        } else {
            cbAllSelect.setText("" + getString(R.string.select_all_no));
        }
    }


    private void delete(String ids) {
        // Sends the comma-joined ids as a single id parameter in a GET request.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.NOTICE_DELETE)
                .addParam("id", ids)
                .get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                toast(getString(R.string.successfully_deleted));
                // After a delete the first page is loaded again, replacing the list so the deleted
                // rows disappear.
                mPage=1;
                getData();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.server_exception));
            }
        });
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {

        // A pull starts again from page 1, so the reply replaces the list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is raised before the request. getData's error and failure paths lower it
                // again if the page does not load.
                mPage++;
                getData();
            }
        });

    }

    public void refresh() {
        // If another tab was selected, selecting the first tab also fires a reload through the tab
        // listener. If it was already selected, only the reload below runs.
        tabLayout.getTabAt(0).select();
        // Resets to a fresh first page of whatever type is current and rechecks the push switch so
        // the banner can reappear.
        mPage = 1;
        getData();
        getNoticeStatus();
    }
}
