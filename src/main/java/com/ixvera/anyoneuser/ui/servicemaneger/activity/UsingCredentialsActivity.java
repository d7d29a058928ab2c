/*
 * Shows the voucher for one order: a QR code, the booking details, the reschedule and refund
 * rules, and a map of the service place. initData reads service_type and order_id from the
 * launching intent, and onGetData picks one of two endpoints. An empty service_type loads the
 * order certificate into credentialsBean; any other value loads the urgent-service record into
 * credentialsBean01. The view fields are filled from whichever bean arrived. Both paths end in
 * mapFragment.getMapAsync, so latitude and longitude must be written first. onMapReady then
 * centres the camera on them and opens navigation when the map is tapped.
 */
package com.ixvera.anyoneuser.ui.servicemaneger.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import com.ixvera.anyoneuser.ui.mine.activity.ContactUsActivity;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.UsingCredentialsBean;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.UsingCredentialsBeanUrgentBean;
import com.ixvera.anyoneuser.utils.BitmapUtil;
import com.ixvera.anyoneuser.utils.ConvertUtil;
import com.ixvera.anyoneuser.utils.SpUserUtils;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 服务详情
 */
public class UsingCredentialsActivity extends BaseActivity implements OnMapReadyCallback {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_touch_something)
    TextView tvTouchSomething;
    @BindView(R.id.tv_order_icon)
    TextView tvOrderIcon;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_yuding_date)
    TextView tvYudingDate;
    @BindView(R.id.tv_gaiqi)
    TextView tvGaiqi;
    @BindView(R.id.tv_service_son_name)
    TextView tvServiceSonName;
    @BindView(R.id.ll_service_son_name)
    LinearLayout llServiceSonName;
    /**
     * A divider near the start-time and booking-date rows. It is hidden for ticket packages
     * (service_type "2"), along with those rows.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_order_reference)
    TextView tvOrderReference;
    /**
     * Shows the remaining count (left_num). It is visible only for certificate orders of
     * service_type "2".
     */
    @BindView(R.id.tv_residue_degree)
    TextView tvResidueDegree;
    @BindView(R.id.tv_residue_degree_name)
    TextView tvResidueDegreeName;
    @BindView(R.id.view_residue_degree_name)
    View viewResidueDegreeName;
    @BindView(R.id.tv_service_package)
    TextView tvServicePackage;
    @BindView(R.id.ll_service_package)
    LinearLayout llServicePackage;
    @BindView(R.id.ll_cannot_be_rescheduled)
    LinearLayout llCannotBeRescheduled;
    @BindView(R.id.tv_cannot_be_rescheduled)
    TextView tvCannotBeRescheduled;
    @BindView(R.id.ll_ticket_xieyi)
    LinearLayout llTicketXieyi;
    @BindView(R.id.ll_once_xieyi)
    LinearLayout llOnceXieyi;
    @BindView(R.id.tv_once_xieyi)
    TextView tvOnceXieyi;
    @BindView(R.id.tv_once_xieyi01)
    TextView tvOnceXieyi01;
    @BindView(R.id.ll_urgent_xieyi)
    LinearLayout llUrgentXieyi;
    @BindView(R.id.tv_cancellation_policy)
    TextView tvCancellationPolicy;
    @BindView(R.id.tv_cancellation_policy01)
    TextView tvCancellationPolicy01;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_bad_weather_three)
    TextView tvBadWeatherThree;
    @BindView(R.id.tv_bad_three)
    TextView tvBadThree;
    @BindView(R.id.tv_bad_weather_eight)
    TextView tvbadweathereight;
    @BindView(R.id.tv_bad_eight)
    TextView tvBadEight;
    @BindView(R.id.ll_the_res_che_duli_ng_notice)
    LinearLayout llTheResCheDuliNgNotice;
    @BindView(R.id.ll_the_actual_amount_paid)
    LinearLayout llTheActualAmountPaid;
    @BindView(R.id.tv_effective_date)
    TextView tvEffectiveDate;
    @BindView(R.id.tv_voucher_code)
    TextView tvVoucherCode;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_assuranprogram)
    ImageView ivAssuranprogram;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_number_name)
    TextView tvNumberName;
    @BindView(R.id.view_number)
    View viewNumber;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.rl_bg_img)
    RelativeLayout rlBgImg;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    /**
     * Parsed certificate response. It stays null on the urgent path, and toGetLang and the map tap
     * listener read it.
     */
    private UsingCredentialsBean credentialsBean;
    /**
     * Parsed urgent-service response. It is set only when service_type was passed in the intent.
     */
    private UsingCredentialsBeanUrgentBean credentialsBean01;
    private GoogleMap mMap;
    /**
     * Holds this activity as the callback, so getMapAsync calls in lambdas and anonymous callbacks
     * can reach onMapReady. It is assigned in initData before any request starts.
     */
    OnMapReadyCallback onMapReadyCallback;
    /**
     * Map centre shared by both loading paths. Both fields stay 0.0 until a geocode result or the
     * urgent record's start_lonlat sets them.
     */
    private double latitude;
    private double longitude;
    /**
     * Marker made once by displayPerth. A non-null value stops a second marker from being added.
     */
    private Marker perth;
    /**
     * Looked up in onInitView. It must be set before a response calls getMapAsync on it.
     */
    private SupportMapFragment mapFragment;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.tv_service_map)
    TextView tvServiceMap;
    /**
     * Starts as "" but is replaced in initData by the intent extra, which may be null.
     */
    private String service_type="";
    private String type="";
    /**
     * Id sent to the server: as "id" for the certificate request and as "order_id" for the urgent
     * request.
     */
    private String order_id;
    @Override
    protected void initData() {
        // This must be set before onGetData, because both paths later pass this field to
        // getMapAsync.
        onMapReadyCallback = this;
        service_type = getIntent().getStringExtra("service_type");
        order_id = getIntent().getStringExtra("order_id");
        initTitle(getString(R.string.using_credentials));

        // The request starts straight from initData; its callbacks fill the screen later.
        onGetData();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        // The map fragment is declared in the layout, so it is found by id rather than added in
        // code.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    }

    private void onGetData() {
        // A null or empty service_type selects the certificate request; any other value selects
        // the urgent-service request.
        if (StringUtils.isNullOrEmpty(service_type)){
            // The certificate layout uses a taller background of 820 dp, converted to pixels for
            // the current density; the urgent path sets 720 dp after its response.
            rlBgImg.getLayoutParams().height = DensityUtil.dip2px(mContext, 820);
            // The loading dialog is closed in every callback (success, server error and network
            // failure), so it never stays open after a reply.
            IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
            iosLoadDialog.show();
            BaseOkHttpClient.newBuilder()
                    .url(NetUrlUtils.GET_ORDER_CERTIFICATE)
                    .addParam("id", order_id)
                    .post()
                    .build()
                    .enqueue(mContext, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String responseBody, String msg) {
                            // The dialog is closed before parsing, so a parse problem below still
                            // leaves the dialog closed.
                            iosLoadDialog.dismiss();
                            credentialsBean = JSONUtils.jsonString2Bean(responseBody, UsingCredentialsBean.class);
                            // A null bean skips all filling but still reaches toGetLang, which
                            // checks for null itself.
                            if (credentialsBean != null) {
                                tvServiceName.setText(credentialsBean.getService_name());
                                // Service type "1" shows the single-use tag, hides the
                                // remaining-count row and shows the single-use refund and
                                // reschedule notes.
                                if (credentialsBean.getService_type().equals("1")) {
                                    int index = (credentialsBean.getService_son_name()+" 替换").length();
                                    tvOrderIcon.setBackgroundResource(R.drawable.shape_single_bg);
                                    tvOrderIcon.setText(getString(R.string.once));
                                    tvServiceSonName.setText(credentialsBean.getService_son_name());
                                    tvResidueDegreeName.setVisibility(View.GONE);
                                    tvResidueDegree.setVisibility(View.GONE);
                                    viewResidueDegreeName.setVisibility(View.GONE);

                                    llTicketXieyi.setVisibility(View.GONE);
                                    llOnceXieyi.setVisibility(View.VISIBLE);

                                    llTheResCheDuliNgNotice.setVisibility(View.VISIBLE);
                                    llUrgentXieyi.setVisibility(View.GONE);
                                    llCannotBeRescheduled.setVisibility(View.VISIBLE);
                                    try {
                                        String[] datea = credentialsBean.getChange_time().split("\u00a0");
                                        if (datea[0] == null || datea[0].equals("0")) {
                                            tvCannotBeRescheduled.setText(getString(R.string.cannot_be_rescheduledpoint));

                                        } else {
                                            String language = SpUserUtils.getString(mContext, "language");
                                            if (language.toString().equals("cht")) {
                                                tvCannotBeRescheduled.setText("客人如需要更改預約，需提前" + credentialsBean.getChange_time() + "通知（聯絡專家進行改期)");
                                            } else if (language.toString().equals("en")) {
                                                tvCannotBeRescheduled.setText("If the customer needs to change the reservation, need to notify talents " + credentialsBean.getChange_time() + " in advance.(contact talents to reschedule)" + credentialsBean.getChange_time() + "通知（聯絡專家進行改期)");
                                            }


                                        }
                                    } catch (Exception e) {

                                    }


                                    // weather3 values "2", "3" and "4" each pick a string
                                    // resource. Any other value leaves the layout's default text.
                                    switch (credentialsBean.getWeather3()) {
                                        case "2":
                                            tvBadWeatherThree.setText(R.string.weather3_two);

                                            break;
                                        case "3":
                                            tvBadWeatherThree.setText(R.string.weather3_three);

                                            break;
                                        case "4":
                                            tvBadWeatherThree.setText(R.string.weather3_three01);
                                            break;
                                    }
                                    // Same mapping for weather8. Case "0" and unlisted values
                                    // leave the default text.
                                    switch (credentialsBean.getWeather8()) {
                                        case "2":
                                            tvbadweathereight.setText(R.string.weather8_two);
                                            break;
                                        case "3":
                                            tvbadweathereight.setText(R.string.weather8_three);

                                            break;
                                        case "4":
                                            tvbadweathereight.setText(R.string.weather8_fore);
                                            break;
                                        case "0":
                                            break;
                                    }
                                    // An empty or "0" refund shows the no-refund text and hides
                                    // the paid-amount section. Otherwise the section is shown.
                                    if (StringUtils.isNullOrEmpty(credentialsBean.getRefund()) || "0".equals(credentialsBean.getRefund())) {
                                        tvOnceXieyi.setText(R.string.no_cancellation_refund);
                                        llTheActualAmountPaid.setVisibility(View.GONE);
                                    } else {
                                        String language = SpUserUtils.getString(mContext, "language");
                                        if (language.toString().equals("cht")) {
                                            // The stated refund is five points below the server
                                            // value: refund "80" is shown as 75%. Integer.parseInt
                                            // needs an integer string here, and this call is
                                            // outside any try.
                                            tvOnceXieyi.setText("在所選的服務開始日期前最少24小時取消可獲" + (Integer.parseInt(credentialsBean.getRefund()) - 5) + "%退款，所使用的積分將不獲退還。");
                                        } else if (language.toString().equals("en")) {
                                            tvOnceXieyi.setText("If you cancel a paid order at least 24 hours before the selected service start date, you can get a " + (Integer.parseInt(credentialsBean.getRefund()) - 5) + "% refund, and the used rewards points will not be refunded. ");

                                        }
                                        llTheActualAmountPaid.setVisibility(View.VISIBLE);
                                    }
                                } else if (credentialsBean.getService_type().equals("2")) {
                                    // Service type "2" is a ticket package. It hides the
                                    // start-time rows and the single-use notes, and shows the
                                    // remaining-count row and the ticket terms.
                                    llTicketXieyi.setVisibility(View.VISIBLE);
                                    llOnceXieyi.setVisibility(View.GONE);
                                    llTheResCheDuliNgNotice.setVisibility(View.GONE);

                                    tvOrderIcon.setBackgroundResource(R.drawable.shape_titckt_bg);
                                    tvOrderIcon.setText(getString(R.string.ticket_package));
                                    tvServiceSonName.setText(credentialsBean.getService_son_name());
                                    view.setVisibility(View.GONE);
                                    tvBeginTime.setVisibility(View.GONE);
                                    tvYudingDate.setVisibility(View.GONE);

                                    llUrgentXieyi.setVisibility(View.GONE);
                                    tvResidueDegreeName.setVisibility(View.VISIBLE);
                                    tvResidueDegree.setVisibility(View.VISIBLE);
                                    llCannotBeRescheduled.setVisibility(View.VISIBLE);
                                    viewResidueDegreeName.setVisibility(View.VISIBLE);
                                    try {
                                        String[] datea = credentialsBean.getChange_time().split("\u00a0");
                                        if (datea[0] == null || datea[0].equals("0")) {
                                            tvCannotBeRescheduled.setText(getString(R.string.cannot_be_rescheduledpoint));

                                        } else {
                                            String language = SpUserUtils.getString(mContext, "language");
                                            if (language.toString().equals("cht")) {
                                                tvCannotBeRescheduled.setText("客人如需要更改預約，需提前" + credentialsBean.getChange_time() + "通知（聯絡專家進行改期)");
                                            } else if (language.toString().equals("en")) {
                                                tvCannotBeRescheduled.setText("If the customer needs to change the reservation, need to notify talents " + credentialsBean.getChange_time() + " in advance.(contact talents to reschedule)" + credentialsBean.getChange_time() + "通知（聯絡專家進行改期)");
                                            }


                                        }
                                    } catch (Exception e) {

                                    }
                                } else {
                                    // Any other service type gets the single-use layout without
                                    // changing the order tag. The three remaining-count views are
                                    // hidden twice in this branch.
                                    tvResidueDegreeName.setVisibility(View.GONE);
                                    tvResidueDegree.setVisibility(View.GONE);
                                    viewResidueDegreeName.setVisibility(View.GONE);
                                    llTicketXieyi.setVisibility(View.GONE);
                                    llOnceXieyi.setVisibility(View.VISIBLE);
                                    llTheResCheDuliNgNotice.setVisibility(View.VISIBLE);
                                    llUrgentXieyi.setVisibility(View.GONE);
                                    llCannotBeRescheduled.setVisibility(View.VISIBLE);
                                    tvServiceSonName.setText(credentialsBean.getService_son_name());
                                    tvResidueDegreeName.setVisibility(View.GONE);
                                    tvResidueDegree.setVisibility(View.GONE);
                                    viewResidueDegreeName.setVisibility(View.GONE);
                                    try {
                                        String[] datea = credentialsBean.getChange_time().split("\u00a0");
                                        if (datea[0] == null || datea[0].equals("0")) {
                                            tvCannotBeRescheduled.setText(getString(R.string.cannot_be_rescheduledpoint));

                                        } else {
                                            String language = SpUserUtils.getString(mContext, "language");
                                            if (language.toString().equals("cht")) {
                                                tvCannotBeRescheduled.setText("客人如需要更改預約，需提前" + credentialsBean.getChange_time() + "通知（聯絡專家進行改期)");
                                            } else if (language.toString().equals("en")) {
                                                tvCannotBeRescheduled.setText("If the customer needs to change the reservation, need to notify talents " + credentialsBean.getChange_time() + " in advance.(contact talents to reschedule)" + credentialsBean.getChange_time() + "通知（聯絡專家進行改期)");
                                            }


                                        }
                                    } catch (Exception e) {

                                    }
                                    switch (credentialsBean.getWeather3()) {
                                        case "2":
                                            tvBadWeatherThree.setText(R.string.weather3_two);

                                            break;
                                        case "3":
                                            tvBadWeatherThree.setText(R.string.weather3_three);

                                            break;
                                        case "4":
                                            tvBadWeatherThree.setText(R.string.weather3_three01);
                                            break;
                                    }
                                    switch (credentialsBean.getWeather8()) {
                                        case "2":
                                            tvbadweathereight.setText(R.string.weather8_two);
                                            break;
                                        case "3":
                                            tvbadweathereight.setText(R.string.weather8_three);

                                            break;
                                        case "4":
                                            tvbadweathereight.setText(R.string.weather8_fore);
                                            break;
                                        case "0":
                                            break;
                                    }
                                    if (StringUtils.isNullOrEmpty(credentialsBean.getRefund()) || "0".equals(credentialsBean.getRefund())) {
                                        tvOnceXieyi.setText(R.string.no_cancellation_refund);
                                        llTheActualAmountPaid.setVisibility(View.GONE);
                                    } else {
                                        String language = SpUserUtils.getString(mContext, "language");
                                        if (language.toString().equals("cht")) {
                                            tvOnceXieyi.setText("在所選的服務開始日期前最少24小時取消可獲" + (Integer.parseInt(credentialsBean.getRefund()) - 5) + "%退款，所使用的積分將不獲退還。");
                                        } else if (language.toString().equals("en")) {
                                            tvOnceXieyi.setText("If you cancel a paid order at least 24 hours before the selected service start date, you can get a " + (Integer.parseInt(credentialsBean.getRefund()) - 5) + "% refund, and the used rewards points will not be refunded. ");

                                        }
                                        llTheActualAmountPaid.setVisibility(View.VISIBLE);
                                    }
                                }
                                // This runs for every service type after the branch. When it
                                // reaches setText, its text replaces whatever the branch wrote
                                // into tvCannotBeRescheduled.
                                try {
                                    String[] datea = credentialsBean.getChange_time().split("\u00a0");
                                    if (datea[0] == null || datea[0].equals("0")) {
                                        tvCannotBeRescheduled.setText(getString(R.string.cannot_be_rescheduledpoint));
                                    } else {
                                        String language = SpUserUtils.getString(mContext, "language");
                                        if (language.toString().equals("cht")) {
                                            tvCannotBeRescheduled.setText("客人如需要更改預約，需提前" + credentialsBean.getChange_time() + "通知（聯絡專家進行改期)");
                                        } else if (language.toString().equals("en")) {
                                            tvCannotBeRescheduled.setText("If the customer needs to change the reservation, need to notify talents " + credentialsBean.getChange_time() + " in advance.(contact talents to reschedule)");
                                        }

                                    }
                                } catch (Exception e) {
                                }

                                tvBeginTime.setText(credentialsBean.getStart_time());
                                // The quantity is shown as "X", a tab, then total_num.
                                tvNumber.setText("X\t" + credentialsBean.getTotal_num());
                                tvOrderReference.setText(credentialsBean.getOrder_no());
                                // The remaining count is followed by the R.string.next suffix.
                                tvResidueDegree.setText(credentialsBean.getLeft_num() + getString(R.string.next));
                                tvEffectiveDate.setText(credentialsBean.getEnd_time());
                                tvVoucherCode.setText(credentialsBean.getOrder_code());
                                tvLocation.setText(credentialsBean.getExpert_address());


                                // The QR code encodes order_code at 650×650 px with the splash
                                // icon as logo. order_code_status "1" uses makeQRImage, any other
                                // value uses makeQRImage01. Any exception only leaves the image
                                // unset.
                                try {
                                    Bitmap logoBm = BitmapUtil.gainBitmap(getApplicationContext(), R.mipmap.splash_icon);
                                    Bitmap bitmap = null;
                                    if (credentialsBean.getOrder_code_status().equals("1")) {
                                        bitmap = BitmapUtil.makeQRImage(logoBm, credentialsBean.getOrder_code(), 650, 650);
                                    } else {
                                        bitmap = BitmapUtil.makeQRImage01(logoBm, credentialsBean.getOrder_code(), 650, 650);
                                    }
                                    if (bitmap != null) {
                                        ivQrCode.setImageBitmap(bitmap);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                // The cancellation text is built only for "cht" and "en"; other
                                // languages keep the layout text. Non-numeric prices throw inside
                                // the try, and the text is then left unchanged.
                                String language = SpUserUtils.getString(mContext, "language");
                                if (language.toString().equals("cht")) {
                                    try {
                                        // The worked example charges two uses at line_price_one.
                                        // If that exceeds the package price, the refund shown is
                                        // HK$0 instead of a negative sum. For example, price 500
                                        // and unit 120 give 500 − 240 = 260, while price 200 and
                                        // unit 120 show 0.
                                        if (Double.valueOf(credentialsBean.getService_price()) - Double.valueOf(credentialsBean.getLine_price_one()) * 2 < 0) {

                                            tvCancellationPolicy.setText(getString(R.string.the_policy_content_one1) + ConvertUtil.setDouble01(credentialsBean.getLine_price_one()) + getString(R.string.the_policy_content_one2) + getString(R.string.the_policy_content_one3) + credentialsBean.getLine_price_one()
                                                    + getString(R.string.the_policy_content_one4) + ConvertUtil.setDouble01(Double.valueOf(credentialsBean.getLine_price_one()) * 2 + "") + getString(R.string.the_policy_content_one5) + credentialsBean.getService_price() + "-" + "HK$" + ConvertUtil.setDouble01(Double.valueOf(credentialsBean.getLine_price_one()) * 2 + "") + "=" + "HK$" + 0);
                                        } else {
                                            tvCancellationPolicy.setText(getString(R.string.the_policy_content_one1) + ConvertUtil.setDouble01(credentialsBean.getLine_price_one()) + getString(R.string.the_policy_content_one2) + getString(R.string.the_policy_content_one3) + credentialsBean.getLine_price_one()
                                                    + getString(R.string.the_policy_content_one4) + ConvertUtil.setDouble01(Double.valueOf(credentialsBean.getLine_price_one()) * 2 + "") + getString(R.string.the_policy_content_one5) + credentialsBean.getService_price() + "-" + "HK$" + ConvertUtil.setDouble01(Double.valueOf(credentialsBean.getLine_price_one()) * 2 + "") + "=" + "HK$" + ConvertUtil.setDouble01(Double.valueOf(credentialsBean.getService_price()) - (Double.valueOf(credentialsBean.getLine_price_one()) * 2) + ""));
                                        }
                                    } catch (Exception e) {

                                    }
                                } else if (language.toString().equals("en")) {
                                    try {
                                        if (Double.valueOf(credentialsBean.getService_price()) - Double.valueOf(credentialsBean.getLine_price_one()) * 2 < 0) {
                                            tvCancellationPolicy.setText("If you wish to return the remaining number of times, the number of times redeemed will be charged at [Original price per time] HK$" + ConvertUtil.setDouble01(credentialsBean.getLine_price_one()) + ". " +
                                                    "The calculation method is as follows: If you decide to refund after using twice, [Used amount] is HK$" + credentialsBean.getLine_price_one() + "X2=" + "HK$" + ConvertUtil.setDouble01(Double.valueOf(credentialsBean.getLine_price_one()) * 2 + "") + ", " +
                                                    "so the [Refundable amount] is [Total Package Price] less [Used amount], that is: " + "HK$" + credentialsBean.getService_price() + "-" + "HK$" + ConvertUtil.setDouble01(Double.valueOf(credentialsBean.getLine_price_one()) * 2 + "") + "=" + "HK$" + 0);

                                        } else {
                                            tvCancellationPolicy.setText("If you wish to return the remaining number of times, the number of times redeemed will be charged at [Original price per time] HK$" + ConvertUtil.setDouble01(credentialsBean.getLine_price_one()) + ". " +
                                                    "The calculation method is as follows: If you decide to refund after using twice, [Used amount] is HK$" + credentialsBean.getLine_price_one() + "X2=" + "HK$" + ConvertUtil.setDouble01(Double.valueOf(credentialsBean.getLine_price_one()) * 2 + "") + ", " +
                                                    "so the [Refundable amount] is [Total Package Price] less [Used amount], that is: " + "HK$" + credentialsBean.getService_price() + "-" + "HK$" + ConvertUtil.setDouble01(Double.valueOf(credentialsBean.getLine_price_one()) * 2 + "") + "=" + "HK$" + ConvertUtil.setDouble01(Double.valueOf(credentialsBean.getService_price()) - Double.valueOf(credentialsBean.getLine_price_one()) * 2 + ""));

                                        }
                                    } catch (Exception e) {

                                    }
                                }

                                // return_money is appended raw after "HK$", without the
                                // setDouble01 formatting used above.
                                tvCancellationPolicy01.setText(getString(R.string.cancel_the_policy_content_three5) + "HK$" + credentialsBean.getReturn_money());
                                tvBookName.setText(credentialsBean.getScheduled_name());
                                // Only service_addr "2" shows the address row, map and map
                                // caption. Every other value, including an empty one, hides all
                                // three.
                                if (!credentialsBean.getService_addr().equals("2")) {
                                    llLocation.setVisibility(View.GONE);
                                    rlMap.setVisibility(View.GONE);
                                    tvServiceMap.setVisibility(View.GONE);
                                }else{
                                    llLocation.setVisibility(View.VISIBLE);
                                    rlMap.setVisibility(View.VISIBLE);
                                    tvServiceMap.setVisibility(View.VISIBLE);
                                }
                            }
                            // This runs after every successful certificate response, so geocoding
                            // and the map request follow the screen fill.
                            toGetLang();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A server error only toasts its message and closes the dialog.
                            // Nothing is retried, and the views keep their layout defaults.
                            toast(msg);
                            iosLoadDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            // A network failure shows a generic server-error toast; no retry is
                            // made.
                            toast(getString(R.string.server_exception));
                            iosLoadDialog.dismiss();
                        }
                    });
        }else{
            IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
            iosLoadDialog.show();
            // The urgent record is fetched with the order id under the "order_id" parameter.
            BaseOkHttpClient.newBuilder()
                    .url(NetUrlUtils.GETURGENTVERIFYCODE)
                    .addParam("order_id", order_id)
                    .post()
                    .build()
                    .enqueue(mContext, new BaseCallBack<String>() {
                        @Override
                        public void onSuccess(String responseBody, String msg) {
                            iosLoadDialog.dismiss();
                            credentialsBean01 = JSONUtils.jsonString2Bean(responseBody, UsingCredentialsBeanUrgentBean.class);


                            if (credentialsBean01 != null) {
                                // Integer service types 1, 2 and 3 map to the trailer, drive and
                                // unlock labels. Any other value leaves type as "" or its earlier
                                // value.
                                if(credentialsBean01.getOrder().getService_type()==1){
                                    type = getString(R.string.trailer);
                                }else if(credentialsBean01.getOrder().getService_type()==2){
                                    type = getString(R.string.drive);
                                }else if(credentialsBean01.getOrder().getService_type()==3){
                                    type = getString(R.string.unlock);
                                }
                                // The map container and address row are hidden on this path, even
                                // though the map is still requested below.
                                llLocation.setVisibility(View.GONE);
                                rlMap.setVisibility(View.GONE);
                                tvServiceMap.setVisibility(View.GONE);
                                tvServiceName.setText(type);
                                // appointmenttime is turned to a string and formatted by
                                // TimerUtil.times02.
                                tvBeginTime.setText(TimerUtil.times02(String.valueOf(credentialsBean01.getService().getAppointmenttime())));
                                tvOrderReference.setText(credentialsBean01.getOrder().getOrder_id());
                                tvEffectiveDate.setText(credentialsBean01.getOrder().getValidtime());
                                tvVoucherCode.setText(credentialsBean01.getOrder().getService_code());
                                tvLocation.setText(credentialsBean01.getService().getEnd_pos());
                                // The booker name comes from the locally stored user, not from the
                                // response.
                                tvBookName.setText(App.mPreferenceProvider.getUserName());
                                // This hides quantity, remaining count, sub-service name and
                                // reschedule rows, none of which apply to urgent services.
                                tvNumber.setVisibility(View.GONE);
                                tvNumberName.setVisibility(View.GONE);
                                viewNumber.setVisibility(View.GONE);
                                tvResidueDegree.setVisibility(View.GONE);
                                tvResidueDegreeName.setVisibility(View.GONE);
                                viewResidueDegreeName.setVisibility(View.GONE);
                                llServiceSonName.setVisibility(View.GONE);
                                tvGaiqi.setVisibility(View.GONE);
                                llCannotBeRescheduled.setVisibility(View.GONE);
                                tvCannotBeRescheduled.setVisibility(View.GONE);
                                // start_lonlat is read as "latitude,longitude": "22.3,114.1" gives
                                // latitude 22.3 and longitude 114.1. A value without a comma or
                                // with a non-number throws outside any try.
                                String[] splitx = credentialsBean01.getService().getStart_lonlat().split(",");
                                longitude = Double.parseDouble(splitx[1]);
                                latitude = Double.parseDouble(splitx[0]);

                                // Coordinates are set just above, so onMapReady centres on the
                                // start point without geocoding.
                                mapFragment.getMapAsync(onMapReadyCallback);

                                try {
                                    Bitmap logoBm = BitmapUtil.gainBitmap(getApplicationContext(), R.mipmap.splash_icon);
                                    Bitmap bitmap = null;
                                    // Order status 1 or 2 draws the QR code with makeQRImage;
                                    // every other status uses makeQRImage01.
                                    if (credentialsBean01.getOrder().getStatus() == 1 || credentialsBean01.getOrder().getStatus() == 2) {
                                        bitmap = BitmapUtil.makeQRImage(logoBm, credentialsBean01.getOrder().getService_code(), 650, 650);
                                    } else {
                                        bitmap = BitmapUtil.makeQRImage01(logoBm, credentialsBean01.getOrder().getService_code(), 650, 650);
                                    }
                                    if (bitmap != null) {
                                        ivQrCode.setImageBitmap(bitmap);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The height and terms sections are set even when the bean is null, so
                            // the urgent layout always shows only the urgent terms.
                            rlBgImg.getLayoutParams().height = DensityUtil.dip2px(mContext, 720);
                            llTicketXieyi.setVisibility(View.GONE);
                            llOnceXieyi.setVisibility(View.GONE);
                            llTheResCheDuliNgNotice.setVisibility(View.GONE);
                            llUrgentXieyi.setVisibility(View.VISIBLE);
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

    }



    /**
     * 地址转经纬度
     */
    private void toGetLang() {
        // The urgent path never sets credentialsBean, so this method does nothing there.
        if (credentialsBean!=null) {
            // The area needs at least three "-"-separated parts. For example, "A-B-C" with street
            // "S" and building "D" gives the query "BCSD", with no separators. An area with fewer
            // parts skips geocoding and the map request entirely.
            String area = credentialsBean.getExpert_address_bd().getArea();
            String[] split = area.split("-");
            // The geocode query uses only parts 1 and 2 of the area, so part 0 is left out of it.
            if(split.length > 2){
            String curPro =  split[1]+split[2] + credentialsBean.getExpert_address_bd().getStreet()+credentialsBean.getExpert_address_bd().getBuilding();
            Geocoder coder = new Geocoder(this);
            boolean present = Geocoder.isPresent();
            // The lookup goes over the network, so it runs off the UI thread; the map is
            // requested back on it.
            new Thread(() -> {
            List<Address> list = null;
            try {
                // The lookup asks for at most one result. When none comes back, latitude and
                // longitude keep their current values, 0.0 on this path.
                list = coder.getFromLocationName(curPro, 1);
                if (list.size() > 0) {
                    Address addressx = list.get(0);//得到了，经纬度
                    latitude = addressx.getLatitude();//纬度
                    longitude = addressx.getLongitude();//经度
                }
            } catch (IOException e) {
                // An IOException is only printed; the map is still requested with the old
                // coordinates.
                e.printStackTrace();
            }
                // The map is requested whatever the lookup gave, so onMapReady always follows a
                // geocode attempt.
                runOnUiThread(() -> mapFragment.getMapAsync(onMapReadyCallback));
            }).start();
            }
        }
    }

    /**
     * One handler serves the back icon, back area, contact link and order-copy button; it branches
     * on the clicked view id.
     */
    @OnClick({R.id.img_back, R.id.rl_back, R.id.tv_touch_something, R.id.tv_order_copy})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_back:
                // The back icon and the area around it both close the screen.
                finish();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_touch_something:
                // Opens the contact screen through the app's shared launcher, leaving this screen
                // on the back stack.
                App.openActivity(mContext, ContactUsActivity.class);
                break;
            case R.id.tv_order_copy:
                // It copies the text now shown in the order-reference view, so the urgent path
                // copies its order_id.
                copyContentToClipboard(tvOrderReference.getText().toString(),mContext);
                break;

        }
    }

    /**
     * This puts content on the system clipboard as a plain-text clip labelled "Label", replacing
     * the current primary clip, then toasts a success message.
     */
    public void copyContentToClipboard(String content, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", content);
        //把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clip);
        toast(getString(R.string.copy_success));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup happens in the base class hooks onInitView and initData; nothing more is added
        // here.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getStatusBarColor() {
        // Asks the base activity for a white status bar.
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        // Dark icons keep the status bar readable over the white colour above.
        return true;
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Moves the camera to the service location and opens Google Maps navigation when the map is tapped.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is kept in mMap so displayPerth can add a marker later.
        mMap = googleMap;
        // The camera uses the latitude and longitude written before getMapAsync, at zoom level 13.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 13));


        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Navigation opens only when the Google Maps package is found among installed
                // packages; otherwise the user is sent to its store page.
                if(isAvilible(mContext,"com.google.android.apps.maps"))
                {
                    // This reads credentialsBean, filled only on the certificate path. An address
                    // with more than three comma-separated parts uses the first three joined
                    // without separators: "A,B,C,D" becomes "ABC". Shorter addresses are sent
                    // whole.
                    String[] split = credentialsBean.getExpert_address().split(",");
                    if (split.length>3){
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + split[0]+split[1]+split[2]);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }else {
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" +credentialsBean.getExpert_address() );
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }

                }else{
                    // The store link opens the Google Maps listing; if no app can handle market:
                    // links, the exception is ignored and only the toast appears.
                    toast(getString(R.string.you_have_not_installed_googleMap));
                    Uri uri = Uri.parse("market://details?id=com.google.android.apps.maps");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }

            }
        });
    }

    /**
     * This adds the "Your Position" marker once at latLng with the given draggable flag. Later
     * calls do nothing because perth is already set, and mMap must already be set by onMapReady.
     */
    private void displayPerth(boolean draggable, LatLng latLng) {
        if (perth == null) {
            perth = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title("Your Position"));
            perth.setDraggable(draggable);
        }
    }
    /**
     * Checks for an exact package name among the installed packages returned by the
     * PackageManager; the names are first copied into a list. On newer Android versions the list
     * holds only packages visible to this app, so a package left out of that view reads as not
     * installed.
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从packageInfos中将包名逐一取出，放入packageNames中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold every id bound above and the map fragment that onInitView finds by
        // id.
        return R.layout.activity_using_credentials;
    }
}
