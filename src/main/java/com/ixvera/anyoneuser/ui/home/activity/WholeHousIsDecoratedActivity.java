/*
 * Runs one single-choice step of a questionnaire whose questions arrive as a JSON array string in
 * the launching intent. onGetData takes the first question of type radio out of that array, turns
 * its options into list rows, and keeps the shortened array for later pages. The row click handler
 * keeps at most one row checked and shows a free-text box when the chosen option contains "other".
 * On Next, the answer is stored in preferences under the current progress value, and the page for
 * the first recognized remaining question type is opened with the shortened array, so each page
 * consumes one question. When no questions remain, the final page opens instead.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.pop.ReturnConfirmationPopu;
import com.ixvera.anyoneuser.ui.home.adapter.WholeHousIsDecoratedAdapter;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedBean;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedStepBean;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WholeHousIsDecoratedActivity extends BaseActivity {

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
    @BindView(R.id.rlv_Whole_house_is_decorated)
    RecyclerView rlvWholeHouseIsDecorated;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.pb_gress)
    ProgressBar pbGress;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.et_other)
    EditText etOther;
    private WholeHousIsDecoratedAdapter decoratedAdapter;
    /**
     * Holds one row per option of the current question, in question_body order, so row index i and
     * question_body index i name the same option in the Next handler.
     */
    private List<WholeHousIsDecoratedStepBean> decoratedBeans = new ArrayList<>();
    private String nickname;
    /**
     * Comes from the intent and defaults to 0. It sets the progress bar, is the key of the saved
     * answer, and gives the remainder shown by the cancel dialog, for example 30 gives 100 - 30 =
     * 70.
     */
    private int progress;
    private String jsonValue;
    /**
     * Holds the questions still to ask once this page's radio question is removed; it is forwarded
     * unchanged to the next page.
     */
    private JSONArray jsonArray;
    /**
     * Holds the JSON text of the question shown here, and stays null when the array has no radio
     * question.
     */
    private String stepOneJson;
    private String category_id;
    private String service_id;
    private String key;
    private App app;
    private WholeHousIsDecoratedBean decoratedBean;
    private WholeHousIsDecoratedStepBean decoratedStepBean;
    /**
     * Collects the single answer for this page; Next replaces it before filling it.
     */
    JSONObject jsonObject = new JSONObject();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_hous_is_decorated;
    }

    @Override
    protected void initData() {
        // The question list arrives as a string under the key "jsonArray" and is only parsed later
        // in onGetData.
        nickname = getIntent().getStringExtra("nickname");
        progress = getIntent().getIntExtra("progress", 0);
        jsonValue = getIntent().getStringExtra("jsonArray");
        category_id = getIntent().getStringExtra("category_id");
        service_id = getIntent().getStringExtra("service_id");
        pbGress.setProgress(progress);
        initTitle(nickname);
        rightTitle.setTextSize(14);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        rightTitle.setText(R.string.cancel);
        // The adapter is attached before onGetData runs, because onGetData hands it the option
        // rows.
        rlvWholeHouseIsDecorated.setLayoutManager(new LinearLayoutManager(mContext));
        decoratedAdapter = new WholeHousIsDecoratedAdapter();
        rlvWholeHouseIsDecorated.setAdapter(decoratedAdapter);
        onGetData();
        decoratedAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WholeHousIsDecoratedStepBean bean = (WholeHousIsDecoratedStepBean) adapter.getData().get(position);
                if (view.getId() == R.id.ll_root_view) {
                    // The old state is read before every row is cleared. Tapping the checked row
                    // unchecks it, and tapping another row moves the single selection there.
                    boolean wasChecked = bean.isChecked();
                    for (int i = 0; i < decoratedBeans.size(); i++) {
                        decoratedBeans.get(i).setChecked(false);
                    }
                    if (wasChecked) {
                        bean.setChecked(false);
                        llOther.setVisibility(View.GONE);
                    } else {
                        bean.setChecked(true);
                        // The match is a case-sensitive substring test, so any option text
                        // containing "other" reveals the input box and every other choice hides
                        // it.
                        if (bean.getName().indexOf("other") != -1) {
                            llOther.setVisibility(View.VISIBLE);
                        } else {
                            llOther.setVisibility(View.GONE);
                        }
                    }
                    // A full refresh is used because clearing the selection may have changed any
                    // row.
                    decoratedAdapter.notifyDataSetChanged();
                }
            }
        });
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog text embeds the share still left, which is 100 minus the current
                // progress.
                ReturnConfirmationPopu popu = new ReturnConfirmationPopu(mContext, getString(R.string.you_also_have) + (100 - progress) + getString(R.string.you_also_have_end));
                popu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * Parses jsonValue, pulls out this page's question, and fills the option list. A
     * JSONException, from bad JSON or from an element lacking "type", ends the method and leaves
     * the list empty.
     */
    private void onGetData() {
        try {
            jsonArray = new JSONArray(jsonValue);
            // The first "radio" question is shown on this page and removed from the remaining questions
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).getString("type").equals("radio")) {
                    stepOneJson = jsonArray.getJSONObject(i).toString();
                    // The element is removed before break, so the index shift cannot skip
                    // anything. The shortened array is what Next later forwards.
                    jsonArray.remove(i);
                    break;
                }
            }
            decoratedBeans.clear();
            decoratedBean = JSONUtils.jsonString2Bean(stepOneJson, WholeHousIsDecoratedBean.class);
            // decoratedBean may be null when no radio question was found, so every use of it here
            // is guarded.
            if (decoratedBean != null) {
                tvTitleName.setText(decoratedBean.getQuestion_name());
                if (decoratedBean.getQuestion_body() != null) {
                    // A missing or empty question_body leaves the adapter without rows.
                    if (decoratedBean.getQuestion_body().size() > 0) {
                        for (int i = 0; i < decoratedBean.getQuestion_body().size(); i++) {
                            decoratedStepBean = new WholeHousIsDecoratedStepBean();
                            decoratedStepBean.setName(decoratedBean.getQuestion_body().get(i));
                            decoratedBeans.add(decoratedStepBean);
                        }
                        decoratedAdapter.setNewInstance(decoratedBeans);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.img_back, R.id.rl_back, R.id.right_title, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_next:
                // A fresh object means an unchecked list produces an empty answer with length 0.
                jsonObject = new JSONObject();
                for (int i = 0; i < decoratedBeans.size(); i++) {
                    // The selection handler keeps at most one row checked, so at most one answer
                    // is written here.
                    if (decoratedBeans.get(i).isChecked()) {
                        try {
                            // jsonObject is renewed on each Next, so no earlier answer stays.
                            jsonObject.put("type", "radio");
                            // The option text is read from question_body at the same index as the
                            // checked row, which matches because the rows were built in that
                            // order.
                            if (decoratedBean.getQuestion_body().get(i).indexOf("other") != -1) {
                                if (!StringUtils.isNullOrEmpty(etOther.getText().toString())) {
                                    jsonObject.put("anser", etOther.getText().toString());
                                } else {
                                    toast(getString(R.string.enter_other_questen));
                                    // Removing "type" leaves the object empty again. The return
                                    // skips both saving and navigation, so the user stays on this
                                    // page.
                                    jsonObject.remove("type");
                                    return;
                                }
                            } else {
                                jsonObject.put("anser", decoratedBeans.get(i).getName());
                            }

                            jsonObject.put("question_name", decoratedBean.getQuestion_name());

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The key is the progress as text, for example progress 20 gives key "20". This
                // runs before the required check, so an unanswered page still stores "{}".
                App.mPreferenceProvider.setQuewstion(progress + "", jsonObject.toString());
                // A need value of 1 marks the question as required, and length 0 means no row was
                // checked.
                if (decoratedBean.getNeed() == 1 && jsonObject.length() == 0) {
                    toast(getString(R.string.please_answer_the_question));
                } else {
                    // Open the page matching the type of the next remaining question
                    if (jsonArray.length() > 0) {
                        // Elements are tried in array order. The first one whose type is listed
                        // opens its page and returns, while unlisted types and elements that throw
                        // are passed over. If none matches, nothing opens.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                if (jsonArray.getJSONObject(i).getString("type").equals("radio")) {
                                    Bundle bundle = new Bundle();
                                    // Appending "" turns an absent extra into the text "null"
                                    // rather than a null value.
                                    bundle.putString("category_id", category_id + "");
                                    bundle.putString("service_id", service_id + "");
                                    // Each next page gets the progress stored on its own question
                                    // element. A question without a "progress" key throws, and the
                                    // loop moves on to the next element.
                                    bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                    bundle.putString("jsonArray", jsonArray.toString());
                                    bundle.putString("nickname", nickname);
                                    App.openActivity(mContext, WholeHousIsDecoratedActivity.class, bundle);
                                    return;
                                } else if (jsonArray.getJSONObject(i).getString("type").equals("radioimg")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("category_id", category_id + "");
                                    bundle.putString("service_id", service_id + "");
                                    bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                    bundle.putString("jsonArray", jsonArray.toString());
                                    bundle.putString("nickname", nickname);
                                    App.openActivity(mContext, WholeHousIsDecoratedTwoActivity.class, bundle);
                                    return;
                                } else if (jsonArray.getJSONObject(i).getString("type").equals("select")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("category_id", category_id + "");
                                    bundle.putString("service_id", service_id + "");
                                    bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                    bundle.putString("jsonArray", jsonArray.toString());
                                    bundle.putString("nickname", nickname);
                                    App.openActivity(mContext, WholeHousIsDecoratedThreeActivity.class, bundle);
                                    return;
                                } else if (jsonArray.getJSONObject(i).getString("type").equals("checkradio")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("category_id", category_id + "");
                                    bundle.putString("service_id", service_id + "");
                                    bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                    bundle.putString("jsonArray", jsonArray.toString());
                                    bundle.putString("nickname", nickname);
                                    App.openActivity(mContext, WholeHousIsDecoratedFoureActivity.class, bundle);
                                    return;
                                } else if (jsonArray.getJSONObject(i).getString("type").equals("selects")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("category_id", category_id + "");
                                    bundle.putString("service_id", service_id + "");
                                    bundle.putString("nickname", nickname);
                                    bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                    bundle.putString("jsonArray", jsonArray.toString());
                                    App.openActivity(mContext, WholeHousIsDecoratedFiveActivity.class, bundle);
                                    return;
                                } else if (jsonArray.getJSONObject(i).getString("type").equals("input")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("category_id", category_id + "");
                                    bundle.putString("service_id", service_id + "");
                                    bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                    bundle.putString("jsonArray", jsonArray.toString());
                                    bundle.putString("nickname", nickname);
                                    App.openActivity(mContext, WholeHousIsDecoratedSexActivity.class, bundle);
                                    return;
                                } else if (jsonArray.getJSONObject(i).getString("type").equals("textarea")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("category_id", category_id + "");
                                    bundle.putString("service_id", service_id + "");
                                    bundle.putString("nickname", nickname);
                                    bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                    bundle.putString("jsonArray", jsonArray.toString());
                                    App.openActivity(mContext, WholeHousIsDecoratedSevenActivity.class, bundle);
                                    return;
                                } else if (jsonArray.getJSONObject(i).getString("type").equals("images")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("category_id", category_id + "");
                                    bundle.putString("service_id", service_id + "");
                                    bundle.putString("nickname", nickname);
                                    bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                    bundle.putString("jsonArray", jsonArray.toString());
                                    App.openActivity(mContext, WholeHousIsDecoratedEightActivity.class, bundle);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // With no questions left, the final page receives only the two ids,
                        // without progress or question list.
                        Bundle bundle = new Bundle();
                        bundle.putString("category_id", category_id + "");
                        bundle.putString("service_id", service_id + "");
                        App.openActivity(mContext, WholeHousIsDecoratedTenActivity.class, bundle);
                    }
                }
                break;
        }

    }


    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // The LEAVE_ANSER event closes this page even when it is not on top.
        if (event.getType() == HandlerCode.LEAVE_ANSER) {
            finish();
        }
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
    protected int getStatusBarColor() {
        return R.color.white;
    }
}
