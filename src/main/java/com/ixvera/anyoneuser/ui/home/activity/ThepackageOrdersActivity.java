/*
 * Runs the order screen for a service package, from the package details to the hand-off to
 * payment. initData reads the package details from the launching intent, fills the price, points,
 * usage count and validity tip, and prefills the booker's name and phone from stored preferences.
 * It then starts two independent requests: one for the user's saved address and one for the points
 * percentage. Clicks pick a service location, an area code or a coupon, and each choice is kept in
 * a field. The chosen coupon comes back through onReceiveEvent, which recomputes the shown price
 * and points. sendAppointment reads those fields, validates them, posts the order and hands the
 * returned order id and number to the payment screen.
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
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.SelectAreaBubblePopu;
import com.ixvera.anyoneuser.pop.SelectServiceLocationPopu;
import com.ixvera.anyoneuser.ui.home.bean.DiscountCouponBean01;
import com.ixvera.anyoneuser.ui.home.bean.ServicePackageIicketPackageBean;
import com.ixvera.anyoneuser.ui.mine.activity.ThePaymentPageActivity;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 套餐订购
 */
public class ThepackageOrdersActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_go_to_the_payment)
    TextView tvGoToThePayment;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.riv_img)
    RoundedImageView rivImg;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_service_location)
    TextView tvServiceLocation;
    @BindView(R.id.tv_service_location_value)
    TextView tvServiceLocationValue;
    @BindView(R.id.et_service_address)
    EditText etServiceAddress;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_service_number)
    TextView tvServiceNumber;
    @BindView(R.id.tv_service_number_value)
    TextView tvServiceNumberValue;
    @BindView(R.id.ll_select_location)
    LinearLayout llSelectLocation;
    @BindView(R.id.ll_service_address)
    LinearLayout llServiceAddress;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.et_room)
    EditText etRoom;
    @BindView(R.id.ll_service_number)
    LinearLayout llServiceNumber;
    @BindView(R.id.et_mansion)
    EditText etMansion;
    @BindView(R.id.et_floor)
    EditText etFloor;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.tv_get_code)
    VerifyCodeButton tvGetCode;
    @BindView(R.id.ll_get_code)
    LinearLayout llGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.et_nikname)
    EditText etNikname;
    /**
     * Location code returned by the location popup: "1", "2" or "3". It stays empty until the user
     * picks one, and sendAppointment refuses to submit while it is empty. Only "1" makes the
     * address fields required and sends a joined address.
     */
    private String service_addr = "";
    @BindView(R.id.tv_verified)
    TextView tvVerified;
    @BindView(R.id.view_s)
    View viewS;
    @BindView(R.id.tv_any_add_conpon)
    TextView tvAnyAddConpon;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.ll_coupon_money)
    LinearLayout llCouponMoney;
    /**
     * Both coupon fields stay empty until a coupon event arrives, and they are posted as they are,
     * so an order without a coupon sends two empty strings.
     */
    private String coupon_money = "";
    private String coupon_id = "";
    private String start_time = "";
    private String address;
    private String times;
    /**
     * Original package price from the intent. Every coupon deduction is computed from this value,
     * not from the current tvMoney text. Picking a second coupon therefore replaces the first
     * discount instead of stacking on it.
     */
    private String money;
    private String integral;
    private String service_img;
    private String set_meal_id;
    private String number, service_introduce;
    /**
     * Comma-separated list of location options from the intent. It is split into the entries shown
     * by SelectServiceLocationPopu each time the location row is tapped.
     */
    private String addressstr = "";
    private ServicePackageIicketPackageBean.TicketBean ticketBean;
    private String package_number;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    /**
     * Percentage used to turn the paid price into points. It stays 0 until onGetData01 succeeds,
     * so a coupon applied before that response shows 0 points.
     */
    private int money_score;

    private String service_id;

    private String period_time = "";

    /**
     * Defaults to "852" and is replaced either by the prefix of a stored "code-number" mobile or
     * by the area code popup. sendAppointment joins it to the typed number with "-".
     */
    private String areaCode = "852";


    /**
     * Returns true, opting this screen into the event delivery that onReceiveEvent handles: coupon
     * selection and event type 37.
     */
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_thepackage_orders;
    }

    /**
     * Fills the screen from intent extras and preferences, then starts the address and
     * points-percentage requests. Views are written before either request returns, so later server
     * results only overwrite the address fields.
     */
    @Override
    protected void initData() {
        times = getIntent().getStringExtra("times");
        money = getIntent().getStringExtra("money");
        integral = getIntent().getStringExtra("integral");
        number = getIntent().getStringExtra("number");
        period_time = getIntent().getStringExtra("period_time");
        service_img = getIntent().getStringExtra("service_img");
        service_introduce = getIntent().getStringExtra("service_introduce");
        initTitle(getString(R.string.the_package_orders));
        service_id = getIntent().getStringExtra("service_id");
        set_meal_id = getIntent().getStringExtra("set_meal_id");
        package_number = getIntent().getStringExtra("package_number");
        addressstr = getIntent().getStringExtra("addressstr");
        // The package bean is used here only to supply the title text shown in tvTitleName.
        ticketBean = (ServicePackageIicketPackageBean.TicketBean) getIntent().getSerializableExtra("serviceBean");

        tvMoney.setText(money);
        tvIntegral.setText(integral);
        tvServiceNumberValue.setText(times);
        llServiceNumber.setVisibility(View.VISIBLE);
        tvNumber.setText(getString(R.string.amount) + "\t" + number);
        tvTitleName.setText(ticketBean.getTicket_name());
        tvType.setText(service_introduce);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int momth = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // period_time is expected as a number followed by a one-character unit, day or year. For
        // "30天" the unit is stripped to "30", 30 days are added to today, and the deadline date is
        // put into the tip. Any other unit leaves tvTips as laid out.
        if (period_time.contains("天")) {
            String s = period_time.substring(0, period_time.length() - 1);
            Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
            ca.add(Calendar.DAY_OF_YEAR, Integer.parseInt(s));
            Date mDate = ca.getTime(); //结果
            // The pattern yields dot-separated year.month.day text, and the fixed locale keeps
            // that format the same whatever the device language is.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            String date = sdf.format(mDate);
            tvTips.setText(getString(R.string.the_package_discount_can_be_redeemed_on_or_before)
                    + date + getString(R.string.and_the_voucher_will_be_sent_to_your_email_address_after_payment_is_confirmed));
        } else if (period_time.contains("年")) {
            // Same as the day branch but adds whole years. For "2年", s is "2", so the deadline is
            // the same calendar day two years ahead.
            String s = period_time.substring(0, period_time.length() - 1);
            Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
            ca.add(Calendar.YEAR, Integer.parseInt(s));
            Date mDate = ca.getTime(); //结果
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
            String date = sdf.format(mDate);
            tvTips.setText(getString(R.string.the_package_discount_can_be_redeemed_on_or_before)
                    + date + getString(R.string.and_the_voucher_will_be_sent_to_your_email_address_after_payment_is_confirmed));
        }


        // The name is prefilled only when both a stored mobile and a stored user name exist.
        if (!StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile()) &&
                !StringUtils.isNullOrEmpty(App.mPreferenceProvider.getUserName())) {
            etNikname.setText(App.mPreferenceProvider.getUserName());
        }
        // A stored mobile containing "-" is split into area code and number. For example,
        // "852-1234" puts "852" in tvMobile and areaCode, and "1234" in etMobile. Without "-", the
        // whole value goes into etMobile and areaCode keeps its default.
        if (App.mPreferenceProvider.getMobile().indexOf("-") != -1) {
            String[] split = App.mPreferenceProvider.getMobile().split("-");
            etMobile.setText(split[1]);
            tvMobile.setText(split[0]);
            areaCode = split[0];
        } else {
            etMobile.setText(App.mPreferenceProvider.getMobile());
        }


        etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Loads the package image, falling back to the default picture resource.
        ImageUtils.getPic(service_img, rivImg, mContext, R.mipmap.default_pic);

        // Both requests are asynchronous and independent, so their callbacks may arrive in either
        // order.
        onGetAdaress();
        onGetData01();
    }

    /**
     * Fetches the points percentage into money_score. A response without an integer "money_score"
     * is caught and logged, leaving the previous value (initially 0).
     */
    private void onGetData01() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_MONEY_SCORE_PERCENT).json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                try {

                    JSONObject jsonObject = new JSONObject(result);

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

    @OnClick({R.id.img_back, R.id.ll_select_location, R.id.rl_back, R.id.tv_get_code, R.id.tv_go_to_the_payment, R.id.tv_any_add_conpon, R.id.tv_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_select_location:
                // Each comma-separated entry becomes one option in the popup. The popup's callback
                // reports the chosen location as a code string.
                String[] split = addressstr.split(",");
                SelectServiceLocationPopu selectServiceLocationPopu = new SelectServiceLocationPopu(mContext, Arrays.asList(split));
                selectServiceLocationPopu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                selectServiceLocationPopu.setOnSelectLisrner(new SelectServiceLocationPopu.onSelectLisrner() {
                    @Override
                    public void select(String addr) {
                        service_addr = addr;
                        // Only "visit" ("1") shows the address block, and "2" and "3" hide it. Any
                        // other code leaves the views unchanged but is still stored in
                        // service_addr.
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
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_get_code:
                tvGetCode.startTimer();
                break;
            case R.id.tv_go_to_the_payment:
                sendAppointment();
                break;
            // Opens the coupon list with the package's service_id and its original price. The
            // chosen coupon returns later as a PASS_THE_USE_OF_COUPONS event.
            case R.id.tv_any_add_conpon:
                Bundle bundle = new Bundle();
                bundle.putString("service_id", service_id);
                bundle.putString("service_money", money);
                App.openActivity(mContext, DiscountCouponActivity.class, bundle);
                break;
            case R.id.tv_mobile:
                selelctAreacode();
                break;
        }
    }

    /**
     * Shows the area code popup under tvMobile. The chosen code goes into the field through the
     * qualified this, because the callback parameter has the same name.
     */
    private void selelctAreacode() {
        SelectAreaBubblePopu selectSkillPop = new SelectAreaBubblePopu(mContext);
        selectSkillPop.showAsDropDown(tvMobile);
        selectSkillPop.setOnSelectAreaCodeLisner(new SelectAreaBubblePopu.OnSelectAreaCodeLisner() {
            @Override
            public void setAreaCode(String areaCode) {
                ThepackageOrdersActivity.this.areaCode = areaCode;
                tvMobile.setText(areaCode);
            }
        });
    }

    //    查看用户地址
    private void onGetAdaress() {
        // Posts the user id and copies the saved address into the form. All keys are read before
        // any view is set, so one missing key throws and leaves every address field untouched. The
        // server's "floor" goes into etRoom and its "seat" into etFloor. sendAppointment posts the
        // same fields back under the same keys, so the pairing stays consistent.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_USER_ADDRESS)
                .addParam("user_id", App.mPreferenceProvider.getUId())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        try {
                            JSONObject jsonObject=new JSONObject(result);

                            String mobile = jsonObject.getString("mobile");
                            String room = jsonObject.getString("room");
                            String floor  = jsonObject.getString("floor");
                            String seat  = jsonObject.getString("seat");
                            String building  = jsonObject.getString("building");
                            String street  = jsonObject.getString("street");
                            String area  = jsonObject.getString("area");
                            String name  = jsonObject.getString("name");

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

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

//    预约

    @BindView(R.id.et_street)
    EditText etStreet;
    @BindView(R.id.et_region)
    EditText etRegion;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Checks are run in this order: location, booker name, then mobile and code, then address. The
     * first failing check shows its message and stops the submission without a request.
     */
    private void sendAppointment() {
        String nickname = etNikname.getText().toString();
        String mobile = etMobile.getText().toString();
        String code = etCode.getText().toString();


        if (StringUtils.isNullOrEmpty(service_addr)) {
            toast(getString(R.string.please_select_a_service_location));
            return;
        }
        if (StringUtils.isNullOrEmpty(nickname)) {
            toast(getString(R.string.please_enter_the_name_of_the_booker));

            return;
        }
        // Mobile number and verification code are required only when no mobile is stored. With a
        // stored mobile, an empty etMobile is still sent as the area code followed by "-".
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

        String mAddressStr = etServiceAddress.getText().toString();
        String mRoom = etRoom.getText().toString();
        String mFloor = etFloor.getText().toString();
        String mMansion = etMansion.getText().toString();
        String mStreet = etStreet.getText().toString();
        String mRegion = etRegion.getText().toString();
        String mRemark = etRemark.getText().toString();
        // The six parts are joined without separators. For example, "12", "3", "A", "Tower",
        // "Road" and "Central" give "123ATowerRoadCentral". The joined text is kept only for
        // location "1" and is replaced with null otherwise.
        address = mAddressStr + mRoom + mFloor + mMansion + mStreet + mRegion;
        if (service_addr.equals("1")) {
            // For a visit, the room, the second box (etRoom), the building and the region must be
            // filled. etFloor and the street may be empty.
            if (StringUtils.isNullOrEmpty(mAddressStr) ||
                    StringUtils.isNullOrEmpty(mRoom) ||
                    StringUtils.isNullOrEmpty(mMansion) ||
                    StringUtils.isNullOrEmpty(mRegion)) {
                toast(getString(R.string.address_information));

                return;
            }
        } else {
            address = null;
        }
        // The loading dialog is dismissed in all three callbacks of the request below, so it never
        // outlives the request.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // The package id is sent as service_id with service_type 2. pay_price is the current
        // tvMoney text, which already has any coupon deducted. The address parts are posted under
        // the same keys that onGetAdaress read them from.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_DIRECT_ORDER)
                .addParam("service_id", set_meal_id)
                .addParam("service_type", 2)
                .addParam("more_number", package_number)
                .addParam("service_addr", service_addr)
                .addParam("coupon_money", coupon_money)
                .addParam("coupon_id", coupon_id)
                .addParam("scheduled_name", nickname)
                .addParam("mobile", areaCode + "-" + mobile)
                .addParam("verify_code", code)
                .addParam("pay_price", tvMoney.getText().toString())
                .addParam("address", address)//服务详细地址
                .addParam("customize_service_num", number)
                .addParam("room", mAddressStr)
                .addParam("floor", mRoom)
                .addParam("seat", mFloor)
                .addParam("building", mMansion)
                .addParam("street", mStreet)
                .addParam("area", mRegion)
                .addParam("customize_service_remark", mRemark)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    // On a valid response the payment screen is opened with the order id, the
                    // order number and fixed type flags, and this screen then finishes. If
                    // order_id or order_no is missing, the error is only logged and the user stays
                    // here.
                    @Override
                    public void onSuccess(String result, String msg) {
                        iosLoadDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(result);

                            String orderId = jsonObject.getString("order_id");
                            String orderNo = jsonObject.getString("order_no");

                            Bundle bundle = new Bundle();
                            bundle.putString("order_id", orderId);
                            bundle.putString("pay_type", "2");
                            bundle.putString("order_no", orderNo);
                            bundle.putString("pakect_type", "1");
                            bundle.putString("service_type","2");
                            App.openActivity(mContext, ThePaymentPageActivity.class, bundle);

                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server-side errors close the dialog and show the server message.
                        iosLoadDialog.dismiss();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast(getString(R.string.server_exception));
                        iosLoadDialog.dismiss();

                    }
                });


    }


    /**
     * Handles events from the bus after the base class has seen them. A selected coupon updates
     * the coupon fields, the shown price and the shown points.
     */
    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        switch (event.getType()) {
            // 选中优惠券
            case HandlerCode.PASS_THE_USE_OF_COUPONS:
                DiscountCouponBean01 dataBean = (DiscountCouponBean01) event.getData();
                if (dataBean != null) {
                    coupon_money = dataBean.getMoney();
                    coupon_id = dataBean.getId() + "";
                    // Price minus coupon, each converted with ConvertUtil using 0.0 as the
                    // fallback argument, shown as double text. For example, money "100" and coupon
                    // "20" give "80.0".
                    tvMoney.setText(ConvertUtil.convertToDouble(money, 0.0) -
                            ConvertUtil.convertToDouble(dataBean.getMoney(), 0.0)
                            + "");
                    llCouponMoney.setVisibility(View.VISIBLE);
                    tvCouponMoney.setText(dataBean.getMoney());
                    tvCouponName.setText(dataBean.getName());

                    // Points are the discounted price times money_score over 100, truncated to an
                    // int. For example, 80.0 × 15 / 100 gives "12", and with money_score still 0
                    // the result is "0".
                    tvIntegral.setText((int) ((ConvertUtil.convertToDouble(money, 0.0) -
                            ConvertUtil.convertToDouble(dataBean.getMoney(), 0.0)) * money_score / 100.0) + "");
                }
                break;

            case 37:
                finish();
                break;

        }
    }
}
