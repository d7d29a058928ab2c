/*
 * Runs one step of a multi-screen questionnaire: a single-choice question with images. The screen
 * receives the remaining question list as JSON text, takes out the first "radioimg" entry to
 * display, and keeps the rest in jsonArray. Tapping an option checks only that option. Next turns
 * the checked option into a JSON answer, stores it under the progress value, and opens the screen
 * matching the type of the next remaining entry, passing the list on. An empty list leads to the
 * final screen instead.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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
import com.ixvera.anyoneuser.ui.home.adapter.WholeHousIsDecoratedTwoAdapter;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedStepBean;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedTwoBean;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屋软装 单选 带图片
 */
public class WholeHousIsDecoratedTwoActivity extends BaseActivity {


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
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.pb_gress)
    ProgressBar pbGress;

    private       WholeHousIsDecoratedTwoAdapter   decoratedTwoAdapter;
    private       List<WholeHousIsDecoratedStepBean> decoratedBeans = new ArrayList<>();
    private WholeHousIsDecoratedTwoBean decoratedBean;
    /**
     * Progress value handed in by the previous step. It sets the bar, serves as the key of this
     * question's saved answer, and the cancel prompt shows 100 minus it as what remains.
     */
    private int    progress;
    /**
     * Raw JSON text of the question list, as received in the intent extra "jsonArray".
     */
    private String jsonValue;
    /**
     * JSON text of the single entry this screen displays, or null when no "radioimg" entry was
     * found.
     */
    private String stepTwoJson;
    private String category_id; //分类id
    private String service_id = "";//项目id
    private String nickname   = "";

    /**
     * Question list left after this screen's entry has been removed; Next forwards it to the
     * following step.
     */
    private JSONArray    jsonArray;
    /**
     * The answer is built here on Next, starting from fresh objects each time. An empty
     * jsonObject means no option is checked.
     */
    JSONObject jsonObject   = new JSONObject();
    JSONObject jsonObject01 = new JSONObject();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_hous_is_decorated_two;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // All five extras come from the previous step's bundle. getIntExtra falls back to 0 when
        // "progress" is absent, which starts the bar empty.
        nickname = getIntent().getStringExtra("nickname");
        progress = getIntent().getIntExtra("progress", 0);
        jsonValue = getIntent().getStringExtra("jsonArray");
        category_id = getIntent().getStringExtra("category_id");
        service_id = getIntent().getStringExtra("service_id");
        initTitle(nickname);
        // 初始化ProgressBar
        pbGress.setProgress(progress);
        rightTitle.setTextSize(14);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        rightTitle.setText(getString(R.string.cansel));
        rlvWholeHouseIsDecorated.setLayoutManager(new LinearLayoutManager(mContext));
        decoratedTwoAdapter = new WholeHousIsDecoratedTwoAdapter();
        rlvWholeHouseIsDecorated.setAdapter(decoratedTwoAdapter);
        // Cancel asks for confirmation rather than leaving directly; with progress 30 the message
        // puts 70 between the two string resources.
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提示弹框
                new ReturnConfirmationPopu(mContext, getString(R.string.you_also_have) + (100 - progress) + getString(R.string.you_also_have_end)).showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });

        // Must run after the adapter is attached, because it fills that adapter and registers its
        // item listener.
        onGetData();

    }

    private void onGetData() {
        try {
            // Parsing throws JSONException when the extra is malformed. The catch below then
            // leaves the list empty, but the item listener after it is still registered.
            jsonArray = new JSONArray(jsonValue);
            if (null != jsonArray && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Only the first "radioimg" entry is taken. Removing it here matters because
                    // the rest of the array is forwarded on Next, and the next screen of this kind
                    // would otherwise show the same question again. An entry without "type" throws
                    // JSONException and ends the scan.
                    if (jsonArray.getJSONObject(i).getString("type").equals("radioimg")) {
                        stepTwoJson = jsonArray.getJSONObject(i).toString();
                        jsonArray.remove(i);
                        break;
                    }
                }

            }
            // Turns the picked entry into the bean that supplies the title, the options and the
            // need flag; when this yields null, the title and list stay empty.
            decoratedBean = JSONUtils.jsonString2Bean(stepTwoJson, WholeHousIsDecoratedTwoBean.class);
            if (null!=decoratedBean){
                tvTitleName.setText(decoratedBean.getQuestion_name());
                //加载数据
                decoratedTwoAdapter.setNewInstance(decoratedBean.getQuestion_body());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        decoratedTwoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding QuestionBodyBean items, as loaded by
                // setNewInstance above.
                List<WholeHousIsDecoratedTwoBean.QuestionBodyBean> adapterData = adapter.getData();
                switch (view.getId()) {
                    case R.id.ll_root_view:
                        // Single choice: every option is cleared first, then the tapped one is
                        // toggled, so tapping a checked option again unchecks it.
                        boolean wasChecked = adapterData.get(position).isChecked();
                        for (int i = 0; i < adapterData.size(); i++) {
                            adapterData.get(i).setChecked(false);
                        }
                        adapterData.get(position).setChecked(!wasChecked);
                        // A full refresh is used because the previously checked row can be
                        // anywhere in the list.
                        decoratedTwoAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.rl_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:    //返回
            case R.id.rl_back:    //返回
                finish();
                break;
            case R.id.tv_next://下一步
                // Fresh objects on each press keep values from an earlier press out of this
                // answer.
                jsonObject = new JSONObject();
                jsonObject01 = new JSONObject();
                // Checked options all write into the same two objects, so the last checked option
                // in list order is what gets saved; the single-choice listener keeps that to one.
                for (int i = 0; i < decoratedBean.getQuestion_body().size(); i++) {
                    if (decoratedBean.getQuestion_body().get(i).isChecked()) {
                        try {
                            jsonObject.put("type", "radioimg");
                            jsonObject.put("question_name", decoratedBean.getQuestion_name());
                            jsonObject01.put("title", decoratedBean.getQuestion_body().get(i).getName());
                            jsonObject01.put("image", decoratedBean.getQuestion_body().get(i).getImage());
                            // Resulting shape:
                            // {"type":"radioimg","question_name":...,"anser":{"title":...,"image":...}}.
                            jsonObject.put("anser", jsonObject01);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                //判断当前题是否为必选
                if (decoratedBean.getNeed() == 1 && jsonObject.length() == 0) {
                    toast(getString(R.string.please_answer_the_question));
                    return;
                }
                // The key is the progress number as text, so progress 20 saves under "20".
                App.mPreferenceProvider.setQuewstion(progress + "", jsonObject.toString());
                // Remaining entries are scanned in order, and the first one with a known type
                // decides the next screen. That screen gets the entry's own progress and the whole
                // remaining array, which still contains the entry. For example, a first entry
                // {"type":"select","progress":40} opens WholeHousIsDecoratedThreeActivity with
                // progress 40. If no entry has a known type, nothing opens.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // The try sits inside the loop, so an entry lacking "type" or "progress"
                        // is skipped and the scan moves on to the next one.
                        try {
                            if (jsonArray.getJSONObject(i).getString("type").equals("radio")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedActivity.class, bundle);
                                // Returning ends both the loop and onViewClicked once a screen has
                                // been opened.
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("radioimg")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", category_id + "");
                                bundle.putString("service_id", service_id + "");
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                // Another image question opens a new instance of this same
                                // activity, whose onGetData removes that entry before forwarding
                                // the rest.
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
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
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
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedSevenActivity.class, bundle);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("images")) {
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
                    // An empty list means no questions remain, so the final screen opens with only
                    // the identifiers and name; no progress or question list is passed.
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", service_id + "");
                    bundle.putString("category_id", category_id + "");
                    bundle.putString("nickname", nickname);
                    App.openActivity(mContext, WholeHousIsDecoratedTenActivity.class, bundle);
                }

                break;

        }
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);

        switch (event.getType()) {
            // This step closes on LEAVE_ANSER without opening another screen.
            case HandlerCode.LEAVE_ANSER:
                finish();
                break;

        }
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Dark status bar icons, so they stay visible on the white status bar colour set below.
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }
}
