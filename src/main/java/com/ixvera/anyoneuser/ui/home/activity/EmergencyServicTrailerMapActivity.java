/*
 * Builds a tow request. The user sets pickup and destination on a Google map, from the device
 * location or from Places autocomplete, then fills in car details, photos and a contact number and
 * posts it all to the server. On entry, and again when the requirement button is pressed, the
 * server is asked whether an open tow request exists. If one does, its order status is polled
 * every 2 s, showing orders in a popup or opening the waiting screen when there are none. Photos
 * upload one at a time through a signed form post, and their URLs collect in imagelist for the
 * final request. The static publish_type keeps onConnected from redrawing the marker after the
 * first connect.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.MakeAppointmentrPopu;
import com.ixvera.anyoneuser.pop.QuestionMarkPopu;
import com.ixvera.anyoneuser.pop.SelectAreaBubblePopu;
import com.ixvera.anyoneuser.pop.SelectCarTypePopu01;
import com.ixvera.anyoneuser.ui.home.bean.EmergencyServicTrailerMapBean;
import com.ixvera.anyoneuser.ui.mine.adapter.GridImageAdapter01;
import com.ixvera.anyoneuser.ui.mine.bean.SignatureCertificateBean;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.DetailsOfEmergencyServicesToBePaidBean;
import com.ixvera.anyoneuser.utils.PhotoSelectSingleUtile;
import com.ixvera.anyoneuser.utils.TimerUtil;
import com.ixvera.anyoneuser.widget.CustomRecyclerView;
import com.ixvera.anyoneuser.widget.FullyGridLayoutManager;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.anyoneuser.widget.VerifyCodeButton;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own map, marker-drag, client-connection and location listener. The callbacks that
 * carry the location work are onMapReady, onConnected and onMarkerDragEnd.
 */
public class EmergencyServicTrailerMapActivity extends BaseActivity
        implements OnMapReadyCallback,
        GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMarkerDragListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;
    @BindView(R.id.ll_rootview)
    LinearLayout llRootview;
    @BindView(R.id.rg_trailer)
    RadioGroup rgTrailer;
    @BindView(R.id.rb_tow_now)
    RadioButton rbTowNow;
    @BindView(R.id.rb_book_a_trailer)
    RadioButton rbBookATrailer;
    @BindView(R.id.tv_appointmenttime)
    TextView tvAppointmenttime;
    @BindView(R.id.rb_not_available)
    RadioButton rbNotAvailable;
    @BindView(R.id.rb_put_on_the_shelf)
    RadioButton rbPutOnTheShelf;
    @BindView(R.id.rb_selector_text_color01)
    CheckBox rbSelectorTextColor01;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.tv_there_may_be_additional_costs)
    TextView tvThereMayBeAdditionalCosts;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.cb_height)
    CheckBox cbHeight;
    @BindView(R.id.rg_car_status)
    RadioGroup rgCarStatus;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_get_code)
    VerifyCodeButton tvGetCode;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.tv_verified)
    TextView tvVerified;
    @BindView(R.id.tv_carrent_location)
    TextView tvCarrentLocation;
    @BindView(R.id.tv_pickup_address)
    TextView tvPickupAddress;
    @BindView(R.id.ll_destination)
    LinearLayout llDestination;
    @BindView(R.id.tv_destination)
    TextView tvDestination;

    private GoogleMap mMap;
    private LocationRequest locationRequest;
    /**
     * perth is the draggable pickup marker. It is set to null whenever mMap.clear() wipes the map,
     * so that displayPerth draws a fresh one.
     */
    private Marker perth, mCurrLocation;
    private Location mLastLocation;

    /**
     * perthLatLng records where the marker was last dropped; latLng is the last position read from
     * the fused location provider.
     */
    private LatLng perthLatLng, latLng;
    private LatLng lastLatLng;

    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private LocationCallback locationCallback;
    private AddressResultReceiver mResultReceiver;

    private boolean mAddressRequested;
    /**
     * start_pos and end_pos hold the pickup and destination text that publish requires.
     * start_lonlat is the pickup as "lat,lng" sent with the request; startLonlat holds the same
     * form as read from the server in judgment01.
     */
    private String start_pos, end_pos, startLonlat, start_lonlat;
    @BindView(R.id.tv_trailer_requirement)
    TextView tvTrailerRequirement;
    @BindView(R.id.ll_car_type)
    LinearLayout llCarType;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.et_car_license)
    EditText etCarLicense;
    @BindView(R.id.et_license_plate_number)
    EditText etLicensePlateNumber;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    /**
     * Tells onActivityResult where an autocomplete result belongs: 1 means pickup and 2 means
     * destination. It is set just before each picker is launched.
     */
    private int type = 1;
    /**
     * car_type is the popup's list position as text. appointmenttime is null for tow now and ""
     * once booking is chosen, until a time is picked. car_status stays "-1" until a status is
     * chosen; the values are 1 (not available), 2 (put on shelf) and 3 (the checkbox), and publish
     * rejects "-1".
     */
    private String car_type = "1", appointmenttime = null,
            car_status = "-1";
    /**
     * Static, so it is shared by every instance of this screen. It is 1 once a connect has placed
     * the marker, and -1 after onDestroy or at the start of a relocate.
     */
    private static int publish_type = -1;
    @BindView(R.id.clv_view)
    CustomRecyclerView clvView;
    @BindView(R.id.tv_add_img)
    TextView tvAddImg;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private GridImageAdapter01 mPhotoAdapter;
    /**
     * Both the pickup and the destination pickers use this one request code; type tells their
     * results apart.
     */
    private int AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Dialog used across the photo upload chain. It is shown in onActivityResult and dismissed by
     * getOss or uploudImage when the chain ends or fails.
     */
    private IosLoadDialog iosLoadDialog;
    /**
     * Pickup coordinates passed to the waiting screen. They are filled from the device location, a
     * picked pickup place, or the open request's start_lonlat.
     */
    private double mLat, mlng;
    /**
     * Created on the first poll that returns orders; later polls only feed it new data through
     * setData, so a single popup stays on screen.
     */
    private MakeAppointmentrPopu appointmentrPopu;
    private DetailsOfEmergencyServicesToBePaidBean orderDetai;
    /**
     * Created along with the activity, so the poll runnable runs on the looper of the thread that
     * built it.
     */
    Handler handler = new Handler();
    /**
     * Polls the order status for mTrailerId. Calling run() directly queries at once and then
     * reposts itself every 2000 ms. The chain stops only in onDestroy or when getMyData gets no
     * order back; that also clears mTrailerId, so the replies still in flight then are dropped.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getMyData(mTrailerId);
            //每隔2s循环执行run方法
            handler.postDelayed(this, 2000);
        }
    };
    /**
     * Id of the open request being polled, or null when none is. getMyData drops any reply whose
     * id no longer matches it.
     */
    private String mTrailerId;

    @Override
    public void onPause() {
        super.onPause();
        if (mGoogleApiClient != null) {
            // call LocationServices.FusedLocationApi.removeLocationUpdates
            // which removes location updates from the FusedLocationProviderApi
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient,
                    new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            super.onLocationResult(locationResult);
                        }
                    });
        }
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.ergency_service));
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        // A receiver is created for address results, but onReceiveResult has an empty body.
        mResultReceiver = new AddressResultReceiver(new Handler());
        // The client must exist before onMapReady runs, because that method connects it and checks
        // its state.
        buildGoogleApiClient();
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later with the map. Until then mMap is null, and onConnected returns
        // early.
        mapFragment.getMapAsync(this);

        // Tow now hides the time field and sets appointmenttime to null, so publish skips the time
        // check. Booking shows the field and sets "", which publish rejects until a time is
        // picked.
        rgTrailer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取选中的单选按钮
                if (checkedId == R.id.rb_tow_now) {
                    group.check(R.id.rb_tow_now);
                    tvAppointmenttime.setEnabled(false);
                    appointmenttime = null;
                    tvAppointmenttime.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_book_a_trailer) {
                    group.check(R.id.rb_book_a_trailer);
                    tvAppointmenttime.setEnabled(true);
                    appointmenttime = "";
                    tvAppointmenttime.setVisibility(View.VISIBLE);
                }
            }
        });

        //rgCarStatus
        rgCarStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取选中的单选按钮
                if (checkedId == R.id.rb_not_available) {
                    group.check(R.id.rb_not_available);
                    car_status = "1";
                    rbSelectorTextColor01.setChecked(false);
                } else if (checkedId == R.id.rb_put_on_the_shelf) {
                    group.check(R.id.rb_put_on_the_shelf);
                    car_status = "2";
                    rbSelectorTextColor01.setChecked(false);
                }
            }
        });

        // The checkbox is a third, exclusive status. Checking it sets "3" and clears the radio
        // group. clearCheck reports id -1 to the group listener, which matches neither branch, so
        // car_status stays "3".
        rbSelectorTextColor01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only taps get past here. The setChecked(false) calls in the group listener
                // therefore leave car_status alone.
                if (!compoundButton.isPressed()) {
                    // 程序外（除了用户外就是程序了）
                    return;
                }
                // 获取当前状态
                if (b) {
                    car_status = "3";
                    rgCarStatus.clearCheck();
                } else {
                    // A tap that would uncheck the box is undone; the box goes off only when a
                    // radio button is picked.
                    rbSelectorTextColor01.setChecked(true);
                }
            }
        });

        // A five-column grid with vertical scrolling turned off, so the surrounding scroll view
        // does all the scrolling.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 5,
                GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        clvView.setLayoutManager(manager);
        mPhotoAdapter = new GridImageAdapter01(mContext, onAddPicClickListener);
        // The cap of 9 matches the limit passed to PhotoSelectSingleUtile.selectPhoto in
        // onViewClicked.
        mPhotoAdapter.setSelectMax(9);
        mPhotoAdapter.setList(mSelectList);
        clvView.setAdapter(mPhotoAdapter);

        initTime();
        // Checks at once for an open request, so returning to this screen resumes polling it.
        judgment01();

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvThereMayBeAdditionalCosts.setSelected(true);
        //登陆了就默认把当前的手机号码填入
        if (App.mPreferenceProvider.getMobile().indexOf("-") != -1) {
            // A stored mobile of the form "code-number" is split up. For example "852-12345678"
            // puts "852" in tvMobile and areaCode and "12345678" in etMobile.
            String[] split = App.mPreferenceProvider.getMobile().split("-");
            etMobile.setText(split[1]);
            tvMobile.setText(split[0]);
            areaCode = split[0];
        } else {
            // With no dash, the whole stored value goes into etMobile and areaCode keeps its
            // default of "852".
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll chain so that no reply opens screens after this activity is gone.
        handler.removeCallbacks(runnable);
        // Resets the static flag so the next instance places its marker on its first connect.
        publish_type = -1;
    }

    /**
     * Builds a GoogleApiClient. Uses the {@code #addApi} method to request the
     * LocationServices API.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * 查看当前的车辆的订单状态
     */
    private void getMyData(String trailer_id) {
        // Posts service_id. A null bean or an empty orderinfo list opens the waiting screen with
        // the id, the coordinates and type "1", then stops polling. One or more orders show or
        // update the popup instead.
        BaseOkHttpClient.Builder post = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_SERVICEORDER);
        post.addParam("service_id", trailer_id).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // Replies for an id that was cleared or replaced are ignored. After the first
                // empty result sets mTrailerId to null, replies still in flight cannot open the
                // waiting screen again.
                if (!trailer_id.equals(mTrailerId)) return;
                orderDetai = JSONUtils.jsonString2Bean(data, DetailsOfEmergencyServicesToBePaidBean.class);
                //如果为空就是暂无车单
                if (orderDetai == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", trailer_id);
                    bundle.putString("mLat", String.valueOf(mLat));
                    bundle.putString("mlng", String.valueOf(mlng));
                    bundle.putString("type", "1");
                    App.openActivity(mContext, EmergencyServiceWaitingActivity.class, bundle);
                    handler.removeCallbacks(runnable);
                    mTrailerId = null;
                } else if (orderDetai.getOrderinfo().size() >= 1) {
                    if (appointmentrPopu != null) {
                        appointmentrPopu.setData(orderDetai);
                    } else {
                        appointmentrPopu = new MakeAppointmentrPopu(mContext, orderDetai, trailer_id);
                        appointmentrPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                } else {
                    // An empty order list also opens the waiting screen and stops polling.
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", trailer_id);
                    bundle.putString("mLat", mLat + "");
                    bundle.putString("mlng", mlng + "");
                    bundle.putString("type", "1");
                    App.openActivity(mContext, EmergencyServiceWaitingActivity.class, bundle);
                    handler.removeCallbacks(runnable);
                    mTrailerId = null;
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are only toasted. The chain keeps running, because only the success
                // branches remove it.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMyLocationButtonClickListener(this);
        mMap.setOnMarkerDragListener(this);
        try {
            // setMyLocationEnabled throws SecurityException when location permission is missing;
            // the catch keeps the map usable without the blue dot.
            mMap.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // Connecting here as well as in onStart makes sure onConnected runs once the map exists,
        // because onConnected uses mMap; a connection made first is used at once.
        mGoogleApiClient.connect();
        if (mGoogleApiClient.isConnected()) onConnected(null);
        enableMyLocation();
    }

    private void checkIsGooglePlayConn() {
        Log.i("MapsActivity", "checkIsGooglePlayConn-->" + mGoogleApiClient.isConnected());
        // This result is not used; the method only logs the state and sets mAddressRequested.
        mGoogleApiClient.isConnected();
        mAddressRequested = true;
    }

    /**
     * Enables the My Location layer.
     */
    private void enableMyLocation() {
        try {
            mMap.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onMyLocationButtonClick() {
        if (mLastLocation != null) {
            Log.i("MapsActivity", "Latitude-->" + String.valueOf(mLastLocation.getLatitude()));
            Log.i("MapsActivity", "Longitude-->" + String.valueOf(mLastLocation.getLongitude()));
        }
        if (lastLatLng != null) {
            // Moves the marker only when lastLatLng holds a value.
            perth.setPosition(lastLatLng);
        }
        checkIsGooglePlayConn();
        // Returning false lets the map run its default move to the user's location.
        return false;
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Before the map is ready there is nothing to draw on; onMapReady runs this again.
        if (mMap == null) return;
        // The guard makes the marker and pickup fields be set only on the first successful pass.
        // Reconnects from onStart or onMapReady then leave a place the user picked in place.
        if (publish_type != 1) {
            Location mLastLocation01 = null;
            try {
                // getLastLocation may return null when there is no fix yet. The pickup then stays
                // empty until a place is picked or a relocate succeeds.
                mLastLocation01 = LocationServices.FusedLocationApi.
                        getLastLocation(mGoogleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            if (mLastLocation01 != null) {
                // clear() removes drawn markers, so perth is dropped and displayPerth adds a
                // new one.
                mMap.clear();
                perth = null;
                latLng = new LatLng(mLastLocation01.getLatitude(), mLastLocation01.getLongitude());
                displayPerth(true, latLng);
                initCamera(latLng);
                // Resolves the pickup text through the Geocoder; on failure it gets getAddress's
                // fallback string.
                String address = getAddress(mContext, mLastLocation01.getLatitude(), mLastLocation01.getLongitude());
                //起点位置
                start_pos = address;
                mLat = mLastLocation01.getLatitude();
                mlng = mLastLocation01.getLongitude();
                // For example, latitude 22.3 and longitude 114.1 give "22.3,114.1".
                start_lonlat = mLastLocation01.getLatitude() + "," + mLastLocation01.getLongitude();
                tvPickupAddress.setText(address);
            }
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setInterval(1500000000);
            mLocationRequest.setFastestInterval(3000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient,
                    new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            super.onLocationResult(locationResult);
                        }
                    });
            publish_type = 1;
        }
    }

    //定位地址名称
    public static String getAddress(Context context, double lat, double lon) {
        String cityName = "未知";
        Geocoder gc = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> md = gc.getFromLocation(lat, lon, 1);
            cityName = md.get(0).getAddressLine(0);// 获取地址
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityName;
    }

    //获取坐标
    public String getLocation(Context context) {
        // 获取位置管理服务
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 查找到服务信息
        Criteria criteria = new Criteria();
        criteria.setCostAllowed(false);
        criteria.setAccuracy(Criteria.ACCURACY_COARSE); // 低精度
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider != null) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                // 获取纬度
                double latitude = location.getLatitude();
                // 获取经度
                double longitude = location.getLongitude();
                // 将纬度和经度放到字符串里
                return latitude + "," + longitude;
            }
        }
        return "";
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * Shows a marker at a fixed location
     *
     * @param isdraggable value is true, marker will be draggable
     *                    value is false,marker will be non-draggable
     */
    private void displayPerth(boolean isdraggable, LatLng latLng) {

        // An existing marker is left where it is. Callers set perth to null after mMap.clear() so
        // that a new position shows.
        if (perth == null) {
            perth = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title("Your Position"));
            perth.setDraggable(isdraggable);
        }
    }

    /**
     * Moves the camera to a fixed location.
     */
    private void initCamera(final LatLng sydney) {


        // The camera moves at zoom 14 about 800 ms later. The move is posted back with
        // runOnUiThread, since GoogleMap must be used on the main thread.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 14f));
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onStart() {
        // Each connect leads to onConnected, but publish_type stops the marker from being redrawn
        // after the first time.
        mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Paired with the connect in onStart so the client is connected only while the activity is
        // visible.
        mGoogleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        // A drag records the drop point in perthLatLng and hands it to startIntentService, whose
        // body is empty. start_pos and start_lonlat keep their earlier values.
        perthLatLng = marker.getPosition();
        startIntentService(perthLatLng);
    }

    protected void startIntentService(LatLng position) {

    }

    @OnClick({R.id.tv_carrent_location, R.id.tv_pickup_address,
            R.id.tv_destination, R.id.iv_question, R.id.ll_car_type,
            R.id.tv_appointmenttime, R.id.tv_add_img, R.id.rl_back, R.id.tv_trailer_requirement,
            R.id.tv_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_carrent_location://重新定位
                // Clearing the flag first and setting it back to 1 at the end repeats the work
                // onConnected does, using a fresh fix. The press redraws the marker and refills
                // the pickup even after the first connect.
                publish_type = -1;
                Location mLastLocation01 = null;
                try {
                    mLastLocation01 = LocationServices.FusedLocationApi.
                            getLastLocation(mGoogleApiClient);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                if (mLastLocation01 != null) {
                    mMap.clear();
                    perth = null;
                    latLng = new LatLng(mLastLocation01.getLatitude(), mLastLocation01.getLongitude());
                    displayPerth(true, latLng);
                    initCamera(latLng);
                    String address = getAddress(mContext, mLastLocation01.getLatitude(), mLastLocation01.getLongitude());
                    //起点位置
                    start_pos = address;
                    mLat = mLastLocation01.getLatitude();
                    mlng = mLastLocation01.getLongitude();
                    start_lonlat = mLastLocation01.getLatitude() + "," + mLastLocation01.getLongitude();
                    tvPickupAddress.setText(address);
                }
                mLocationRequest = LocationRequest.create();
                mLocationRequest.setInterval(1500000000);
                mLocationRequest.setFastestInterval(3000);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                LocationServices.FusedLocationApi.removeLocationUpdates(
                        mGoogleApiClient,
                        new LocationCallback() {
                            @Override
                            public void onLocationResult(LocationResult locationResult) {
                                super.onLocationResult(locationResult);
                            }
                        });
                publish_type = 1;
                break;
            case R.id.tv_pickup_address://选择出发地
                // Marks the coming autocomplete result as the pickup; the destination case below
                // sets 2.
                type = 1;
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                        Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS);
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields)
                        .build(mContext);
                // The result comes back in onActivityResult, which reads type to decide which
                // field to fill.
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
                break;
            case R.id.tv_destination://选择目的地
                type = 2;
                List<Place.Field> fields01 = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                        Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS);
                Intent intent01 = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields01)
                        .build(mContext);
                startActivityForResult(intent01, AUTOCOMPLETE_REQUEST_CODE);
                break;
            case R.id.iv_question://问题
                new QuestionMarkPopu(mContext, getString(R.string.warm_prompt), getString(R.string.trailermap_question_tip)).showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.ll_car_type:
                SelectCarTypePopu01 carTypePopu01 = new SelectCarTypePopu01(mContext);
                carTypePopu01.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                carTypePopu01.setOnSelectLisrner(new SelectCarTypePopu01.onSelectLisrner() {
                    @Override
                    public void select(int postion, String text) {
                        // The list position becomes the car_type text; for example, position 0
                        // gives "0".
                        car_type = postion + "";
                        tvCarType.setText(text);
                    }
                });
                break;
            case R.id.tv_add_img:
                // Opens the picker with the current selection and a cap of 9; onActivityResult
                // handles the result under PictureConfig.CHOOSE_REQUEST.
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 9);
                break;
            case R.id.tv_appointmenttime:
                // mPvTime is built by initTime during initData.
                mPvTime.show();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_trailer_requirement:
                // Does not publish straight away. judgment first checks for an open request and
                // polls it instead when one exists.
                judgment();
                break;
            case R.id.tv_mobile:
                selelctAreacode();
                break;
        }
    }

    /**
     * Shows the area-code list under tvMobile. A choice replaces areaCode, which publish puts
     * before the number as areaCode-tel.
     */
    private void selelctAreacode() {
        SelectAreaBubblePopu areaBubblePopu = new SelectAreaBubblePopu(mContext);
        areaBubblePopu.showAsDropDown(tvMobile);
        areaBubblePopu.setOnSelectAreaCodeLisner(new SelectAreaBubblePopu.OnSelectAreaCodeLisner() {
            @Override
            public void setAreaCode(String text) {
                areaCode = text;
                tvMobile.setText(areaCode);
            }
        });
    }

    private TimePickerView mPvTime;

    private void initTime() {
        Calendar startDate = Calendar.getInstance();//系统当前时间
        // Calendar months are zero-based, so 1 is February. The picker range runs from now to 1
        // February 2100.
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2100);
        endDate.set(Calendar.MONTH, 1);
        endDate.set(Calendar.DATE, 1);
        endDate.set(Calendar.HOUR, 0);
        endDate.set(Calendar.MINUTE, 0);
        //时间选择器 ，自定义布局
        mPvTime = new TimePickerBuilder(mContext, (date, v) -> {
            Log.e("pppppp", "initTime: " + date.getTime() + "--" + date.toString() + "--");
            // The chosen Date's epoch milliseconds are formatted by TimerUtil. The text both fills
            // the field and becomes the appointmenttime that publish sends.
            appointmenttime = TimerUtil.getStrTime(String.valueOf(date.getTime()));
            tvAppointmenttime.setText(appointmenttime);

        })
                .setType(new boolean[]{true, true, true, true, true, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .setRangDate(startDate, endDate)
                .setTextColorOut(getResources().getColor(R.color.color_333333))
                .setTextColorCenter(getResources().getColor(R.color.theme))
                .setLineSpacingMultiplier(2.2f)//设置两横线之间的间隔倍数  太小日期显示不全
                .setContentTextSize(16)
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setLayoutRes(R.layout.pop_date_choice, v -> {
                    final TextView sure = (TextView) v.findViewById(R.id.tv_date_pop_sure);
                    final TextView cancel = (TextView) v.findViewById(R.id.tv_date_pop_cancel);

                    sure.setOnClickListener(v1 -> {
                        // returnData passes the wheel's current date to the select callback above;
                        // dismiss then closes the dialog.
                        mPvTime.returnData();
                        mPvTime.dismiss();
                    });
                    cancel.setOnClickListener(v12 -> {
                        mPvTime.dismiss();
                    });
                })
                .setDividerColor(getResources().getColor(R.color.transparent))
                .isDialog(true)
                .build();
    }

    /**
     * Asks ISEXISTTIMEOUT whether an open request exists. The reply's start_lonlat is split into
     * mLat and mlng, so "22.3,114.1" gives 22.3 and 114.1. Polling starts only for a non-empty
     * trailer_id.
     */
    private void judgment01() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISEXISTTIMEOUT)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        iosLoadDialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(data);
                            String trailer_id = object.getString("trailer_id");
                            startLonlat = object.getString("start_lonlat");
                            // The coordinates are parsed before the id is checked. An empty
                            // start_lonlat splits to one empty string, parseDouble throws
                            // NumberFormatException, and the catch skips polling even when an id
                            // is present.
                            String[] split = startLonlat.split(",");
                            mLat = Double.parseDouble(split[0]);
                            mlng = Double.parseDouble(split[1]);
                            if (!StringUtils.isNullOrEmpty(trailer_id)) {
                                mTrailerId = trailer_id;
                                //恢复监听
                                //每隔2s循环执行run方法
                                runnable.run();
                            }
                        } catch (JSONException | NumberFormatException e) {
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
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * 判断是否车辆确认了派车单
     */
    private void judgment() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // Same query as judgment01. A non-empty trailer_id resumes polling it. An empty id, or a
        // reply that cannot be read, goes on to publish.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISEXISTTIMEOUT)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        iosLoadDialog.dismiss();
                        try {
                            JSONObject object = new JSONObject(data);
                            String trailer_id = object.getString("trailer_id");
                            if (!StringUtils.isNullOrEmpty(trailer_id)) {
                                // The poll uses the id read here; a chain judgment01 started is
                                // replaced, not doubled.
                                mTrailerId = trailer_id;
                                handler.removeCallbacks(runnable);
                                runnable.run();
                            } else {
                                publish();
                            }
                        } catch (JSONException e) {
                            // A reply with no readable trailer_id counts as no open request.
                            publish();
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

    /**
     * Checks pickup, destination, car model, plate, status, parking height when ticked, and time
     * when booking, in that order. The first failing check toasts and returns. Phone and code are
     * required only when no mobile is stored.
     */
    private void publish() {
        if (StringUtils.isNullOrEmpty(start_pos)) {
            toast(getString(R.string.select_the_pickup_address));
            return;
        }

        if (StringUtils.isNullOrEmpty(end_pos)) {
            toast(getString(R.string.select_a_destination));
            return;
        }

        String car_model = etCarLicense.getText().toString();
        if (StringUtils.isNullOrEmpty(car_model)) {
            toast(getString(R.string.please_enter_car_model));
            return;
        }

        String license_plate_number = etLicensePlateNumber.getText().toString();
        if (StringUtils.isNullOrEmpty(license_plate_number)) {
            toast(getString(R.string.please_enter_the_license_plate_number));
            return;
        }
        if (car_status.equals("-1")) {
            toast(getString(R.string.car_can_shang_jia));
            return;
        }
        String car_high = etHeight.getText().toString();

        //停车情况  选中了才验证
        if (cbHeight.isChecked() && StringUtils.isNullOrEmpty(car_high)) {
            toast(getString(R.string.enter_parking_height));
            return;
        }

        if (!rbTowNow.isChecked()) {//点击的定托车辆
            if (StringUtils.isNullOrEmpty(appointmenttime)) {
                toast(getString(R.string.choose_a_time));
                return;
            }
        }
        String remark = etRemark.getText().toString();

        String tel = etMobile.getText().toString();
        String yzm = etVerificationCode.getText().toString();

        //登陆过了就不需要填写验证码
        if (StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile())) {
            if (StringUtils.isNullOrEmpty(tel)) {
                toast(getString(R.string.please_enter_phone_number));
                return;
            }

            if (StringUtils.isNullOrEmpty(yzm)) {
                toast(getString(R.string.please_enter_verification_code));
                return;
            }
        }

        // Joins the uploaded URLs; ["a","b"] gives "a,b", and an empty list gives "".
        String images = TextUtils.join(",", imagelist);
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADDTAILER);
        // Tow now leaves appointmenttime null, so no time parameter is sent at all.
        if (!StringUtils.isNullOrEmpty(appointmenttime)) {
            builder.addParam("appointmenttime", appointmenttime);
        }
        // car_parking is sent only while the height box is ticked, matching the check above.
        if (cbHeight.isChecked()) {
            builder.addParam("car_parking", car_high);
        }

        // The tel parameter is areaCode-tel, for example "852-12345678", the same form that
        // initData splits.
        builder.addParam("start_pos", start_pos)
                .addParam("start_lonlat", start_lonlat)
                .addParam("end_pos", end_pos)
                .addParam("car_type", car_type)
                .addParam("car_license", car_model)
                .addParam("license_plate", license_plate_number)
                .addParam("car_status", car_status)
                .addParam("car_images", images)
                .addParam("remark", remark)
                .addParam("tel", areaCode + "-" + tel)
                .addParam("verify_code", yzm)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String json, String message) {
                        iosLoadDialog.dismiss();
                        EmergencyServicTrailerMapBean entity = JSONUtils.jsonString2Bean(json, EmergencyServicTrailerMapBean.class);
                        // A reply that does not parse leaves the screen as it is, with only the
                        // dialog closed. Polling is not started here.
                        if (entity != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_id", entity.getTrailer_id());
                            bundle.putString("mLat", mLat + "");
                            bundle.putString("mlng", mlng + "");
                            bundle.putString("type", "1");
                            App.openActivity(mContext, EmergencyServiceWaitingActivity.class, bundle);
                            //跳转派车详情界面 接收 服务器推送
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 绑定初始化UI代码
        ButterKnife.bind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return other result codes and change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // The map update runs about 800 ms later on the UI thread.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(800);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 14f));
                                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 14f));
                                // A marker is added when none exists; a picked pickup moves
                                // the existing one.
                                if (perth == null) {
                                    perth = mMap.addMarker(new MarkerOptions()
                                            .position(place.getLatLng())
                                            .title(place.getAddress()));
                                    // When no marker exists yet, a destination pick also creates
                                    // one, placed at the destination.
                                    perth.setDraggable(true);
                                } else if (type == 1) perth.setPosition(place.getLatLng());
                                if (type == 1) {
                                    mLat = place.getLatLng().latitude;
                                    mlng = place.getLatLng().longitude;
                                    // Name and address are joined with no separator; for example,
                                    // "Central" and "1 Main Rd" give "Central1 Main Rd".
                                    start_pos = place.getName() + place.getAddress();
                                    tvPickupAddress.setText(start_pos);
                                    start_lonlat = place.getLatLng().latitude + "," + place.getLatLng().longitude;
                                } else if (type == 2) {
                                    end_pos = place.getName() + place.getAddress();
                                    tvDestination.setText(end_pos);
                                }
                            }
                        });
                    }
                }).start();
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // A new selection restarts uploading from the first photo. picNum goes back to 0
                // and imagelist is cleared, so every photo in the list is uploaded again.
                picNum = 0;
                mSelectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : mSelectList) {
                    Log.e("TAG", "图片集合---->" + JSONUtils.toJsonString(mSelectList));
                }
                mPhotoAdapter.setList(mSelectList);
                mPhotoAdapter.notifyDataSetChanged();
                if (mSelectList.size() == 0) {
                    clvView.setVisibility(View.GONE);
                } else {
                    clvView.setVisibility(View.VISIBLE);
                }
                imagelist.clear();
                iosLoadDialog = new IosLoadDialog(mContext);
                iosLoadDialog.show();
                // The count of photos becomes s, the number of upload rounds getOss and
                // uploudImage will run.
                getOss(mSelectList.size());
            }
        }
    }

    /**
     * Created in initData on a new Handler. Its onReceiveResult has an empty body, so results sent
     * to it are dropped.
     */
    class AddressResultReceiver extends ResultReceiver {
        private String mAddressOutput;

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {

        }
    }

    /**
     * picNum is the index in mSelectList of the photo being uploaded; it counts up to the total
     * passed as s.
     */
    private int picNum = 0;
    private String fileName;
    /**
     * 删除图片
     */
    private GridImageAdapter01.onSeletClickListener onAddPicClickListener = (position, list) -> {
        // Position -1 is ignored.
        if (position == -1){
            return;
        }
        // Removes the picture from the shown list and its uploaded URL from imagelist.
        if (list.size() > position) {
            list.remove(position);
            // imagelist is filled in the same order as mSelectList, so the same index removes that
            // photo's URL. The size check covers photos whose upload has not finished.
            if (this.imagelist.size() > position) this.imagelist.remove(position);
            mPhotoAdapter.notifyItemRemoved(position);
            // Positions after the removed one shift down by one and are redrawn.
            mPhotoAdapter.notifyItemRangeChanged(position, list.size());
            if (list.size() == 0) {
                clvView.setVisibility(View.GONE);
            }
        }
    };

    private List<String> imagelist = new ArrayList<>();

    /**
     * Default area code, used until a stored mobile with a dash or a popup choice replaces it.
     */
    private String areaCode = "852";

    /*
     * 获取OSS上传签名后上传当前图片
     * */
    private void getOss(int s) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_OSS_SIGN)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        SignatureCertificateBean signatureCertificateBean = JSONUtils.jsonString2Bean(data, SignatureCertificateBean.class);
                        uploudImage(signatureCertificateBean, s);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        iosLoadDialog.dismiss();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.server_exception));

                    }
                });
    }

    private void uploudImage(SignatureCertificateBean signatureCertificateBean, int s) {
        // 拿到参数FILE
        final File file = new File(App.selectPhotoShow(mContext, mSelectList.get(picNum)));
        try {
            // The file name is URL-encoded for the form part; for example, "a b.jpg" becomes
            // "a+b.jpg".
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 发送OSS请求
        OkHttpClient client = new OkHttpClient();
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/x-www-form-urlencoded");
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
        // A multipart form carries the signed fields from the server, then the file part last.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("OSSAccessKeyId", signatureCertificateBean.getId())
                .addFormDataPart("key", signatureCertificateBean.getKey())
                .addFormDataPart("policy", signatureCertificateBean.getPolicy())
                .addFormDataPart("Signature", signatureCertificateBean.getSignature())
                .addFormDataPart("success_action_status", signatureCertificateBean.getSuccess_action_status() + "")
                .addFormDataPart("file", fileName, fileBody)
                .build();
        Request mRequest = new Request.Builder()
                .url(signatureCertificateBean.getUrl())
                .post(requestBody)
                .build();
        // Callbacks arrive on OkHttp's background thread, so dialog and list work are posted with
        // runOnUiThread.
        client.newCall(mRequest).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.server_exception));
                    }
                });
                Log.e("錯誤測試的數據:", "");
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                try {
                    // The body is read to finish the response. A read error is routed to
                    // onFailure, which closes the dialog.
                    response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                // A non-2xx status, such as 403, is treated as a failure and stops the chain.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each stored URL is the upload base, a slash and the signed key; base B
                        // and key K give "B/K".
                        imagelist.add(signatureCertificateBean.getUrl() + "/" + signatureCertificateBean.getKey());
                        picNum += 1;
                        // With s = 3, rounds leave picNum at 1 and then 2 and start the next
                        // photo; after the third, picNum is 3 and the dialog closes.
                        if (picNum < s) {
                            getOss(mSelectList.size());
                        } else {
                            iosLoadDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emergency_servic_trailer_map;
    }


    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // Closes this screen when the waiting flow posts CLOSE_WATIE_MAP; delivery depends on
        // isRegisteredEventBus returning true.
        if (event.getType() == HandlerCode.CLOSE_WATIE_MAP) {
            finish();
        }
    }

}
