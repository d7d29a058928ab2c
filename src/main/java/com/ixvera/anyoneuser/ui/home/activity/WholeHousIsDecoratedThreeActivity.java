/*
 * Shows one multiple-choice question from a questionnaire, then passes the rest of the
 * questionnaire to the screen for the next question. initData reads the question list from the
 * intent as a JSON string. onGetData takes out the first entry of type "select", turns its
 * question_body strings into toggleable rows, and keeps the shortened array in jsonArray. The next
 * button collects the checked names and saves them as an answer JSON in the preferences, keyed by
 * progress. It then opens the activity for the first remaining question of a known type, or a
 * closing screen when none remain. A LEAVE_ANSER event closes the screen.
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
import com.ixvera.anyoneuser.ui.home.adapter.WholeHousIsDecoratedThreeAdapter;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedBean;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedStepBean;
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
 * The overrides below give BaseActivity this screen's white status bar with dark text, its layout,
 * and event bus registration, which onReceiveEvent depends on.
 */
public class WholeHousIsDecoratedThreeActivity extends BaseActivity {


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
    /**
     * Both ids are only read from the intent and passed on; the + "" used when forwarding turns a
     * missing value into the text "null".
     */
    private String category_id;
    private String service_id;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    /**
     * The initial "" is replaced in initData by getStringExtra, which gives null when the extra is
     * absent; the value sets the title and is forwarded.
     */
    private String nickname = "";
    private WholeHousIsDecoratedThreeAdapter decoratedThreeAdapter;
    /**
     * The rows of the current question, one per question_body string; the same list is given to
     * the adapter, so toggles made in the list are read back here when next is pressed.
     */
    private List<WholeHousIsDecoratedStepBean> decoratedBeans = new ArrayList<>();
    /**
     * The parsed current question; onViewClicked reads its need flag and question_name.
     */
    private WholeHousIsDecoratedBean decoratedBean;
    private String step_one = "";
    private String step_two = "";
    @BindView(R.id.pb_gress)
    ProgressBar pbGress;
    /**
     * Raw JSON text of the remaining questions, taken from the "jsonArray" extra.
     */
    private String jsonValue;
    /**
     * After onGetData this holds the questions left once the current select entry is removed, and
     * it is what gets forwarded.
     */
    JSONArray jsonArray;
    /**
     * Defaults to 0 when the extra is missing; it drives the progress bar, the cancel message and
     * the preference key.
     */
    private int progress = 0;
    /**
     * A single answer object reused across presses of next; each put overwrites the same three
     * keys.
     */
    JSONObject jsonObject = new JSONObject();
    /**
     * The chosen select entry as JSON text; stays null if no entry has type select.
     */
    private String stepOneJson;


    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_hous_is_decorated_three;
    }

    @Override
    protected void initData() {
        nickname = getIntent().getStringExtra("nickname");
        step_one = getIntent().getStringExtra("step_one");
        step_two = getIntent().getStringExtra("step_two");
        category_id = getIntent().getStringExtra("category_id");
        service_id = getIntent().getStringExtra("service_id");
        progress = getIntent().getIntExtra("progress", 0);
        jsonValue=getIntent().getStringExtra("jsonArray");
        initTitle(nickname);
        rightTitle.setTextSize(14);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        rightTitle.setText(getString(R.string.cansel));
        pbGress.setProgress(progress);
        // Rows are laid out as a vertical list.
        rlvWholeHouseIsDecorated.setLayoutManager(new LinearLayoutManager(mContext));
        decoratedThreeAdapter = new WholeHousIsDecoratedThreeAdapter();
        rlvWholeHouseIsDecorated.setAdapter(decoratedThreeAdapter);
        // Tapping a row's ll_root_view flips its checked state; there is no limit on how many rows
        // may be checked.
        decoratedThreeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WholeHousIsDecoratedStepBean decoratedBean = (WholeHousIsDecoratedStepBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_root_view:
                        if (decoratedBean.isChecked()) {
                            decoratedBean.setChecked(false);
                        } else {
                            decoratedBean.setChecked(true);
                        }
                        // Redraws every row so the changed check state shows.
                        decoratedThreeAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Must run after the adapter is set, since onGetData calls setNewInstance on it.
        onGetData();
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup text puts the remaining percentage between two strings; for example,
                // progress 30 shows 70.
                ReturnConfirmationPopu returnConfirmationPopu = new ReturnConfirmationPopu(mContext, getString(R.string.you_also_have) + (100 - progress) + getString(R.string.you_also_have_end));
                returnConfirmationPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            }
        });
    }

    /**
     * Fills the list from the question array: picks the first select entry, removes it, parses it
     * into decoratedBean and builds one row per option. A JSONException, such as an entry without
     * "type", skips the rest of the method and only logs.
     */
    private void onGetData() {
        try {
            jsonArray = new JSONArray(jsonValue);
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).getString("type").equals("select")) {
                    stepOneJson = jsonArray.getJSONObject(i).toString();
                    // Removing while looping is fine because the break follows at once; later
                    // entries shift down, so [radio, select, input] becomes [radio, input].
                    jsonArray.remove(i);
                    break;
                }
            }
            // Clearing keeps the options from doubling if this runs again.
            decoratedBeans.clear();
            decoratedBean = JSONUtils.jsonString2Bean(stepOneJson, WholeHousIsDecoratedBean.class);
            if (decoratedBean != null) {
                tvTitleName.setText(decoratedBean.getQuestion_name());
                for (int i = 0; i < decoratedBean.getQuestion_body().size(); i++) {
                    WholeHousIsDecoratedStepBean decoratedBean1 = new WholeHousIsDecoratedStepBean();
                    decoratedBean1.setName(decoratedBean.getQuestion_body().get(i));
                    decoratedBeans.add(decoratedBean1);
                }
                // The adapter now shares decoratedBeans, so toggles change the same beans
                // onViewClicked reads.
                decoratedThreeAdapter.setNewInstance(decoratedBeans);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Back icon and back area close the screen; next saves the answer and moves on.
     */
    @OnClick({R.id.img_back, R.id.rl_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_next:
                // strings is a reused field, so it must be emptied before each collection.
                strings.clear();
                // Names keep row order; with rows A, B, C and A and C checked, the joined answer
                // is "A,C", and with none checked it is "".
                for (int i = 0; i < decoratedBeans.size(); i++) {
                    if (decoratedBeans.get(i).isChecked()) {
                        strings.add(decoratedBeans.get(i).getName());
                    }
                }

                try {
                    jsonObject.put("type", "select");
                    jsonObject.put("anser", String.join(",", strings));
                    jsonObject.put("question_name", decoratedBean.getQuestion_name());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The key is the progress as text, so progress 30 writes under "30". Saving
                // happens before the required check, so an empty answer is stored even when the
                // toast below blocks moving on.
                App.mPreferenceProvider.setQuewstion(progress + "", jsonObject.toString());
                // need equal to 1 marks the question as required: at least one row must be
                // checked.
                if (decoratedBean.getNeed() == 1) {
                    if (strings.size() == 0) {
                        toast(getString(R.string.please_answer_the_question));
                        return;
                    }
                }
                // Scans the remaining questions in order and opens the screen for the first entry
                // whose type is one of the eight handled here. Each bundle carries the ids,
                // nickname, the remaining array and that entry's own "progress" value. Entries of
                // other types are skipped, and if none match, nothing opens.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            if (jsonArray.getJSONObject(i).getString("type").equals("radio")) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("category_id", category_id + "");
                                bundle1.putString("service_id", service_id + "");
                                bundle1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle1.putString("jsonArray", jsonArray.toString());
                                bundle1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedActivity.class, bundle1);
                                break;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("radioimg")) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("category_id", category_id + "");
                                bundle1.putString("service_id", service_id + "");
                                bundle1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle1.putString("jsonArray", jsonArray.toString());
                                bundle1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedTwoActivity.class, bundle1);
                                break;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("select")) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("category_id", category_id + "");
                                bundle1.putString("service_id", service_id + "");
                                bundle1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle1.putString("jsonArray", jsonArray.toString());
                                bundle1.putString("nickname", nickname);
                                // A further select question opens a new instance of this same
                                // activity, which removes that entry from the array in turn.
                                App.openActivity(mContext, WholeHousIsDecoratedThreeActivity.class, bundle1);
                                break;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("checkradio")) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("category_id", category_id + "");
                                bundle1.putString("service_id", service_id + "");
                                bundle1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle1.putString("jsonArray", jsonArray.toString());
                                bundle1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedFoureActivity.class, bundle1);
                                break;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("selects")) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("category_id", category_id + "");
                                bundle1.putString("service_id", service_id + "");
                                bundle1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle1.putString("jsonArray", jsonArray.toString());
                                bundle1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedFiveActivity.class, bundle1);
                                break;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("input")) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("category_id", category_id + "");
                                bundle1.putString("service_id", service_id + "");
                                bundle1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle1.putString("jsonArray", jsonArray.toString());
                                bundle1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedSexActivity.class, bundle1);
                                break;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("textarea")) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("category_id", category_id + "");
                                bundle1.putString("service_id", service_id + "");
                                bundle1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle1.putString("jsonArray", jsonArray.toString());
                                bundle1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedSevenActivity.class, bundle1);
                                break;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("images")) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("category_id", category_id + "");
                                bundle1.putString("service_id", service_id + "");
                                bundle1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle1.putString("jsonArray", jsonArray.toString());
                                bundle1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedEightActivity.class, bundle1);
                                break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("service_id", service_id + "");
                    bundle1.putString("nickname", nickname);
                    bundle1.putString("category_id", category_id + "");
                    App.openActivity(mContext, WholeHousIsDecoratedTenActivity.class, bundle1);
                }
                break;
        }
    }

    /**
     * Names of the checked rows, rebuilt on each press of next.
     */
    private List<String> strings = new ArrayList<>();

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        if (event.getType() == HandlerCode.LEAVE_ANSER) {
            finish();
        }
    }
}
