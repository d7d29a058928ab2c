/*
 * Runs one step of a multi-step questionnaire: the intent carries the remaining questions as a
 * JSON array string, the first "checkradio" entry is taken out and becomes this screen's question,
 * and the user picks one of five fixed timing options. Picking the option at index 3 reveals date,
 * time and hour inputs, which fill the same answer object as the option title. On next, the answer
 * is wrapped with its type and question name and saved through App.mPreferenceProvider under the
 * progress value. The screen then opens the activity that matches the first remaining entry of a
 * known type, or a final screen when none are left. A LEAVE_ANSER event closes the step.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.pop.DatePopup;
import com.ixvera.anyoneuser.pop.ReturnConfirmationPopu;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedBean;
import com.ixvera.anyoneuser.ui.home.bean.WholeHousIsDecoratedFoureBean;
import com.ixvera.anyoneuser.widget.CompanyTypePop;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WholeHousIsDecoratedFoureActivity extends BaseActivity {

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
    @BindView(R.id.tv_service_date)
    TextView tvServiceDate;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_set_data)
    TextView tvSetData;
    @BindView(R.id.et_service_hours)
    EditText etServiceHours;
    @BindView(R.id.ll_times)
    LinearLayout llTimes;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.pb_gress)
    ProgressBar pbGress;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view01)
    View view01;
    @BindView(R.id.view02)
    View view02;
    @BindView(R.id.ll_service_hours)
    LinearLayout llServiceHours;
    @BindView(R.id.view03)
    View view03;
    @BindView(R.id.ll_times01)
    LinearLayout llTimes01;
    private String category_id;
    private String service_id;
    private String nickname = "";
    /**
     * Text of the current option; it starts as the first option and is copied into the answer's
     * "title".
     */
    private String selectValue;
    /**
     * The five option labels in popup order; index 3 is the one that asks for date, time and hour.
     */
    private String[] strings;
    /**
     * One bean per entry of strings, in the same order, so the index the popup reports matches the
     * index into strings.
     */
    private List<WholeHousIsDecoratedFoureBean> decoratedBeans = new ArrayList<>();
    /**
     * Progress read from the intent (0 when absent); it sets the bar, keys the saved answer and
     * gives the remaining share in the cancel dialog.
     */
    private int progress;
    private String jsonValue;
    /**
     * Parsed remaining questions; onGetData removes this screen's checkradio entry, so what is
     * left is handed to the next screen.
     */
    private JSONArray jsonArray;
    private WholeHousIsDecoratedBean decoratedBean;
    /**
     * JSON text of the first checkradio entry, or null when the array has none.
     */
    private String stepOneJson;
    /**
     * Saved answer record with keys "anser", "type" and "question_name".
     */
    JSONObject jsonObject = new JSONObject();
    /**
     * Answer payload: "title" always, plus "date", "time" and "hour" while the index-3 option is
     * chosen.
     */
    JSONObject jsonObject01 = new JSONObject();

    /**
     * Index of the last option picked; 0 matches the default selectValue, so next without a pick
     * takes the plain branch.
     */
    private int mPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_hous_is_decorated_foure;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked to the listed ids.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        selectValue=getString(R.string.i_can_arrange_flexibly);
        // Must be set before onGetData, which builds decoratedBeans from this array.
        strings = new String[]{getString(R.string.i_can_arrange_flexibly), getString(R.string.the_next_few_days),
                getString(R.string.asap), getString(R.string.on_a_specific_date), getString(R.string.other) };
        category_id = getIntent().getStringExtra("category_id");
        service_id = getIntent().getStringExtra("service_id");
        nickname = getIntent().getStringExtra("nickname");
        progress = getIntent().getIntExtra("progress", 0);
        jsonValue = getIntent().getStringExtra("jsonArray");
        pbGress.setProgress(progress);
        initTitle(nickname);
        rightTitle.setTextSize(14);
        rightTitle.setTextColor(Color.parseColor("#666666"));
        rightTitle.setText(getString(R.string.cansel));
        onGetData();
        // Builds the time picker and fills its hour, minute and AM/PM lists; the tv_times click
        // relies on it.
        initTimerPicker();
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog text puts the remaining percentage between two strings, e.g. progress
                // 40 gives 60.
                ReturnConfirmationPopu confirmationPopu = new ReturnConfirmationPopu(mContext,getString(R.string.you_also_have)+(100-progress)+getString(R.string.you_also_have_end));
                confirmationPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
            }
        });
        // Seeds "title" with the default option, so pressing next without opening the popup still
        // saves an answer.
        try {
            jsonObject01.put("title",selectValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onGetData() {
        WholeHousIsDecoratedFoureBean decoratedBean01 = null;
        try {
            // If jsonValue is not valid JSON the catch is reached first, so decoratedBeans stays
            // empty and no title is set.
            jsonArray = new JSONArray(jsonValue);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Only the first checkradio entry is used; the loop breaks right after remove(i),
                // so the index shift never affects it.
                if (jsonArray.getJSONObject(i).getString("type").equals("checkradio")) {
                    stepOneJson = jsonArray.getJSONObject(i).toString();
                    jsonArray.remove(i);
                    break;
                }
            }
            // Maps the extracted entry to a bean; the title is shown only when the result is
            // non-null.
            decoratedBean = JSONUtils.jsonString2Bean(stepOneJson, WholeHousIsDecoratedBean.class);
            if(decoratedBean!=null){
                tvTitleName.setText(decoratedBean.getQuestion_name());
            }
            // Each label gets its own bean so the popup can list them and report the picked one
            // with its index.
            for (int i = 0; i < strings.length; i++) {
                decoratedBean01 = new WholeHousIsDecoratedFoureBean();
                decoratedBean01.setName(strings[i]);
                decoratedBeans.add(decoratedBean01);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.rl_back, R.id.tv_next, R.id.tv_service_date,R.id.tv_set_data,R.id.tv_times})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_next:
                // The specific-date option also requires a date, a time and an hour. A missing
                // one shows a toast and the step stays open.
                if(mPosition==3){
                    try {
                        String s = etServiceHours.getText().toString();
                        if(StringUtils.isNullOrEmpty(s)){
                            toast(getString(R.string.please_enter_the_hour));
                            return;
                        }
                        // The hour is written before the date/time check, so it stays in the
                        // payload even if that check fails.
                        jsonObject01.put("hour",s);
                        if(!jsonObject01.has("date") || !jsonObject01.has("time")){
                            toast(getString(R.string.please_select_type_date_or_time));
                            return;
                        }
                        // Saved only when hour, date and time are all present; either early return
                        // leaves the screen open with nothing stored.
                        jsonObject.put("anser", jsonObject01);
                        jsonObject.put("type", "checkradio");
                        jsonObject.put("question_name",decoratedBean.getQuestion_name());
                        // The key is the progress as a string, e.g. "40".
                        App.mPreferenceProvider.setQuewstion("" + progress, jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    // Other options save just the title, because switching away from index 3
                    // removes date, time and hour.
                    try {
                        jsonObject.put("anser", jsonObject01);
                        jsonObject.put("type", "checkradio");
                        jsonObject.put("question_name",decoratedBean.getQuestion_name());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    App.mPreferenceProvider.setQuewstion("" + progress, jsonObject.toString());
                }

                // Picks the next screen from the first remaining entry whose type is one of the
                // eight handled here; entries with any other type are passed over. The next screen
                // gets that entry's own "progress" and the whole remaining array, including that
                // entry, as this screen received its own.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            // radio opens WholeHousIsDecoratedActivity, radioimg the Two screen,
                            // select the Three screen, checkradio this class again, selects the
                            // Five screen, input the Sex screen, textarea the Seven screen and
                            // images the Eight screen.
                            if (jsonArray.getJSONObject(i).getString("type").equals("radio")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedActivity.class, bundle);
                                break;
                            }else if (jsonArray.getJSONObject(i).getString("type").equals("radioimg")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedTwoActivity.class, bundle);
                                break;
                            }
                            else if (jsonArray.getJSONObject(i).getString("type").equals("select")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedThreeActivity.class, bundle);
                                break;
                            }
                            else if (jsonArray.getJSONObject(i).getString("type").equals("checkradio")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedFoureActivity.class, bundle);
                                break;
                            }
                            else if (jsonArray.getJSONObject(i).getString("type").equals("selects")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedFiveActivity.class, bundle);
                                break;
                            }
                            else if (jsonArray.getJSONObject(i).getString("type").equals("input")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedSexActivity.class, bundle);
                                break;
                            }
                            else if (jsonArray.getJSONObject(i).getString("type").equals("textarea")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("category_id", "" + category_id);
                                bundle.putString("service_id", "" + service_id);
                                bundle.putInt("progress", jsonArray.getJSONObject(i).getInt("progress"));
                                bundle.putString("jsonArray", jsonArray.toString());
                                bundle.putString("nickname", nickname);
                                App.openActivity(mContext, WholeHousIsDecoratedSevenActivity.class, bundle);
                                break;
                            }
                            else if (jsonArray.getJSONObject(i).getString("type").equals("images")) {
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
                }
                else{
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id",service_id + "");
                    bundle.putString("category_id",category_id + "");
                    bundle.putString("nickname",nickname);
                    App.openActivity(mContext, WholeHousIsDecoratedTenActivity.class,bundle);
                }
                break;
            case R.id.tv_service_date:
                // The popup lists decoratedBeans; index is the position of the chosen bean and so
                // of its label in strings.
                CompanyTypePop companyTypePop = new CompanyTypePop(mContext, decoratedBeans, new CompanyTypePop.OnSelectListener() {
                    @Override
                    public void onSelect(WholeHousIsDecoratedFoureBean data, int index) {
                        selectValue = data.getName();
                        tvServiceDate.setText(selectValue);
                        // Read by the tv_next branch to decide whether date, time and hour are
                        // required.
                        mPosition = index;
                        // The date, time and hour rows are shown only for the specific-date
                        // option. Another option drops the date, time and hour from the answer.
                        if (index == 3){
                            llTimes.setVisibility(View.VISIBLE);
                            llServiceHours.setVisibility(View.VISIBLE);
                            llTimes01.setVisibility(View.VISIBLE);
                            tvSetData.setVisibility(View.VISIBLE);
                        } else{
                            llTimes.setVisibility(View.GONE);
                            llServiceHours.setVisibility(View.GONE);
                            llTimes01.setVisibility(View.GONE);
                            tvSetData.setVisibility(View.GONE);
                            jsonObject01.remove("date");
                            jsonObject01.remove("time");
                            jsonObject01.remove("hour");
                        }
                        try {
                            // Runs on every pick, so the title always matches the label shown in
                            // tvServiceDate.
                            jsonObject01.put("title",selectValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                companyTypePop.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                break;
            case R.id.tv_set_data:
                // The chosen value is shown and stored as "date"; closing the popup without
                // choosing leaves any earlier date in place.
                DatePopup datePopup = new DatePopup(mContext);
                datePopup.showAtLocation(getWindow().getDecorView(),Gravity.CENTER,0,0);
                datePopup.setOnSelectLisrner(new DatePopup.onSelectLisrner() {
                    @Override
                    public void onSelectValue(String value) {
                        tvSetData.setText(value);
                        try {
                            jsonObject01.put("date",value);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.tv_times:
                // The three columns are set as independent lists, so any hour, minute and AM/PM
                // can be combined.
                mTimePicker.setNPicker(mHourList, mMinuteList, mAmPmList);
                mTimePicker.show();
                break;
        }
    }
    private OptionsPickerView mTimePicker;

    private List<String> mHourList = new ArrayList<>();
    private List<String> mMinuteList = new ArrayList<>();
    private List<String> mAmPmList = new ArrayList<>();
    private void initTimerPicker() {
        // The callback gets one index per column. For options1 0, options2 2 and options3 1 the
        // label shows "01:30PM", and "time" is stored as "01:30", a tab, then "PM".
        mTimePicker = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            tvTimes.setText(mHourList.get(options1) + ":" + mMinuteList.get(options2)+ mAmPmList.get(options3));

            try {
                jsonObject01.put("time",mHourList.get(options1) + ":" + mMinuteList.get(options2) + "\t" + mAmPmList.get(options3));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        })
                .setLayoutRes(R.layout.time_picker_choice, v -> {
                    TextView tvSurePop = v.findViewById(R.id.tv_date_pop_sure);
                    tvSurePop.setOnClickListener(v1 -> {
                        mTimePicker.returnData();
                        mTimePicker.dismiss();
                    });
                    v.findViewById(R.id.tv_date_pop_cancel).setOnClickListener(v1 -> mTimePicker.dismiss());
                })
                .setOutSideCancelable(true)
                .setTextColorOut(getResources().getColor(R.color.color_333333))
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.theme))
                .setLineSpacingMultiplier(2.2f)
                .setContentTextSize(16)
                .isDialog(true)
                .build();
        // Hours 1 to 12, zero-padded below 10, giving "01" through "12".
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                mHourList.add("0" + i);
            } else {
                mHourList.add(String.valueOf(i));
            }
        }

        //初始化分钟数据
        mMinuteList.add("00");
        // Quarter-hour steps: four minute values.
        mMinuteList.add("15");
        mMinuteList.add("30");
        mMinuteList.add("45");

        //初始化时刻数据
        mAmPmList.add("AM");
        mAmPmList.add("PM");
    }

    /**
     * The string is parsed as a long and given to Date unchanged, so it is taken as milliseconds,
     * not seconds. The result is year-month-day hour:minute in 24-hour form with the default
     * locale and time zone. A non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String timeStampSecond) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long timeStampMillisecond = Long.valueOf(timeStampSecond);
        return timeFormat.format(new Date(timeStampMillisecond));
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // LEAVE_ANSER closes this step; other event types are handled only by the superclass.
        if (event.getType() == HandlerCode.LEAVE_ANSER){
            finish();
        }
    }
}
