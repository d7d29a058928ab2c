/*
 * This is the last step of a question flow. It fills a user card from stored preferences and
 * pre-fills the phone field, then fetches the question list for category_id so it can collect the
 * matching saved answers into jsonArray. The quote button runs publish, which posts either those
 * answers or an existing order_id, together with service_id and a phone number prefixed by
 * areaCode. A success popup then opens the order details and posts events that close this screen
 * and others. If publish runs before the question request returns, jsonArray is still empty.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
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
import com.ixvera.anyoneuser.pop.ReminderPopu;
import com.ixvera.anyoneuser.pop.ReturnConfirmationPopu;
import com.ixvera.anyoneuser.pop.SelectAreaBubblePopu;
import com.ixvera.anyoneuser.ui.mine.activity.TermsForUsageActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.DetailsOfOrderToBeQuotedActivity;
import com.ixvera.anyoneuser.utils.DrawableTextView;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WholeHousIsDecoratedTenActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.riv_mine_header)
    RoundedImageView rivMineHeader;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_get_expert_quotes)
    TextView tvGetExpertQuotes;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_tips)
    DrawableTextView tvTips;

    private String step_one = "";
    private String step_two = "";
    private String step_three = "";
    private String step_foure;
    private String step_five;
    private String step_six;
    /**
     * Only jsonObject is assigned below, and it holds each parsed answer only long enough to
     * append it to jsonArray.
     */
    private JSONObject jsonObject, jsonObject01, jsonObject02, jsonObject03, jsonObject04, jsonObject05, jsonObject06, jsonObject07;
    private String step_seven;
    private String step_eight = "";
    /**
     * Holds the answers gathered by onInitData, in question order, and publish sends it as the
     * answer parameter when no existing order is referenced.
     */
    JSONArray jsonArray = new JSONArray();
    private String category_id;
    /**
     * publish joins this prefix to the phone number unless the typed number already contains a
     * dash, and a choice in the area dropdown replaces it.
     */
    private String areaCode = "852";
    private String answer = "";
    private String nickname = "";
    /**
     * When both are non-empty, publish sends order_id in place of the collected answers.
     */
    private String service_id,order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_hous_is_decorated_ten;
    }

    @Override
    protected void initData() {
        nickname = getIntent().getStringExtra("nickname");
        service_id = getIntent().getStringExtra("service_id");
        order_id = getIntent().getStringExtra("order_id");

        category_id = getIntent().getStringExtra("category_id");

        answer = getIntent().getStringExtra("answer");

        App.getInstance.getInstance().getExpert_name();
        App.getInstance.getInstance().getExpert_email();
        App.getInstance.getInstance().getExpert_header();

        // With no stored user name the nickname view keeps its layout text, while the email is set
        // even when empty.
        if (!StringUtils.isNullOrEmpty(App.mPreferenceProvider.getUserName())) {
            tvNickname.setText(App.mPreferenceProvider.getUserName());
        }
        tvEmail.setText(App.mPreferenceProvider.getEmial());
        ImageUtils.getPic(App.mPreferenceProvider.getPhoto(), rivMineHeader, mContext, R.mipmap.ic_mine_defalt_header);
        //设置提示
        tvTips.setTitle(mContext, Color.parseColor("#36BFC7"),
                        getString(R.string.clicking_to_get_an_expert_quote_means),
                        getString(R.string.anyone_erms_and_conditions_of_use))
                .setProtocolClickeListner(new DrawableTextView.ProtocolClickeListner() {
                    @Override
                    public void protocol(int select, String content) {
                        // Only the first clickable span, index 0, opens the terms page, and other
                        // indices do nothing.
                        if (select == 0) {
                            App.openActivity(mContext, TermsForUsageActivity.class);
                        }
                    }
                });

        initTitle(nickname);
        rightTitle.setTextSize(14);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        rightTitle.setText(getString(R.string.cansel));
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count placed between the two strings is fixed at "0" here.
                ReturnConfirmationPopu returnConfirmationPopu = new ReturnConfirmationPopu(mContext, getString(R.string.you_also_have) + "0" + getString(R.string.you_also_have_end));
                returnConfirmationPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
        // Pre-filling from preferences lets the user publish without typing, and an empty stored
        // value leaves the field blank, which publish rejects.
        if (!StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile())) {
            etMobile.setText(App.mPreferenceProvider.getMobile());
        }
        onInitData();
    }

    /**
     * Uses only the number of questions returned, not their content, and maps each position to a
     * percentage key that is read from preferences.
     */
    private void onInitData() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GETQUESTIONLIST)
                .addParam("category_id", category_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        try {
                            // An empty array skips the loop and leaves jsonArray empty, and
                            // malformed data goes to the catch with nothing appended.
                            JSONArray array = new JSONArray(data);
                            for (int i = 0; i < array.length(); i++) {
                                int i1 = i + 1;
                                // Integer division decides the keys: with 3 questions 100/3 is 33,
                                // giving keys 33, 66 and 99, and with 4 questions the keys are 25,
                                // 50, 75 and 100.
                                int j = (100 / array.length()) * i1;
                                step_one = App.mPreferenceProvider.getQuewstion(j + "");
                                // Positions with no stored answer are skipped, so jsonArray can be
                                // shorter than the question list.
                                if (!StringUtils.isNullOrEmpty(step_one)) {
                                    // The stored value must be a JSON object string, and a bad one
                                    // throws and ends the loop while keeping the answers already
                                    // appended.
                                    jsonObject = new JSONObject(step_one);
                                    jsonArray.put(jsonObject);
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Each of the three outcomes dismisses the dialog so it does not stay on
                        // screen.
                        iosLoadDialog.dismiss();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.server_exception));
                    }
                });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // publish's confirm handler also posts LEAVE_ANSER, so this screen closes itself right
        // after opening the details page.
        if (event.getType() == HandlerCode.LEAVE_ANSER) {
            finish();
        }
    }

    @OnClick({R.id.img_back, R.id.right_title, R.id.tv_get_expert_quotes, R.id.tv_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_title:
                ReturnConfirmationPopu returnConfirmationPopu = new ReturnConfirmationPopu(mContext, getString(R.string.you_also_have) + "0" + getString(R.string.you_also_have_end));
                returnConfirmationPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

                break;
            case R.id.tv_get_expert_quotes:
                publish();
                break;
            case R.id.tv_mobile:
                // A new bubble is built on each tap, and its callback only changes areaCode and
                // the label, so the choice affects the next publish.
                SelectAreaBubblePopu selectAreaBubblePopu = new SelectAreaBubblePopu(mContext);
                selectAreaBubblePopu.showAsDropDown(tvMobile);
                selectAreaBubblePopu.setOnSelectAreaCodeLisner(new SelectAreaBubblePopu.OnSelectAreaCodeLisner() {
                    @Override
                    public void setAreaCode(String areacode) {
                        areaCode = areacode;
                        tvMobile.setText(areaCode);
                    }
                });
                break;
        }
    }

    private void publish() {
        String tel = etMobile.getText().toString();

        // A blank phone number stops here, before any dialog or request is started.
        if (StringUtils.isNullOrEmpty(tel)) {
            toast(getString(R.string.please_enter_phone_number));
            return;
        }
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.Builder newBuilder = BaseOkHttpClient.newBuilder();
        newBuilder.url(NetUrlUtils.COMMITORDERQUESTION);
        // If either id is missing the request is treated as new and sends the answers, and if both
        // are present it references the existing order and sends no answers.
        if (StringUtils.isNullOrEmpty(order_id)||StringUtils.isNullOrEmpty(service_id)){
            newBuilder.addParam("answer", jsonArray.toString());
        }else {
            newBuilder.addParam("order_id", order_id);
        }
        // A number that already contains a dash is sent unchanged, and otherwise the area code is
        // prefixed, so the default 852 with 91234567 gives 852-91234567.
        newBuilder.addParam("service_id", service_id)
                .addParam("tel", tel.contains("-") ? tel : areaCode + "-" + tel)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        try {
                            // The response must be an object with an integer order_id, and if it
                            // is not, the exception is only logged, no popup appears and the
                            // dialog is already dismissed.
                            JSONObject object = new JSONObject(data);
                            int order01 = object.getInt("order_id");
                            // The popup is anchored on the title bar, and navigation waits until
                            // the user presses OK.
                            ReminderPopu reminderPopu = new ReminderPopu(mContext, getString(R.string.please_be_patient), getString(R.string.view_detail));
                            reminderPopu.showAtLocation(llTitle, Gravity.CENTER, 0, 0);
                            reminderPopu.setOnMyclicklisner(new ReminderPopu.OnMyclicklisner() {
                                @Override
                                public void onOk() {
                                    Bundle bundle = new Bundle();
                                    // order01 is turned into a string because the details page
                                    // receives it through putString.
                                    bundle.putString("order_id", "" + order01);
                                    App.openActivity(mContext, DetailsOfOrderToBeQuotedActivity.class, bundle);
                                    // The request is made: the question pages and this one (23),
                                    // the questionnaire and the service page (38) close.
                                    EventBusUtils.post(new MessageEvent<>(HandlerCode.LEAVE_ANSER));
                                    EventBusUtils.post(new MessageEvent<>(38));
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On an error the server message is shown, and on a transport failure a
                        // generic message is shown, and the dialog closes either way.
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
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }
}
