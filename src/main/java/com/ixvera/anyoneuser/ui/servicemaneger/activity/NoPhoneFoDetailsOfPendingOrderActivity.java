/*
 * Shows one pending quotation order and lets the user act on it. On start it reads order_id from
 * the launching intent, posts it to the offer-order endpoint, and fills the page from the parsed
 * response. The parsed bean (orderDetail) and the raw response text (mResult) are kept as shared
 * state, and later taps read them to expand the answer list, forward the raw answer JSON to the
 * service list, or build the evaluation screen's arguments. Three further server calls hang off
 * the page: delete, accept the offer with the chosen contact mode, and mark the service complete.
 * Each of the three shows a loading dialog until its callback arrives, and a refresh event reloads
 * the data.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.ixvera.anyoneuser.pop.ConfirmationPromptBoxPopu;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.home.activity.ServiceLiistActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.AnserAdapter;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.AnswerDateBean;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.NoPhoneFoDetailsOfPendingOrderBean;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.weghit.ImageLoader;
import com.previewlibrary.wight.NineGridTestLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class NoPhoneFoDetailsOfPendingOrderActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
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
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_inquirer)
    TextView tvInquirer;
    @BindView(R.id.tv_service_date)
    TextView tvServiceDate;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_service_region)
    TextView tvServiceRegion;
    @BindView(R.id.tv_estimated_service_date)
    TextView tvEstimatedServiceDate;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rlv_anser)
    RecyclerView rlvAnser;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.tv_liaison_with_experts)
    TextView tvLiaisonWithExperts;
    @BindView(R.id.tv_look_for_other_expert_quotes)
    TextView tvLookForOtherExpertQuotes;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_offer_details)
    TextView tvOfferDetails;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.rb_mobile)
    RadioButton rbMobile;
    @BindView(R.id.rb_whatapp)
    RadioButton rbWhatapp;
    @BindView(R.id.rgp_cantact)
    RadioGroup rgpCantact;
    /**
     * Order id taken from the launching intent. Every request here sends it, under the key
     * "order_id" except in onConfirm, which sends it as "id".
     */
    private String order_id;
    /**
     * Null until a response parses, and replaced on each reload. Click handlers test it before
     * reading order fields.
     */
    private NoPhoneFoDetailsOfPendingOrderBean orderDetail;
    /**
     * Value sent by receiveOfferOrder. It becomes "1" after the mobile button is checked and "2"
     * after the WhatsApp one, and stays the empty string if the user never picks either.
     */
    private String contact_mode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views. Before
        // this call every view field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details_completed;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void initData() {
        // Initialises the preview library's shared media loader before any of its images are
        // shown.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        order_id = getIntent().getStringExtra("order_id");
        initTitle(getString(R.string.my_jop_sevice_baojia));
        // Only starts an asynchronous request. Its success handler uses anserAdapter, which is
        // created a few lines below.
        onGetData();
        rgpCantact.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, including -1 when the group is cleared, leaves
                // contact_mode as it was.
                switch (checkedId) {
                    case R.id.rb_mobile:
                        contact_mode = "1";
                        break;
                    case R.id.rb_whatapp:
                        contact_mode = "2";
                        break;
                }
            }
        });
        rlvAnser.setLayoutManager(new LinearLayoutManager(mContext));
        anserAdapter = new AnserAdapter();
        rlvAnser.setAdapter(anserAdapter);
        // Turns the title bar's right icon into a delete button for this quotation. Deletion only
        // runs after the user confirms in the popup.
        ivRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setImageResource(R.mipmap.order_delete_icon);
        ivRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkBouncedPopu okBouncedPopu = new OkBouncedPopu(mContext, getString(R.string.confirm_to_delete_the_quotation));
                okBouncedPopu.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                okBouncedPopu.setOnConfirmLisnner(new OkBouncedPopu.OnConfirmLisnner() {
                    @Override
                    public void onConfirm() {
                        onDeletOrder();
                    }
                });
            }
        });
    }


    /**
     * Deletes this order with service_type "2". On success it posts REFRESH_ORDER over EventBus so
     * other order screens can reload, then closes this one. On an error code or network failure it
     * shows a toast and the screen stays open.
     */
    private void onDeletOrder() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_ORDER)
                .addParam("order_id", order_id)
                .addParam("service_type", "2")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                iosLoadDialog.dismiss();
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
                toast(getString(R.string.server_exception));
                iosLoadDialog.dismiss();
            }
        });

    }

    @OnClick({R.id.img_back, R.id.rl_back, R.id.tv_look_for_other_expert_quotes, R.id.tv_liaison_with_experts, 2131298547, R.id.iv_arrow_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_liaison_with_experts:
                receiveOfferOrder();
                break;
            case R.id.tv_look_for_other_expert_quotes:
                // The answer list is not taken from the bean but re-read from mResult, so
                // ServiceLiistActivity receives the order's "answer" field as the server's raw
                // text. mResult is assigned only when a response parses into orderDetail, so this
                // null check also means mResult holds such a response.
                if (orderDetail != null) {
                    // If "order" or "answer" is missing or "order" is not valid JSON, the
                    // JSONException is swallowed and the screen neither navigates nor finishes.
                    try {
                        JSONObject jsonObject = new JSONObject(mResult);
                        String order = jsonObject.getString("order");
                        JSONObject jsonObject1 = new JSONObject(order);
                        String answer = jsonObject1.getString("answer");
                        Bundle bundle = new Bundle();
                        bundle.putString("category_name", orderDetail.getOrder().getService_name() + "");
                        bundle.putString("answer", answer);
                        bundle.putString("category_id", orderDetail.getOrder().getCategory_id() + "");
                        bundle.putString("order_id", orderDetail.getOrder().getId() + "");
                        bundle.putString("service_id", orderDetail.getOrder().getService_id() + "");
                        App.openActivity(mContext, ServiceLiistActivity.class, bundle);
                        // This screen is finished after the hand-over, so going back from the
                        // service list does not return here.
                        finish();
                    } catch (JSONException e) {
                    }
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_arrow_down:
                // isOnClik is true while the full list is shown. The arrow turns to 180 degrees
                // when expanded and to 360 when collapsed. Expanding waits for the details to load.
                if (!isOnClik && orderDetail != null) {
                    anserAdapter.setNewInstance(orderDetail.getOrder().getAnswer());
                    isOnClik = true;
                    ivArrowDown.setRotation(180);
                } else {
                    anserAdapter.setNewInstance(answerBeans);
                    isOnClik = false;
                    ivArrowDown.setRotation(360);
                }
                break;
        }
    }


    /**
     * Accepts the quoted offer with the current contact_mode. On success it opens
     * PromptPageActivity and leaves this screen open underneath; errors only show a toast. The
     * loading dialog is dismissed on each of the three callback paths.
     */
    private void receiveOfferOrder() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.RECEIVEOFFERORDER)
                .addParam("order_id", order_id)
                .addParam("contact_mode", contact_mode)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                iosLoadDialog.dismiss();
                App.openActivity(mContext, PromptPageActivity.class);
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
     * Created in initData and reused for both the two-item preview and the full answer list.
     */
    private AnserAdapter anserAdapter;

    /**
     * Loads the quotation and fills the page. It runs once from initData and again on each
     * REFRESH_BAOJIA_OPRDER event. If the response cannot be parsed into the bean, nothing on
     * screen changes and mResult keeps its previous value.
     */
    private void onGetData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_OFFERORDER)
                .addParam("order_id", order_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                orderDetail = JSONUtils.jsonString2Bean(result, NoPhoneFoDetailsOfPendingOrderBean.class);
                if (orderDetail != null) {
                    mResult = result;
                    // Only "cht" and "en" produce a greeting. Any other stored language leaves the
                    // greeting text as it was.
                    String language = SpUserUtils.getString(mContext, "language");
                    if (language.toString().equals("cht")) {
                        tvOrderIntroce.setText(App.mPreferenceProvider.getUserName() + "您好,");
                    } else if (language.toString().equals("en")) {
                        tvOrderIntroce.setText("Hello " + App.mPreferenceProvider.getUserName() + ",");
                    }
                    tvOrderIntroceDetail.setText(R.string.quotation_are_as_follows);
                    tvOrderNumber.setText(getString(R.string.order_baojia) + "\n" + orderDetail.getOrder().getOrder_num());
                    tvDate.setText(getString(R.string.offer_date01) + orderDetail.getOrder().getOffer_time());
                    tvTitleName.setText(orderDetail.getOrder().getService_name());
                    tvInquirer.setText(getString(R.string.inquirer) + App.mPreferenceProvider.getUserName());
                    // The service time is in seconds; the long product gives milliseconds.
                    tvServiceDate.setText(getString(R.string.utils) + TimerUtil.stampToDate02(orderDetail.getOrder().getService_time() * 1000));
                    // Only answers of type "checkradio" set the estimated date. When several
                    // match, the last one wins, and when none match, the date view is left
                    // untouched. A matching answer without a date falls back to the order's
                    // user_time.
                    for (int i = 0; i < orderDetail.getOrder().getAnswer().size(); i++) {
                        if (orderDetail.getOrder().getAnswer().get(i).getType().equals("checkradio")) {
                            try {
                                // Parsing into a JSONObject first means anser text that is not a
                                // JSON object raises JSONException. That exception is only logged,
                                // and this answer is skipped.
                                JSONObject jsonObject = new JSONObject(orderDetail.getOrder().getAnswer().get(i).getAnser());
                                AnswerDateBean answerDateBean = JSONUtils.jsonString2Bean(jsonObject.toString(), AnswerDateBean.class);
                                if (answerDateBean.getDate() != null) {
                                    tvEstimatedServiceDate.setText(getString(R.string.need_service_date) + answerDateBean.getDate());
                                } else {
                                    tvEstimatedServiceDate.setText(getString(R.string.need_service_date) + orderDetail.getOrder().getUser_time());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // service_addr holds comma-joined codes: 1 means a visit, 2 a designated
                    // place, 3 online. The checks run from single codes to longer combinations,
                    // and each match overwrites the label, so the last matching test decides. For
                    // "1,3" the tests for "1", "3" and "1,3" match, and the label ends as visit,
                    // online. For "2" only the second test matches, and a string matching none
                    // leaves the view unchanged.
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
                    if (orderDetail.getOrder().getService_addr().indexOf("1,2,3") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place) + "," + getString(R.string.online));
                    }
                    tvServiceRegion.setText(getString(R.string.service_area) + orderDetail.getOrder().getService_area());
                    tvCompany.setText(orderDetail.getUseinfo().getName());
                    ImageUtils.getPic(orderDetail.getUseinfo().getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                    ImageUtils.getPic(orderDetail.getOrder().getImage(), rivServiceImg, mContext, R.mipmap.default_ava);
                    ninegridview.setUrlList(orderDetail.getOrder().getService_images());
                    // The cost is shown as the getter returns it, after a fixed HK$ prefix.
                    tvPrice.setText("HK$" + orderDetail.getOrder().getCost());
                    // Cleared first so a reload refills the preview instead of appending to it.
                    answerBeans.clear();
                    //答案少于2条时展示1条，否则默认只展示前2条
                    if (orderDetail.getOrder().getAnswer().size() < 2) {
                        // With zero answers this loop adds nothing, so the preview is empty; with
                        // one answer the preview holds just that one.
                        for (int i = 0; i < orderDetail.getOrder().getAnswer().size(); i++) {
                            answerBeans.add(orderDetail.getOrder().getAnswer().get(i));
                        }
                    } else if (orderDetail.getOrder().getAnswer().size() >= 2) {
                        for (int i = 0; i < 2; i++) {
                            answerBeans.add(orderDetail.getOrder().getAnswer().get(i));
                        }
                    }
                    anserAdapter.setNewInstance(answerBeans);
                    tvOfferDetails.setText(orderDetail.getOrder().getReply());
                    long time = System.currentTimeMillis();
                    long difftime = 0;
                    //联系时间不等于0
                    if (0 != orderDetail.getOrder().getContact_time()) {
                        // The 1000L keeps the seconds-to-milliseconds multiply in long arithmetic.
                        difftime = (time - orderDetail.getOrder().getContact_time() * 1000L);// 获得两个时间的毫秒时间差异
                        difftime = difftime / 1000;//换算为秒
                        long diff = difftime / 60 / 60;//换算为小时
                        // Integer division truncates to whole hours, so the prompt needs more than
                        // 24 full hours. A contact 25 hours ago gives 25 and shows it; one 24
                        // hours 59 minutes ago gives 24 and does not.
                        if (diff > 24) {
                            // The popup names the expert from useinfo. Confirming calls onConfirm
                            // to mark the service complete, and cancelling only dismisses it. It
                            // can appear again on each reload while the condition holds.
                            ConfirmationPromptBoxPopu confirmationPromptBoxPopu = new ConfirmationPromptBoxPopu(mContext, orderDetail.getUseinfo().getName());
                            confirmationPromptBoxPopu.setOnMyClikLisner(new ConfirmationPromptBoxPopu.OnMyClikLisner() {
                                @Override
                                public void ok() {
                                    onConfirm();
                                }

                                @Override
                                public void cansel() {
                                    confirmationPromptBoxPopu.dismiss();
                                }
                            });
                            confirmationPromptBoxPopu.setPopupGravity(Gravity.CENTER)
                                    .showPopupWindow();
                        }
                    }
                //已有联系方式（1电话、2 whatsapp）时，隐藏底部“联系专家”按钮并提示将尽快联系
                if (1 == orderDetail.getOrder().getContact_mode() || 2 == orderDetail.getOrder().getContact_mode()) {
                    tvLiaisonWithExperts.setVisibility(View.GONE);
                    tvLookForOtherExpertQuotes.setText(R.string.will_contact_you_as_soon_as_possible);
                } else {
                    // Any other contact_mode value, including 0, keeps the contact button visible
                    // with the default label.
                    tvLiaisonWithExperts.setVisibility(View.VISIBLE);
                    tvLookForOtherExpertQuotes.setText(R.string.look_for_other_expert_quotes);
                }
                }
            }

            // A load error only shows a toast. Whatever the page showed before stays on screen.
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
     * Raw text of the last response that parsed into a bean. Only the other-quotes button reads it
     * back.
     */
    private String mResult = "";
    /**
     * Preview list of at most two answers, cleared and refilled by each load. The arrow handler
     * switches back to it when collapsing.
     */
    private List<NoPhoneFoDetailsOfPendingOrderBean.OrderBean.AnswerBean> answerBeans = new ArrayList<>();
    private boolean isOnClik = false;

    /**
     * Marks the service complete, sending the order id under the key "id". On success it opens the
     * evaluation screen with order, service and expert details read from orderDetail, then closes
     * this one. Its only caller is the prompt built after orderDetail was loaded, so those reads
     * have data.
     */
    private void onConfirm() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_COMPLETE_SERVICE)
                .addParam("id", order_id)
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                iosLoadDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id + "");
                bundle.putString("service_img", orderDetail.getOrder().getImage());
                bundle.putString("service_name", orderDetail.getOrder().getService_name());
                bundle.putString("expert_name", orderDetail.getUseinfo().getName());
                bundle.putString("order_no", orderDetail.getOrder().getOrder_num());
                App.openActivity(mContext, ServiceQuoteToEvaluateOrderDetailsActivity.class, bundle);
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

    /**
     * Reloads the quotation when another screen posts REFRESH_BAOJIA_OPRDER. Other event types
     * only reach the base class handler.
     */
    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        if (event.getType() == HandlerCode.REFRESH_BAOJIA_OPRDER) {
            onGetData();
        }
    }

}
