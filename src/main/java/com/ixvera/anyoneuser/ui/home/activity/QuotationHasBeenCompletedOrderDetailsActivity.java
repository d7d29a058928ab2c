/*
 * Shows one completed quotation order, identified by the order_id intent extra, together with a
 * horizontal list of related services. initData wires the list and calls onGetData. onGetData
 * fills the header, expert, image and three timestamp rows, and only then calls getRecommentLike,
 * which needs the order's service_id to load the list. Tapping a service's heart calls collect or
 * canselCollect, and each success broadcasts REFRESH_LIKE and reloads the whole page. The right
 * title icon asks for confirmation, then deletes the order, broadcasts REFRESH_ORDER and closes
 * the screen. Every request opens its own IosLoadDialog and dismisses it on success, error and
 * failure.
 */
package com.ixvera.anyoneuser.ui.home.activity;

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
import com.ixvera.anyoneuser.ui.home.adapter.QuotationHasBeenCompletedOrderDetailsAdapter;
import com.ixvera.anyoneuser.ui.home.bean.QuotationHasBeenCompletedOrderDetailsBean;
import com.ixvera.anyoneuser.ui.home.bean.ServiceIntroductionPageLikeServiceBean;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.OfferContentActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.ServiceReplayActivityActivity;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 报价已完成订单详情
 */
public class QuotationHasBeenCompletedOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_finish_date)
    TextView tvFinishDate;
    @BindView(R.id.tv_booking_date)
    TextView tvBookingDate;
    @BindView(R.id.rlv_suitable_for_you_service)
    RecyclerView rlvSuitableForYouService;
    @BindView(R.id.tv_order_reference)
    TextView tvOrderReference;
    @BindView(R.id.tv_get_quotes)
    TextView tvGetQuotes;//获得报价
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_professor_name)
    TextView tvProfessorName;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.ll_professor_name)
    LinearLayout llProfessorName;
    @BindView(R.id.tv_tv_transfer_the_booking_time)
    TextView tvTvTransferTheBookingTime;
    @BindView(R.id.tv_received_quotation)
    TextView tvReceivedQuotation;//收到报价
    @BindView(R.id._payment_success_times)
    TextView PaymentSuccessTimes;
    @BindView(R.id.tv_view_the_quote_content)
    TextView tvViewTheQuoteContent;
    @BindView(R.id.tv_to_complete_the_evaluation)
    TextView tvToCompleteTheEvaluation;//完成评价
    @BindView(R.id.tv_to_complete_the_service_times)
    TextView tvToCompleteTheServiceTimes;
    @BindView(R.id.tv_see_the_evaluation)
    TextView tvSeeTheEvaluation;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    /**
     * Read once from the intent in initData and not reassigned. The detail, delete, evaluation and
     * quote-content paths all send this same value.
     */
    private String order_id;
    /**
     * Stays null until onGetData parses a response, and is replaced on each reload.
     * getRecommentLike and the evaluation button both read its order, so the evaluation button
     * must check for null first.
     */
    private QuotationHasBeenCompletedOrderDetailsBean orderDetai;
    /**
     * Created in initData before the first request, so it already exists when getRecommentLike
     * fills it. Its data is replaced as a whole on every reload.
     */
    private QuotationHasBeenCompletedOrderDetailsAdapter orderDetailsAdapter;
    private List<String> strings = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quotation_has_been_completed_order_details;
    }

    /**
     * Reads the order id, then sets up the list and its child-click handler before the first load,
     * because the load ends by filling this adapter.
     */
    @Override
    protected void initData() {
        order_id = getIntent().getStringExtra("order_id");

        // Horizontal, not reversed, so the related services scroll sideways in server order.
        rlvSuitableForYouService.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        orderDetailsAdapter = new QuotationHasBeenCompletedOrderDetailsAdapter();
        rlvSuitableForYouService.setAdapter(orderDetailsAdapter);

        orderDetailsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which setNewInstance swaps on each
                // reload. The item is therefore taken from the list as it stands at tap time.
                ServiceIntroductionPageLikeServiceBean item = (ServiceIntroductionPageLikeServiceBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_like:
                        // An is_collect of 1 means the item is already collected, so a tap
                        // removes it. Any other value adds it.
                        if (item.getIs_collect() != null && item.getIs_collect() == 1) {
                            canselCollect(item.getId());
                        } else {
                            collect(item.getId());
                        }
                        break;
                    // service_type must be non-null here because equals is called on it. "1" opens
                    // the introduction page; any other value, such as "2", opens the quotation
                    // details page. Both pages receive the id as a string under service_id.
                    case R.id.ll_root_view:
                        if (item.getService_type().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_id", item.getId() + "");
                            App.openActivity(mContext, ServiceIntroductionPageActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_id", item.getId() + "");
                            App.openActivity(mContext, QuotationServiceDetailsPageActivity.class, bundle);
                        }
                        break;
                }
            }
        });

        // Made visible because on this screen the right icon is the delete action handled in
        // onViewClicked.
        ivRightIcon.setVisibility(View.VISIBLE);
        // First load. It chains into getRecommentLike once the details arrive.
        onGetData();
    }

    /**
     * Posts the service id to ADD_COLLECTION. On success it refreshes this page from the server
     * instead of flipping the heart locally, so the heart state always matches server data.
     */
    private void collect(int service_id) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_COLLECTION)
                .addParam("service_id", service_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        // Tells other screens that a collection changed so they can reload their
                        // own lists.
                        EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_LIKE));
                        toast(getString(R.string.collection_success));
                        // Reloading runs onGetData and then getRecommentLike again, so one heart
                        // tap costs three requests in a row, each with its own dialog.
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
     * Sends the single service id under the key array to CANCEL_COLLECTION. Apart from the URL,
     * the key and the toast text, its flow matches collect.
     */
    private void canselCollect(int array) {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCEL_COLLECTION)
                .addParam("array", array)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_LIKE));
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
     * Loads the order details for order_id. On success it fills the screen and then requests the
     * related services.
     */
    private void onGetData() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GETOFFERORDEREVALUATE)
                .addParam("order_id", order_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        // If parsing yields null, nothing on screen changes and the list is not
                        // requested. The dialog has already been dismissed above.
                        orderDetai = JSONUtils.jsonString2Bean(data, QuotationHasBeenCompletedOrderDetailsBean.class);
                        if (null != orderDetai) {
                            // createtime must be a numeric string of seconds. It is formatted by
                            // TimerUtil.times02 and also parsed with Long.parseLong into the
                            // milliseconds setTime takes, so a non-numeric value throws inside
                            // onSuccess.
                            tvTvTransferTheBookingTime.setText(TimerUtil.times02(orderDetai.getOrder().getCreatetime()) + "\t" + TimerUtil.setTime(Long.parseLong(orderDetai.getOrder().getCreatetime()) * 1000));
                            // offer_time follows the same numeric-seconds rule as createtime. The
                            // booking date below is also taken from it.
                            PaymentSuccessTimes.setText(TimerUtil.times02(orderDetai.getOrder().getOffer_time()) + "\t" + TimerUtil.setTime(Long.parseLong(orderDetai.getOrder().getOffer_time()) * 1000));
                            // evaluate_time must likewise be a numeric string of seconds, or
                            // parseLong throws before the remaining fields are set.
                            tvToCompleteTheServiceTimes.setText(TimerUtil.times02(orderDetai.getOrder().getEvaluate_time()) + "\t" + TimerUtil.setTime(Long.parseLong(orderDetai.getOrder().getEvaluate_time()) * 1000));
                            tvTitleName.setText(orderDetai.getOrder().getTitle());
                            // The localized expert label is joined directly to the user's name,
                            // with no separator added here.
                            tvProfessorName.setText(getString(R.string.expert) + orderDetai.getUserinfo().getName());
                            // default_ava and default_pic are passed as the fallback images for
                            // the avatar and the service picture.
                            ImageUtils.getPic(orderDetai.getUserinfo().getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                            ImageUtils.getPic(orderDetai.getOrder().getImage(), rivServiceImg, mContext, R.mipmap.default_pic);
                            // Appending "" turns service_time into a String whatever its declared
                            // type, because times02 is given strings throughout this class.
                            tvFinishDate.setText(getString(R.string.estimated_ate_of_service) + TimerUtil.times02(orderDetai.getOrder().getService_time() + ""));
                            tvOrderReference.setText(getString(R.string.order_baojia) + orderDetai.getOrder().getOrder_num());
                            // split always returns at least one element, so split[0] exists: the
                            // date of the formatted offer_time.
                            String[] split = TimerUtil.times02(orderDetai.getOrder().getOffer_time()).split(" ");
                            // For example, if times02 returns "2021-03-04 10:20", split[0] is
                            // "2021-03-04" and only that date follows the date label.
                            tvBookingDate.setText(getString(R.string.date)+split[0]);
                            // Called here, not in initData, because the service id comes from this
                            // response. Called earlier, it would dereference a null orderDetai.
                            getRecommentLike();
                        }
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
     * Requests related services for the order's service, asking for 10 through like_service_num.
     */
    private void getRecommentLike() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_LIKE_SERVICES)
                .addParam("service_id", orderDetai.getOrder().getService_id())
                .addParam("like_service_num", "10")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        // setNewInstance replaces the whole list, so the previous entries, with
                        // their old heart states, are dropped.
                        List<ServiceIntroductionPageLikeServiceBean> likeList = JSONUtils.jsonString2Beans(data, ServiceIntroductionPageLikeServiceBean.class);
                        orderDetailsAdapter.setNewInstance(likeList);
                    }

                    // A server error only closes the dialog, with no toast, so the list keeps
                    // whatever it showed before.
                    @Override
                    public void onError(int code, String msg) {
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
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }


    /**
     * One handler for the four clickable title and footer views, dispatched by view id.
     */
    @OnClick({R.id.iv_left_back, R.id.tv_see_the_evaluation, R.id.tv_view_the_quote_content, R.id.iv_right_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            // Nothing is sent until the user confirms in the popup. onDeletOrder runs only from
            // onConfirm.
            case R.id.iv_right_icon:
                OkBouncedPopu okBouncedPopu = new OkBouncedPopu(mContext, getString(R.string.confirm_to_delete_the_quotation));
                okBouncedPopu.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                okBouncedPopu.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                    @Override
                    public void onConfirm() {
                        onDeletOrder();
                    }

                });
                break;
            case R.id.tv_see_the_evaluation:
                // The evaluation screen needs the service id from the loaded details. A tap before
                // onGetData succeeds is therefore ignored.
                if (orderDetai == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id + "");
                bundle.putString("service_id", orderDetai.getOrder().getService_id() + "");
                // Passes a fixed type of 2 along with the order and service ids.
                bundle.putInt("type", 2);
                App.openActivity(mContext, ServiceReplayActivityActivity.class, bundle);
                break;
            // Needs only order_id, so this button works even before the details have loaded.
            case R.id.tv_view_the_quote_content:
                Bundle bundle2 = new Bundle();
                bundle2.putString("order_id", order_id);
                App.openActivity(mContext, OfferContentActivity.class, bundle2);
                break;
        }
    }

    /**
     * Deletes the order by posting order_id with a fixed service_type of "2".
     */
    private void onDeletOrder() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_ORDER)
                .addParam("order_id", order_id)
                .addParam("service_type", "2")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        toast(getString(R.string.successfully_deleted));
                        iosLoadDialog.dismiss();
                        // Posted before finish so that screens listening for REFRESH_ORDER can
                        // reload their order lists as this one closes.
                        EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_ORDER));
                        QuotationHasBeenCompletedOrderDetailsActivity.this.finish();
                    }

                    // On a server error the dialog closes and the screen stays open, with the
                    // server's message shown.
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
