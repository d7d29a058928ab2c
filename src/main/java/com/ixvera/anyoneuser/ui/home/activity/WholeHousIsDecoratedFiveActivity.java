/*
 * Shows one question from a step-by-step questionnaire as rows of two-level picks, saves the
 * answer and opens the screen for the next question. initData reads the incoming extras and loads
 * the two-level location list from an asset chosen by the stored language. It then starts the list
 * with one empty row and wires the row pickers. onGetData then takes the first "selects" question
 * out of the passed JSON array into decoratedBean and keeps the remaining questions in jsonArray;
 * the next button reads both, so both must be set before it is handled. rowPositions remembers
 * which first-level entry each row picked, so the second-level picker lists that entry's cities.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.pop.ReturnConfirmationPopu;
import com.ixvera.anyoneuser.pop.bean.SelectLocationBean;
import com.ixvera.anyoneuser.ui.home.adapter.WholeHousIsDecoratedFiveAdapter;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedFiveBean;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedFiveListBean;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.widget.SelectLocationPop;
import com.ixvera.anyoneuser.widget.SelectLocationPop01;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotated view fields below are filled, and the rl_back and tv_next clicks routed to
 * onViewClicked, by WholeHousIsDecoratedFiveActivity_ViewBinding.
 */
public class WholeHousIsDecoratedFiveActivity extends BaseActivity {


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
    @BindView(R.id.rlv_whole_house_is_decorated)
    RecyclerView rlvWholeHouseIsDecorated;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    private String cityjson;
    private InputStream is;
    private List<String> strings = new ArrayList<>();
    private String step_one = "";
    private String step_two = "";
    private String step_three = "";
    private String step_foure = "";
    private String category_id;
    private String service_id;
    private WholeHousIsDecoratedFiveBean decoratedBean;
    private List<String> classificationOneList = new ArrayList<>();
    private List<String> classificationTwoList = new ArrayList<>();
    private WholeHousIsDecoratedFiveAdapter decoratedFiveAdapter;
    private List<WholeHousIsDecoratedFiveListBean> fiveListBeans = new ArrayList<>();
    /**
     * First-level entries parsed from the asset. A row's first-level pick is an index into this
     * list, and that entry's getCity() list feeds the second-level picker.
     */
    private List<SelectLocationBean> selectLocationBeans;
    /**
     * One field shared by all rows, holding the entry last picked in any row. The second picker
     * uses it (index 0 before any pick) only for a row with no first-level pick of its own.
     */
    private int myPosition;
    /**
     * Index into selectLocationBeans of each row's own first-level pick. Keys compare by
     * reference, so every row object gets its own entry even if two rows hold equal names.
     */
    private Map<WholeHousIsDecoratedFiveListBean, Integer> rowPositions = new IdentityHashMap<>();
    private String nickname = "";
    /**
     * Step number of this question as passed in. It sets the progress bar, keys the saved answer
     * and gives the remaining percentage shown in the cancel prompt.
     */
    private int progress;
    @BindView(R.id.pb_gress)
    ProgressBar pbGress;
    /**
     * Raw JSON array of the questions passed to this screen; onGetData parses it into jsonArray.
     */
    private String jsonValue;
    /**
     * After onGetData this holds the passed questions minus the one shown here, and it is what
     * gets forwarded to the next screen.
     */
    private JSONArray jsonArray;
    JSONObject jsonObject;
    private String stepOneJson;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_hous_is_decorated_five;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initData() {
        step_one = getIntent().getStringExtra("step_one");
        step_two = getIntent().getStringExtra("step_two");
        step_three = getIntent().getStringExtra("step_three");
        step_foure = getIntent().getStringExtra("step_foure");
        category_id = getIntent().getStringExtra("category_id");
        service_id = getIntent().getStringExtra("service_id");
        nickname = getIntent().getStringExtra("nickname");
        // Falls back to 0 when the extra is missing, which then also becomes the key under which
        // the answer is saved.
        progress = getIntent().getIntExtra("progress", 0);
        jsonValue = getIntent().getStringExtra("jsonArray");
        Log.e("测试的数据:", jsonValue);
        initTitle(nickname);
        rightTitle.setTextSize(14);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        rightTitle.setText(getString(R.string.cansel));
        pbGress.setProgress(progress);
        rlvWholeHouseIsDecorated.setLayoutManager(new LinearLayoutManager(mContext));
        decoratedFiveAdapter = new WholeHousIsDecoratedFiveAdapter();
        rlvWholeHouseIsDecorated.setAdapter(decoratedFiveAdapter);
        try {
            // "en" chooses the English file, any other stored language (also none) the Traditional
            // Chinese one. The whole file is read into memory and parsed before the list is shown.
            String  language = SpUserUtils.getString(mContext, "language");
            if (!language.toString().equals("en")) {
                //根据资源文件名称获取InputStream对象
                is = mContext.getAssets().open("long_text_2021-02-18-11-37-4601.txt");
            } else if (language.toString().equals("en")) {
                //根据资源文件名称获取InputStream对象
                is = mContext.getAssets().open("long_text_2021-02-18-11-37-4801.txt");
            }
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            is.close();
            cityjson = new String(buffer, "utf-8");
            // Each parsed entry carries its own city list, which the second-level picker shows for
            // rows that picked that entry.
            selectLocationBeans = JSONUtils.jsonString2Beans(cityjson, SelectLocationBean.class);
        } catch (IOException e) {
            // A failed asset read is rethrown unchecked, so the screen never opens with no
            // location data behind the pickers.
            throw new RuntimeException(e);
        }
        // Runs once, so the list always starts with exactly one empty row; further rows appear
        // only as first-level picks are made.
        for (int i = 0; i < 1; i++) {
            fiveListBeans.add(new WholeHousIsDecoratedFiveListBean());
        }
        decoratedFiveAdapter.setNewInstance(fiveListBeans);
        decoratedFiveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseAdapter, @NonNull View view, int position) {
                List<WholeHousIsDecoratedFiveListBean> listBeans = baseAdapter.getData();
                WholeHousIsDecoratedFiveListBean mWholeHousIsDecoratedFiveListBean = (WholeHousIsDecoratedFiveListBean) baseAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_delete_this_option:
                        // Removes the row from the adapter's data and redraws the whole list; the
                        // row's entry in rowPositions is left in place.
                        listBeans.remove(position);
                        decoratedFiveAdapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_top:
                        // Opens the first-level picker. The chosen index is stored both per row
                        // and in myPosition before the row's names change.
                        new SelectLocationPop(mContext, selectLocationBeans, new SelectLocationPop.OnSelectListener() {
                            @Override
                            public void onSelect(String item, int position) {
                                myPosition = position;
                                rowPositions.put(mWholeHousIsDecoratedFiveListBean, position);
                                mWholeHousIsDecoratedFiveListBean.setOneName(item);
                                // Picking a first-level entry resets the second-level name to that
                                // entry's first city, so a row never keeps a city from a different
                                // entry.
                                mWholeHousIsDecoratedFiveListBean.setTwoName(selectLocationBeans.get(position).getCity().get(0).getName());
                                // Each first-level pick adds a new empty row while there are fewer
                                // than three rows. For example, with one row a pick makes two
                                // rows, and a pick at two rows makes three; at three rows a pick
                                // only redraws.
                                if (fiveListBeans.size() < 3) {
                                    fiveListBeans.add(new WholeHousIsDecoratedFiveListBean());
                                    decoratedFiveAdapter.notifyDataSetChanged();
                                } else {
                                    decoratedFiveAdapter.notifyDataSetChanged();
                                }
                            }
                        }).setPopupGravity(Gravity.BOTTOM)
                                .showPopupWindow();
                        break;
                    case R.id.tv_botom:
                        Integer rowPosition = rowPositions.get(mWholeHousIsDecoratedFiveListBean);
                        // Lists the cities of this row's own first-level pick. A row that has no
                        // pick yet uses myPosition, which is the last pick made in any row, or 0
                        // before any pick.
                        SelectLocationPop01 loacationpopu01 = new SelectLocationPop01(mContext, selectLocationBeans.get(rowPosition != null ? rowPosition : myPosition).getCity(), new SelectLocationPop01.OnSelectListener() {

                            @Override
                            public void onSelect(String item, int position) {
                                // Only the second-level name changes; the row's first-level name
                                // and stored index stay as they were.
                                mWholeHousIsDecoratedFiveListBean.setTwoName(item);
                                decoratedFiveAdapter.notifyDataSetChanged();
                            }
                        });
                        loacationpopu01.setPopupGravity(Gravity.BOTTOM)
                                .showPopupWindow();
                        break;
                }
            }
        });
        // Runs after the adapter is set up, and sets decoratedBean and jsonArray, which the next
        // button depends on.
        onGetData();
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prompt shows how much of the questionnaire is left as 100 minus progress;
                // for example, progress 40 shows 60.
                ReturnConfirmationPopu returnConfirmationPopu = new ReturnConfirmationPopu(mContext,getString(R.string.you_also_have)+(100-progress)+getString(R.string.you_also_have_end));
                returnConfirmationPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            }
        });
    }

    /**
     * Finds the first question of type "selects" in jsonValue and removes it from jsonArray, so
     * that the forwarded array holds only later questions. It then shows that question's name as
     * the title and splits each question_body pair into the two classification lists. A JSON error
     * is only printed.
     */
    private void onGetData() {
        try {
            jsonArray =  new JSONArray(jsonValue);
            for (int i = 0; i < jsonArray.length(); i++) {
                if (jsonArray.getJSONObject(i).getString("type").equals("selects")) {
                    stepOneJson = jsonArray.getJSONObject(i).toString();
                    // The break stops the loop right after the removal, so only the first
                    // "selects" question is taken and the shifted indexes are never read.
                    jsonArray.remove(i);
                    break;
                }
            }
            decoratedBean = JSONUtils.jsonString2Bean(stepOneJson, WholeHousIsDecoratedFiveBean.class);
            classificationTwoList.clear();
            if (decoratedBean != null) {
                tvTitleName.setText(decoratedBean.getQuestion_name());
                // Element 0 of each question_body entry goes to classificationOneList and element
                // 1 to classificationTwoList, so every entry needs at least two items.
                if (decoratedBean.getQuestion_body() != null && decoratedBean.getQuestion_body().size() != 0) {
                    for (int i = 0; i < decoratedBean.getQuestion_body().size(); i++) {
                        classificationOneList.add(decoratedBean.getQuestion_body().get(i).get(0));
                        classificationTwoList.add(decoratedBean.getQuestion_body().get(i).get(1));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_next:
                // A fresh object and list are built on each press, so pressing again after
                // changing rows replaces the earlier answer rather than adding to it.
                jsonObject = new JSONObject();
                strings.clear();
                for (int i = 0; i < fiveListBeans.size(); i++) {
                    // Only rows with both names set count. For example, rows "A"/"B", "C"/empty
                    // and an empty row give the single answer "A-B".
                    if (!StringUtils.isNullOrEmpty(fiveListBeans.get(i).getOneName()) && !StringUtils.isNullOrEmpty(fiveListBeans.get(i).getTwoName())) {
                        strings.add(fiveListBeans.get(i).getOneName() + "-" + fiveListBeans.get(i).getTwoName());
                    }
                }
                // A need value of 1 marks the question as required: the press is refused with a
                // toast while no row is complete. Any other value lets an empty answer through.
                int need = decoratedBean.getNeed();
                if (need == 1 && strings.size() == 0) {
                    toast(getString(R.string.please_answer_the_question));
                    return;
                }
                try {
                    // Complete rows are joined with commas; for example, two rows give "A-B,C-D".
                    // The key is spelled "anser" as written here.
                    jsonObject.put("anser", String.join(",", strings));
                    jsonObject.put("type", "selects");
                    jsonObject.put("question_name", decoratedBean.getQuestion_name());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The answer is saved under this question's progress as text; for example,
                // progress 40 is saved under "40".
                App.mPreferenceProvider.setQuewstion(progress + "", jsonObject.toString());
                // Opens the screen that matches the type of the first remaining question whose
                // type is recognised, passes it the remaining array and stops. Items with other
                // types are skipped. If none match, nothing opens.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            if (jsonArray.getJSONObject(i).getString("type").equals("radio")) {
                                Bundle mBundles1 = new Bundle();
                                mBundles1.putString("category_id", category_id + "");
                                mBundles1.putString("service_id", service_id + "");
                                // The next screen gets the progress value stored in its own
                                // question object, not this screen's progress.
                                mBundles1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                mBundles1.putString("jsonArray", jsonArray.toString());
                                mBundles1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedActivity.class, mBundles1);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("radioimg")) {
                                Bundle mBundles1 = new Bundle();
                                mBundles1.putString("category_id", category_id + "");
                                mBundles1.putString("service_id", service_id + "");
                                mBundles1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                mBundles1.putString("jsonArray", jsonArray.toString());
                                mBundles1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedTwoActivity.class, mBundles1);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("select")) {
                                Bundle mBundles1 = new Bundle();
                                mBundles1.putString("category_id", category_id + "");
                                mBundles1.putString("service_id", service_id + "");
                                mBundles1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                mBundles1.putString("jsonArray", jsonArray.toString());
                                mBundles1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedThreeActivity.class, mBundles1);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("checkradio")) {
                                Bundle mBundles1 = new Bundle();
                                mBundles1.putString("category_id", category_id + "");
                                mBundles1.putString("service_id", service_id + "");
                                mBundles1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                mBundles1.putString("jsonArray", jsonArray.toString());
                                mBundles1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedFoureActivity.class, mBundles1);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("selects")) {
                                Bundle mBundles1 = new Bundle();
                                mBundles1.putString("category_id", category_id + "");
                                mBundles1.putString("service_id", service_id + "");
                                mBundles1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                mBundles1.putString("jsonArray", jsonArray.toString());
                                mBundles1.putString("nickname", nickname);
                                // A later "selects" question opens a new instance of this same
                                // screen, which takes that question out of the array in turn.
                                App.openActivity(mContext, WholeHousIsDecoratedFiveActivity.class, mBundles1);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("input")) {
                                Bundle mBundles1 = new Bundle();
                                mBundles1.putString("category_id", category_id + "");
                                mBundles1.putString("service_id", service_id + "");
                                mBundles1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                mBundles1.putString("jsonArray", jsonArray.toString());
                                mBundles1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedSexActivity.class, mBundles1);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("textarea")) {
                                Bundle mBundles1 = new Bundle();
                                mBundles1.putString("category_id", category_id + "");
                                mBundles1.putString("service_id", service_id + "");
                                mBundles1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                mBundles1.putString("jsonArray", jsonArray.toString());
                                mBundles1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedSevenActivity.class, mBundles1);
                                return;
                            } else if (jsonArray.getJSONObject(i).getString("type").equals("images")) {
                                Bundle mBundles1 = new Bundle();
                                mBundles1.putString("category_id", category_id + "");
                                mBundles1.putString("service_id", service_id + "");
                                mBundles1.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                mBundles1.putString("jsonArray", jsonArray.toString());
                                mBundles1.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedEightActivity.class, mBundles1);
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // With no questions left, the last screen opens. It gets only the ids and
                    // nickname, with no question array or progress.
                    Bundle mBundles1 = new Bundle();
                    mBundles1.putString("service_id", service_id + "");
                    mBundles1.putString("category_id", category_id + "");
                    mBundles1.putString("nickname", nickname);
                    App.openActivity(mContext, WholeHousIsDecoratedTenActivity.class, mBundles1);
                }
                break;
        }
    }

    /**
     * Returns true so that onReceiveEvent receives events such as LEAVE_ANSER.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        switch (event.getType()) {
            // On LEAVE_ANSER this screen finishes, wherever it is in the flow.
            case HandlerCode.LEAVE_ANSER:
                finish();
                break;
        }
    }
}
