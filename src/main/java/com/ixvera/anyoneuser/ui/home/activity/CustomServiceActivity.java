/*
 * Collects a booking request for a customized service and posts it to the server as a direct
 * order. initData reads the service identity from the intent, builds the time picker, wires
 * character counters and a price watcher, then starts two requests: one loads the points ratio
 * into money_score and one fills the address fields from the user's saved address. The date, time,
 * location and area-code dialogs write into shared fields (start_time, start_time01, service_addr,
 * areaCode), which sendAppointment later validates and combines into the order request. A coupon
 * chosen in another screen arrives through the event bus and sets coupon_money and coupon_id,
 * which change the displayed payable amount and points. After a successful order, a confirmation
 * popup opens the order details screen and closes this one.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.ixvera.anyoneuser.pop.AppointmentPopu;
import com.ixvera.anyoneuser.pop.DatePopup;
import com.ixvera.anyoneuser.pop.SelectAreaBubblePopu;
import com.ixvera.anyoneuser.pop.SelectServiceLocationPopu;
import com.ixvera.anyoneuser.ui.conversation.activity.ChatPageActivity;
import com.ixvera.anyoneuser.ui.home.bean.DiscountCouponBean01;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.OrdeDetailsToBeConfirmedActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.SelfDefinedServiceTeachingActivity;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomServiceActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_ask_the_experts)
    TextView tvAskTheExperts;
    @BindView(R.id.tv_transfer_the_booking)
    TextView tvTransferTheBooking;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.et_service_name)
    EditText etServiceName;
    @BindView(R.id.et_service_content)
    EditText etServiceContent;
    @BindView(R.id.ll_select_location)
    LinearLayout llSelectLocation;
    @BindView(R.id.tv_service_content_number)
    TextView tvServiceContentNumber;
    @BindView(R.id.tv_service_number)
    TextView tvServiceNumber;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view01)
    View view01;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_question_mark)
    TextView tvQuestionMark;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_begin_date_value)
    TextView tvBeginDateValue;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_begin_time_value)
    TextView tvBeginTimeValue;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.et_service_time)
    EditText etServiceTime;
    @BindView(R.id.tv_any_add_conpon)
    TextView tvAnyAddConpon;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_service_location_value)
    TextView tvServiceLocationValue;
    @BindView(R.id.ll_service_address)
    LinearLayout llServiceAddress;
    @BindView(R.id.et_mansion)
    EditText etMansion;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.et_room)
    EditText etRoom;
    @BindView(R.id.et_street)
    EditText etStreet;
    @BindView(R.id.et_region)
    EditText etRegion;
    @BindView(R.id.et_service_address)
    EditText etServiceAddress;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.ll_coupon_money)
    LinearLayout llCouponMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.et_nikname)
    EditText etNikname;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.ll_get_code)
    LinearLayout llGetCode;
    @BindView(R.id.tv_verified)
    TextView tvVerified;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    VerifyCodeButton tvGetCode;
    @BindView(R.id.et_service_remark)
    EditText etServiceRemark;

    /**
     * Dialing code used as the prefix of the mobile parameter in the order. It is replaced by the
     * prefix of a saved "code-number" mobile in initData or by a choice in the area-code popup.
     */
    private String areaCode = "852";
    /**
     * Built once in initTimerPicker. initData calls that first, so the picker exists before any
     * time click can show it.
     */
    private OptionsPickerView mTimePicker;
    /**
     * Read from the "service_id" extra. It is sent with the order and passed to the chat and
     * coupon screens.
     */
    private String service_id;
    private String service_type;
    /**
     * Comma-separated list from the "addressstr" extra. The location click splits it into the
     * options offered by the location popup.
     */
    private String addresstr;
    /**
     * Chat target from the intent. The chat bundle uses it as both "userId" and "tochat_id".
     */
    private String tochat_id;
    private String service_name;
    private String to_username = "";

    /**
     * Coupon amount as text. Only the coupon event sets it. While it is null, the price watcher
     * subtracts 0.
     */
    private String coupon_money;
    /**
     * Set only by the coupon event. When it is null or empty, sendAppointment requires a price of
     * at least 100.
     */
    private String coupon_id;


    /**
     * Percent of the price that is shown as points. It stays 0 until onGetData succeeds, so any
     * points shown earlier come out as 0.
     */
    private int money_score;  //  获取积分比例
    /**
     * Start time in 24-hour "H:mm" form, set when a time is confirmed in the picker. While it is
     * empty, sendAppointment rejects the booking.
     */
    private String start_time01 = "";
    /**
     * Date text from DatePopup, or today as yyyy-MM-dd when the popup returns an empty value. The
     * order request places it directly before start_time01 with no separator.
     */
    private String start_time;
    /**
     * "1", "2" or "3" as returned by the location popup. It is null until a location is chosen,
     * and only "1" triggers the address checks.
     */
    private String service_addr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field. The listeners and click handler below depend on these
        // views.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // onReceiveEvent below handles the coupon and close events, so this screen opts into the
        // event bus.
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_service;
    }

    @Override
    protected void initData() {
        // Runs first so mTimePicker and the hour, minute and AM/PM lists are ready before any
        // click.
        initTimerPicker();
        service_id = getIntent().getStringExtra("service_id");
        addresstr = getIntent().getStringExtra("addressstr");
        service_type = getIntent().getStringExtra("service_type");
        tochat_id = getIntent().getStringExtra("tochat_id");
        service_name = getIntent().getStringExtra("service_name");
        to_username = getIntent().getStringExtra("to_username");
        initTitle(getString(R.string.custom_service));
        etServiceName.setText(service_name);

        // Recomputes the payable amount and the points on every edit of the price.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field skips the update, so the last computed amount and points stay
                // on screen.
                if (!StringUtils.isNullOrEmpty(charSequence.toString())) {
                    // Text that cannot be parsed counts as 0.
                    double price = ConvertUtil.convertToDouble(etPrice.getText().toString(), 0.00);
                    double couponValue = StringUtils.isNullOrEmpty(coupon_money) ? 0.00 : ConvertUtil.convertToDouble(coupon_money, 0.00);
                    // BigDecimal.valueOf with half-up rounding to two places removes double noise
                    // from the subtraction. Example: price "150" and coupon "20" give 130.0.
                    BigDecimal bigDecimal = BigDecimal.valueOf(price - couponValue).setScale(2, BigDecimal.ROUND_HALF_UP);
                    tvMoney.setText("" + bigDecimal.doubleValue());
                    // Points use the full price, not the price minus the coupon. Example:
                    // money_score 5 and price 150 give 7.5, which Math.round displays as 8.
                    double v = 1.00 * money_score * price / 100;
                    BigDecimal bigDecimal01 = new BigDecimal(v).setScale(2, BigDecimal.ROUND_HALF_UP);

                    tvIntegral.setText("" + Math.round(bigDecimal01.doubleValue()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length against 30, for example "12/30".
                tvServiceNumber.setText(etServiceName.getText().toString().length() + "/30");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etServiceContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length of the content against 50.
                tvServiceContentNumber.setText(etServiceContent.getText().toString().length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Asynchronous; money_score changes only when the response arrives.
        onGetData();
        // The nickname is prefilled only when a saved mobile exists.
        if (!StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile())) {
            etNikname.setText(App.mPreferenceProvider.getUserName());
        }

        // A saved mobile in the form "code-number" is split so the code goes to tvMobile and the
        // number to etMobile; the code also becomes areaCode. A value with more than one dash
        // keeps only the first two parts.
        if (App.mPreferenceProvider.getMobile().indexOf("-") != -1) {
            String[] split = App.mPreferenceProvider.getMobile().split("-");
            // Example: a saved "852-1234" puts "1234" in etMobile and "852" in tvMobile. Without a
            // dash, the whole value goes to etMobile and areaCode keeps its default.
            etMobile.setText(split[1]);
            tvMobile.setText(split[0]);
            areaCode = split[0];
        } else {
            etMobile.setText(App.mPreferenceProvider.getMobile());
        }
        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Asynchronous; the address fields are filled only when the response arrives, which may
        // overwrite text typed before then.
        onGetAdaress();

    }

    /**
     * Posts the user id and copies the saved address into the edit fields. Room goes to
     * etServiceAddress, seat to etFloor and floor to etRoom. sendAppointment reads these views
     * back with the same crossing, so each value returns under its own parameter name.
     */
    private void onGetAdaress() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_USER_ADDRESS)
                .addParam("user_id", App.mPreferenceProvider.getUId())
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                try {
                    // getString throws when a key is missing, so if any of the eight keys is
                    // absent, the catch skips filling every field.
                    JSONObject jsonObject = new JSONObject(data);
                    jsonObject.getString("mobile");
                    String room = jsonObject.getString("room");
                    String floor = jsonObject.getString("floor");
                    String seat = jsonObject.getString("seat");
                    String building = jsonObject.getString("building");
                    String street = jsonObject.getString("street");
                    String area = jsonObject.getString("area");
                    jsonObject.getString("name");

                    // Room is written only when non-empty; the other parts are written as
                    // received.
                    if (!StringUtils.isNullOrEmpty(room)) {
                        etServiceAddress.setText(room);
                    }
                    etMansion.setText(building);
                    etFloor.setText(seat);
                    etStreet.setText(street);
                    etRegion.setText(area);
                    etRoom.setText(floor);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {
                // Shows the server's message. The fields stay as they were.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.server_exception));

            }
        });
    }

    /**
     * Posts an empty JSON request and stores the returned "money_score" integer. On any error or
     * parse failure, money_score remains 0.
     */
    private void onGetData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MONEY_SCORE_PERCENT)
                .json()
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Later price edits and the coupon event use this value; it is not applied to
                    // points already shown.
                    money_score = jsonObject.getInt("money_score");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                toast(getString(R.string.server_exception));

            }
        });
    }

    /**
     * Handles every clickable control on the screen. The date and time rows share handlers with
     * their value labels, and both img_back and rl_back finish the screen.
     */
    @OnClick({R.id.img_back, R.id.tv_ask_the_experts, R.id.tv_transfer_the_booking, R.id.ll_select_location, R.id.tv_begin_date, R.id.tv_begin_time, R.id.tv_any_add_conpon, R.id.tv_get_code, R.id.tv_question_mark,
            R.id.rl_back, R.id.tv_mobile, R.id.tv_begin_date_value, R.id.tv_begin_time_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_ask_the_experts:
                // The chat screen gets the service context. Because of the "" + prefix, a missing
                // extra is passed as the text "null".
                Bundle bundle = new Bundle();
                bundle.putString("userId", "" + tochat_id);
                bundle.putInt("chatType", 1);
                bundle.putString("service_id", "" + service_id);
                bundle.putString("tochat_id", "" + tochat_id);
                bundle.putString("service_name", "" + service_name);
                // The chat always receives service type "1", while the order request sends "3".
                bundle.putString("service_type", "1");
                bundle.putString("to_username", "" + to_username);
                App.openActivity(mContext, ChatPageActivity.class, bundle);
                break;
            case R.id.tv_question_mark://疑问题
                Bundle extras = new Bundle();
                extras.putString("type", "SelfDef01");
                App.openActivity(mContext, SelfDefinedServiceTeachingActivity.class, extras);
                break;
            case R.id.ll_select_location://选择服务地点
                // Each comma-separated part becomes one option in the popup.
                String[] addresssv = addresstr.split(",");
                SelectServiceLocationPopu selectServiceLocationPopu = new SelectServiceLocationPopu(mContext, Arrays.asList(addresssv));
                selectServiceLocationPopu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                selectServiceLocationPopu.setOnSelectLisrner(new SelectServiceLocationPopu.onSelectLisrner() {
                    @Override
                    public void select(String num) {
                        // "1" shows the address block so the visit address can be entered; "2" and
                        // "3" hide it. The address checks in sendAppointment apply only to "1".
                        service_addr = num;
                        if (service_addr.equals("1")) {
                            tvServiceLocationValue.setText(R.string.visit);
                            llServiceAddress.setVisibility(View.VISIBLE);
                        } else if (service_addr.equals("2")) {
                            llServiceAddress.setVisibility(View.GONE);
                            tvServiceLocationValue.setText(R.string.to_the_appointed_place);
                        } else if (service_addr.equals("3")) {
                            llServiceAddress.setVisibility(View.GONE);
                            tvServiceLocationValue.setText(R.string.on_line);
                        }
                    }
                });
                break;
            case R.id.tv_begin_date://选择开始日期
            case R.id.tv_begin_date_value:
                DatePopup popup = new DatePopup(mContext);
                popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                popup.setOnSelectLisrner(new DatePopup.onSelectLisrner() {
                    @Override
                    public void onSelectValue(String time) {
                        // The selected text is stored as is. Only an empty value is replaced by
                        // today's date, so start_time is never left empty after a selection.
                        tvBeginDateValue.setText(time);
                        start_time = time;
                        if (StringUtils.isEmpty(time)) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Calendar mycal = Calendar.getInstance();
                            String mDate = sdf.format(mycal.getTime());
                            tvBeginDateValue.setText(mDate);
                            start_time = mDate;
                        }
                    }
                });
                break;
            case R.id.tv_begin_time://选择开始时间
            case R.id.tv_begin_time_value:
                // The same three lists are set on each show. The result arrives in the callback
                // built in initTimerPicker.
                mTimePicker.setNPicker(mHourList, mMinuteList, mAmPmList);
                mTimePicker.show();
                break;
            case R.id.tv_any_add_conpon://添加优惠券
                // The coupon screen receives the price as service_money, so a price must be
                // entered before opening it.
                if (StringUtils.isNullOrEmpty(etPrice.getText().toString())) {
                    toast(getString(R.string.please_enter_the_price));
                    return;
                }
                Bundle extras01 = new Bundle();
                extras01.putString("service_money", etPrice.getText().toString());
                extras01.putString("service_id", service_id);
                App.openActivity(mContext, DiscountCouponActivity.class, extras01);
                break;
            case R.id.tv_get_code:
                // The click only starts the button's countdown.
                tvGetCode.startTimer();
                break;
            case R.id.tv_mobile:
                selelctAreacode();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_transfer_the_booking://转发预约（按钮）

                sendAppointment();

                break;

        }
    }

    /**
     * 选择区号
     **/
    private void selelctAreacode() {
        // Shows a dropdown under the code label. A choice updates both areaCode and the label, so
        // the order's mobile prefix follows the visible code.
        SelectAreaBubblePopu selectAreaBubblePopu = new SelectAreaBubblePopu(mContext);
        selectAreaBubblePopu.showAsDropDown(tvMobile);
        selectAreaBubblePopu.setOnSelectAreaCodeLisner(new SelectAreaBubblePopu.OnSelectAreaCodeLisner() {
            @Override
            public void setAreaCode(String areCode) {
                areaCode = areCode;
                tvMobile.setText(areaCode);

            }
        });
    }

    /**
     * Filled by initTimerPicker: hours "01" to "12", minutes 00/15/30/45, and AM/PM. The picker's
     * option indexes map into these lists.
     */
    private List<String> mHourList = new ArrayList<>();
    private List<String> mMinuteList = new ArrayList<>();
    private List<String> mAmPmList = new ArrayList<>();

    private void initTimerPicker() {
        // Converts the 12-hour pick into start_time01. For PM, hours other than 12 get 12 added:
        // "03", "30", PM gives "15:30", and 12 PM stays "12:15". Integer.valueOf drops the leading
        // zero in those branches, while the plain AM branch keeps it, so "09", "45", AM gives
        // "09:45".
        mTimePicker = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            if (mAmPmList.get(options3).equals("PM")) {//如果是下午
                if (Integer.valueOf(mHourList.get(options1)) == 12) {
                    start_time01 = Integer.valueOf(mHourList.get(options1)) + ":" + mMinuteList.get(option2);
                } else {
                    start_time01 = (Integer.valueOf(mHourList.get(options1)) + 12) + ":" + mMinuteList.get(option2);
                }


            } else {//上午
                if (Integer.valueOf(mHourList.get(options1)) == 12) {
                    start_time01 = (Integer.valueOf(mHourList.get(options1)) + 12) + ":" + mMinuteList.get(option2);
                } else {
                    start_time01 = (mHourList.get(options1)) + ":" + mMinuteList.get(option2);
                }
            }
            // The label keeps the 12-hour form, for example "03:30PM", while start_time01 holds
            // the 24-hour value.
            tvBeginTimeValue.setText((mHourList.get(options1)) + ":" + mMinuteList.get(option2) + mAmPmList.get(options3));
        })
                .setLayoutRes(R.layout.time_picker_choice, v -> {
                    v.findViewById(R.id.tv_date_pop_sure).setOnClickListener(v1 -> {
                        mTimePicker.returnData();
                        mTimePicker.dismiss();
                    });
                    v.findViewById(R.id.tv_date_pop_cancel).setOnClickListener(v12 -> mTimePicker.dismiss());
                })
                .setOutSideCancelable(true)
                .setTextColorOut(getResources().getColor(R.color.color_333333))
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.theme))
                .setLineSpacingMultiplier(2.2f)
                .setContentTextSize(16)
                .isDialog(true)
                .build();
        // Single-digit hours are zero-padded so every entry has two characters: "01" to "09", then
        // "10" to "12".
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                mHourList.add("0" + i);
            } else {
                mHourList.add(String.valueOf(i));
            }
        }
        mMinuteList.add("00");
        mMinuteList.add("15");
        mMinuteList.add("30");
        mMinuteList.add("45");
        mAmPmList.add("AM");
        mAmPmList.add("PM");
    }

    /**
     * 发送网络
     */
    private void sendAppointment() {
        // Reads every input, checks the required ones in a fixed order, and posts the order. The
        // first failed check shows its message and returns, so the user sees only one problem at a
        // time.
        String scheduled_name = etNikname.getText().toString();//预约人姓名
        String mobile = etMobile.getText().toString();//预约人手机号
        String verify_code = etCode.getText().toString();//验证码
        String customize_service_name = etServiceName.getText().toString();//自定义服务名称
        String customize_service_content = etServiceContent.getText().toString();//自定义服务内容
        String customize_service_remark = etServiceRemark.getText().toString();//备注
        // The view-to-field pairing mirrors onGetAdaress: etServiceAddress holds room, etRoom
        // floor, etFloor seat.
        String room = etServiceAddress.getText().toString();//room
        String floor = etRoom.getText().toString();//floor
        String seat = etFloor.getText().toString();//seat
        String building = etMansion.getText().toString();//building
        String street = etStreet.getText().toString();//street
        String area = etRegion.getText().toString();//area
        String pay_price = etPrice.getText().toString();//价格

        // The parts and the remark are joined with no separators, in the order room, floor, seat,
        // building, street, area, remark.
        String full_address = room + floor + seat + building + street + area + customize_service_remark;
        if (StringUtils.isNullOrEmpty(customize_service_name)) {
            toast(getString(R.string.pleaser_enter_servicename));
            return;
        }
        if (StringUtils.isNullOrEmpty(scheduled_name)) {
            toast(getString(R.string.please_enter_the_name_of_the_booker));
            return;
        }

        if (StringUtils.isNullOrEmpty(customize_service_content)) {
            toast(getString(R.string.please_enter_servicecontent));
            return;
        }

        if (StringUtils.isNullOrEmpty(start_time)) {
            toast(getString(R.string.pelase_select_date));
            return;
        }
        if (StringUtils.isNullOrEmpty(start_time01)) {
            toast(getString(R.string.please_select_start_time));
            return;
        }

        // Only for a visit ("1") are room, floor, building, area and the remark required. Street
        // and seat are not checked.
        if (!StringUtils.isEmpty(service_addr) && service_addr.equals("1")) {
            if (StringUtils.isNullOrEmpty(room) || StringUtils.isNullOrEmpty(floor) || StringUtils.isNullOrEmpty(building) || StringUtils.isNullOrEmpty(area) || StringUtils.isNullOrEmpty(customize_service_remark)) {
                toast(getString(R.string.address_information));
                return;
            }
        }

        /**没有保存的手机号且未填写预约人手机号时提示**/
        if (StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile()) && StringUtils.isNullOrEmpty(mobile)) {
            toast(getString(R.string.please_enter_the_mobile_phone_number_of_the_booker));
            return;
        }
        // A price is always required. The minimum below applies only when no coupon was chosen.
        if (StringUtils.isNullOrEmpty(pay_price)) {
            toast(getString(R.string.please_enter_the_price));
            return;
        }
        if (StringUtils.isNullOrEmpty(coupon_id)) {
            // Example: a price of 80 is rejected without a coupon, but accepted once any coupon
            // has set coupon_id.
            if (ConvertUtil.convertToDouble(pay_price, 0.00) < 100) {
                toast(getString(R.string.customized_service_must_be_above_hk));
                return;
            }
        }


        // Blocks the screen until the request ends. Each of the three callbacks dismisses it.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // service_type is fixed to "3" for this screen. start_time joins the date and time texts
        // directly, and mobile is sent as areaCode + "-" + number, for example "852-" followed by
        // the digits entered.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_DIRECT_ORDER)
                .addParam("service_id", service_id)
                .addParam("service_type", "3")//服务分类：自定义服务
                .addParam("more_number", "0")
                .addParam("start_time", start_time + start_time01)//服务开始时间
                .addParam("service_addr", service_addr)//服务地点(1-上门；2-到指定地点；3-线上)
                .addParam("coupon_money", coupon_money)//优惠券金额
                .addParam("coupon_id", coupon_id)//优惠券id
                .addParam("scheduled_name", scheduled_name)//预约人姓名
                .addParam("mobile", areaCode + "-" + mobile)//手机号
                .addParam("verify_code", verify_code)//验证码
                .addParam("pay_price", pay_price)//支付价格
                .addParam("address", full_address)
                .addParam("customize_service_name", customize_service_name)
                .addParam("customize_service_content", customize_service_content)
                .addParam("customize_service_remark", customize_service_remark)
                .addParam("customize_service_num", "1")
                .addParam("room", room)
                .addParam("floor", floor)//楼层
                .addParam("seat", seat)//座位
                .addParam("building", building)//大厦/屋苑/门牌号码
                .addParam("street", street)
                .addParam("area", area)
                .addParam("remarks", customize_service_remark)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The dialog is dismissed before parsing. If "order_id" is missing, the
                        // catch skips the popup and the screen stays open.
                        iosLoadDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String order_id = jsonObject.getString("order_id");
                            AppointmentPopu appointmentPopu = new AppointmentPopu(mContext, getString(R.string.confirm_it_as_soon_as_possible));
                            appointmentPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            // Only the OK button opens the details screen for the new order and
                            // closes this form. If the popup is left without OK, the form remains.
                            appointmentPopu.setOnOkClikLisner(new AppointmentPopu.OnOkClikLisner() {
                                @Override
                                public void Ok() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("order_id", order_id);
                                    App.openActivity(mContext, OrdeDetailsToBeConfirmedActivity.class, bundle);
                                    finish();
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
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
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        switch (event.getType()) {
            case HandlerCode.PASS_THE_USE_OF_COUPONS://选择优惠券
                // The cast expects the event data to be a DiscountCouponBean01. A null bean leaves
                // the coupon state unchanged.
                DiscountCouponBean01 bean01 = (DiscountCouponBean01) event.getData();
                if (bean01 != null) {
                    coupon_money = bean01.getMoney();
                    coupon_id = bean01.getId() + "";

                    // The payable amount is recomputed here from the current price text minus the
                    // coupon, with no rounding step. Example: price 150 and coupon "20" give
                    // 130.0.
                    tvMoney.setText(
                            "" + (ConvertUtil.convertToDouble(etPrice.getText().toString(), 0.00) - ConvertUtil.convertToDouble(bean01.getMoney(), 0.00))
                    );
                    llCouponMoney.setVisibility(View.VISIBLE);
                    tvCouponMoney.setText(bean01.getMoney());
                    tvCouponName.setText(bean01.getName());
                    // Unlike the price watcher, points here use the price minus the coupon and the
                    // int cast truncates. Example: (150 - 20) * 5 / 100 = 6.5 shows 6, until the
                    // next price edit recomputes from the full price.
                    tvIntegral.setText(
                            "" + (int) ((ConvertUtil.convertToDouble(etPrice.getText().toString(), 0.00) - ConvertUtil.convertToDouble(bean01.getMoney(), 0.00)) * money_score / 100)
                    );
                }
                break;
            case 37://关闭页面
                finish();
                break;
        }
    }
}
