/*
 * Shows one completed emergency-service order together with a horizontal list of recommended
 * services. initData reads the order id from the launching intent and calls onGetData, which posts
 * it to the completed-order endpoint, parses the reply into orderDetailsBean and fills the text
 * and image views. Only after that does onGetData call getRecommentLike, because the
 * recommendation request needs the order's urgent id. Collecting or uncollecting a recommended
 * item re-runs onGetData, which refreshes the order views and builds a fresh recommendation
 * adapter. The review and receipt buttons do nothing while orderDetailsBean is still null, and
 * deleting asks for confirmation, broadcasts a refresh event and closes the screen.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.home.activity.EmergencyTheOrderReceiptActivity;
import com.ixvera.anyoneuser.ui.home.activity.QuotationServiceDetailsPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceIntroductionPageActivity;
import com.ixvera.anyoneuser.ui.home.adapter.CanLikeOtherfurnitureServicesAdapter;
import com.ixvera.anyoneuser.ui.home.bean.RecommentLikeBean;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.EmergencyServicesCompletedOrderDetailsBean;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 紧急服务 已完成订单详情页
 */
public class EmergencyServicesCompletedOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rlv_suitable_for_you_service)
    RecyclerView rlvSuitableForYouService;
    @BindView(R.id.tv_order_reference)
    TextView tvOrderReference;
    @BindView(R.id.tv_booking_date)
    TextView tvBookingDate;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_transfer_the_booking)
    TextView tvTransferTheBooking;
    @BindView(R.id.tv_tv_transfer_the_booking_time)
    TextView tvTvTransferTheBookingTime;
    @BindView(R.id.tv_payment_success)
    TextView tvPaymentSuccess;
    @BindView(R.id._payment_success_times)
    TextView PaymentSuccessTimes;
    @BindView(R.id.tv_to_complete_the_service)
    TextView tvToCompleteTheService;
    @BindView(R.id.tv_to_complete_the_service_times)
    TextView tvToCompleteTheServiceTimes;
    @BindView(R.id.tv_earn_points)
    TextView tvEarnPoints;
    @BindView(R.id.tv_earn_points_times)
    TextView tvEarnPointsTimes;
    @BindView(R.id.tv_check_the_voucher)
    TextView tvCheckTheVoucher;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_professor_name)
    TextView tvProfessorName;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_finish_date)
    TextView tvFinishDate;
    @BindView(R.id.ll_professor_name)
    LinearLayout llProfessorName;
    @BindView(R.id.tv_check_out_my_reviews)
    TextView tvCheckOutMyReviews;
    @BindView(R.id.tv_check_the_order_receipt)
    TextView tvCheckTheOrderReceipt;
    /**
     * Order id taken from the "order_id" intent extra; it is sent to the completed-order and
     * delete requests and passed on to the voucher and receipt screens.
     */
    private String order_id;
    /**
     * Null until onGetData gets a reply, then replaced on each successful load; a reply that
     * parses to null sets it back to null and leaves the views as they were.
     */
    private EmergencyServicesCompletedOrderDetailsBean orderDetailsBean;
    /**
     * Replaced by a new adapter each time the recommendations load, so item clicks always read
     * from the latest list.
     */
    private CanLikeOtherfurnitureServicesAdapter servicesAdapter;
    /**
     * Title label for the service type; it starts empty, and a service_type outside "1" to "3"
     * leaves whatever label the previous load set.
     */
    private String type = "";

    @Override
    protected void initData() {
        // If the extra is absent this is null, and the null id is still posted by onGetData.
        order_id = getIntent().getStringExtra("order_id");
        onGetData();
    }

    // 获取猜您喜欢的
    private void getRecommentLike() {
        // The request body needs the order's urgent id, so nothing is sent until order details
        // have been parsed.
        if (orderDetailsBean == null) return;
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        // Posts the order's urgent id as service_id and asks for 10 suggestions; onError only
        // closes the dialog, so any list already shown stays.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_LIKE_SERVICES)
                .addParam("service_id", orderDetailsBean.getOrder().getUrgent_id())
                .addParam("like_service_num", "10")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        loadDialog.dismiss();
                        // The reply is parsed as a JSON array of RecommentLikeBean and handed
                        // straight to the list setup.
                        List<RecommentLikeBean> recommentLikeBeans = JSONUtils.jsonString2Beans(json, RecommentLikeBean.class);
                        initOtherServiceAdapter(recommentLikeBeans);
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

    // 初始化猜您喜欢列表
    private void initOtherServiceAdapter(List<RecommentLikeBean> recommentLikeBeans) {

        // A new layout manager and adapter are set on every load, so a refresh after collecting
        // replaces the list rather than updating it in place.
        rlvSuitableForYouService.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        servicesAdapter = new CanLikeOtherfurnitureServicesAdapter();
        rlvSuitableForYouService.setAdapter(servicesAdapter);
        // setNewInstance makes this list the adapter's data; the click handler below reads items
        // back from it by position.
        servicesAdapter.setNewInstance(recommentLikeBeans);
        servicesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Bundle bundle;
                // The item is looked up in the adapter's current data at the clicked position.
                RecommentLikeBean item = (RecommentLikeBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_like://收藏和取消收藏
                        // An is_collect of "1" means the service is already collected, so the
                        // heart cancels it; any other value, null included since the literal is
                        // compared first, adds it.
                        if ("1".equals(item.getIs_collect())) {
                            canselCollect(item.getId());
                        } else {
                            collect(item.getId());
                        }
                        break;
                    case R.id.ll_root_view:
                        // Service type "1" opens the service introduction page; every other type
                        // opens the quotation details page, both with the id as a string extra.
                        if (item.getService_type().equals("1")) {
                            bundle = new Bundle();
                            bundle.putString("service_id", "" + item.getId());
                            App.openActivity(mContext, ServiceIntroductionPageActivity.class, bundle);
                        } else {
                            bundle = new Bundle();
                            bundle.putString("service_id", "" + item.getId());
                            App.openActivity(mContext, QuotationServiceDetailsPageActivity.class, bundle);
                        }
                        break;
                }
            }
        });
    }

    //收藏
    private void collect(int serviceId) {
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_COLLECTION)
                .addParam("service_id", serviceId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        loadDialog.dismiss();
                        toast(getString(R.string.collection_success));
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

    //取消收藏
    private void canselCollect(int serviceId) {
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCEL_COLLECTION)
                .addParam("array", serviceId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        loadDialog.dismiss();
                        ToastUtils.show(mContext, getString(R.string.unfavorite));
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
     * Loads the completed order by order_id and fills the screen; each success also triggers a new
     * recommendations request, so this is the single refresh path used after collecting.
     */
    private void onGetData() {
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GETCOMPLETEORDER)
                .addParam("order_id", order_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        loadDialog.dismiss();

                        // Parsed into one bean holding the order record and the specialist's user
                        // info, both read below.
                        orderDetailsBean = JSONUtils.jsonString2Bean(json, EmergencyServicesCompletedOrderDetailsBean.class);
                        if (orderDetailsBean != null) {
                            // Service type codes "1", "2" and "3" map to the trailer, drive and
                            // unlock labels shown as the screen title.
                            if ("1".equals(orderDetailsBean.getOrder().getService_type())) {
                                type = getString(R.string.trailer);
                            } else if ("2".equals(orderDetailsBean.getOrder().getService_type())) {
                                type = getString(R.string.drive);
                            } else if ("3".equals(orderDetailsBean.getOrder().getService_type())) {
                                type = getString(R.string.unlock);

                            }

                            //订单编号
                            tvOrderReference.setText(getString(R.string.order_number) + orderDetailsBean.getOrder().getOrder_id());
                            //预约日期
                            tvBookingDate.setText(getString(R.string.date) + TimerUtil.times02(orderDetailsBean.getOrder().getCreatetime()));
                            //标题显示服务类型
                            tvTitleName.setText(type);
                            //预约成功时间
                            tvTvTransferTheBookingTime.setText(TimerUtil.times02(orderDetailsBean.getOrder().getCreatetime()) + "\t" + TimerUtil.setTime(Long.parseLong(orderDetailsBean.getOrder().getCreatetime()) * 1000));
                            //支付成功时间
                            PaymentSuccessTimes.setText(TimerUtil.times02(orderDetailsBean.getOrder().getPay_time()) + "\t" + TimerUtil.setTime(Long.parseLong(orderDetailsBean.getOrder().getPay_time()) * 1000));
                            //服务完成时间
                            tvToCompleteTheServiceTimes.setText(TimerUtil.times02(orderDetailsBean.getOrder().getCompletetime()) + "\t" + TimerUtil.setTime(Long.parseLong(orderDetailsBean.getOrder().getCompletetime()) * 1000));
                            //获取积分时间
                            tvEarnPointsTimes.setText(TimerUtil.times02(String.valueOf(orderDetailsBean.getOrder().getScore_time())) + "\t" + TimerUtil.setTime(Long.parseLong(String.valueOf(orderDetailsBean.getOrder().getScore_time())) * 1000));
                            // 金额
                            tvMoney.setText("HK$" + ConvertUtil.setDouble(orderDetailsBean.getOrder().getCost()));
                            //技师
                            tvProfessorName.setText(getString(R.string.specialist) + orderDetailsBean.getUserinfo().getName());
                            //订单服务图片
                            ImageUtils.getPic(orderDetailsBean.getOrder().getImage(), rivServiceImg, mContext, R.mipmap.default_ava);
                            //技师头像
                            ImageUtils.getPic(orderDetailsBean.getUserinfo().getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                            //完成日期
                            tvFinishDate.setText(getString(R.string.date_of_completion) + TimerUtil.times02(orderDetailsBean.getOrder().getCompletetime()));
                            // Recommendations are requested only here, once the urgent id they
                            // depend on is available.
                            getRecommentLike();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A server error shows its message and leaves any previously loaded
                        // content in place.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emergency_services_completed_order_details;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }


    /**
     * Single click handler for the back arrow, delete icon, voucher, receipt and review buttons.
     */
    @OnClick({R.id.iv_left_back, R.id.iv_right_icon, R.id.tv_check_the_voucher, R.id.tv_check_the_order_receipt, R.id.tv_check_out_my_reviews})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.iv_right_icon:
                // Deletion runs only from the popup's confirm callback; dismissing the popup
                // leaves the order untouched.
                OkBouncedPopu okBouncedPopu = new OkBouncedPopu(mContext, getString(R.string.confirm_to_delete_the_order));
                // The popup is shown centered over the window's decor view.
                okBouncedPopu.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                okBouncedPopu.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                    @Override
                    public void onConfirm() {
                        onDeletOrder();
                    }
                });

                break;
            case R.id.tv_check_the_voucher:
                // The voucher screen is opened with the intent's order_id, so it works even before
                // details load.
                bundle = new Bundle();
                bundle.putString("order_id", order_id);
                bundle.putString("service_type", "service_type");
                App.openActivity(mContext, UsingCredentialsActivity.class, bundle);  // 使用凭证
                break;
            case R.id.tv_check_out_my_reviews://查看我的评价
                // The review extras come from the loaded order, so nothing opens until onGetData
                // has succeeded.
                if (orderDetailsBean == null) {
                    break;
                }

                // All three known service types open the reply screen with the same extras: the
                // order record's id, the urgent id and type 3; any other type opens nothing.
                if (orderDetailsBean.getOrder().getService_type().equals("1")) {
                    bundle = new Bundle();
                    bundle.putString("order_id", orderDetailsBean.getOrder().getId() + "");
                    bundle.putString("service_id", orderDetailsBean.getOrder().getUrgent_id() + "");
                    bundle.putInt("type", 3);
                    App.openActivity(mContext, ServiceReplayActivityActivity.class, bundle);
                } else if (orderDetailsBean.getOrder().getService_type().equals("2")) {
                    bundle = new Bundle();
                    bundle.putString("order_id", orderDetailsBean.getOrder().getId() + "");
                    bundle.putString("service_id", orderDetailsBean.getOrder().getUrgent_id() + "");
                    bundle.putInt("type", 3);
                    App.openActivity(mContext, ServiceReplayActivityActivity.class, bundle);
                } else if (orderDetailsBean.getOrder().getService_type().equals("3")) {
                    bundle = new Bundle();
                    bundle.putString("order_id", orderDetailsBean.getOrder().getId() + "");
                    bundle.putString("service_id", orderDetailsBean.getOrder().getUrgent_id() + "");
                    bundle.putInt("type", 3);
                    App.openActivity(mContext, ServiceReplayActivityActivity.class, bundle);
                }
                break;
            case R.id.tv_check_the_order_receipt://查看订单收据
                // The receipt opens only after details load, although it receives just the
                // intent's order_id and type "1".
                if (orderDetailsBean != null){
                    bundle = new Bundle();
                    bundle.putString("order_id",order_id);
                    bundle.putString("type","1");
                    App.openActivity(mContext, EmergencyTheOrderReceiptActivity.class, bundle);
                }

                break;
        }
    }

    /**
     * Posts the order id with service_type "3" to the delete endpoint; on success it toasts,
     * broadcasts REFRESH_ORDER and finishes this screen.
     */
    private void onDeletOrder() {
        IosLoadDialog loadDialog = new IosLoadDialog(mContext);
        loadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_ORDER)
                .addParam("order_id", order_id)
                .addParam("service_type", "3")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        loadDialog.dismiss();
                        toast(getString(R.string.successfully_deleted));
                        // Posted through EventBusUtils so any screen subscribed to REFRESH_ORDER
                        // can reload its order list before this screen closes.
                        EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_ORDER));
                        finish();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors show the server's message and close the dialog. The
                        // screen stays open.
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
}
