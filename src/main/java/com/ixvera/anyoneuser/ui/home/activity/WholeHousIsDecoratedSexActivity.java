/*
 * Shows one free-text question from a questionnaire, saves the typed answer and opens the screen
 * for the next question. initData reads the question list and its context from the intent extras,
 * and onGetData takes the first entry of type "input" from that list as this screen's question.
 * The Next handler stores the answer in preferences and checks whether an answer is required. It
 * then picks the next activity from the type of the first remaining entry it recognises, or opens
 * the final screen when none remain. A LEAVE_ANSER event from the event bus closes the screen.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.pop.ReturnConfirmationPopu;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedSexBean;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 整屋泛装
 * */
public class WholeHousIsDecoratedSexActivity extends BaseActivity {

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
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.pb_gress)
    ProgressBar pbGress;
    /**
     * Position taken from the "progress" extra, or 0 when it is absent. It fills the progress bar,
     * forms the preference key for the answer and gives the remaining share shown by the cancel
     * popup.
     */
    private int progress;
    /**
     * The incoming question list without the entry this screen shows. It is passed on as text to
     * whichever screen opens next.
     */
    private JSONArray jsonArray;
    private String jsonValue;
    /**
     * JSON text of this screen's question entry. It stays null if no entry has type "input".
     */
    private String stepOneJson;
    /**
     * Question parsed from stepOneJson; a need value of 1 makes an answer mandatory.
     */
    private WholeHousIsDecoratedSexBean decoratedBean;

    //服务分类
    private String category_id = "";

    //{"anser": "输入的回答", "type": "input", "question_name": "问题名称"}

    JSONObject jsonObject = new JSONObject();
    private String step_one = "";
    private String step_two = "";
    private String step_three = "";
    private String step_five = "";
    private String step_foure;
    private String service_id;
    private String nickname = "";

    @Override
    protected void initData() {
        step_one = getIntent().getStringExtra("step_one");
        step_two = getIntent().getStringExtra("step_two");
        step_three = getIntent().getStringExtra("step_three");
        step_foure = getIntent().getStringExtra("step_foure");
        step_five = getIntent().getStringExtra("step_five");
        // A missing extra leaves these fields null, and the bundles built later with "" + value
        // then carry the text "null".
        service_id = getIntent().getStringExtra("service_id");
        category_id = getIntent().getStringExtra("category_id");
        nickname = getIntent().getStringExtra("nickname");
        progress = getIntent().getIntExtra("progress", 0);
        jsonValue = getIntent().getStringExtra("jsonArray");
        pbGress.setProgress(progress);
        initTitle(nickname);
        rightTitle.setTextSize(14);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        rightTitle.setText(getString(R.string.cansel));
        // Fills jsonArray and decoratedBean, which the Next handler reads.
        onGetData();


        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with progress 40 the popup text is you_also_have, then 60, then
                // you_also_have_end.
                ReturnConfirmationPopu returnConfirmationPopu = new ReturnConfirmationPopu(mContext, getString(R.string.you_also_have) + (100 - progress) + getString(R.string.you_also_have_end));
                returnConfirmationPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);


            }
        });
    }

    /**
     * Parses the whole list, copies the first "input" entry and removes it, so the list passed on
     * no longer holds it. It then binds that entry's question_name to the title. A JSONException,
     * for example from an entry without "type", ends parsing and leaves the later fields unset.
     */
    private void onGetData() {
        try {
            jsonArray = new JSONArray(jsonValue);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Example: for entries typed radio, input, select, index 1 is taken and the list
                // becomes radio, select.
                if (jsonArray.getJSONObject(i).getString("type").equals("input")) {
                    stepOneJson = jsonArray.getJSONObject(i).toString();
                    // The break right after remove means only the first match is removed, and the
                    // shifted indices are never read.
                    jsonArray.remove(i);
                    break;
                }
            }
            decoratedBean = JSONUtils.jsonString2Bean(stepOneJson, WholeHousIsDecoratedSexBean.class);
            if (decoratedBean != null) {
                // The title is only set when the conversion yields a bean.
                tvTitleName.setText(decoratedBean.getQuestion_name());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Dark status bar text is paired with the white status bar colour below.
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_hous_is_decorated_sex;
    }

    @OnClick({R.id.rl_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Only this screen closes; earlier steps stay open beneath it.
                finish();
                break;
            case R.id.tv_next:
                String et = etInput.getText().toString();
                try {
                    // The same jsonObject is reused on every tap, and put replaces the previous
                    // values of these three keys. The "anser" key is spelled as stored.
                    jsonObject.put("anser", et);
                    jsonObject.put("type", "input");
                    jsonObject.put("question_name", decoratedBean.getQuestion_name());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Saved under the progress value as a string, for example key "3" for progress 3.
                // This runs before the mandatory check below, so the text is stored even when that
                // check then stops navigation.
                App.mPreferenceProvider.setQuewstion(progress + "", jsonObject.toString());

                // The mandatory check applies only when need is 1; otherwise an empty answer is
                // accepted.
                if (decoratedBean.getNeed() == 1 && StringUtils.isNullOrEmpty(et)) {
                    toast(getString(R.string.please_answer_the_question));
                    return;

                }
                // The first remaining entry with one of eight known types decides the next screen,
                // and entries of other types are skipped. If no entry matches, nothing opens. Each
                // branch passes that entry's own progress value and the full remaining list,
                // including the entry itself.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A JSONException on one entry is logged, and the loop moves on to the
                        // next index.
                        try {
                            if (jsonArray.getJSONObject(i).getString("type").equals("radio")) {

                                // The bundles differ only in the target class: radio, radioimg,
                                // select, checkradio and selects each open their own activity.
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedActivity.class, bundle);
                                break;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("radioimg")) {

                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedTwoActivity.class, bundle);
                                break;

                            } else if (jsonArray.getJSONObject(i).getString("type").equals("select")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedThreeActivity.class, bundle);
                                break;

                            } else if (jsonArray.getJSONObject(i).getString("type").equals("checkradio")) {

                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedFoureActivity.class, bundle);
                                break;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("selects")) {

                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedFiveActivity.class, bundle);
                                break;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("input")) {

                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedSexActivity.class, bundle);
                                // This screen does not finish after opening the next one, so it
                                // stays open until Back or a LEAVE_ANSER event.
                                break;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("textarea")) {

                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedSevenActivity.class, bundle);
                                break;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("images")) {

                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedEightActivity.class, bundle);
                                break;

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    // With no questions left, the final screen receives only service, category and
                    // nickname, without progress or a list.
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", "" + service_id);
                    bundle.putString("nickname", nickname);
                    bundle.putString("category_id", "" + category_id);
                    App.openActivity(mContext, WholeHousIsDecoratedTenActivity.class, bundle);
                }
                break;
        }
    }


    @Override
    protected boolean isRegisteredEventBus() {
        // Registration lets onReceiveEvent get the LEAVE_ANSER event that closes this screen.
        return true;
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // Other event types only reach the base class handling called above.
        if (event.getType() == HandlerCode.LEAVE_ANSER) {
            finish();
        }
    }
}
