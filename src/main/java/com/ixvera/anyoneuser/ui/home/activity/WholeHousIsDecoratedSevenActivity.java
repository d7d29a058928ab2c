/*
 * Shows one free-text (textarea) question of a whole-house customization questionnaire. It
 * receives the remaining questions as a JSON array string in the intent, takes out the first
 * textarea entry as this step's question, and keeps the rest. On next, it checks a required answer
 * and saves it in preferences under this step's progress. It then opens the screen for the first
 * recognised remaining question, passing the shortened array along, or opens
 * WholeHousIsDecoratedTenActivity when none remain. A LEAVE_ANSER event closes the screen.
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

//全屋定制-文本域
public class WholeHousIsDecoratedSevenActivity extends BaseActivity {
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
    private String category_id = "";
    private String nickname = "";
    private String step_one = "";
    private String step_two = "";
    private String step_three = "";
    private String step_foure;
    private String step_five;
    private String step_six = "";
    /**
     * Completion out of 100 for this step, read from the intent with 0 as the default. It drives
     * the progress bar and the remaining count in the cancel dialog.
     */
    private int progress;
    private String service_id;
    private String stepOneJson;
    /**
     * Questions still to answer after this step's own entry has been removed. This is what gets
     * forwarded to the next screen.
     */
    private JSONArray jsonArray;        //选择的问题
    /**
     * Holds need and question_name for this step's question. It stays null if parsing yields
     * nothing.
     */
    private WholeHousIsDecoratedSexBean decoratedBean;
    @BindView(R.id.tv_titlename)
    TextView tvTitlename;
    @BindView(R.id.et_value)
    EditText etValue;
    /**
     * Answer payload built on next and saved to preferences. Because it is a field, repeated taps
     * overwrite the same three keys.
     */
    JSONObject jsonObject = new JSONObject();
    @BindView(R.id.pb_gress)
    ProgressBar pbGress;
    /**
     * Raw string from the "jsonArray" extra; onGetData parses it into jsonArray.
     */
    private String jsonValue;       //选择的问题

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_hous_is_decorated_seven_activity;
    }

    /**
     * Reads all extras first, then sets up the title, cancel label and progress bar. onGetData
     * runs last because it fills tvTitlename from the parsed question.
     */
    @Override
    protected void initData() {
        /* 接收传递的值 */
        nickname = getIntent().getStringExtra("nickname");
        step_one = getIntent().getStringExtra("step_one");
        step_two = getIntent().getStringExtra("step_two");
        step_three = getIntent().getStringExtra("step_three");
        step_foure = getIntent().getStringExtra("step_foure");
        step_five = getIntent().getStringExtra("step_five");
        step_six = getIntent().getStringExtra("step_six");
        category_id = getIntent().getStringExtra("category_id");
        service_id = getIntent().getStringExtra("service_id");
        progress = getIntent().getIntExtra("progress", 0);
        jsonValue = getIntent().getStringExtra("jsonArray");
        /* 初始化标题 */
        initTitle(nickname);
        /* 初始化标题右侧样式 */
        rightTitle.setTextSize(14);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        rightTitle.setText(getString(R.string.cansel));
        pbGress.setProgress(progress);
        onGetData();
        /* 返回确认弹窗 */
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog text places the remaining share between two strings. With progress 40
                // it reads: first string, then 60, then the end string.
                ReturnConfirmationPopu popu = new ReturnConfirmationPopu(mContext, getString(R.string.you_also_have) + (100 - progress) + getString(R.string.you_also_have_end));
                View decorView = getWindow().getDecorView();
                popu.showAtLocation(decorView, Gravity.CENTER, 0, 0);
            }
        });
    }


    /**
     * Scans the array in order and takes only the first entry whose type is textarea. Any
     * JSONException, such as an entry without a type, aborts the whole scan, is logged, and leaves
     * the question title unset.
     */
    private void onGetData() {
        /* 获取问答数据 集合*/
        try {
            jsonArray = new JSONArray(jsonValue);
            /* 获取数组内容 */
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).getString("type").equals("textarea")) {
                    stepOneJson = jsonArray.getJSONObject(i).toString();
                    // The entry is removed right before break, so the loop never continues over
                    // shifted indices. For example, [textarea A, radio B] becomes [radio B], which
                    // holds only questions for later screens.
                    jsonArray.remove(i);
                    break;
                }
            }
            /* 解析数据 */
            decoratedBean = JSONUtils.jsonString2Bean(stepOneJson, WholeHousIsDecoratedSexBean.class);
            if (decoratedBean != null) {
                tvTitlename.setText(decoratedBean.getQuestion_name());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * A LEAVE_ANSER event closes this screen; other event types are only passed to the base
     * handler.
     */
    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        if (event.getType() == HandlerCode.LEAVE_ANSER) {
            finish();
        }
    }

    /**
     * Overrides the base hook with true, paired with the onReceiveEvent override above.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @OnClick({R.id.rl_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:          /* 返回 */
                finish();
                break;
            /* 提交选项 */
            case R.id.tv_next:
                // The answer is taken untrimmed. When need equals 1, an empty value stops here
                // with a toast. With any other need value, an empty answer is saved and the flow
                // continues.
                String value = etValue.getText().toString();
                //问题是否是必选
                if (decoratedBean.getNeed() == 1) {
                    if (StringUtils.isNullOrEmpty(value)) {
                        toast(getString(R.string.please_enter_the_answer));
                        return;
                    }
                }
                /* 封装数据 */
                try {
                    // Each saved record holds the typed answer, the fixed type textarea and the
                    // question text.
                    jsonObject.put("anser", value);
                    jsonObject.put("type", "textarea");
                    jsonObject.put("question_name", decoratedBean.getQuestion_name());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (decoratedBean.getNeed() == 1) {
                    if (jsonObject.length() == 0) {
                        toast(getString(R.string.please_enter_content));
                        return;
                    }
                }
                /* 保存最新的问答数据 */
                App.mPreferenceProvider.setQuewstion(progress + "", jsonObject.toString());
                //问题是否是必选
                if (decoratedBean.getNeed() == 1) {
                    if (jsonObject.length() == 0) {
                        toast(getString(R.string.please_answer_the_question));
                        return;
                    }
                }
                /* 跳转到下一个问题 */
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            String type = jsonArray.getJSONObject(i).getString("type");
                            /* 单选按钮 */
                            if (type.equals("radio")) {
                                Bundle bundle = new Bundle();
                                // Appending "" turns a null id into the text "null" rather than
                                // passing null.
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                // The next screen's progress is the value stored on that question
                                // entry, not one computed here.
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                // Forwards the array with this step's question already removed.
                                // The next screen then repeats the same take-the-first-of-its-type
                                // step on a shorter list.
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedActivity.class, bundle);
                                return;
                            }
                            /* 图片单选按钮 */
                            else if (type.equals("radioimg")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedTwoActivity.class, bundle);
                                return;
                            }
                            /* 单选下拉框 */
                            else if (type.equals("select")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedThreeActivity.class, bundle);
                                return;
                            }
                            /* 区块单选按钮 */
                            else if (type.equals("checkradio")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedFoureActivity.class, bundle);
                                return;
                            }
                            /* 下拉框 多选 */
                            else if (type.equals("selects")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedFiveActivity.class, bundle);
                                return;
                            }
                            /* 输入框 */
                            else if (type.equals("input")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedSexActivity.class, bundle);
                                return;
                            }
                            /* 文本域*/
                            else if (type.equals("textarea")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                // A further textarea question opens this same activity class again
                                // with the shortened array.
                                App.openActivity(mContext, WholeHousIsDecoratedSevenActivity.class, bundle);
                                return;
                            }
                            /* 图片 */
                            else if (type.equals("images")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedEightActivity.class, bundle);
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    /* 没有剩余问题 */
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", service_id + "");
                    bundle.putString("nickname", nickname);
                    bundle.putString("category_id", category_id + "");
                    App.openActivity(mContext, WholeHousIsDecoratedTenActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
