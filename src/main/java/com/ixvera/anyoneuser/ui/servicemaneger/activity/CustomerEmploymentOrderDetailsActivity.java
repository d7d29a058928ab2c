/*
 * Shows one customer's emergency-service order (towing, designated driving or unlocking) and lets
 * the customer act on it. initData reads the order id from the launching intent and onGetData
 * posts it to the detail endpoint. The parsed bean then fills the bound views, and the service
 * type decides which rows show and what each shared row means. The order id and the bean are
 * shared state that the click handlers read to open chat, the credentials screen or the
 * extra-charge screen, or to cancel the order after a confirmation popup. A successful cancel
 * broadcasts a refresh event and closes the screen, and an incoming event of type 41 reloads the
 * details.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.conversation.activity.ChatPageActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.CustomerEmploymentOrderDetailsBean;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

/**
 * Detail screen built on BaseActivity; it receives EventBus events so it can reload itself when
 * told to.
 */
public class CustomerEmploymentOrderDetailsActivity extends BaseActivity {


    /**
     * Every field from here to tvAddAnExtraCharge is injected by ButterKnife.bind in onCreate from
     * the layout ids, and each stays null until that bind has run.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Counts down the order's estimated time; onGetData starts it with milliseconds and its end
     * listener switches the screen into the timed-out state.
     */
    @BindView(R.id.tv_time_remaining)
    CountdownView tvTimeRemaining;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_reserve_persio)
    TextView tvReservePersio;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_begin_tine)
    TextView tvBeginTine;
    @BindView(R.id.tv_car_types)
    TextView tvCarTypes;
    @BindView(R.id.ll_car_types)
    LinearLayout llCarTypes;
    @BindView(R.id.tv_pick_up_address)
    TextView tvPickUpAddress;
    @BindView(R.id.tv_parking_lot)
    TextView tvParkingLot;
    @BindView(R.id.tv_unlock_address)
    TextView tvUnlockAddress;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.tv_vehicle_model)
    TextView tvVehicleModel;
    @BindView(R.id.tv_detail_number)
    TextView tvDetailNumber;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_target_date)
    TextView tvTargetDate;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_specialist_name)
    TextView tvSpecialistName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_specialist_introduce)
    TextView tvSpecialistIntroduce;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_license_plate_number)
    TextView tvLicensePlateNumber;
    @BindView(R.id.ll_coupon_code_use)
    LinearLayout llCouponCodeUse;
    @BindView(R.id.tv_coupon_usage01)
    TextView tvCouponUsage01;
    @BindView(R.id.ll_use_of_points)
    LinearLayout llUseOfPoints;
    @BindView(R.id.tv_coupon_usage02)
    TextView tvCouponUsage02;
    @BindView(R.id.ll_the_remainder_extra_cost)
    LinearLayout llTheRemainderExtraCost;
    @BindView(R.id.tv_coupon_usage03)
    TextView tvCouponUsage03;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    /**
     * Opens a chat with the specialist, which only happens once the details have loaded.
     */
    @BindView(R.id.tv_communications_specialist)
    TextView tvCommunicationsSpecialist;
    @BindView(R.id.tv_using_credentials)
    TextView tvUsingCredentials;
    /**
     * Made visible when the estimated time is zero or below, when the countdown ends, or when
     * service_status is 2; nothing in this class hides it again.
     */
    @BindView(R.id.tv_cansel_order)
    TextView tvCanselOrder;
    /**
     * Opens the screen for paying a remainder or additional charge, using the integral rate from
     * the loaded details.
     */
    @BindView(R.id.tv_add_an_extra_charge)
    TextView tvAddAnExtraCharge;

    //订单ID
    private String order_id;
    //订单类型
    private String type;
    //订单详情
    private CustomerEmploymentOrderDetailsBean orderDetailsBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_employment_order_details;
    }

    /**
     * Returning true asks BaseActivity to register this screen for EventBus, which is how
     * onReceiveEvent receives the type 41 reload event.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after the content view exists; before this call every @BindView field
        // is null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getStatusBarColor() {
        // White status bar, paired with needStatusBarDarkText so the status icons stay readable on
        // it.
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        // The extra is not checked; whatever it holds is sent with the detail request and reused
        // by the credentials and cancel actions.
        order_id = getIntent().getStringExtra("order_id");
        initTitle(getString(R.string.emergency_service));
        // The same loader runs again from onReceiveEvent, so every step in it must be safe to
        // repeat on views that are already filled.
        onGetData();
    }

    /**
     * 获取详情
     */
    private void onGetData() {
        // A new dialog is created for each request, and each of the three callbacks dismisses it
        // so the screen never stays blocked.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // Posts the order id to the detail endpoint; the callback either fills the views or
        // reports the error in a toast.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_WAIT_PAYORDER_DETAIL)
                .addParam("order_id", order_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String bean, String message) {
                        iosLoadDialog.dismiss();
                        // If parsing yields null, nothing is shown and the views keep their layout
                        // defaults or the values from an earlier load.
                        orderDetailsBean = JSONUtils.jsonString2Bean(bean, CustomerEmploymentOrderDetailsBean.class);
                        if (orderDetailsBean != null) {
                            // service_type 1, 2 and 3 each pick a label for type and repurpose the
                            // same rows: tvCarTypes, tvDetailNumber and tvVehicleModel mean
                            // different things in each branch. Any other value sets no label, so
                            // type keeps its previous value, which is null on the first load.
                            if (orderDetailsBean.getOrder().getService_type() == 1) {
                                //拖车
                                type = getString(R.string.trailer);
                                // Car type codes "1" to "6" map to towing vehicle classes; a code
                                // outside that range leaves the row without new text.
                                if ("1".equals(orderDetailsBean.getService().getCar_type())) {
                                    tvCarTypes.setText(getString(R.string.car_types) + getString(R.string.private_car));
                                } else if ("2".equals(orderDetailsBean.getService().getCar_type())) {
                                    tvCarTypes.setText(getString(R.string.car_types) + getString(R.string.light_van));
                                } else if ("3".equals(orderDetailsBean.getService().getCar_type())) {
                                    tvCarTypes.setText(getString(R.string.car_types) + getString(R.string.minibus));
                                } else if ("4".equals(orderDetailsBean.getService().getCar_type())) {
                                    tvCarTypes.setText(getString(R.string.car_types) + getString(R.string.train));
                                } else if ("5".equals(orderDetailsBean.getService().getCar_type())) {
                                    tvCarTypes.setText(getString(R.string.car_types) + getString(R.string.heavy_trains_over_tons));
                                } else if ("6".equals(orderDetailsBean.getService().getCar_type())) {
                                    tvCarTypes.setText(getString(R.string.car_types) + getString(R.string.motorcycle));
                                }
                                //取车地址
                                tvPickUpAddress.setText(getString(R.string.pickup_address) + orderDetailsBean.getService().getStart_pos());
                                //车况
                                if (orderDetailsBean.getService().getCar_status().equals("1")) {
                                    tvDetailNumber.setText(getString(R.string.car_condition) + getString(R.string.not_available01));
                                } else if (orderDetailsBean.getService().getCar_status().equals("2")) {
                                    tvDetailNumber.setText(getString(R.string.car_condition) + getString(R.string.available01));
                                } else if (orderDetailsBean.getService().getCar_status().equals("3")) {
                                    tvDetailNumber.setText(getString(R.string.car_condition) + getString(R.string.uncertain01));
                                }
                                //车辆高度
                                if ("0".equals(orderDetailsBean.getService().getCar_parking())
                                        || StringUtils.isNullOrEmpty(orderDetailsBean.getService().getCar_parking())) {
                                    tvParkingLot.setVisibility(View.GONE);
                                } else {
                                    tvParkingLot.setVisibility(View.VISIBLE);
                                    tvParkingLot.setText(getString(R.string.parking_height) + orderDetailsBean.getService().getCar_parking() + "m");
                                }
                                //开锁地址
                                tvUnlockAddress.setVisibility(View.GONE);
                                tvLicensePlateNumber.setVisibility(View.VISIBLE);
                                tvLicensePlateNumber.setText(getString(R.string.license_plate) + orderDetailsBean.getService().getLicense_plate());
                                //车辆型号
                                tvVehicleModel.setText(getString(R.string.car_model) + orderDetailsBean.getService().getCar_license());
                                //图片
                                ImageUtils.getPic(orderDetailsBean.getOrder().getDesc_images(), rivServiceImg, mContext, R.mipmap.default_pic);
                            } else if (orderDetailsBean.getOrder().getService_type() == 2) {
                                //代驾
                                type = getString(R.string.drive);
                                // Driving uses its own code table, so the same code means
                                // different things: "2" is a three-seat private car here but a
                                // light van in the towing branch, and only this branch knows "7".
                                if ("1".equals(orderDetailsBean.getService().getCar_type())) {
                                    tvCarTypes.setText(getString(R.string.car_types) + getString(R.string.private_car_with_two_seats));
                                } else if ("2".equals(orderDetailsBean.getService().getCar_type())) {
                                    tvCarTypes.setText(getString(R.string.car_types) + getString(R.string.private_car_with_three_seats));
                                } else if ("3".equals(orderDetailsBean.getService().getCar_type())) {
                                    tvCarTypes.setText(getString(R.string.car_types) + getString(R.string.private_car_with_five_seats));
                                } else if ("4".equals(orderDetailsBean.getService().getCar_type())) {
                                    tvCarTypes.setText(getString(R.string.car_types) + getString(R.string.private_car_with_six_seats));
                                } else if ("5".equals(orderDetailsBean.getService().getCar_type())) {
                                    tvCarTypes.setText(getString(R.string.car_types) + getString(R.string.private_car_with_seven_seats));
                                } else if ("6".equals(orderDetailsBean.getService().getCar_type())) {
                                    tvCarTypes.setText(getString(R.string.car_types) + getString(R.string.private_car_with_eight_seats));
                                } else if ("7".equals(orderDetailsBean.getService().getCar_type())) {
                                    tvCarTypes.setText(getString(R.string.car_types) + getString(R.string.light_van));
                                }
                                tvLicensePlateNumber.setVisibility(View.VISIBLE);
                                //车牌
                                tvLicensePlateNumber.setText(getString(R.string.license_plate) + orderDetailsBean.getService().getLicense_plate());
                                //取车地址
                                tvPickUpAddress.setText(getString(R.string.pickup_address) + orderDetailsBean.getService().getStart_pos());
                                //车型款式
                                tvVehicleModel.setText(getString(R.string.car_model) + orderDetailsBean.getService().getCar_license());
                                //车子类型
                                if (orderDetailsBean.getService().getCar_auto().equals("1")) {
                                    tvDetailNumber.setText(getString(R.string.automatic_wave_manual_wave) + getString(R.string.auto_wave));
                                } else if (orderDetailsBean.getService().getCar_auto().equals("2")) {
                                    tvDetailNumber.setText(getString(R.string.automatic_wave_manual_wave) + getString(R.string.manual_wave));
                                }
                                tvParkingLot.setVisibility(View.GONE);
                                tvUnlockAddress.setVisibility(View.GONE);
                                //图片
                                ImageUtils.getPic(orderDetailsBean.getOrder().getDesc_images(), rivServiceImg, mContext, R.mipmap.default_pic);
                            } else if (orderDetailsBean.getOrder().getService_type() == 3) {
                                // Unlocking has no vehicle plate. tvCarTypes shows the lock type,
                                // tvPickUpAddress shows the lock address from start_pos, and
                                // tvUnlockAddress shows start_details.
                                tvLicensePlateNumber.setVisibility(View.GONE);
                                //开锁
                                type = getString(R.string.unlock);
                                if ("1".equals(orderDetailsBean.getService().getLock_type())) {
                                    tvCarTypes.setText(getString(R.string.the_lock_type01) + getString(R.string.door_lock));
                                } else if ("2".equals(orderDetailsBean.getService().getLock_type())) {
                                    tvCarTypes.setText(getString(R.string.the_lock_type01) + getString(R.string.iron_gate_lock));
                                } else if ("3".equals(orderDetailsBean.getService().getLock_type())) {
                                    tvCarTypes.setText(getString(R.string.the_lock_type01) + getString(R.string.car_lock));
                                } else if ("4".equals(orderDetailsBean.getService().getLock_type())) {
                                    tvCarTypes.setText(getString(R.string.the_lock_type01) + getString(R.string.electronic_locks));
                                } else if ("5".equals(orderDetailsBean.getService().getLock_type())) {
                                    tvCarTypes.setText(getString(R.string.the_lock_type01) + getString(R.string.broken_key_lock));
                                } else if ("6".equals(orderDetailsBean.getService().getLock_type())) {
                                    tvCarTypes.setText(getString(R.string.the_lock_type01) + getString(R.string.other));
                                }
                                tvParkingLot.setVisibility(View.GONE);
                                //开锁地址
                                tvPickUpAddress.setText(getString(R.string.lock_address01) + orderDetailsBean.getService().getStart_pos());
                                // Only this branch hides the destination row; its text is still
                                // set in the common section below, but the row stays hidden.
                                tvDestination.setVisibility(View.GONE);
                                tvDetailNumber.setVisibility(View.GONE);
                                // tvVehicleModel is reused for whether to change the lock: "1" is
                                // yes, "2" is no and "3" is uncertain.
                                if (orderDetailsBean.getService().getChange_lock().equals("1")) {
                                    tvVehicleModel.setText(getString(R.string.whether_to_change_the_lock) + getString(R.string.want));
                                } else if (orderDetailsBean.getService().getChange_lock().equals("2")) {
                                    tvVehicleModel.setText(getString(R.string.whether_to_change_the_lock) + getString(R.string.do_not));
                                } else if (orderDetailsBean.getService().getChange_lock().equals("3")) {
                                    tvVehicleModel.setText(getString(R.string.whether_to_change_the_lock) + getString(R.string.uncertain02));
                                }
                                tvUnlockAddress.setVisibility(View.VISIBLE);
                                tvUnlockAddress.setText(getString(R.string.lock_address) + orderDetailsBean.getService().getStart_details());
                                //图片
                                ImageUtils.getPic(orderDetailsBean.getOrder().getDesc_images(), rivServiceImg, mContext, R.mipmap.default_pic);
                            }
                            //订单针对内容
                            tvOrderIntroceDetail.setText(getString(R.string.booking_at_anyone) + type + getString(R.string.information_is_as_follows));
                            //订单号
                            tvOrderNumber.setText(getString(R.string.order_number) + "\n" + orderDetailsBean.getOrder().getOrder_id());
                            //创建时间
                            tvTargetDate.setText(getString(R.string.scheduled_date) + TimerUtil.stampToDate03(orderDetailsBean.getService().getCreatetime() * 1000L));
                            //服务名
                            tvTitleName.setText(type);
                            //预定人
                            tvReservePersio.setText(getString(R.string.booker) + App.mPreferenceProvider.getUserName());
                            //开始日期
                            tvBeginDate.setText(getString(R.string.begib_date) + TimerUtil.times02(orderDetailsBean.getService().getAppointmenttime() + ""));
                            //开始时间
                            tvBeginTine.setText(getString(R.string.begin_time) + TimerUtil.stampToTime(orderDetailsBean.getService().getAppointmenttime() * 1000L));
                            //目的地
                            tvDestination.setText(getString(R.string.destination) + orderDetailsBean.getService().getEnd_pos());
                            //备注
                            if (StringUtils.isNullOrEmpty(orderDetailsBean.getService().getRemark())) {
                                tvRemark.setVisibility(View.GONE);
                            } else {
                                tvRemark.setVisibility(View.VISIBLE);
                                tvRemark.setText(getString(R.string.remarks) + orderDetailsBean.getService().getRemark());
                            }
                            //专员头像
                            ImageUtils.getPic(orderDetailsBean.getUserinfo().getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                            //专员姓名
                            tvSpecialistName.setText(getString(R.string.specialist) + orderDetailsBean.getUserinfo().getName());
                            //专员电话
                            tvMobile.setText(getString(R.string.mobile) + "：" + orderDetailsBean.getUserinfo().getTel());
                            // arrivetime is text, formatted once directly and once as milliseconds
                            // after Long.valueOf; Long.valueOf throws NumberFormatException if
                            // that text is not numeric.
                            tvSpecialistIntroduce.setText(getString(R.string.estimated_arrival_time) +
                                    TimerUtil.times02(orderDetailsBean.getOrder().getArrivetime()) + "\t\t" +
                                    TimerUtil.setTime(Long.valueOf(orderDetailsBean.getOrder().getArrivetime()) * 1000L)
                            );
                            // estimatedtime is the number of seconds left; zero or below puts the
                            // screen straight into the timed-out state, with its status text and
                            // the cancel button.
                            if (orderDetailsBean.getOrder().getEstimatedtime() <= 0) {
                                tvStatus.setText(R.string.merchant_has_timed_out);
                                tvCanselOrder.setVisibility(View.VISIBLE);
                            }

                            // The seconds are converted to milliseconds for the countdown; for
                            // example, 90 becomes 90000.
                            tvTimeRemaining.start(orderDetailsBean.getOrder().getEstimatedtime() * 1000);
                            // A service status of 2 also allows cancelling, even when time is
                            // still left.
                            if (orderDetailsBean.getService().getService_status() == 2) {
                                tvCanselOrder.setVisibility(View.VISIBLE);
                            }
                            // When the countdown ends, the screen enters the same state as an
                            // estimated time of zero or below: the timed-out text and the cancel
                            // button.
                            tvTimeRemaining.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                                @Override
                                public void onEnd(CountdownView cv) {
                                    tvStatus.setText(R.string.merchant_has_timed_out);
                                    tvCanselOrder.setVisibility(View.VISIBLE);
                                }
                            });
                            //优惠劵使用
                            if (orderDetailsBean.getOrder().getDiscount_money() == 0) {
                                llCouponCodeUse.setVisibility(View.GONE);
                            } else {
                                llCouponCodeUse.setVisibility(View.VISIBLE);
                                tvCouponUsage01.setText("-HK$" + orderDetailsBean.getOrder().getDiscount_money());
                            }
                            //积分抵扣
                            if (orderDetailsBean.getOrder().getScore_money() == 0) {
                                llUseOfPoints.setVisibility(View.GONE);
                            } else {
                                llUseOfPoints.setVisibility(View.VISIBLE);
                                tvCouponUsage02.setText("-HK$" + orderDetailsBean.getOrder().getScore_money());
                            }

                            //如果有额外费用
                            if (orderDetailsBean.getOrder().getAdditional_cost() == 0f && orderDetailsBean.getOrder().getRemainder_cost() == 0f) {
                                //没有增加费用
                                llTheRemainderExtraCost.setVisibility(View.GONE);
                                //支付的金额
                                tvPrice.setText("HK$" + ConvertUtil.setDouble(orderDetailsBean.getOrder().getReal_money() + ""));
                            } else {
                                llTheRemainderExtraCost.setVisibility(View.VISIBLE);
                                tvCouponUsage03.setText("HK$" + (orderDetailsBean.getOrder().getRemainder_cost() +
                                        orderDetailsBean.getOrder().getAdditional_cost()));
                                //支付的金额
                                tvPrice.setText("HK$" + ConvertUtil.setDouble((orderDetailsBean.getOrder().getReal_money() + (orderDetailsBean.getOrder().getRemainder_cost() +
                                        orderDetailsBean.getOrder().getAdditional_cost())) + ""));
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors show the server's message before the dialog is
                        // dismissed.
                        toast(msg);
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures show a generic server-exception text instead of the
                        // exception details.
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();
                    }
                });
    }

    /**
     * One handler covers the back button and the four action buttons, told apart by view id.
     */
    @OnClick({R.id.rl_back, R.id.tv_communications_specialist, R.id.tv_using_credentials, R.id.tv_cansel_order, R.id.tv_add_an_extra_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.tv_communications_specialist:
                //沟通专员
                if (orderDetailsBean == null) {
                    break;
                }
                // The chat gets the order's user_id, chatType 1, the urgent id as service_id, the
                // specialist name and phone, and service_type "3"; the + "" concatenation turns
                // numbers into text and any null into the text "null".
                Bundle bundle = new Bundle();
                bundle.putString("userId", orderDetailsBean.getOrder().getUser_id() + "");
                bundle.putInt("chatType", 1);
                bundle.putString("service_id", orderDetailsBean.getOrder().getUrgent_id() + "");
                bundle.putString("to_username", orderDetailsBean.getUserinfo().getName() + "");
                bundle.putString("service_name", orderDetailsBean.getUserinfo().getTel() + "");
                bundle.putString("service_type", "3");
                App.openActivity(mContext, ChatPageActivity.class, bundle);
                break;

            case R.id.tv_using_credentials:
                //使用凭证
                Bundle bundle1 = new Bundle();
                // This action needs only the order id, so unlike the chat it works before the
                // details arrive.
                bundle1.putString("order_id", order_id);
                bundle1.putString("service_type", "service_type");
                App.openActivity(mContext, UsingCredentialsActivity.class, bundle1);
                break;

            case R.id.tv_cansel_order:
                //取消订单
                OkBouncedPopu okBouncedPopu01 = new OkBouncedPopu(mContext,
                        getString(R.string.whether_to_cancel_the_order));
                // The popup is centred on the window's decor view; the order is cancelled only
                // when the user confirms.
                okBouncedPopu01.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                okBouncedPopu01.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                    @Override
                    public void onConfirm() {
                        canselOrder();
                    }
                });
                break;

            case R.id.tv_add_an_extra_charge:
                //补差额加钱
                if (orderDetailsBean != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("order_id", order_id);

                    // The charge screen receives service type "6", the integral rate as arithmetic
                    // and an empty direct_purchase.
                    bundle2.putString("service_type", "6");
                    bundle2.putString("arithmetic", orderDetailsBean.getOrder().getIntegral_rate());
                    bundle2.putString("direct_purchase", "");
                    App.openActivity(mContext, RemainderAndAdditionalChargesActivity.class, bundle2);
                }
                break;
        }
    }

    /**
     * 取消订单
     */
    private void canselOrder() {
        // Cancelling sends the order id under the parameter name "id", not "order_id" as the
        // detail request does.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCEL_PAY_ORDER)
                .addParam("id", order_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String bean, String message) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.order_cancelled));
                        // Other screens listening for REFRESH_ORDER are told to reload before this
                        // one closes.
                        EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_ORDER));
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the screen stays open so the user can try again.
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
        super.onReceiveEvent(event);
        // Event type 41 reloads the details, which rebuilds every row and restarts the countdown
        // with the new estimated time.
        if (event.getType() == 41) {
            //重新获取详情
            onGetData();
        }
    }
}
