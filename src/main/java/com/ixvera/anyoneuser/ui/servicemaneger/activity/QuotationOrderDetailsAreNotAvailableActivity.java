/*
 * Shows the details of a quotation order the expert declined, loads them from the server by order
 * id, and lets the user delete the order or look for other experts' quotes. initData reads the
 * order id and starts the fetch. The success callback fills the views, keeps the raw response in
 * mResult and the parsed bean in orderDetail, and builds a short preview of the answers. The click
 * handler depends on those fields, so the other-quotes action does nothing until a fetch has
 * succeeded. Deleting takes three steps: a bubble popup, then a confirmation popup, then the
 * delete request.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.DeleteBubblePopu;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.home.activity.ServiceLiistActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.AnserAdapter;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.AnswerDateBean;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.NoPhoneFoDetailsOfPendingOrderBean;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a declined quotation order. Views are bound by ButterKnife in onCreate, and layout,
 * status-bar colour and dark status text come from the BaseActivity hooks overridden below.
 */
public class QuotationOrderDetailsAreNotAvailableActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_order_introce)
    TextView tvOrderIntroce;
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_inquirer)
    TextView tvInquirer;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_estimated_service_date)
    TextView tvEstimatedServiceDate;
    @BindView(R.id.tv_service_region)
    TextView tvServiceRegion;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.rlv_anser)
    RecyclerView rlvAnser;
    @BindView(R.id.tv_providing_services)
    TextView tvProvidingServices;
    @BindView(R.id.tv_refuse_value)
    TextView tvRefuseValue;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.tv_offer_details)
    TextView tvOfferDetails;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_look_for_other_expert_quotes)
    TextView tvLookForOtherExpertQuotes;
    /**
     * Id of the order on screen, taken from the "order_id" intent extra. The fetch and the delete
     * request both send it as their "order_id" parameter.
     */
    private String order_id;
    private AnserAdapter anserAdapter;

    private boolean isOnClik = true;
    /**
     * Stays null until a fetch succeeds and its body parses. The click handler checks it before
     * using any order data.
     */
    private NoPhoneFoDetailsOfPendingOrderBean orderDetail;
    /**
     * Holds the preview: at most the first two answers. It is rebuilt on each successful fetch,
     * and this same list is handed to the adapter when collapsing.
     */
    private List<NoPhoneFoDetailsOfPendingOrderBean.OrderBean.AnswerBean> answerBeans = new ArrayList<>();
    /**
     * Raw JSON body of the last successful fetch. The other-quotes action parses it again to pass
     * the "answer" field on as raw JSON text rather than as beans.
     */
    private String mResult;

    @Override
    protected void initData() {
        // Must be read before onGetData, because the request sends order_id.
        order_id = getIntent().getStringExtra("order_id");
        // The callback uses anserAdapter, which is created a few lines below. So this relies on
        // the enqueued request answering after initData has returned.
        onGetData();
        initTitle(getString(R.string.my_jop_sevice_baojia));
        rlvAnser.setLayoutManager(new LinearLayoutManager(mContext));
        anserAdapter = new AnserAdapter();
        rlvAnser.setAdapter(anserAdapter);
        ivRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setImageResource(R.mipmap.order_delete_icon);
        // Only "cht" and "en" replace the heading text; any other stored language keeps the text
        // from the layout.
        String language = SpUserUtils.getString(mContext, "language");
        if (language.toString().equals("cht")) {
            tvProvidingServices.setText("不提供服務原因");
        } else if (language.toString().equals("en")) {
            tvProvidingServices.setText("Reason for not providing service");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quotation_order_details_are_not_available;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field above to the views of this activity's layout.
        ButterKnife.bind(this);
    }

    /**
     * Dispatches each bound click by view id. Back and title-bar back only close the screen.
     */
    @OnClick({R.id.img_back, R.id.iv_arrow_down, R.id.rl_back, R.id.iv_right_icon, R.id.tv_look_for_other_expert_quotes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look_for_other_expert_quotes:
                // Needs both orderDetail and mResult from a successful fetch. If mResult lacks
                // "order" or "answer", the JSONException is swallowed and the screen stays open
                // without navigating.
                if (orderDetail != null) {
                    try {
                        JSONObject json = new JSONObject(mResult);
                        String order = json.getString("order");
                        JSONObject jsonOrder = new JSONObject(order);
                        String answer = jsonOrder.getString("answer");
                        Bundle bundle = new Bundle();
                        // Both category_name and titlename carry the service name. Appending ""
                        // turns each value into text, so a numeric id such as 42 becomes "42" and
                        // a null becomes "null".
                        bundle.putString("category_name", orderDetail.getOrder().getService_name() + "");
                        bundle.putString("titlename", orderDetail.getOrder().getService_name() + "");
                        bundle.putString("answer", answer);
                        bundle.putString("category_id", orderDetail.getOrder().getCategory_id() + "");
                        bundle.putString("order_id", orderDetail.getOrder().getId() + "");
                        bundle.putString("service_id", orderDetail.getOrder().getService_id() + "");
                        App.openActivity(mContext, ServiceLiistActivity.class, bundle);
                        // Closes this screen after the service list opens, so going back skips
                        // this declined order.
                        finish();
                    } catch (JSONException e) {

                    }
                }
                break;
            case R.id.img_back:
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_arrow_down:
                // Toggles between the two-item preview and the full answer list, and the arrow
                // rotation follows the list last shown. isOnClik is true while the preview shows.
                // Expanding waits for the details to load.
                if (isOnClik && orderDetail != null) {
                    anserAdapter.setNewInstance(orderDetail.getOrder().getAnswer());
                    isOnClik = false;
                    ivArrowDown.setRotation(180);
                } else {
                    anserAdapter.setNewInstance(answerBeans);
                    isOnClik = true;
                    ivArrowDown.setRotation(360);
                }
                break;
            // The delete icon opens a bubble, and its delete action opens a confirmation dialog.
            // Only confirming there sends the delete request.
            case R.id.iv_right_icon:
                DeleteBubblePopu deleteBubblePopu = new DeleteBubblePopu(mContext);
                deleteBubblePopu.showAsDropDown(ivRightIcon);
                deleteBubblePopu.setOnDeleteClikLisner(new DeleteBubblePopu.OnDeleteClikLisner() {
                    @Override
                    public void onDelete() {
                        OkBouncedPopu okBouncedPopu = new OkBouncedPopu(mContext, getString(R.string.confirm_to_delete_the_order));
                        // Centers the confirmation dialog over the whole window by anchoring it to
                        // the decor view.
                        okBouncedPopu.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        okBouncedPopu.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                            @Override
                            public void onConfirm() {
                                onDeletOrder();
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }

    //删除订单
    private void onDeletOrder() {
        // Deletes this order with service_type "2". On success it posts event code 7 on the bus
        // before closing, and server errors show the server's message.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        // The loading dialog blocks the screen until one of the three callbacks dismisses it.
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_ORDER).addParam("order_id",order_id)
                .addParam("service_type","2").post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                iosLoadDialog.dismiss();
                // The toast is shown before the refresh event is posted and the activity finishes.
                toast(getString(R.string.successfully_deleted));
                EventBusUtils.post(new MessageEvent<>(HandlerCode.REFRESH_ORDER));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                iosLoadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network or I/O failure shows a generic server-error text instead of a server
                // message, and the screen stays open.
                toast(getString(R.string.server_exception));
                iosLoadDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the order details by order_id while a loading dialog shows. All three callbacks
     * dismiss the dialog.
     */
    private void onGetData() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_OFFERORDER).addParam("order_id",order_id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // Stored before parsing, so mResult is set even when the body does not parse into
                // the bean.
                mResult = result;
                iosLoadDialog.dismiss();
                // A null bean skips every view update and leaves the layout's defaults on screen.
                orderDetail = JSONUtils.jsonString2Bean(result, NoPhoneFoDetailsOfPendingOrderBean.class);
                if (orderDetail != null) {
                    String language = SpUserUtils.getString(mContext, "language");
                    if (language.toString().equals("cht")) {
                        // The greeting is set only for "cht" or "en"; other languages keep the
                        // layout text.
                        tvOrderIntroce.setText(App.mPreferenceProvider.getUserName() + "您好,");
                    } else if (language.toString().equals("en")) {
                        tvOrderIntroce.setText("Hello " + App.mPreferenceProvider.getUserName() + ",");
                    }
                    String language1 = SpUserUtils.getString(mContext, "language");
                    if (language1.toString().equals("cht")) {
                        // Places the expert's refusal reason between two string resources.
                        tvOrderIntroceDetail.setText(getString(R.string.sorry_for_the_expert_because) + orderDetail.getOrder().getRefuse() + getString(R.string.therefore_we_cannot_reply_to_the));
                    } else if (language1.toString().equals("en")) {
                        tvOrderIntroceDetail.setText("We apologize that the talent unable to reply to your quotation because of " + orderDetail.getOrder().getRefuse() + ". You can find other similar talents to make a quotation. ");
                    }
                    tvOrderNumber.setText(getString(R.string.order_baojia) + "\n" + orderDetail.getOrder().getOrder_num());
                    tvDate.setText(getString(R.string.offer_date01) + orderDetail.getOrder().getOffer_time());
                    tvTitleName.setText(orderDetail.getOrder().getService_name());
                    tvInquirer.setText(getString(R.string.inquirer) + App.mPreferenceProvider.getUserName());
                    // These checks run in order, and each match overwrites the text set before it,
                    // so the last match wins. For "1,3": "1" sets visit, "3" overwrites it with
                    // online, and "1,3" finally sets visit and online. If nothing matches, the
                    // layout's text stays.
                    if (orderDetail.getOrder().getService_addr().indexOf("1") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit));
                    }
                    if (orderDetail.getOrder().getService_addr().indexOf("2") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.designated_place));
                    }
                    if (orderDetail.getOrder().getService_addr().indexOf("3") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.online));
                    }
                    if (orderDetail.getOrder().getService_addr().indexOf("1,2") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place));
                    }
                    if (orderDetail.getOrder().getService_addr().indexOf("1,3") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.online));
                    }
                    if (orderDetail.getOrder().getService_addr().indexOf("2,3") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.designated_place) + "," + getString(R.string.online));
                    }
                    // An exact "1,2,3" runs last, so it replaces the "2,3" text that the substring
                    // check above already set.
                    if (orderDetail.getOrder().getService_addr().equals("1,2,3")) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place) + "," + getString(R.string.online));
                    }
                    tvServiceRegion.setText(getString(R.string.service_area) + orderDetail.getOrder().getService_area());
                    tvCompany.setText(orderDetail.getUseinfo().getName());
                    // Loads the expert's avatar and the service image, each with its own
                    // placeholder.
                    ImageUtils.getPic(orderDetail.getUseinfo().getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                    ImageUtils.getPic(orderDetail.getOrder().getImage(), rivServiceImg, mContext, R.mipmap.default_pic);
                    // Cleared first so that a repeated fetch does not add to the old preview.
                    answerBeans.clear();
                    // One answer gives a preview of one, and two or more give the first two. With
                    // no answers the adapter is left untouched.
                    if (orderDetail.getOrder().getAnswer().size() != 0) {
                        if (orderDetail.getOrder().getAnswer().size() < 2) {
                            answerBeans.add(orderDetail.getOrder().getAnswer().get(0));
                        } else if (orderDetail.getOrder().getAnswer().size() >= 2) {
                            for (int i = 0; i < 2; i++) {
                                answerBeans.add(orderDetail.getOrder().getAnswer().get(i));
                            }
                        }
                        // Shows the preview, which matches the initial true value of isOnClik.
                        anserAdapter.setNewInstance(answerBeans);
                    }
                    tvRefuseValue.setText(orderDetail.getOrder().getRefuse());
                    //判断有没有
                    for (int i = 0; i < orderDetail.getOrder().getAnswer().size(); i++) {
                        if (orderDetail.getOrder().getAnswer().get(i).getType().equals("checkradio")) {
                            try {
                                JSONObject jsonObject = new JSONObject(orderDetail.getOrder().getAnswer().get(i).getAnser());
                                AnswerDateBean answerBean = JSONUtils.jsonString2Bean(jsonObject.toString(), AnswerDateBean.class);
                                if (answerBean.getDate() != null) {
                                    tvEstimatedServiceDate.setText(getString(R.string.need_service_date) + answerBean.getDate());
                                } else {
                                    tvEstimatedServiceDate.setText(getString(R.string.need_service_date) + orderDetail.getOrder().getUser_time());
                                }
                            } catch (JSONException e) {
                                // An anser that is not a JSON object is only logged, leaving the
                                // estimated date as it was.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A server-side error shows the server's own message and keeps the screen with its
                // layout defaults.
                toast(msg);
                iosLoadDialog.dismiss();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure shows the generic server-error text, and the views keep their
                // defaults.
                toast(getString(R.string.server_exception));
                iosLoadDialog.dismiss();
            }
        });
    }
}
