/*
 * Screen that collects the booking details for one service package and submits them as an order.
 * initData reads the intent extras (price, points, count, ids, allowed locations, an optional
 * preset date and time, and the package bean), fills the header, builds the time picker and starts
 * two requests: one for the user's saved address and one for the money-to-points ratio. The user's
 * choices are held in fields: start_time (date), start_time01 (24-hour time), service_addr,
 * areaCode, coupon_money and coupon_id. A coupon comes back as an event-bus message that reprices
 * the order. sendAppointment checks those fields in a fixed order and posts the order. The back
 * key and back button show a reminder popup once a date has been chosen.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.AppointmentPopu;
import com.ixvera.anyoneuser.pop.DatePopup;
import com.ixvera.anyoneuser.pop.NoReservationReminderPopu;
import com.ixvera.anyoneuser.pop.SelectAreaBubblePopu;
import com.ixvera.anyoneuser.pop.SelectServiceLocationPopu;
import com.ixvera.anyoneuser.ui.home.bean.DiscountCouponBean01;
import com.ixvera.anyoneuser.ui.home.bean.ServicePackageInterfaceBean;
import com.ixvera.anyoneuser.ui.servicemaneger.activity.OrdeDetailsToBeConfirmedActivity;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTheOrderActivity extends BaseActivity {


    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.riv_img)
    RoundedImageView rivImg;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.view_s)
    View viewS;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_any_add_conpon)
    TextView tvAnyAddConpon;
    @BindView(R.id.ll_coupon_money)
    LinearLayout llCouponMoney;
    @BindView(R.id.et_nikname)
    EditText etNikname;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_verified)
    TextView tvVerified;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    VerifyCodeButton tvGetCode;
    @BindView(R.id.tv_begin_date)
    TextView tvBeginDate;
    @BindView(R.id.tv_begin_date_value)
    TextView tvBeginDateValue;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_begin_time_value)
    TextView tvBeginTimeValue;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_service_location_value)
    TextView tvServiceLocationValue;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.et_service_address)
    EditText etServiceAddress;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_service_address)
    LinearLayout llServiceAddress;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_transfer_the_booking)
    TextView tvTransferTheBooking;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.ll_begin_date)
    LinearLayout llBeginDate;
    @BindView(R.id.ll_begin_time)
    LinearLayout llBeginTime;
    @BindView(R.id.ll_select_location)
    LinearLayout llSelectLocation;
    @BindView(R.id.ll_get_code)
    LinearLayout llGetCode;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.et_mansion)
    EditText etMansion;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.et_street)
    EditText etStreet;
    @BindView(R.id.et_region)
    EditText etRegion;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_room)
    EditText etRoom;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Package shown in the header, read from the "serviceBean" extra. initData and onGetData call
     * it without a null check, so callers must supply it.
     */
    private ServicePackageInterfaceBean interfaceBean;
    /**
     * Undiscounted price from the intent. Coupon repricing always subtracts from this value, so
     * picking a second coupon replaces the first rather than stacking on it.
     */
    private String money;
    private String number;
    /**
     * Passed only to the reminder popup. The order request sends set_meal_id under the
     * "service_id" key instead.
     */
    private String service_id;
    private String set_meal_id;
    /**
     * Location code "1", "2" or "3" from the location popup. It stays empty until the user picks
     * one, and an empty value blocks submission.
     */
    private String service_addr = "";
    /**
     * coupon_money and coupon_id stay empty strings until a coupon event arrives, and are sent to
     * the server as they stand.
     */
    private String coupon_money = "";
    private String coupon_id = "";
    private String integral = "";
    private String addressstr = "";
    /**
     * Dial prefix sent as "code-number". It is replaced by the prefix of a stored "code-number"
     * mobile or by the area-code popup.
     */
    private String areaCode = "852";
    /**
     * 24-hour start time such as "15:30", set by the picker or copied from the begin_time extra.
     * It is appended directly after the date in the order request.
     */
    private String start_time01="";
    private OptionsPickerView mTimePicker;
    /**
     * The three picker columns. They are filled once in initTimerPicker, and the picker's selected
     * indexes are looked up in them.
     */
    private List<String> mHourList = new ArrayList<>();
    private List<String> mMinuteList = new ArrayList<>();
    private List<String> mAmPmList = new ArrayList<>();
    private String begin_date;
    private String begin_time;
    /**
     * Chosen service date. A non-empty value both satisfies the date check in sendAppointment and
     * makes back navigation show the reminder popup.
     */
    private String start_time;

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_the_order;
    }

    /**
     * Extras must be read before onGetData runs, because it reads interfaceBean, money and number
     * and also builds the time picker. The two requests started here finish later, in any order.
     */
    @Override
    protected void initData() {

        tvRoom.setSelected(true);
        money = getIntent().getStringExtra("money");
        integral = getIntent().getStringExtra("integral");
        number = getIntent().getStringExtra("number");
        set_meal_id = getIntent().getStringExtra("set_meal_id");
        service_id = getIntent().getStringExtra("service_id");
        addressstr = getIntent().getStringExtra("addressstr");
        begin_date = getIntent().getStringExtra("begin_date");
        begin_time = getIntent().getStringExtra("begin_time");
        interfaceBean = (ServicePackageInterfaceBean) getIntent().getSerializableExtra("serviceBean");

        initTitle(getString(R.string.set_the_order));

        onGetData();

        tvIntegral.setText("" + integral);

        onGetAdaress();

        onGetData01();

        // Only the first description image is shown, with the default picture as the placeholder.
        if (interfaceBean.getService_images_desc() != null && interfaceBean.getService_images_desc().size() != 0) {
            if (interfaceBean.getService_images_desc().size() > 0) {
                ImageUtils.getPic(interfaceBean.getService_images_desc().get(0).getImage(), rivImg, mContext, R.mipmap.default_pic);
            }
        }
        // A preset date counts as already chosen, so it is copied into start_time, not only shown
        // in the label.
        if (!StringUtils.isNullOrEmpty(begin_date)) {
            tvBeginDateValue.setText(begin_date);
            start_time = begin_date;
        }

        // begin_time is expected as "HH:mm" in 24-hour form and is shown as a 12-hour label.
        // Integer.valueOf drops leading zeros: "15:30" becomes "3:30PM", "12:00" becomes
        // "12:00PM", "24:00" becomes "12:00AM", and "09:15" becomes "9:15AM".
        if (!StringUtils.isNullOrEmpty(begin_time)) {
            String[] ss = begin_time.split(":");
            if (Integer.valueOf(ss[0])>12&&Integer.valueOf(ss[0])<24){
                tvBeginTimeValue.setText(""+(Integer.valueOf(ss[0])-12)+":"+ss[1]+"PM");
            }else if (Integer.valueOf(ss[0])==24){
                tvBeginTimeValue.setText(""+(Integer.valueOf(ss[0])-12)+":"+ss[1]+"AM");
            }else if (Integer.valueOf(ss[0])==12){
                tvBeginTimeValue.setText(""+(Integer.valueOf(ss[0]))+":"+ss[1]+"PM");
            }else {
                tvBeginTimeValue.setText(""+(Integer.valueOf(ss[0]))+":"+ss[1]+"AM");
            }
            // The raw 24-hour text, not the label, is what the order request uses.
            start_time01 = begin_time;
        }
    }

    /**
     * Fetches the saved address for the stored user id and fills the address fields. Every key
     * read, including mobile and name, must be present. getString throws on a missing key, and
     * because all reads come before the first setText, a missing key leaves every field unfilled.
     */
    private void onGetAdaress() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_USER_ADDRESS)
                .addParam("user_id", App.mPreferenceProvider.getUId())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String message) {
                try {
                    JSONObject object = new JSONObject(response);
                    String mobile = object.getString("mobile");


                    String room = object.getString("room");
                    String floor = object.getString("floor");
                    String seat = object.getString("seat");
                    String building = object.getString("building");
                    String street = object.getString("street");
                    String area = object.getString("area");
                    String name = object.getString("name");

                    // The fields are filled crosswise: "floor" goes into etRoom and "seat" into
                    // etFloor. sendAppointment reads them back with the same crossing, so each
                    // value is sent under the key it arrived with.
                    etServiceAddress.setText(room);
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
                toast(msg);
            }

            // A network failure here leaves the address fields as typed, with no message.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }


    /**
     * Points percentage from the server. It stays 0 until the response arrives, so a coupon
     * applied before then shows 0 points.
     */
    private int money_score;
    //获取积分比例
    private void onGetData01() {
        // Posts an empty JSON body. Only the "money_score" integer of the reply is used.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MONEY_SCORE_PERCENT)
                .json()
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                try {
                    JSONObject object = new JSONObject(response);
                    money_score = object.getInt("money_score");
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
     * Fills the header from the package bean and intent values, then prefills the booker's name
     * and mobile from stored preferences. The name is prefilled only when a mobile is stored.
     */
    private void onGetData() {

        tvTitleName.setText(interfaceBean.getPackage_name());
        tvType.setText(interfaceBean.getIntroduce());
        initTimerPicker();

        tvMoney.setText("" + money);
        // The count follows its label after an ideographic space.
        tvNumber.setText(getString(R.string.number_01) + "　" + number);
        if (!StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile())) {
            etNikname.setText(App.mPreferenceProvider.getUserName());
        }
        // The stored mobile has the form "areacode-number", e.g. "852-12345678", which is split
        // into the code label, areaCode and the number field.
        if (App.mPreferenceProvider.getMobile().indexOf("-") != -1) {

            String[] ss = App.mPreferenceProvider.getMobile().split("-");
            etMobile.setText(ss[1]);
            tvMobile.setText(ss[0]);
            areaCode = ss[0];
        } else {
            // A stored mobile without a dash goes into the field whole, and areaCode keeps its
            // default.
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
    }

    /**
     * Once a date is chosen, the popup is shown with the ids, date and time, and the activity is
     * not finished here. With no date, the screen simply closes.
     */
    @Override
    public void onBackPressed() {
        if (!StringUtils.isNullOrEmpty(start_time)) {
        NoReservationReminderPopu noReservationReminderPopu = new NoReservationReminderPopu(mContext,service_id,set_meal_id,start_time,start_time01);
        noReservationReminderPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }else {
            finish();
        }
    }

    @OnClick({R.id.tv_mobile, R.id.tv_get_code, R.id.ll_begin_date, R.id.ll_begin_time, R.id.ll_select_location, R.id.tv_any_add_conpon, R.id.tv_transfer_the_booking})
    public void onViewClicked(View view) {
        // Each case opens the picker or popup for one booking field, submits the order, or opens
        // the coupon list.
        switch (view.getId()) {

            case R.id.tv_mobile:
                selelctAreacode();
                break;

            // The popup's date always becomes start_time. If it is empty, the label falls back to
            // today's date in yyyy-MM-dd form, but start_time stays empty, so submission still
            // asks for a date.
            case R.id.ll_begin_date:
                DatePopup datePopup = new DatePopup(mContext);
                datePopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                datePopup.setOnSelectLisrner(new DatePopup.onSelectLisrner() {
                    @Override
                    public void onSelectValue(String date) {
                        tvBeginDateValue.setText(date);
                        start_time = date;
                        if (StringUtils.isEmpty(date)){
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            String date1 = format.format(Calendar.getInstance().getTime());
                            tvBeginDateValue.setText(date1);
                        }
                    }
                });
                break;

            case R.id.ll_begin_time:
                // The lists are handed to the picker again on every open. They were filled when
                // onGetData called initTimerPicker.
                mTimePicker.setNPicker(mHourList, mMinuteList, mAmPmList);

                mTimePicker.show();
                break;

            case R.id.ll_select_location:
                // addressstr lists the allowed location codes separated by commas. For example,
                // "1,3" offers two choices.
                String[] ss = addressstr.split(",");
                SelectServiceLocationPopu popu = new SelectServiceLocationPopu(mContext, Arrays.asList(ss));
                popu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                popu.setOnSelectLisrner(new SelectServiceLocationPopu.onSelectLisrner() {
                    @Override
                    public void select(String service_addr1) {
                        service_addr = service_addr1;
                        // Only code "1" (visit) shows the address block, and sendAppointment then
                        // requires address parts. Codes "2" and "3" hide it.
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

            case R.id.tv_transfer_the_booking://预定
                sendAppointment();
                break;

            case R.id.tv_get_code:
                // Only starts the button's countdown.
                tvGetCode.startTimer();

                break;

            case R.id.tv_any_add_conpon:
                // The coupon list receives the undiscounted price and the package's service id.
                // The chosen coupon returns through the PASS_THE_USE_OF_COUPONS event handled in
                // onReceiveEvent.
                Bundle bundle = new Bundle();
                bundle.putString("service_money", money);
                bundle.putString("service_id", interfaceBean.getService_id() + "");
                App.openActivity(mContext, DiscountCouponActivity.class, bundle);
                break;
        }
    }

    /**
     * Opens the area-code bubble under the code label. The picked code replaces both the label and
     * areaCode.
     */
    private void selelctAreacode() {
        SelectAreaBubblePopu selectAreaBubblePopu = new SelectAreaBubblePopu(mContext);
        selectAreaBubblePopu.showAsDropDown(tvMobile);
        selectAreaBubblePopu.setOnSelectAreaCodeLisner(new SelectAreaBubblePopu.OnSelectAreaCodeLisner() {
            @Override
            public void setAreaCode(String code) {
                areaCode = code;
                tvMobile.setText(code);
            }
        });
    }


    /**
     * Builds the three-column time picker with a custom layout, then fills the hour, minute and
     * AM/PM lists it reads from. The lists are filled after build but before any show, because
     * showing happens only on a click.
     */
    private void initTimerPicker() {
        mTimePicker = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            // Turns the 12-hour choice into the 24-hour text held in start_time01: "03" "15" PM →
            // "15:15", "12" "00" PM → "12:00", "12" "00" AM → "24:00" (and "12" "15" AM → "24:15"),
            // matching the "24" case handled in initData.
            if (mAmPmList.get(options3).equals("PM")){
                if (Integer.valueOf(mHourList.get(options1))==12){
                    start_time01 = Integer.valueOf(mHourList.get(options1))+":"+mMinuteList.get(option2);
                }else {
                    start_time01 = Integer.valueOf(mHourList.get(options1)) + 12 + ":" + mMinuteList.get(option2);
                }
            }else {
                if (Integer.valueOf(mHourList.get(options1))==12){
                    start_time01 =  Integer.valueOf(mHourList.get(options1))+12+":"+mMinuteList.get(option2);
                }else {
                    start_time01 =  mHourList.get(options1)+":"+mMinuteList.get(option2);
                }

            }

            // The label uses a dash between hour and minute, for example "03-15PM", unlike the
            // colon form written by initData.
            String tx = mHourList.get(options1) + "-" + mMinuteList.get(option2) + mAmPmList.get(options3);
            tvBeginTimeValue.setText(tx);
        }).setLayoutRes(R.layout.time_picker_choice, v -> {
            TextView textSure = v.findViewById(R.id.tv_date_pop_sure);
            textSure.setOnClickListener(view -> {
                // returnData fires the selection callback above, so start_time01 and the label are
                // updated before the dialog closes.
                mTimePicker.returnData();
                mTimePicker.dismiss();
            });
            v.findViewById(R.id.tv_date_pop_cancel).setOnClickListener(v1 -> {
                mTimePicker.dismiss();
            });

        }).setOutSideCancelable(true)
                .setTextColorOut(getResources().getColor(R.color.color_333333))
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.theme))
                .setLineSpacingMultiplier(2.2f)
                .setContentTextSize(16)
                .isDialog(true)
                .build();

        // Hours run from "01" to "12". Values 1 to 9 get a leading zero, so 3 becomes "03".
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
     * Address parts joined with no separator, rebuilt on each submission attempt.
     */
    private String address;

    /**
     * Checks fields in this order and stops at the first failure with a toast: name; mobile and
     * code only when no mobile is stored; date; location; time; then, for a visit ("1"), room,
     * floor, building and area. seat and street are optional.
     */
    private void sendAppointment() {
        String name = etNikname.getText().toString();
        String mobile = etMobile.getText().toString();
        String code = etCode.getText().toString();

        if (StringUtils.isNullOrEmpty(name)) {
            toast(getString(R.string.please_enter_the_name_of_the_booker));
            return;
        }

        if (StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile())) {
            if (StringUtils.isNullOrEmpty(mobile)) {
                toast(getString(R.string.please_enter_the_mobile_phone_number_of_the_booker));
                return;
            }

            if (StringUtils.isNullOrEmpty(code)) {
                toast(getString(R.string.please_enter_verification_code));
                return;
            }
        }

        if (StringUtils.isNullOrEmpty(start_time)) {
            toast(getString(R.string.pelase_select_date));
            return;
        }

        if (StringUtils.isNullOrEmpty(service_addr)) {
            toast(getString(R.string.please_select_a_service_location));
            return;
        }

        if (StringUtils.isNullOrEmpty(start_time01)) {

            toast(getString(R.string.please_select_start_time));
            return;
        }

        String room = etServiceAddress.getText().toString();
        // floor is read from etRoom and seat from etFloor, mirroring how onGetAdaress filled them.
        String floor = etRoom.getText().toString();
        String seat = etFloor.getText().toString();
        String building = etMansion.getText().toString();
        String street = etStreet.getText().toString();
        String area = etRegion.getText().toString();
        String remark = etRemark.getText().toString();

        // For example, parts "12", "3", "A", "Tower", "Main St" and "Central" become
        // "123ATowerMain StCentral".
        address = room+floor+seat+building+street+area;

        if (service_addr.equals("1")) {
            if (StringUtils.isNullOrEmpty(room)||StringUtils.isNullOrEmpty(floor)||StringUtils.isNullOrEmpty(building)||StringUtils.isNullOrEmpty(area)) {
                toast(getString(R.string.address_information));
                return;
            }
        }

        // The loading dialog is dismissed in every callback path below.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // The request sends set_meal_id as "service_id", the date directly followed by the 24-hour
        // time as "start_time", and the price label text, which may already be coupon-reduced, as
        // "pay_price". The remark goes under two keys.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_DIRECT_ORDER)
                .addParam("service_id", set_meal_id)
                .addParam("service_type", 1)
                .addParam("more_number", "0")
                .addParam("start_time", start_time + start_time01)
                .addParam("service_addr", service_addr)
                .addParam("coupon_money", coupon_money)
                .addParam("coupon_id", coupon_id)
                .addParam("scheduled_name", name)
                .addParam("mobile", areaCode + "-" + mobile)
                .addParam("verify_code", code)
                .addParam("pay_price", tvMoney.getText().toString())
                .addParam("address", address)
                .addParam("customize_service_remark", remark)
                .addParam("customize_service_num", number)
                .addParam("room",room)
                .addParam("floor",floor)
                .addParam("seat",seat)
                .addParam("building",building)
                .addParam("street",street)
                .addParam("area",area)
                .addParam("remarks",remark)

                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String response, String msg) {
                iosLoadDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    String order_id = object.getString("order_id");
                    AppointmentPopu appointmentPopu = new AppointmentPopu(mContext, getString(R.string.confirm_it_as_soon_as_possible));
                    appointmentPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    appointmentPopu.setOnOkClikLisner(new AppointmentPopu.OnOkClikLisner() {
                        @Override
                        public void Ok() {
                            EventBusUtils.post(new MessageEvent(66));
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
    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Event 37 closes the screen. A coupon event reprices the order: with money "100" and coupon
     * money "20", the label shows 80.0, and with money_score 10 the points become (int)(80.0 × 10
     * / 100) = 8. Both conversions pass 0.00 as the fallback.
     */
    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        int type = event.getType();
        switch (type) {
            case 37:
                finish();
                break;
            case HandlerCode.PASS_THE_USE_OF_COUPONS:

                DiscountCouponBean01 bean01 = (DiscountCouponBean01) event.getData();
                if (bean01 != null) {
                    coupon_money = bean01.getMoney();
                    coupon_id = bean01.getId() + "";
                    tvMoney.setText("" + (ConvertUtil.convertToDouble(money, 0.00) - ConvertUtil.convertToDouble(bean01.getMoney(), 0.00)));
                    llCouponMoney.setVisibility(View.VISIBLE);
                    tvCouponMoney.setText(bean01.getMoney());
                    tvCouponName.setText(bean01.getName());
                    int jifen = (int) ((ConvertUtil.convertToDouble(money, 0.00) - ConvertUtil.convertToDouble(bean01.getMoney(), 0.00)) * money_score / 100);
                    tvIntegral.setText("" + jifen);
                }
                break;

        }
    }

    /**
     * Handles only the first back-key event (repeat count 0) and uses the same date check as
     * onBackPressed. Every path returns false, including for other keys.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!StringUtils.isNullOrEmpty(start_time)) {
                NoReservationReminderPopu noReservationReminderPopu = new NoReservationReminderPopu(mContext,service_id,set_meal_id,start_time,start_time01);
                noReservationReminderPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }else {
                finish();
                return false;
            }
        }

        return false;
    }
}
