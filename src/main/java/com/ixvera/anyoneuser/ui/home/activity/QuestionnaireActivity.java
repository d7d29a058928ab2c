/*
 * Shows the intro screen of a questionnaire for one service and launches its first question
 * screen. initData reads the service id and the raw service JSON from the intent. onGetData parses
 * that JSON, fills the banner, expert avatar and names, and hands the expert details to the App
 * instance. onInitData then fetches the question list for the service's category and adds a
 * progress value to each question. The begin button does nothing until a fetch succeeds; after
 * that it routes to a question screen chosen by the type of the first recognised question.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.ui.home.bean.QuestionnaireBean;
import com.ixvera.anyoneuser.ui.home.bean.QuestionnaireListBean;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireActivity extends BaseActivity {
    @BindView(R.id.tv_whole_house_is_decorated)
    TextView tvWholeHouseIsDecorated;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.riv_mine_header)
    RoundedImageView rivMineHeader;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.tv_expert_name)
    TextView tvExpertName;
    @BindView(R.id.view_height)
    View viewHeight;
    /**
     * Service id from the launching intent, forwarded to every question screen as text; if the
     * extra is absent, "" + null sends the string "null".
     */
    private String service_id;
    /**
     * Latest question list from the server, each element extended with an int "progress"; it is
     * replaced on every successful fetch, including the ones started from onResume.
     */
    private JSONArray jsonArray;
    /**
     * Gate for the begin button: it stays false until a fetched list parses, so onViewClicked
     * never reads jsonArray while it is still null.
     */
    private boolean isClick = false;
    /**
     * Raw JSON describing the service and its expert, supplied by the launching screen and parsed
     * in onGetData.
     */
    private String JsonQuetion;

    @Override
    protected void initData() {

        service_id = getIntent().getStringExtra("service_id");
        JsonQuetion = getIntent().getStringExtra("JsonQuetion");
        // The spacer view is given the status bar height so the content sits below the transparent
        // status bar set up in setStatusBar.
        ViewGroup.LayoutParams layoutParams = viewHeight.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(mContext);
        onGetData();
    }

    private void onGetData() {
        // If parsing yields null, nothing is shown, no question list is requested, and onResume
        // also skips its refresh because the bean stays null.
        questionnaireBean = JSONUtils.jsonString2Bean(JsonQuetion, QuestionnaireBean.class);
        if (questionnaireBean != null) {

            // A service status of "3" shows the has_been_removed message and closes the screen
            // before any view is filled or any request is sent.
            if (questionnaireBean.getService().getStatus().equals("3")) {
                toast(getString(R.string.has_been_removed));
                finish();
                return;
            }
            ImageUtils.getPic(questionnaireBean.getService().getImage(), ivBanner, mContext, R.mipmap.default_pic);
            ImageUtils.getPic(questionnaireBean.getUser().getAvatar(), rivMineHeader, mContext, R.mipmap.default_ava);
            tvWholeHouseIsDecorated.setText(questionnaireBean.getService().getService_name());
            tvExpertName.setText(questionnaireBean.getUser().getName());
            // Expert name, avatar and email go to the App instance, not into the bundles below, so
            // the question screens do not receive them as extras.
            App.getInstance.getInstance().setExpert_name(questionnaireBean.getUser().getName());
            App.getInstance.getInstance().setExpert_header(questionnaireBean.getUser().getAvatar());
            App.getInstance.getInstance().setExpert_email(questionnaireBean.getUser().getEmail());
            // The list request comes last because it needs the category id from the parsed bean.
            onInitData();
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Transparent status bar with dark icons, matching the spacer sized in initData.
        StatusBarUtils.setStatusBarColor(this, R.color.transparent);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @OnClick({R.id.iv_back, R.id.tv_begin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_begin:
                // Until the first fetch succeeds, a tap on begin is ignored.
                if (!isClick) break;
                // The text check "[]" detects an empty list; that case skips the question screens
                // and goes straight to the else branch.
                if (!jsonArray.toString().equals("[]")) {
                    // Elements are scanned in order. The first one whose type is one of the eight
                    // known values opens the matching screen. Elements with any other type are
                    // skipped, and if none match, the tap opens nothing. Every branch passes the
                    // same extras: category id, service id, that element's progress, the whole
                    // list as a string, and the service name.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            if (jsonArray.getJSONObject(i).getString("type").equals("radio")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + questionnaireBean.getService().getCategory_id());
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", questionnaireBean.getService().getService_name());
                                App.openActivity(mContext, WholeHousIsDecoratedActivity.class, bundle);
                                // Returning here ends the scan, so one tap opens at most one
                                // screen.
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("radioimg")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + questionnaireBean.getService().getCategory_id());
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", questionnaireBean.getService().getService_name());
                                App.openActivity(mContext, WholeHousIsDecoratedTwoActivity.class, bundle);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("select")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + questionnaireBean.getService().getCategory_id());
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", questionnaireBean.getService().getService_name());
                                App.openActivity(mContext, WholeHousIsDecoratedThreeActivity.class, bundle);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("checkradio")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + questionnaireBean.getService().getCategory_id());
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", questionnaireBean.getService().getService_name());
                                App.openActivity(mContext, WholeHousIsDecoratedFoureActivity.class, bundle);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("selects")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + questionnaireBean.getService().getCategory_id());
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", questionnaireBean.getService().getService_name());
                                App.openActivity(mContext, WholeHousIsDecoratedFiveActivity.class, bundle);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("input")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + questionnaireBean.getService().getCategory_id());
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("service_id", "" + service_id);
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", questionnaireBean.getService().getService_name());
                                App.openActivity(mContext, WholeHousIsDecoratedSexActivity.class, bundle);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("textarea")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + questionnaireBean.getService().getCategory_id());
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", questionnaireBean.getService().getService_name());
                                App.openActivity(mContext, WholeHousIsDecoratedSevenActivity.class, bundle);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("images")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + questionnaireBean.getService().getCategory_id());
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", questionnaireBean.getService().getService_name());
                                App.openActivity(mContext, WholeHousIsDecoratedEightActivity.class, bundle);
                                return;
                            }

                        } catch (JSONException e) {
                            // An element without a "type" or "progress" is only logged, and the
                            // scan goes on to the next element.
                            e.printStackTrace();
                        }
                    }

                } else {
                    // Empty list: the bundle carries no progress and no jsonArray, only the ids
                    // and the service name.
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", "" + service_id);
                    bundle.putString("category_id", "" + questionnaireBean.getService().getCategory_id());
                    bundle.putString("nickname", questionnaireBean.getService().getService_name());
                    App.openActivity(mContext, WholeHousIsDecoratedTenActivity.class, bundle);
                }
                break;
        }


    }


    /**
     * Refetches the list each time the screen returns to the foreground, as long as the bean was
     * parsed. isClick stays true from any earlier fetch, so a tap during the refetch uses the
     * previous list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (questionnaireBean != null) {
            onInitData();
        }


    }

    private void onInitData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GETQUESTIONLIST)
                .addParam("category_id", questionnaireBean.getService().getCategory_id())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                try {
                    // If the response is not a JSON array, the exception leaves both jsonArray and
                    // isClick as they were before this call.
                    jsonArray = new JSONArray(data);
                    // The button is enabled before progress values are added. A JSONException
                    // inside the loop leaves later elements without "progress", and a tap that
                    // reaches one of them is then only logged.
                    isClick = true;

                    // Each question's progress is its share of the whole questionnaire
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Integer division: with 3 questions 100/3 is 33, so progress runs 33, 66,
                        // 99; with 4 it runs 25, 50, 75, 100. With more than 100 questions
                        // 100/length is 0, so every value is 0.
                        jsonObject.put("progress", 100 / jsonArray.length() * (i + 1));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The server's own message is shown, and isClick and jsonArray keep their previous
                // values.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network or I/O failure shows a generic message, and the button state is
                // unchanged.
                toast(getString(R.string.server_exception));
            }
        });
    }

    /**
     * Parsed service and expert data; it stays null if onGetData finds nothing, and onResume
     * checks it before refetching.
     */
    private QuestionnaireBean questionnaireBean;
    private List<QuestionnaireListBean> questionnaireListBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler through the generated
        // QuestionnaireActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true registers the screen for bus events, which arrive in onReceiveEvent.
        return true;
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // Only event type 38 has an effect here, and it closes the screen.
        if (event.getType() == 38) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questionnaire;
    }
}
