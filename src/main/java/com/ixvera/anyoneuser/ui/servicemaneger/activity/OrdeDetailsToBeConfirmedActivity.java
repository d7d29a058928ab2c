/*
 * Shows the details of one service order that is waiting for confirmation, was cancelled, or was
 * declined. initData reads the order id and status code from the launching intent and calls
 * onGeData. onGeData posts the id to the order-detail endpoint behind a loading dialog. On success
 * it parses the reply into a bean kept in a field and fills every view from it. The click handler
 * later reads that same bean to open a chat with the expert, so until a load succeeds the chat
 * button does nothing.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.ixvera.anyoneuser.ui.servicemaneger.bean.OrdeDetailsToBeConfirmedBean;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

/**
 * Describe: 订单中待处理订单
 */
public class OrdeDetailsToBeConfirmedActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_introce)
    TextView tvOrderIntroce;
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.tv_communications_specialist)
    TextView tvCommunicationsSpecialist;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_detail_number)
    TextView tvDetailNumber;
    @BindView(R.id.tv_target_date)
    TextView tvTargetDate;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_reserve_persio)
    TextView tvReservePersio;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.ll_coupon_usag)
    LinearLayout llCouponUsag;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_coupon_usage)
    TextView tvCouponUsage;
    @BindView(R.id.ll_coupon_usage)
    LinearLayout llCouponUsage;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_expert_name)
    TextView tvExpertName;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_icon)
    TextView tvOrderIcon;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;

    @BindView(R.id.right_title)
    TextView rightTitle;


    /**
     * Filled only by a successful detail request and stays null otherwise; the chat click handler
     * checks it before reading any field.
     */
    private OrdeDetailsToBeConfirmedBean ordeDetailsToBeConfirmedBean;
    /**
     * Order id from the "order_id" intent extra, sent as the "id" parameter of the detail request.
     */
    private String order_id;
    /**
     * The "" default is replaced by getStringExtra, which can set it to null; the later
     * comparisons put the constant first, so a null status falls through to the
     * pending-confirmation text.
     */
    private String status_order = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_job_service_reservation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; those fields stay null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Asks for dark status-bar icons so they stay readable on the white status bar set above.
        return true;
    }

    @Override
    protected void initData() {
        centerTitle.setSelected(true);
        // The request in onGeData needs this id, so both extras are read before the call at the
        // end of this method.
        order_id = getIntent().getStringExtra("order_id");
        status_order = getIntent().getStringExtra("status_order");
        initTitle(getString(R.string.my_order_service));
        onGeData();
    }

    private void onGeData() {
        // Created per request and captured by the callback; each of its three outcomes dismisses
        // it.
        IosLoadDialog iosDialog = new IosLoadDialog(mContext);
        iosDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_DETAIL)
                .addParam("id", order_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // The dialog is dismissed before the null check, so an unparsable reply still
                // closes it and leaves the views at their layout defaults.
                iosDialog.dismiss();
                ordeDetailsToBeConfirmedBean = JSONUtils.jsonString2Bean(data, OrdeDetailsToBeConfirmedBean.class);
                if (ordeDetailsToBeConfirmedBean == null) {
                    return;
                }


                // Only "cht" and "en" set a greeting; any other stored language leaves the
                // greeting view with its layout text.
                String language = SpUserUtils.getString(mContext, "language");
                if (language.toString().equals("cht")) {
                    tvOrderIntroce.setText(App.mPreferenceProvider.getUserName() + "您好,");
                } else if (language.toString().equals("en")) {
                    tvOrderIntroce.setText("Hello " + App.mPreferenceProvider.getUserName() + ",");
                }
                tvOrderNumber.setText(getString(R.string.order_reference) + "\n" + ordeDetailsToBeConfirmedBean.getOrder_no());  //预约编号
                tvTargetDate.setText(getString(R.string.date) + ordeDetailsToBeConfirmedBean.getCreatetime()); // 日期
                tvTitleName.setText(ordeDetailsToBeConfirmedBean.getService_name());  //名称
                tvReservePersio.setText(getString(R.string.booker) + ordeDetailsToBeConfirmedBean.getScheduled_name());  //预约人
                tvBeginDate.setText(getString(R.string.begib_date) + ordeDetailsToBeConfirmedBean.getDate()); // 预约的日期时间

                // Turns a 24-hour "HH:mm" time into 12-hour form for the display. Hours up to 12
                // are shown as sent, so "12:30" stays "12:30". Later hours drop 12, so "15:45"
                // becomes "3:45". The server's am/pm marker is appended either way.
                String[] strtime = ordeDetailsToBeConfirmedBean.getTime().split(":");  //时间
                int shour = Integer.valueOf(strtime[0]);
                if (shour <= 12) {
                    tvBeginTime.setText(getString(R.string.begin_time) + ordeDetailsToBeConfirmedBean.getTime() + ordeDetailsToBeConfirmedBean.getAm_pm());
                } else {
                    tvBeginTime.setText(getString(R.string.begin_time) + (Integer.valueOf(strtime[0]) - 12) + ":" + strtime[1] + ordeDetailsToBeConfirmedBean.getAm_pm());
                }
                // The discount row appears only for a value other than "0.00", "0", null or empty.
                // For example, "5.00" is shown as "-HK$5.00".
                String getCoupon_money = ordeDetailsToBeConfirmedBean.getCoupon_money();
                if (!"0.00".equals(getCoupon_money) && !"0".equals(getCoupon_money) && !StringUtils.isNullOrEmpty(getCoupon_money)) {
                    llCouponUsag.setVisibility(View.VISIBLE);
                    tvCouponUsage.setText("-HK$" + ordeDetailsToBeConfirmedBean.getCoupon_money());
                } else {
                    llCouponUsag.setVisibility(View.GONE);
                }
                // The remarks row is hidden when the order has no remarks, so no empty label is
                // left behind.
                if (StringUtils.isNullOrEmpty(ordeDetailsToBeConfirmedBean.getRemarks())) {
                    llRemark.setVisibility(View.GONE);
                } else {
                    llRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(ordeDetailsToBeConfirmedBean.getRemarks());
                }

                // service_addr is read as a comma-separated list of location codes. The checks run
                // in order, and each later match overwrites the location text written by an
                // earlier one. Code "1" shows the customer's address.
                if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("1") != -1) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit));
                    tvAddress.setText(ordeDetailsToBeConfirmedBean.getAddress());
                    llAddress.setVisibility(View.VISIBLE);
                }
                // Code "2" replaces the address with the expert's address. For "1,2" the expert
                // address is therefore the one that stays on screen.
                if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("2") != -1) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.designated_place));
                    tvAddress.setText(ordeDetailsToBeConfirmedBean.getExpert_address());
                    llAddress.setVisibility(View.VISIBLE);
                }
                // Code "3" hides the address row. For any value containing "3", such as "1,3", the
                // row ends hidden even though an earlier check made it visible.
                if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("3") != -1) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.online));
                    llAddress.setVisibility(View.GONE);
                }
                // These combined checks run after the single-code ones and only rewrite the
                // location label. For "1,3", the label passes through visit, then online, and ends
                // as visit plus online.
                if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("1,2") != -1) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place));
                }
                if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("1,3") != -1) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.online));
                }
                if (ordeDetailsToBeConfirmedBean.getService_addr().indexOf("2,3") != -1) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.designated_place) + "," + getString(R.string.online));
                }
                // An exact match is used because "1,2,3" also contains "1,2" and "2,3". This last
                // check sets the label that lists all three locations.
                if (ordeDetailsToBeConfirmedBean.getService_addr().equals("1,2,3")) {
                    tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + ","
                            + getString(R.string.designated_place) + "," + getString(R.string.online));

                }

                // The paid amount is passed through ConvertUtil.setDouble before display and is
                // prefixed with "HK$".
                tvPrice.setText("HK$" + ConvertUtil.setDouble(ordeDetailsToBeConfirmedBean.getPay_price())); //价格
                // The default drawables are passed in for the service image and the expert avatar.
                ImageUtils.getPic(ordeDetailsToBeConfirmedBean.getImages(), rivServiceImg, mContext, R.mipmap.default_pic); //图标
                ImageUtils.getPic(ordeDetailsToBeConfirmedBean.getAvatar(), rivHeader, mContext, R.mipmap.default_ava); //头像
                tvExpertName.setText(getString(R.string.expert) + ordeDetailsToBeConfirmedBean.getName());


                // Per the inline note, "1" is a single session and "2" is a package. Each gets its
                // own badge background and label. Any other type hides both the badge and the
                // quantity line but still shows the sub-service name.
                if (ordeDetailsToBeConfirmedBean.getService_type().equals("1")) { //1 单次 2 套餐
                    tvOrderIcon.setBackgroundResource(R.drawable.shape_single_bg);
                    tvOrderIcon.setText(getString(R.string.once));
                    tvOrderType.setText(ordeDetailsToBeConfirmedBean.getService_son_name());

                } else if (ordeDetailsToBeConfirmedBean.getService_type().equals("2")) {
                    tvOrderIcon.setBackgroundResource(R.drawable.shape_titckt_bg);
                    tvOrderIcon.setText(getString(R.string.ticket_package));
                    tvOrderType.setText(ordeDetailsToBeConfirmedBean.getService_son_name());
                } else {
                    tvOrderType.setText(ordeDetailsToBeConfirmedBean.getService_son_name());
                    tvDetailNumber.setVisibility(View.GONE);
                    tvOrderIcon.setVisibility(View.GONE);
                }
                // The quantity text is set for every type, including the case above where its view
                // was hidden.
                tvDetailNumber.setText(getString(R.string.quantity01) + "\tX\t" + ordeDetailsToBeConfirmedBean.getNum()); //订单中的数量
                // The status code from the intent, not the fetched bean, picks the header. "60"
                // shows cancelled and "70" shows declined by the expert. Anything else, including
                // null, shows pending confirmation with the service name in brackets.
                if ("60".equals(status_order)) {
                    tvOrderState.setText(com.ixvera.anyoneuser.R.string.order_cancelled);
                    tvOrderIntroceDetail.setText(com.ixvera.anyoneuser.R.string.order_cancelled01);
                } else if ("70".equals(status_order)) {
                    tvOrderState.setText(com.ixvera.anyoneuser.R.string.expert_has_declined);
                    tvOrderIntroceDetail.setText(com.ixvera.anyoneuser.R.string.expert_has_declined01);
                } else {
                    tvOrderState.setText(com.ixvera.anyoneuser.R.string.order_to_be_confirmed);
                    tvOrderIntroceDetail.setText(getString(com.ixvera.anyoneuser.R.string.your) + "[" + ordeDetailsToBeConfirmedBean.getService_name() + "]" +
                            getString(com.ixvera.anyoneuser.R.string.your_service_order_will_be_confirmed));
                }


            }

            @Override
            public void onError(int code, String msg) {
                // The server's error message is shown as it arrives.
                toast(msg);
                iosDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure shows a generic server-error string instead of the exception
                // text.
                toast(getString(R.string.server_exception));
                iosDialog.dismiss();
            }
        });

    }


    @OnClick({R.id.img_back,
            R.id.tv_communications_specialist,
    })
    public void onViewClicked(View view) {
        // A fresh bundle is built on every click and is used only by the chat case.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_back:  //返回
                // Back simply closes this screen; nothing is returned to the caller.
                finish();
                break;

            case R.id.tv_communications_specialist:
                // order details not loaded yet
                if (ordeDetailsToBeConfirmedBean == null) {
                    break;
                }
                // Each value is concatenated onto "", so a null field is stored as the text "null"
                // rather than null. chatType is fixed at 1.
                bundle.putString("userId", "" + ordeDetailsToBeConfirmedBean.getExpert_id());
                bundle.putInt("chatType", 1);
                bundle.putString("service_id", "" + ordeDetailsToBeConfirmedBean.getService_id());
                bundle.putString("to_username", "" + ordeDetailsToBeConfirmedBean.getName());
                bundle.putString("service_name", "" + ordeDetailsToBeConfirmedBean.getService_name());
                bundle.putString("service_img", "" + ordeDetailsToBeConfirmedBean.getImages());
                // The "service_send" key and the fixed service_type "1" go to ChatPageActivity
                // whatever this order's actual service type is.
                bundle.putString("service_send", "service_send"); //发送服务订单
                bundle.putString("service_type", "1");

                // Unlike the keys above, this is passed without concatenation, so a null
                // service_addr stays null in the bundle.
                bundle.putString("addressstr", ordeDetailsToBeConfirmedBean.getService_addr());
                App.openActivity(mContext, ChatPageActivity.class, bundle);
                break;
        }
    }

}
