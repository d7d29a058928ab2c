/*
 * Shows the details of one quotation order, identified by the "order_id" intent extra, and lets
 * the user delete it, call or message the quoting expert, or look for other experts. initData
 * wires the views and starts onGetData, whose response fills the views and is kept both parsed
 * (orderDetail) and raw (mResult) for the click handlers. The delete, contact and
 * confirm-completion actions each post one request behind a loading dialog and act only on
 * success. If the expert was first contacted more than 24 hours ago, a prompt asks the user to
 * confirm completion, which opens the evaluation screen.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.ixvera.anyoneuser.pop.ConfirmationPromptBoxPopu;
import com.ixvera.anyoneuser.pop.OkBouncedPopu;
import com.ixvera.anyoneuser.ui.home.activity.ServiceLiistActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.AnserAdapter;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.NoPhoneFoDetailsOfPendingOrderBean;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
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

public class QuotationOrderDetailsAreAvailableByPhoneActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_inquirer)
    TextView tvInquirer;
    @BindView(R.id.tv_service_date)
    TextView tvServiceDate;
    @BindView(R.id.tv_date_of_service_required)
    TextView tvDateOfServiceRequired;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_service_region)
    TextView tvServiceRegion;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_offer_details)
    TextView tvOfferDetails;
    @BindView(R.id.rlv_anser)
    RecyclerView rlvAnser;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_order_introce)
    TextView tvOrderIntroce;
    @BindView(R.id.tv_look_for_other_specialist_offers)
    TextView tvLookForOtherSpecialistOffers;
    @BindView(R.id.tv_call_the_experts)
    TextView tvCallTheExperts;
    @BindView(R.id.tv_communications_specialist)
    TextView tvCommunicationsSpecialist;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;


    /**
     * The adapter is created once in initData. Its list is swapped between the two-item preview
     * and the full answer list by the arrow toggle.
     */
    private AnserAdapter anserAdapter;
    /**
     * True while the adapter shows every answer, false while it shows the two-item preview in
     * answerBeans.
     */
    private boolean isOnClik = false;
    /**
     * At most the first two answers of the order. It is cleared and refilled on each successful
     * onGetData and serves as the collapsed view of the list.
     */
    private List<NoPhoneFoDetailsOfPendingOrderBean.OrderBean.AnswerBean>answerBeans = new ArrayList<>();
    /**
     * order_id comes from the launching intent and is sent with every request. mResult keeps the
     * raw response so the "answer" field can be forwarded as unparsed JSON text.
     */
    private String order_id, mResult = "";
    /**
     * Null until onGetData parses a response. Click handlers check it so that actions before the
     * data arrives do nothing.
     */
    private NoPhoneFoDetailsOfPendingOrderBean orderDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quotation_order_details_are_available_by_phone;
    }

    @Override
    protected void initData() {
        // The image loader is set before the nine-grid view receives URLs in onGetData, so its
        // image preview has a loader to use.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        order_id = getIntent().getStringExtra("order_id");
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initTitle(getString(R.string.my_jop_sevice_baojia));
        // The request is asynchronous, so the adapter set up below exists before the callback
        // calls setNewInstance.
        onGetData();
        tvLookForOtherSpecialistOffers.setSelected(true);
        tvCallTheExperts.setSelected(true);
        tvCommunicationsSpecialist.setSelected(true);
        rlvAnser.setLayoutManager(new LinearLayoutManager(mContext));
        anserAdapter = new AnserAdapter();
        rlvAnser.setAdapter(anserAdapter);
        ivRightIcon.setVisibility(View.VISIBLE);
        ivRightIcon.setImageResource(R.mipmap.order_delete_icon);
        // Deletion needs two steps: the icon only opens a confirmation popup, and onDeletOrder
        // runs only from its confirm callback.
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
     * Posts the delete with service_type "2" for this order_id. On success it posts a
     * REFRESH_ORDER event so that order lists subscribed on the event bus can reload, then closes
     * this screen. On error or failure the dialog is dismissed and the user stays here.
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

    /**
     * Fetches the order and fills every detail view from it. Nothing is shown if the data does not
     * parse into a bean. The callbacks for errors and network failures only show a toast, so the
     * views keep their layout defaults.
     */
    private void onGetData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_OFFERORDER)
                .addParam("order_id", order_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The raw string is stored before parsing so that the "look for other
                        // offers" handler can read the nested "answer" JSON later.
                        mResult = data;
                        orderDetail = JSONUtils.jsonString2Bean(data, NoPhoneFoDetailsOfPendingOrderBean.class);
                        if (orderDetail != null) {
                            String language = SpUserUtils.getString(mContext, "language");
                            // Only "cht" and "en" set a greeting. Any other language value leaves
                            // the greeting view as the layout defines it.
                            if (language.toString().equals("cht")) {
                                tvOrderIntroce.setText(App.mPreferenceProvider.getUserName() + "您好,");
                            } else if (language.toString().equals("en")) {
                                tvOrderIntroce.setText("Hello " + App.mPreferenceProvider.getUserName()+ ",");
                            }

                            tvOrderIntroceDetail.setText(R.string.quotation_are_as_follows);
                            tvOrderNumber.setText(getString(R.string.order_baojia) + "\n" + orderDetail.getOrder().getOrder_num());
                            tvDate.setText(getString(R.string.offer_date01) + orderDetail.getOrder().getOffer_time());
                            tvTitleName.setText(orderDetail.getOrder().getService_name());
                            // Without a stored user name, a fixed default name is shown as the
                            // inquirer.
                            if(StringUtils.isNullOrEmpty(App.mPreferenceProvider.getUserName())){
                                tvInquirer.setText(getString(R.string.inquirer) + "Anyone用戶");
                            }else{
                                tvInquirer.setText(getString(R.string.inquirer) + App.mPreferenceProvider.getUserName());
                            }
                            tvServiceDate.setText(getString(R.string.utils) + TimerUtil.times02(String.valueOf(orderDetail.getOrder().getService_time())));
                            tvDateOfServiceRequired.setText(getString(R.string.service_required_date) + orderDetail.getOrder().getUser_time());
                            //上门,指定地点,线上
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
                            if (orderDetail.getOrder().getService_addr().equals("1,2,3")) {
                                tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place) + "," + getString(R.string.online));
                            }
                            tvServiceRegion.setText(getString(R.string.service_area) + orderDetail.getOrder().getService_area());
                            tvCompany.setText(orderDetail.getUseinfo().getName());
                            ImageUtils.getPic(orderDetail.getUseinfo().getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                            ImageUtils.getPic(orderDetail.getOrder().getImage(), rivServiceImg, mContext, R.mipmap.default_ava);
                            tvPrice.setText("HK$" + orderDetail.getOrder().getCost());
                            tvMobile.setText(orderDetail.getOrder().getTel());
                            // Clearing first keeps a repeated load from adding the answers a
                            // second time.
                            answerBeans.clear();
                            ninegridview.setUrlList(orderDetail.getOrder().getService_images());
                            // Takes min(size, 2) answers for the collapsed list. With five
                            // answers, indices 0 and 1 are copied. With one answer, only index 0
                            // is copied. With zero answers, the list is empty.
                            if (orderDetail.getOrder().getAnswer().size() < 2) {
                                for (int j = 0; j < orderDetail.getOrder().getAnswer().size(); j++) {
                                    answerBeans.add(orderDetail.getOrder().getAnswer().get(j));
                                }
                            } else {
                                for (int j = 0; j < 2; j++) {
                                    answerBeans.add(orderDetail.getOrder().getAnswer().get(j));
                                }
                            }
                            anserAdapter.setNewInstance(answerBeans);
                            long currentTimeMillis = System.currentTimeMillis();
                            // A contact_time of 0 means no contact is recorded, and the prompt is
                            // skipped.
                            if (0 != orderDetail.getOrder().getContact_time()) {
                                // contact_time is in seconds and is scaled to milliseconds. The
                                // elapsed time is then cut down to whole hours by integer
                                // division. An elapsed time of 24h59m gives 24, which is not above
                                // 24, so there is no prompt. 25h0m gives 25, so the prompt
                                // appears.
                                if ((currentTimeMillis - (orderDetail.getOrder().getContact_time()*1000)) / 1000 / 60 / 60 > 24) {
                                    //>24小时
                                    ConfirmationPromptBoxPopu promptBox = new ConfirmationPromptBoxPopu(mContext, orderDetail.getUseinfo().getName());
                                    promptBox.setOnMyClikLisner(new ConfirmationPromptBoxPopu.OnMyClikLisner() {
                                        @Override
                                        public void ok() {
                                            // Choosing ok confirms completion through onConfirm.
                                            // Choosing cancel only closes the prompt, and it will
                                            // show again the next time the data loads.
                                            onConfirm();
                                        }

                                        @Override
                                        public void cansel() {
                                            promptBox.dismiss();
                                        }
                                    });
                                    promptBox.setPopupGravity(Gravity.CENTER).showPopupWindow();
                                }
                            }
                            tvOfferDetails.setText(orderDetail.getOrder().getReply());
                        }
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
     * 确认完成
     */
    private void onConfirm() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_COMPLETE_SERVICE)
                .addParam("id", order_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", "" + order_id);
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

    @OnClick({R.id.img_back, R.id.iv_arrow_down, R.id.rl_back, R.id.tv_look_for_other_specialist_offers, R.id.tv_call_the_experts, R.id.tv_communications_specialist})
    public void onViewClicked(View view) {
        // img_back and rl_back fall through to the same case, so both close the screen.
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_arrow_down:
                // Each tap toggles between the full answer list (arrow rotated 180) and the
                // two-item preview (rotation 360, the same as upright). Expanding needs
                // orderDetail, so the arrow does nothing before the data loads.
                if (isOnClik) {
                    anserAdapter.setNewInstance(answerBeans);
                    isOnClik = false;
                    ivArrowDown.setRotation(360);
                } else if (orderDetail != null) {
                    anserAdapter.setNewInstance(orderDetail.getOrder().getAnswer());
                    isOnClik = true;
                    ivArrowDown.setRotation(180);
                }
                break;
            case R.id.tv_look_for_other_specialist_offers:
                if (orderDetail != null) {
                    try {
                        // The "answer" field is read from the raw JSON so it reaches
                        // ServiceLiistActivity as JSON text rather than as parsed beans. If
                        // parsing fails, the exception is swallowed and the screen stays open
                        // without navigating.
                        JSONObject jsonObject = new JSONObject(mResult);
                        String order = jsonObject.getString("order");
                        String answer = new JSONObject(order).getString("answer");
                        Bundle bundle = new Bundle();
                        bundle.putString("category_name", "" + orderDetail.getOrder().getService_name());
                        bundle.putString("answer", answer);
                        bundle.putString("category_id", "" + orderDetail.getOrder().getCategory_id());
                        bundle.putString("order_id", "" + orderDetail.getOrder().getId());
                        bundle.putString("service_id", "" + orderDetail.getOrder().getService_id());
                        App.openActivity(mContext, ServiceLiistActivity.class, bundle);
                        finish();
                    } catch (JSONException e) {
                        //解析跳转页面出错
                    }
                }
                break;
            case R.id.tv_call_the_experts:
                // Both contact actions first report to the server and open the phone dialer or
                // WhatsApp only after it succeeds. They are ignored until the order data has
                // loaded.
                if (orderDetail != null) receiveOfferOrder();
                break;
            case R.id.tv_communications_specialist:
                if (orderDetail != null) receiveOfferOrder01();
                break;
        }

    }

    /**
     * Posts the same receive-offer request as receiveOfferOrder (type 1 for this order). On
     * success it opens a WhatsApp chat with the expert instead of the dialer.
     */
    private void receiveOfferOrder01() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RECEIVEOFFERORDER)
                .addParam("order_id", order_id)
                .addParam("type", 1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        gotoWhatsApp();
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
     * 通知服务商
     */
    private void receiveOfferOrder() {
        // On success it opens the dialer with "tel:+" followed by the expert's number. ACTION_DIAL
        // only fills in the number, and the user still has to press call.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RECEIVEOFFERORDER)
                .addParam("order_id", order_id)
                .addParam("type", 1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        // The null check matches the other contact paths, even though this request
                        // is only sent once orderDetail is set.
                        if (orderDetail != null) {
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+" + orderDetail.getUseinfo().getTel()));
                            startActivity(dialIntent);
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
     * Does nothing while orderDetail is null. Otherwise it hands the expert's stored phone number
     * to chatInWhatsApp.
     */
    private void gotoWhatsApp() {
        if (orderDetail != null) {
            chatInWhatsApp(mContext, orderDetail.getUseinfo().getTel());
        }
    }

    /**
     * Opens a WhatsApp chat link for the given number, with the intent limited to the WhatsApp
     * package so no browser or chooser handles the link. If that app is missing, startActivity
     * throws. The catch turns this, or any other exception, into a toast instead of a crash.
     */
    public static void chatInWhatsApp(Context context, String phoneno) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phoneno));
            intent.setPackage("com.whatsapp");
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(context, context.getString(R.string.no_installed_whatsapp));
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the @OnClick handler to this activity's inflated
        // layout. The views must be bound before the code uses them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getStatusBarColor() {
        // Together with needStatusBarDarkText, this gives a white status bar with dark icons and
        // text, so they stay readable.
        return R.color.white_bg;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
