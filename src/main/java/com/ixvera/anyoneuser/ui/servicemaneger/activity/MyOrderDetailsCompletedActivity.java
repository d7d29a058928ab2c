/*
 * Shows the details of a completed order and lets the user delete it or open related screens.
 * initData reads "order_id" from the launching intent and posts it to the order-detail endpoint.
 * The success callback fills the views from the parsed bean, then calls getRecommentLike, which
 * fetches up to ten related services into a horizontal list. Liking or unliking a related service
 * reloads the whole page through onGetData. Deleting the order posts a refresh event and closes
 * the screen. Each request shows its own loading dialog, which its callbacks dismiss.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.Gravity;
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
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.home.activity.QuotationServiceDetailsPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.ServiceIntroductionPageActivity;
import com.ixvera.anyoneuser.ui.home.activity.TheOrderReceiptActivity;
import com.ixvera.anyoneuser.ui.home.bean.ServiceIntroductionPageLikeServiceBean;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.MyOrderDetailsMoreServiceAdaspter;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.OrdeDetailsToBeConfirmedBean;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyOrderDetailsCompletedActivity extends BaseActivity {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.iv_delete_icon)
    ImageView ivDeleteIcon;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_order_icon)
    TextView tvOrderIcon;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_transfer_the_booking)
    TextView tvTransferTheBooking;
    @BindView(R.id.tv_order_reference)
    TextView tvOrderReference;
    @BindView(R.id.tv_booking_date)
    TextView tvBookingDate;
    @BindView(R.id.tv_tv_transfer_the_booking_time)
    TextView tvTvTransferTheBookingTime;
    @BindView(R.id.tv_to_complete_the_service)
    TextView tvToCompleteTheService;
    @BindView(R.id.tv_to_complete_the_service_times)
    TextView tvToCompleteTheServiceTimes;
    @BindView(R.id._payment_success_times)
    TextView PaymentSuccessTimes;
    @BindView(R.id.tv_payment_success)
    TextView tvPaymentSuccess;
    @BindView(R.id.tv_earn_points_times)
    TextView tvEarnPointsTimes;
    @BindView(R.id.tv_earn_points)
    TextView tvEarnPoints;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_professor_name)
    TextView tvProfessorName;
    @BindView(R.id.ll_professor_name)
    LinearLayout llProfessorName;

    /**
     * Holds the most recently parsed order detail. It stays null until a detail request succeeds
     * and parses, so readers such as the review button and getRecommentLike depend on that having
     * happened.
     */
    private OrdeDetailsToBeConfirmedBean orderDetail;
    /**
     * Read once in initData. It is reused as "id" for the detail request, as "order_id" for
     * deletion, and as the extra passed to the receipt and voucher screens.
     */
    private String order_id;
    @BindView(R.id.tv_finish_date)
    TextView tvFinishDate;
    @BindView(R.id.tv_check_out_my_reviews)
    TextView tvCheckOutMyReviews;
    @BindView(R.id.tv_check_the_voucher)
    TextView tvCheckTheVoucher;
    @BindView(R.id.tv_check_the_order_receipt)
    TextView tvCheckTheOrderReceipt;
    @BindView(R.id.rlv_suitable_for_you_service)
    RecyclerView rlvSuitableForYouService;

    private List<String> strings = new ArrayList<>();
    /**
     * Lists the related services. getRecommentLike replaces its whole data set after each
     * successful fetch, and the click listener reads items back from it by position.
     */
    private MyOrderDetailsMoreServiceAdaspter serviceAdaspter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details_completed2;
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
     * The detail request is enqueued before the adapter and its click listener are set up. The
     * adapter is filled only later, inside getRecommentLike's success callback.
     */
    @Override
    protected void initData() {
        order_id = getIntent().getStringExtra("order_id");
        onGetData();
        rlvSuitableForYouService.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        serviceAdaspter = new MyOrderDetailsMoreServiceAdaspter();
        rlvSuitableForYouService.setAdapter(serviceAdaspter);
        serviceAdaspter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data, so the cast holds only while
                // getRecommentLike is the sole source of that data.
                ServiceIntroductionPageLikeServiceBean bean = (ServiceIntroductionPageLikeServiceBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_root_view:
                        // A service_type of "1" opens the introduction page and any other value
                        // opens the quotation page. Both receive the same "service_id" extra, so a
                        // null type would throw here.
                        if (bean.getService_type().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_id", bean.getId() + "");
                            App.openActivity(mContext, ServiceIntroductionPageActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_id", bean.getId() + "");
                            App.openActivity(mContext, QuotationServiceDetailsPageActivity.class, bundle);
                        }
                        break;
                    case R.id.iv_like:
                        // Only "1" counts as already collected, so a tap removes the collection.
                        // Any other value adds one.
                        if (bean.getIs_collect().equals("1")) {
                            //0没关注，1已关注
                            canselCollect(bean.getId());
                        } else {
                            collect(bean.getId());
                        }
                        break;
                }
            }
        });
    }


    /**
     * Posts the service id to the add-collection endpoint. On success it calls onGetData, which
     * reloads the order and then the related list, so the like icons show the new server state.
     */
    private void collect(int service_id) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_COLLECTION)
                .addParam("service_id", service_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String response, String msg) {
                        toast(getString(R.string.collection_success));
                        iosLoadDialog.dismiss();
                        iosLoadDialog.dismiss();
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

    /**
     * Sends the id under the parameter name "array" to the cancel-collection endpoint. Like
     * collect, it refreshes the page by calling onGetData after success.
     */
    private void canselCollect(int service_id) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANCEL_COLLECTION)
                .addParam("array", service_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String response, String msg) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.unfavorite));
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

    /**
     * Loads the order and fills every detail view, then chains to the related-services request. If
     * parsing yields null, the views keep their previous text and the related list is not
     * requested.
     */
    private void onGetData() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_DETAIL)
                .addParam("id", order_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String response, String msg) {
                        iosLoadDialog.dismiss();
                        orderDetail = JSONUtils.jsonString2Bean(response, OrdeDetailsToBeConfirmedBean.class);
                        if (orderDetail == null) {
                            return;
                        }
                        // Booking date text comes straight from createtime, unlike the other
                        // times, which are formatted from numeric timestamps.
                        tvOrderReference.setText(getString(R.string.order_reference) + orderDetail.getOrder_no());
                        tvBookingDate.setText(getString(R.string.date) + orderDetail.getCreatetime());
                        tvTitleName.setText(orderDetail.getService_name());
                        if (!StringUtils.isNullOrEmpty(orderDetail.getCreatetime())) {
                            tvTvTransferTheBookingTime.setText(orderDetail.getCreatetime());
                        }
                        if (!StringUtils.isNullOrEmpty(orderDetail.getFinish_time())) {
                            // Server times are in seconds and are multiplied by 1000 for the
                            // millisecond-based TimerUtil. For example, "1000" becomes 1,000,000
                            // ms. The result is a date, a tab, then a time. A non-numeric,
                            // non-empty value makes Long.parseLong throw.
                            tvToCompleteTheServiceTimes.setText(TimerUtil.timeStamp2Date(Long.parseLong(orderDetail.getFinish_time()) * 1000, "")
                                    + "\t" + TimerUtil.setTime(Long.parseLong(orderDetail.getFinish_time()) * 1000));
                        }
                        if (!StringUtils.isNullOrEmpty(orderDetail.getPay_time())) {
                            PaymentSuccessTimes.setText(TimerUtil.timeStamp2Date(Long.parseLong(orderDetail.getPay_time()) * 1000, "") + "\t" + TimerUtil.setTime(Long.parseLong(orderDetail.getPay_time()) * 1000));
                        }
                        // The comment time fills the earn-points row, and the pay time above fills
                        // the payment-success row. Each row is set only when its field is
                        // non-empty.
                        if (!StringUtils.isNullOrEmpty(orderDetail.getComment_time())) {
                            tvEarnPointsTimes.setText(TimerUtil.timeStamp2Date(Long.parseLong(orderDetail.getComment_time()) * 1000, "") + "\t" + TimerUtil.setTime(Long.parseLong(orderDetail.getComment_time()) * 1000));
                        }

                        ImageUtils.getPic(orderDetail.getImages(), rivServiceImg, mContext, R.mipmap.default_pic);
                        // Type "1" gets the single-service badge and "2" gets the ticket-package
                        // badge. Any other type hides the badge, and the sub-service name is shown
                        // in all three cases.
                        if (orderDetail.getService_type().equals("1")) {
                            tvOrderIcon.setBackgroundResource(R.drawable.shape_single_bg);
                            tvOrderIcon.setText(getString(R.string.once));
                            tvOrderType.setText(orderDetail.getService_son_name());
                        } else if (orderDetail.getService_type().equals("2")) {
                            tvOrderIcon.setBackgroundResource(R.drawable.shape_titckt_bg);
                            tvOrderIcon.setText(getString(R.string.ticket_package));
                            tvOrderType.setText(orderDetail.getService_son_name());
                        } else {
                            tvOrderIcon.setVisibility(View.GONE);
                            tvOrderType.setText(orderDetail.getService_son_name());
                        }

                        // ConvertUtil.setDouble formats the pay price, which is shown after a
                        // fixed "HK$" prefix.
                        tvPayMoney.setText("HK$" + ConvertUtil.setDouble(orderDetail.getPay_price()));

                        tvProfessorName.setText(getString(R.string.specialist) + orderDetail.getName());
                        if (!StringUtils.isNullOrEmpty(orderDetail.getFinish_time())) {

                            // Completion date uses the same seconds-to-milliseconds conversion but
                            // shows the date part only.
                            tvFinishDate.setText(getString(R.string.date_of_completion) + TimerUtil.timeStamp2Date(Long.parseLong(orderDetail.getFinish_time()) * 1000, ""));
                        }
                        ImageUtils.getPic(orderDetail.getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                        // Called last so that orderDetail is assigned before getRecommentLike
                        // reads its service_service_id.
                        getRecommentLike();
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
     * Loading dialog for the related-services request. Unlike the other requests, it is kept in a
     * field, and each call to getRecommentLike overwrites it.
     */
    private IosLoadDialog iosLoadDialog;

    /**
     * Requests services related to the order's service, asking for "10" of them. Dialog show and
     * dismiss are guarded by mContext being non-null.
     */
    private void getRecommentLike() {
        if (mContext != null) {
            iosLoadDialog = new IosLoadDialog(mContext);
            iosLoadDialog.show();
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_LIKE_SERVICES)
                .addParam("service_id", orderDetail.getService_service_id())
                .addParam("like_service_num", "10")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        if (mContext != null) {
                            iosLoadDialog.dismiss();
                        }
                        List<ServiceIntroductionPageLikeServiceBean> likeServiceBeans = JSONUtils.jsonString2Beans(response, ServiceIntroductionPageLikeServiceBean.class);
                        // setNewInstance replaces the list rather than appending, so repeated
                        // reloads after like or unlike do not duplicate items.
                        serviceAdaspter.setNewInstance(likeServiceBeans);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors here only close the dialog, without a toast, so a failed
                        // recommendation fetch leaves the list as it was.
                        iosLoadDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        if (mContext != null) {
                            iosLoadDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * The switch handles four of the bound ids. A click on any other bound view matches no case
     * and does nothing.
     */
    @OnClick({R.id.iv_left_back, R.id.iv_delete_icon, R.id.tv_check_the_voucher, R.id.tv_check_the_order_receipt, R.id.tv_check_out_my_reviews, 2131297305})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_left_back:
                this.finish();
                break;
            // Deletion happens only after the user confirms in the popup, which is shown centred
            // over the window's decor view.
            case R.id.iv_delete_icon:
                OkBouncedPopu okBouncedPopu = new OkBouncedPopu(mContext, getString(R.string.confirm_to_delete_the_order));
                okBouncedPopu.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                okBouncedPopu.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                    @Override
                    public void onConfirm() {
                        onDeletOrder();
                    }
                });
                break;
            // The receipt and voucher screens both receive the intent's order_id, so they work
            // even before the detail request has returned.
            case R.id.tv_check_the_order_receipt:
                bundle = new Bundle();
                bundle.putString("order_id", order_id);
                App.openActivity(mContext, TheOrderReceiptActivity.class, bundle);
                break;
            case R.id.tv_check_the_voucher:
                bundle = new Bundle();
                bundle.putString("order_id", order_id);
                App.openActivity(mContext, UsingCredentialsActivity.class, bundle);
                break;
            // The review screen needs orderDetail's own id and service_id plus type 1. The null
            // check skips the tap if the detail has not loaded yet.
            case R.id.tv_check_out_my_reviews:
                if (orderDetail == null) {
                    break;
                }
                bundle = new Bundle();
                bundle.putString("order_id", orderDetail.getId() + "");
                bundle.putString("service_id", orderDetail.getService_id() + "");
                bundle.putInt("type", 1);
                App.openActivity(mContext, ServiceReplayActivityActivity.class, bundle);
                break;
        }
    }

    /**
     * Deletes the order, always sending "1" as the service_type whatever the order's type. On
     * success it broadcasts REFRESH_ORDER through the event bus so that subscribers can reload,
     * then closes this screen.
     */
    private void onDeletOrder() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_ORDER)
                .addParam("order_id", order_id)
                .addParam("service_type", "1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String response, String msg) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.successfully_deleted));
                        MessageEvent<Integer> messageEvent = new MessageEvent<>(HandlerCode.REFRESH_ORDER);
                        EventBusUtils.post(messageEvent);
                        // Finishing after the broadcast means this page is never left showing an
                        // order that no longer exists on the server.
                        finish();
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
}
