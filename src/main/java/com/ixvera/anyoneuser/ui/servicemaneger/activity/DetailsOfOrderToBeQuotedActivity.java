/*
 * Shows the details of an order that is still waiting for quotes. initData reads the order id from
 * the intent and prepares the answer list, then onGetData posts that id to the server and, on
 * success, parses the reply into orderDetail and fills every view. The answer list starts
 * collapsed to at most two answers, and the arrow toggles between that short list and the full
 * one. The raw reply is kept in mResult so that the "other expert quotes" button can forward its
 * "answer" JSON to ServiceLiistActivity and then close this screen.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.os.Bundle;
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
import com.ixvera.anyoneuser.bean.DynamicBean;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.activity.ServiceLiistActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.AnserAdapterWaite;
import com.ixvera.anyoneuser.ui.servicemaneger.adapter.DetailOfOrderToBeAdapter;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.DetailsOfOrderToBeQuotedBean;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.weghit.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待报价的订单详情
 */
public class DetailsOfOrderToBeQuotedActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R.id.tv_order_introce)
    TextView tvOrderIntroce;
    @BindView(R.id.tv_order_introce_detail)
    TextView tvOrderIntroceDetail;
    @BindView(R.id.riv_service_img)
    RoundedImageView rivServiceImg;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_inquirer)
    TextView tvInquirer;
    @BindView(R.id.tv_estimated_service_date)
    TextView tvEstimatedServiceDate;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_service_region)
    TextView tvServiceRegion;
    @BindView(R.id.tv_specil_name)
    TextView tvSpecilName;
    @BindView(R.id.rlv_anser)
    RecyclerView rlvAnser;
    @BindView(R.id.iv_arrow_down)
    ImageView ivArrowDown;
    @BindView(R.id.ll_bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_look_for_other_expert_quotes)
    TextView tvLookForOtherExpertQuotes;

    /**
     * Order id taken from the launching intent's "order_id" extra and sent as the request
     * parameter of the same name.
     */
    private String order_id;

    private DetailOfOrderToBeAdapter orderToBeAdapter;

    /**
     * Stays null until a successful parse, so the click handlers check it before using it.
     */
    private DetailsOfOrderToBeQuotedBean orderDetail;
    private List<String> imageList = new ArrayList<>();//预览的图片数据
    private PhotoAndVideoOnClicke photoAndVideoOnClicke;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * True while the full answer list is shown, false while only the short list is shown.
     */
    private boolean isOnClik = false;
    private AnserAdapterWaite anserAdapter;
    /**
     * Collapsed view of the answers, holding no more than the first two entries of
     * orderDetail.getAnswer().
     */
    private List<DetailsOfOrderToBeQuotedBean.AnswerBean> answerBeans = new ArrayList<>();
    /**
     * Raw response text, stored so the "answer" field can later be read again as plain JSON text
     * rather than as beans.
     */
    private String mResult = "";

    @Override
    protected void initData() {
        // 初始化
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        // getStringExtra returns null when the intent has no "order_id" extra.
        order_id = getIntent().getStringExtra("order_id");
        initTitle(getString(R.string.my_jop_sevice_baojia));
        // The adapter is attached while still empty, so the success callback only has to hand it
        // data.
        rlvAnser.setLayoutManager(new LinearLayoutManager(mContext));
        anserAdapter = new AnserAdapterWaite();
        rlvAnser.setAdapter(anserAdapter);

        onGetData();

    }


    /**
     * Shows a loading dialog, posts order_id to the pending-order detail endpoint and fills the
     * screen from the reply. Each of the three callbacks dismisses the dialog, so it never stays
     * open after a reply or a network failure.
     */
    private void onGetData() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_WAIT_OFFERORDERDETAIL)
                .addParam("order_id", order_id).post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String message) {
                // Kept even when parsing below yields null, although the button that reads it also
                // requires orderDetail.
                mResult = result;
                iosLoadDialog.dismiss();
                orderDetail = JSONUtils.jsonString2Bean(result, DetailsOfOrderToBeQuotedBean.class);
                if (orderDetail != null) {
                    // Only the language values "cht" and "en" set a greeting; for any other value
                    // tvOrderIntroce keeps its layout text.
                    String mlanguage = SpUserUtils.getString(mContext, "language");
                    if (StringUtils.isNullOrEmpty(App.mPreferenceProvider.getUserName())) {
                        if (mlanguage.toString().equals("cht")) {
                            tvOrderIntroce.setText("您好,");
                        } else if (mlanguage.toString().equals("en")) {
                            tvOrderIntroce.setText("Hello ,");
                        }
                    } else {
                        if (mlanguage.toString().equals("cht")) {
                            tvOrderIntroce.setText(App.mPreferenceProvider.getUserName() + "您好,");
                        } else if (mlanguage.toString().equals("en")) {
                            tvOrderIntroce.setText("Hello " + App.mPreferenceProvider.getUserName() + ",");
                        }
                    }
                    tvOrderIntroceDetail.setText(getString(R.string.thank_you_for_usin) + orderDetail.getTitle() + getString(R.string.expert_will_reply_to_your));
                    tvOrderNumber.setText(getString(R.string.order_baojia) + "\n" + orderDetail.getOrder_num());
                    tvDate.setText(getString(R.string.date) + orderDetail.getCreatetime());
                    tvTitleName.setText(orderDetail.getTitle());
                    tvInquirer.setText(getString(R.string.inquirer) + orderDetail.getUser_name());
                    // A user_time that contains a hyphen is treated as a date with a time part,
                    // and only the text before the first space is shown, so "a-b c" shows "a-b".
                    // Without a hyphen the whole value is shown under a different label.
                    if (orderDetail.getUser_time().indexOf("-") != -1) {
                        String[] time = orderDetail.getUser_time().split(" ");
                        tvEstimatedServiceDate.setText(getString(R.string.estimated_service_date) + time[0]);
                    } else {
                        tvEstimatedServiceDate.setText(getString(R.string.service_required_date) + orderDetail.getUser_time());
                    }
                    // These checks run in order and each match overwrites the previous one, so the
                    // more combined patterns, tested later, win. For "1,3": "1" sets visit, "3"
                    // sets online, and "1,3" finally sets visit plus online.
                    if (orderDetail.getService_addr().indexOf("1") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit));
                    }
                    if (orderDetail.getService_addr().indexOf("2") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.designated_place));
                    }
                    if (orderDetail.getService_addr().indexOf("3") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.online));
                    }
                    if (orderDetail.getService_addr().indexOf("1,2") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place));
                    }
                    if (orderDetail.getService_addr().indexOf("1,3") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.online));
                    }
                    if (orderDetail.getService_addr().indexOf("2,3") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.designated_place) + "," + getString(R.string.online));
                    }
                    if (orderDetail.getService_addr().indexOf("1,2,3") != -1) {
                        tvServiceLocation.setText(getString(R.string.service_location01) + getString(R.string.visit) + "," + getString(R.string.designated_place) + "," + getString(R.string.online));
                    }
                    tvServiceRegion.setText(getString(R.string.service_area) + orderDetail.getService_area());
                    tvSpecilName.setText(getString(R.string.expert) + orderDetail.getName());
                    // Both images fall back to the default avatar resource.
                    ImageUtils.getPic(orderDetail.getAvatar(), rivHeader, mContext, R.mipmap.default_ava);
                    ImageUtils.getPic(orderDetail.getImages(), rivServiceImg, mContext, R.mipmap.default_ava);

                    // Cleared first so that reloading does not append to earlier answers. Sizes
                    // map as follows: 0 leaves the list empty, 1 copies one answer, and 5 copies
                    // the first two.
                    answerBeans.clear();
                    if (orderDetail.getAnswer().size() < 2 && orderDetail.getAnswer().size() > 0) {
                        answerBeans.add(orderDetail.getAnswer().get(0));
                    } else if (orderDetail.getAnswer().size() >= 2) {
                            for (int i = 0; i < 2; i++) {
                                answerBeans.add(orderDetail.getAnswer().get(i));
                            }
                    }
                    // Puts the list in its collapsed state.
                    anserAdapter.setNewInstance(answerBeans);
                    // Scans every answer and skips null entries. The last answer of type
                    // "textarea" becomes the remark, because each later match overwrites the
                    // earlier one.
                    for (int i = 0; i < orderDetail.getAnswer().size(); i++){
                        if (orderDetail.getAnswer().get(i) != null){
                            if ("textarea".equals(orderDetail.getAnswer().get(i).getType())){
                                tvRemark.setText(orderDetail.getAnswer().get(i).getAnser());
                            }
                        }
                    }
                }
            }

            // Server-reported error: its message is shown as a toast.
            @Override
            public void onError(int code, String msg) {
                toast(msg);
                iosLoadDialog.dismiss();
            }

            // Network or IO failure: a generic server-exception string is shown instead.
            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.server_exception));
                iosLoadDialog.dismiss();
            }

        });
    }

    /**
     * Stores the callback for avatar and picture taps.
     */
    public void setPhotoAndVideoOnClicke(PhotoAndVideoOnClicke photoAndVideoOnClicke) {
        this.photoAndVideoOnClicke = photoAndVideoOnClicke;
    }

    //回调，当点击头像、图片时
    public interface PhotoAndVideoOnClicke {
        void headerOnClicke(DynamicBean data);//点击头像
        void photoOnClicke(DynamicBean bean, int imgPosition, List<View> imagViews);//预览当前动态的图片

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details_of_order_to_be_quoted;
    }

    @Override
    protected int getStatusBarColor() {
        // White status bar, paired with dark status-bar text below so its icons stay visible.
        return R.color.white_bg;//app中的状态栏颜色
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    /**
     * Handles the back arrow, the expand arrow and the "look for other expert quotes" link.
     */
    @OnClick({R.id.img_back, R.id.iv_arrow_down, R.id.tv_look_for_other_expert_quotes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_arrow_down:
                // When expanded, it returns to the two-item list and resets the rotation (360
                // equals 0). When collapsed, it shows every answer and flips the arrow by 180.
                // Before the data has loaded, a tap does nothing.
                if (isOnClik) {
                    anserAdapter.setNewInstance(answerBeans);
                    isOnClik = false;
                    ivArrowDown.setRotation(360);
                } else if (orderDetail != null) {
                    anserAdapter.setNewInstance(orderDetail.getAnswer());
                    isOnClik = true;
                    ivArrowDown.setRotation(180);
                }
                break;
            case R.id.tv_look_for_other_expert_quotes:
                if (orderDetail != null) {
                    try {
                        // Re-parses the raw reply so that "answer" is passed on as its JSON text.
                        // A JSONException is swallowed, which leaves the user on this screen.
                        JSONObject jsonObject = new JSONObject(mResult);
                        String answer = jsonObject.getString("answer");
                        Bundle bundle1 = new Bundle();
                        // Concatenating with "" turns each value into a string, so a null value
                        // becomes the text "null".
                        bundle1.putString("category_name", "" + orderDetail.getTitle());
                        bundle1.putString("category_id", "" + orderDetail.getCategory_id());
                        bundle1.putString("titlename", "" + orderDetail.getTitle());
                        bundle1.putString("answer", answer);
                        bundle1.putString("order_id", "" + orderDetail.getId());//订单id
                        bundle1.putString("service_id", "" + orderDetail.getService_id());
                        App.openActivity(mContext, ServiceLiistActivity.class, bundle1);
                        // Closes this screen after starting the service list, so going back skips
                        // it.
                        finish();
                    } catch (JSONException e) {
                    }

                }
                break;
        }
    }
}
