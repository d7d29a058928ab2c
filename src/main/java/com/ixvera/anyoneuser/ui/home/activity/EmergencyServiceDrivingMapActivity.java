/*
 * Screen where a user requests an emergency driver: it shows a Google map with a draggable
 * position marker, collects pickup and destination through Places autocomplete, takes car details,
 * a phone number and photos, and posts the order. On start and on submit it first asks the server
 * whether a drive service already exists. If one does, it polls that service through the shared
 * runnable, handler and mtrailer_id until it can open EmergencyServiceWaitingActivity or show the
 * matched-expert popup. Photos are uploaded one at a time: getOss fetches a signature, uploudImage
 * posts one file, and the UI-thread callback advances picNum. Location setup waits for the map,
 * because the API client connects only in onMapReady.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.ErrorPopu;
import com.ixvera.anyoneuser.pop.MakeAppointmentrPopu;
import com.ixvera.anyoneuser.pop.SelectAreaBubblePopu;
import com.ixvera.anyoneuser.pop.SelectCarTypePopu;
import com.ixvera.anyoneuser.ui.home.bean.EmergencyServicDriverMapBean;
import com.ixvera.anyoneuser.ui.mine.adapter.GridImageAdapter01;
import com.ixvera.anyoneuser.ui.mine.bean.SignatureCertificateBean;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.DetailsOfEmergencyServicesToBePaidBean;
import com.ixvera.anyoneuser.utils.NumberToChineseUtil;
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
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for map readiness, the my-location button, marker drags and Play
 * services connection events. All of those callbacks and the network callbacks write the same
 * pickup, coordinate and image fields that publish later reads.
 */
public class EmergencyServiceDrivingMapActivity extends BaseActivity implements
        GoogleMap.OnMyLocationButtonClickListener, OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleMap.OnMarkerDragListener, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Static, so it is shared by every instance of this screen. It is -1 until the first
     * onConnected has placed the pickup marker, then 1, so later reconnects skip that setup.
     * onDestroy puts it back to -1 so the next instance initialises again.
     */
    private static int publish_type = -1;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.ll_car_type)
    LinearLayout llCarType;
    @BindView(R.id.tv_pickup_address)
    TextView tvPickupAddress;
    @BindView(R.id.tv_carrent_location)
    TextView tvCarrentLocation;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.et_car_license)
    EditText etCarLicense;
    @BindView(R.id.view_s)
    View viewS;
    @BindView(R.id.et_license_plate_number)
    EditText etLicensePlateNumber;
    @BindView(R.id.rb_auto_wave)
    RadioButton rbAutoWave;
    @BindView(R.id.rb_stick_wave)
    RadioButton rbStickWave;
    @BindView(R.id.rg_stick_wave)
    RadioGroup rgStickWave;
    @BindView(R.id.rb_driver_now)
    RadioButton rbDriverNow;
    @BindView(R.id.rb_book_a_driver)
    RadioButton rbBookADriver;
    @BindView(R.id.rg_driver)
    RadioGroup rgDriver;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.clv_view)
    CustomRecyclerView clvView;
    @BindView(R.id.tv_add_img)
    TextView tvAddImg;
    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;
    @BindView(R.id.tv_trailer_requirement)
    TextView tvTrailerRequirement;
    @BindView(R.id.tv_appointmenttime)
    TextView tvAppointmenttime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_destination)
    LinearLayout llDestination;
    @BindView(R.id.ll_rootview)
    LinearLayout llRootview;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    /**
     * Latest parsed polling reply. The popup's OK handler reads this field when tapped, not the
     * reply that created the popup.
     */
    private DetailsOfEmergencyServicesToBePaidBean orderDetai;
    /**
     * Created once and never set back to null, so the matched-expert popup is shown at most once
     * per screen instance even though polling keeps running.
     */
    private ErrorPopu errorPopu;

    /**
     * 地址选择类型：1 起始地，2 目的地
     */
    private int type = 1;
    /**
     * 车型，默认 1
     */
    private String car_type = "1";

    /**
     * Display texts of the pickup and destination that publish sends. publish refuses to submit
     * while either is null or empty.
     */
    private String end_pos, start_pos;
    private GoogleMap mMap;
    /**
     * latLng holds the last device fix used for the marker, and perthLatLng holds where the marker
     * was last dropped. onMyLocationButtonClick moves the marker to lastLatLng when it is
     * non-null.
     */
    private LatLng latLng, perthLatLng, lastLatLng;
    /**
     * The single position marker. It must be set to null after mMap.clear(), because displayPerth
     * adds a new marker only when this is null.
     */
    private Marker perth;
    private Location mLastLocation;
    private LocationCallback locationCallback;
    private LocationManager locationManager;
    private LocationRequest locationRequest;
    private boolean mAddressRequested;

    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    /**
     * 已选择的图片
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Remote URLs of uploaded photos, in the same order as mSelectList. It can be shorter than
     * that list while uploads are running or after one fails.
     */
    private List<String> imagelist = new ArrayList<>();
    /**
     * 预约时间
     */
    private String appointmenttime = "";
    /**
     * 变速箱：1 自动，2 手动
     */
    private String car_auto = "1";
    /**
     * 当前经纬度	起始地		目的地
     */
    private double mLat, mlng;
    /**
     * startLonlat is the "lat,lng" text the server returns in judgment01. start_lonlat is built on
     * the device from a location fix or a Places pick, and it is what publish sends.
     */
    private String startLonlat, start_lonlat;
    private LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;

    private AddressResultReceiver mResultReceiver;
    private boolean mPermissionDenied = false;

    /**
     * Shared by the pickup and destination pickers. The type field, set before launching, tells
     * onActivityResult which one the result belongs to.
     */
    private int AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * Id of the service currently being polled. Each reply compares its own id with this field, so
     * setting it to null makes every reply still in flight do nothing.
     */
    private String mtrailer_id;
    Handler handler = new Handler();
    /**
     * Polls the order for mtrailer_id every 200 ms. Each tick sends a new request without waiting
     * for the previous one, so several can be in flight at once. Polling stops only when
     * removeCallbacks runs: on opening the waiting screen, or in onDestroy. Opening the waiting
     * screen also clears mtrailer_id, so the replies still in flight then are dropped.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // run中的代码会重复调用
            getMyData(mtrailer_id);
            handler.postDelayed(this, 200); // 200毫秒后再次调用自己
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emergency_service_driving_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Receiver whose results are delivered on a Handler tied to this thread's looper, which is
        // the UI thread here.
        mResultReceiver = new AddressResultReceiver(new Handler());
        //创建googleClient
        if (mGoogleApiClient == null) {
            // Built here but connected only in onMapReady, so onConnected can rely on mMap being
            // set.
            mGoogleApiClient = new GoogleApiClient.Builder(this).
                    addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build();
        }
        // The map comes back asynchronously in onMapReady, which then starts the location client.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        initTitle(getString(R.string.emergency_service_driving));
        // car_auto follows the gearbox choice, "1" for automatic and "2" for manual, and publish
        // sends it.
        rgStickWave.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_auto_wave) {//自动
                    group.check(R.id.rb_auto_wave);
                    car_auto = "1";
                } else if (checkedId == R.id.rb_stick_wave) {//手动
                    group.check(R.id.rb_stick_wave);
                    car_auto = "2";
                }
            }
        });
        // For "drive now" appointmenttime is null and the time row is hidden. For booking it is
        // reset to "" until the picker fills it, and publish sends whichever value is current.
        rgDriver.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_driver_now) {//立即代驾
                    group.check(R.id.rb_driver_now);
                    tvAppointmenttime.setVisibility(View.GONE);
                    appointmenttime = null;
                } else if (checkedId == R.id.rb_book_a_driver) {//预约代驾
                    group.check(R.id.rb_book_a_driver);
                    tvAppointmenttime.setVisibility(View.VISIBLE);
                    appointmenttime = "";
                }
            }
        });

        // Five photo columns. Vertical scrolling is turned off so the grid shows at full height
        // inside the NestedScrollView.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext,
                5, 1, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        clvView.setLayoutManager(manager);
        mPhotoAdapter = new GridImageAdapter01(mContext, onAddPicClickListener);
        mPhotoAdapter.setSelectMax(9);
        mPhotoAdapter.setList(mSelectList);
        clvView.setAdapter(mPhotoAdapter);

        // The time picker must exist before the appointment time row can be tapped, because
        // onViewClicked calls mPvTime.show().
        initTime();
        // Runs once per screen start, so an existing service resumes polling without any tap.
        judgment01();
        // A stored mobile of the form "code-number" is split at the dash. For example,
        // "852-12345678" puts 852 in tvMobile and areaCode and 12345678 in etMobile. Without a
        // dash the whole value goes into etMobile and areaCode keeps its default "852".
        if (App.mPreferenceProvider.getMobile().indexOf("-")!=-1){
            String[] split = App.mPreferenceProvider.getMobile().split("-");
            etMobile.setText(split[1]);
            tvMobile.setText(split[0]);
            areaCode = split[0];
        }else {
            etMobile.setText(App.mPreferenceProvider.getMobile());
        }
        // All three watcher methods are empty, so typing changes no state.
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

    //先判断是否有服务在运行
    private void judgment01() {
        // Local loading dialog, separate from the iosLoadDialog field used by the photo upload.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISEXISTTIMEOUT_DRIVE)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        iosLoadDialog.dismiss();
                        try {
                            // getString throws JSONException when a key is missing. Since
                            // start_lonlat is read before trailer_id is checked, a reply without
                            // it never starts polling, and the exception is swallowed.
                            JSONObject jsonObject = new JSONObject(response);
                            String trailer_id = jsonObject.getString("trailer_id");
                            startLonlat = jsonObject.getString("start_lonlat");
                            // start_lonlat is read as "lat,lng". For example, "22.3,114.1" gives
                            // mLat 22.3 and mlng 114.1, which later go to the waiting screen.
                            String[] split = startLonlat.split(",");
                            mLat = Double.parseDouble(split[0]);
                            mlng = Double.parseDouble(split[1]);
                            // Starts polling at once. The runnable posts itself again every 200 ms
                            // from then on.
                            if (!StringUtils.isNullOrEmpty(trailer_id)) {
                                mtrailer_id = trailer_id;
                                runnable.run();//进行轮询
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-posting poll so it cannot outlive the screen. The static flag is reset so
        // a new instance sets up its pickup marker again.
        handler.removeCallbacks(runnable);
        publish_type = -1;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMyLocationButtonClickListener(this);
        mMap.setOnMarkerDragListener(this);
        // A SecurityException here only means the location layer stays off. The client is
        // connected only after mMap is assigned, so onConnected, which clears and marks the map,
        // always finds mMap non-null.
        try {
            mMap.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        //连接googleApiClient
        mGoogleApiClient.connect();
        enableMyLocation();
    }

    /**
     * Passes the last fix to startIntentService only when the client is connected and a fix
     * exists. mAddressRequested becomes true in every case.
     */
    private void checkIsGooglePlayConn() {
        Log.i("MapsActivity", "checkIsGooglePlayConn-->" + mGoogleApiClient.isConnected());
        if (mGoogleApiClient.isConnected() && mLastLocation != null) {
            startIntentService(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()));
        }
        // Mark that the response to the request has been received.
        mAddressRequested = true;
    }

    /**
     * Enables the map's my-location layer. Without location permission the SecurityException is
     * caught and the layer stays off.
     */
    private void enableMyLocation() {
        try {
            mMap.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs before the default camera move. Returning false keeps that move, and the marker jumps
     * back to lastLatLng first when it is set.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        Toast.makeText(this, "MyLocation button clicked", Toast.LENGTH_SHORT).show();
        // Return false so that we don't consume the event and the default behavior still occurs
        // (the camera animates to the user's current position).
        if (mLastLocation != null) {
            Log.i("MapsActivity", "Latitude-->" + String.valueOf(mLastLocation.getLatitude()));
            Log.i("MapsActivity", "Longitude-->" + String.valueOf(mLastLocation.getLongitude()));
        }
        if (lastLatLng != null) {
            perth.setPosition(lastLatLng);
        }
        checkIsGooglePlayConn();
        return false;
    }

    /**
     * Maps-Button的权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            Toast.makeText(getApplicationContext(), "Permission to access the location is missing.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (mPermissionDenied) {
            mPermissionDenied = false;
        }
    }

    /**
     * Sets up the pickup from the device's last known location, once per static flag cycle. If no
     * fix exists, the pickup stays empty until the user picks one.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (publish_type != 1) {
            Location location = null;
            try {
                location = LocationServices.FusedLocationApi
                        .getLastLocation(mGoogleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            // The map is cleared and perth nulled so displayPerth draws exactly one fresh marker
            // at the fix.
            if (location != null) {
                //移除所有
                mMap.clear();
                perth = null;
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                displayPerth(true, latLng);
                //更新相机
                initCamera(latLng);
                // The reverse-geocoded line becomes both the visible pickup text and start_pos. It
                // is the default "未知" when lookup fails or finds nothing.
                String address = getAddress(mContext, location.getLatitude(), location.getLongitude());
                start_pos = address;
                mLat = location.getLatitude();
                mlng = location.getLongitude();
                // Formatted latitude first, e.g. 22.3 and 114.1 give "22.3,114.1", the same order
                // judgment01 parses.
                start_lonlat = location.getLatitude() + "," + location.getLongitude();
                tvPickupAddress.setText(address);
            }
            // A request object is built and stored in mLocationRequest. The call below only
            // removes updates for a fresh callback, so no updates are requested here.
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setInterval(1500000000L);
            mLocationRequest.setFastestInterval(3 * 1000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                }
            });
        }
        publish_type = 1;
    }

    /**
     * 根据经纬度获取地址，失败时返回"未知"
     */
    public static String getAddress(Context ctx, double lat, double lng) {
        // The default is returned whenever the geocoder throws or returns an empty list, because
        // get(0) on an empty list throws and the catch keeps this value.
        String add = "未知";
        Geocoder geocoder = new Geocoder(ctx, Locale.getDefault());
        try {
            // Asks for at most one result. This call blocks and is made from the UI thread by its
            // callers here.
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            Address address = addresses.get(0);
            // 取地址的第一行作为完整地址
            add = address.getAddressLine(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return add;
    }

    /**
     * 取得当前位置的经度、纬度信息
     *
     * @param context
     * @return 格式：纬度,经度
     */
    public String getLocation(Context context) {
        // Returns "" when no enabled provider matches or when the provider has no last known
        // location.
        String location_str = "";
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setCostAllowed(false);
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        // Coarse accuracy with no cost allowed, chosen only among enabled providers because of the
        // true argument.
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider != null) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                location_str = location.getLatitude()
                        + "," + location.getLongitude();
            }
        }
        return location_str;
    }

    /**
     * 创建移动图标
     *
     * @param draggable
     */
    private void displayPerth(boolean draggable, LatLng latlng) {
        // Adds a marker only when none is tracked, so callers must null perth after clearing the
        // map to get a new one.
        if (perth == null) {
            perth = mMap.addMarker(new MarkerOptions()
                    .position(latlng)
                    .title("Your Position"));
            perth.setDraggable(draggable);
        }
    }

    /**
     * 更新地图视野
     *
     * @param sydney
     */
    private void initCamera(LatLng sydney) {
        // Sleeps 0.8 s on a worker thread, then moves the camera at zoom 14 on the UI thread,
        // where GoogleMap calls must run.
        new Thread(new Runnable() { //创建一个新的线程
            public void run() {
                try {
                    Thread.sleep(800);// 休眠0.8秒
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 14));
                    }
                });
            }
        }).start(); //开启
    }


    /**
     * 根据坐标解析地址，目前未实现
     */
    protected void startIntentService(LatLng latLng) {
    }

    /**
     * Receives results on the handler given to its constructor. It stores the string from
     * resultData and logs it when resultCode is 0.
     */
    class AddressResultReceiver extends ResultReceiver {
        private String mAddressOutput;

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            mAddressOutput = resultData.getString("com.example.mylocationdemo.RESULT_DATA_KEY");
            if (resultCode == 0) {
                Log.i("MapsActivity", "mAddressOutput-->" + mAddressOutput);
            }
        }
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    /**
     * Stores the dropped position and hands it to startIntentService. The pickup fields and texts
     * are not changed by a drag.
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        perthLatLng = marker.getPosition();
        startIntentService(perthLatLng);
    }


    /**
     * Single ButterKnife click handler. Each view id listed in the annotation maps to one case
     * below.
     */
    @OnClick({R.id.img_back, R.id.tv_carrent_location, R.id.ll_car_type, R.id.rl_back, R.id.tv_mobile, R.id.tv_pickup_address, R.id.tv_destination, R.id.tv_add_img, R.id.tv_appointmenttime, R.id.tv_trailer_requirement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Same pickup setup as onConnected, forced by a tap. publish_type ends at 1 as well,
            // so a later reconnect will not redo it.
            case R.id.tv_carrent_location:
                publish_type = -1;
                Location location = null;
                try {
                    location = LocationServices.FusedLocationApi
                            .getLastLocation(mGoogleApiClient);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
                if (location != null) {
                    //移除所有
                    mMap.clear();
                    perth = null;
                    latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    displayPerth(true, latLng);
                    //更新相机
                    initCamera(latLng);
                    String address = getAddress(mContext, location.getLatitude(), location.getLongitude());
                    start_pos = address;
                    mLat = location.getLatitude();
                    mlng = location.getLongitude();
                    start_lonlat = location.getLatitude() + "," + location.getLongitude();
                    tvPickupAddress.setText(address);
                }
                mLocationRequest = LocationRequest.create();
                mLocationRequest.setInterval(1500000000L);
                mLocationRequest.setFastestInterval(3 * 1000);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        super.onLocationResult(locationResult);
                    }
                });
                publish_type = 1;
                break;
            // The popup reports a numeric type and a label. The number becomes car_type as text,
            // e.g. 3 gives "3", and the label is shown.
            case R.id.ll_car_type: {
                SelectCarTypePopu selectCarTypePopu = new SelectCarTypePopu(mContext);
                selectCarTypePopu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                selectCarTypePopu.setOnSelectLisrner(new SelectCarTypePopu.onSelectLisrner() {
                    @Override
                    public void select(int type, String message) {
                        car_type = type + "";
                        tvCarType.setText(message);
                    }
                });
                break;
            }
            // Submit goes through judgment, so an existing service is resumed instead of
            // publishing a second order.
            case R.id.tv_trailer_requirement: {
                judgment();
                break;
            }
            // The chosen photos come back in onActivityResult under PictureConfig.CHOOSE_REQUEST,
            // with at most 9 allowed.
            case R.id.tv_add_img:
                PhotoSelectSingleUtile.selectPhoto(mContext, mSelectList, 9);
                break;
            // The place fields requested include LAT_LNG and ADDRESS, which onActivityResult reads
            // from the chosen place.
            case R.id.tv_pickup_address: {//跳转到地址页面定位
                type = 1;
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS);
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                        .build(mContext);
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
                break;
            }
            // Sets type to 2 so the shared result handler fills end_pos instead of the pickup.
            case R.id.tv_destination: {
                type = 2;
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS);
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                        .build(mContext);
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
                break;
            }
            case R.id.tv_appointmenttime:
                mPvTime.show();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_mobile:
                selelctAreacode();
                break;
        }
    }
    /**
     * The chosen code replaces areaCode, which publish puts in front of the phone number.
     */
    private void selelctAreacode() {
        SelectAreaBubblePopu selectAreaBubblePopu = new SelectAreaBubblePopu(mContext);
        selectAreaBubblePopu.showAsDropDown( tvMobile);
        selectAreaBubblePopu.setOnSelectAreaCodeLisner(new SelectAreaBubblePopu.OnSelectAreaCodeLisner() {
            @Override
            public void setAreaCode(String areaCode) {
                EmergencyServiceDrivingMapActivity.this.areaCode = areaCode;
                tvMobile.setText(areaCode);
            }
        });
    }

    /**
     * 初始化时间选择器
     */
    private void initTime() {
        //---------------时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // End of the selectable range. Calendar months start at 0, so MONTH 1 is February, giving
        // 1 February 2100 at hour 0 and minute 0.
        final Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2100);// 设置年份
        endDate.set(Calendar.MONTH, 1);// 设置月份
        endDate.set(Calendar.DAY_OF_MONTH, 1);// 设置日
        endDate.set(Calendar.HOUR, 0);// 设置小时
        endDate.set(Calendar.MINUTE, 0);// 设置分钟
        // The callback gets the chosen Date. Its millisecond value, as text, is formatted by
        // TimerUtil into appointmenttime and shown.
        mPvTime = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
            Log.e("pppppp", "initTime: " + date.getTime() + "--" + date.toString() + "--");
            appointmenttime = TimerUtil.getStrTime(date.getTime() + "");
            tvAppointmenttime.setText((appointmenttime));
        }).setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                .setRangDate(selectedDate, endDate)
                .setTextColorOut(getResources().getColor(R.color.color_333333))
                .setTextColorCenter(getResources().getColor(R.color.theme))
                .setLineSpacingMultiplier(2.2f)
                .setContentTextSize(16)
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.pop_date_choice, v -> {
                    // The custom layout needs its own buttons. The confirm button calls
                    // returnData, which triggers the selection callback, and then closes the
                    // dialog.
                    TextView submitTV = v.findViewById(R.id.tv_date_pop_sure);
                    submitTV.setOnClickListener(view -> {
                        mPvTime.returnData();
                        mPvTime.dismiss();
                    });
                    v.findViewById(R.id.tv_date_pop_cancel).setOnClickListener(view -> mPvTime.dismiss());
                }).setDividerColor(getResources().getColor(R.color.transparent))
                .isDialog(true)
                .build();
    }

    //判断是否存在正在运行的服务
    private void judgment() {
        // Same existence check as judgment01, but here a reply with no service id leads to
        // publishing.
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISEXISTTIMEOUT_DRIVE)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        iosLoadDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String trailer_id = jsonObject.getString("trailer_id");
                            // A non-empty id means a service is already open, so polling resumes
                            // on it instead of creating another.
                            if (!StringUtils.isNullOrEmpty(trailer_id)) {
                                mtrailer_id = trailer_id;
                                // Drops any pending post first, so restarting polling leaves one
                                // self-posting chain rather than two.
                                handler.removeCallbacks(runnable);
                                runnable.run();//进行轮询
                            } else {
                                publish();
                            }
                        } catch (JSONException e) {
                            // A reply without trailer_id makes getString throw, and that case is
                            // treated as "no service", so the order is published.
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
     * 轮询接口
     *
     * @param trailer_id
     */
    private void getMyData(String trailer_id) {

        // One poll of the service with this id. The lambda keeps the id it was sent with, and
        // replies are matched against mtrailer_id.
        BaseOkHttpClient.Builder newBuilder = BaseOkHttpClient.newBuilder();
        newBuilder.url(NetUrlUtils.GETSERVICEORDER_DRIVER);
        newBuilder.addParam("service_id", trailer_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        // Ignores replies for a service no longer being polled, which includes
                        // those arriving after the waiting screen opened and set mtrailer_id to
                        // null.
                        if (!trailer_id.equals(mtrailer_id)) return;
                        orderDetai = JSONUtils.jsonString2Bean(response, DetailsOfEmergencyServicesToBePaidBean.class);
                        // A reply that does not parse into the bean opens the waiting screen and
                        // ends polling, the same as a reply with no matches.
                        if (orderDetai == null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_id", trailer_id);
                            bundle.putString("mLat", String.valueOf(mLat));
                            bundle.putString("mlng", String.valueOf(mlng));
                            bundle.putString("type", "2");
                            App.openActivity(mContext, EmergencyServiceWaitingActivity.class, bundle);
                            handler.removeCallbacks(runnable);
                            mtrailer_id = null;
                        } else {//有数据
                            // One or more matched experts shows the popup with their count.
                            // Polling continues in this branch, but errorPopu is only created
                            // once.
                            if (orderDetai.getOrderinfo().size() >= 1) {//有响应的专家请选择
                                if (errorPopu == null) {
                                    errorPopu = new ErrorPopu(mContext, getString(R.string.successfully_paired) + NumberToChineseUtil.intToChinese(orderDetai.getOrderinfo().size()) + getString(R.string.experts_an));
                                    errorPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                    errorPopu.setOnOkClikLisner(new ErrorPopu.OnOkClikLisner() {
                                        @Override
                                        public void Ok() {
                                            errorPopu.dismiss();
                                            // The appointment popup gets orderDetai as it is when
                                            // OK is tapped, so later polls may have replaced it.
                                            new MakeAppointmentrPopu(mContext, orderDetai, trailer_id).showAtLocation(llTitle, Gravity.CENTER, 0, 0);
                                        }
                                    });
                                }
                            } else {
                                // Empty orderinfo means no expert yet: open the waiting screen,
                                // stop the runnable and clear the id so in-flight replies are
                                // dropped.
                                Bundle bundle = new Bundle();
                                bundle.putString("service_id", trailer_id);
                                bundle.putString("mLat", String.valueOf(mLat));
                                bundle.putString("mlng", String.valueOf(mlng));
                                bundle.putString("type", "2");
                                App.openActivity(mContext, EmergencyServiceWaitingActivity.class, bundle);
                                handler.removeCallbacks(runnable);
                                mtrailer_id = null;
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only an error whose message equals the not-matched string moves to the
                        // waiting screen. Any other error is ignored and polling goes on.
                        if (trailer_id.equals(mtrailer_id) && msg.equals(getString(R.string.experts_not_matched))) {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_id", trailer_id);
                            bundle.putString("mLat", mLat + "");
                            bundle.putString("mlng", mlng + "");
                            bundle.putString("type", "2");
                            App.openActivity(mContext, EmergencyServiceWaitingActivity.class, bundle);
                            handler.removeCallbacks(runnable);
                            mtrailer_id = null;
                        }
                    }

                    // Network failures are ignored. The next tick, 200 ms later, simply tries
                    // again.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 发布
     */
    private void publish() {
        // Checks run in order: pickup, destination, car model, plate. The first missing one shows
        // its toast and stops the submit.
        if (StringUtils.isNullOrEmpty(start_pos)) {
            toast(getString(R.string.select_the_pickup_address));
            return;
        }
        if (StringUtils.isNullOrEmpty(end_pos)) {
            toast(getString(R.string.select_a_destination));
            return;
        }
        String car_license = etCarLicense.getText().toString();
        if (StringUtils.isNullOrEmpty(car_license)) {
            toast(getString(R.string.please_enter_car_model));
            return;
        }
        String license_plate = etLicensePlateNumber.getText().toString();
        if (StringUtils.isNullOrEmpty(license_plate)) {
            toast(getString(R.string.please_enter_the_license_plate_number));
            return;
        }
        String remark = etRemark.getText().toString();
        String mobile = etMobile.getText().toString();
        String verify_code = etVerificationCode.getText().toString();
        // Phone and code are required only when no mobile is stored. Otherwise the prefilled
        // etMobile value is sent and the code may be empty.
        if (StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile())) {
            if (StringUtils.isNullOrEmpty(mobile)) {
                toast(getString(R.string.please_enter_phone_number));
                return;
            }
            if (StringUtils.isNullOrEmpty(verify_code)) {
                toast(getString(R.string.please_enter_verification_code));
                return;
            }
        }
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        // tel is areaCode, a dash and the number, e.g. "852-12345678". car_images joins the
        // uploaded URLs with commas, and photos not yet uploaded are left out.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADDDRIVE)
                .addParam("start_pos", start_pos)//当前位置
                .addParam("start_lonlat", start_lonlat)//当前位置经纬度
                .addParam("end_pos", end_pos)//目的地 地址
                .addParam("car_type", car_type)
                .addParam("car_license", car_license)
                .addParam("license_plate", license_plate)
                .addParam("car_auto", car_auto)
                .addParam("appointmenttime", appointmenttime)
                .addParam("car_images", TextUtils.join(",", imagelist))
                .addParam("remark", remark)
                .addParam("tel", areaCode+"-"+mobile)
                .addParam("verify_code", verify_code)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        iosLoadDialog.dismiss();
                        EmergencyServicDriverMapBean emergencyServicDriverMapBean = JSONUtils.jsonString2Bean(response, EmergencyServicDriverMapBean.class);
                        // A reply that parses opens the waiting screen for the new drive id.
                        // Polling is not started from here.
                        if (emergencyServicDriverMapBean != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_id", emergencyServicDriverMapBean.getDrive_id());
                            bundle.putString("mLat", mLat + "");
                            bundle.putString("mlng", mlng + "");
                            bundle.putString("type", "2");
                            App.openActivity(mContext, EmergencyServiceWaitingActivity.class, bundle);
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
     * Handles two result types: Places picks for pickup or destination, and photo selections,
     * which start the upload chain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
                //获取数据
                final Place place = Autocomplete.getPlaceFromIntent(data);
                // Like initCamera, it waits 0.8 s off the UI thread, then updates map and fields
                // on the UI thread.
                new Thread(new Runnable() { //创建一个新的线程
                    public void run() {
                        try {
                            Thread.sleep(800);// 休眠0.8秒
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 14));
                                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 14));
                                // With no marker yet, one is added at the picked place for either
                                // type. An existing marker is moved only for a pickup pick.
                                if (perth == null) {
                                    perth = mMap.addMarker(new MarkerOptions()
                                            .position(place.getLatLng())
                                            .title(place.getAddress()));
                                    perth.setDraggable(true);
                                } else if (type == 1) perth.setPosition(place.getLatLng());
                                // A pickup pick replaces mLat, mlng, start_pos and start_lonlat
                                // together, so the posted coordinates match the visible address.
                                if (type == 1) {
                                    mLat = place.getLatLng().latitude;
                                    mlng = place.getLatLng().longitude;
                                    // Name and address are joined with no separator, e.g.
                                    // "Station" and "1 Road" give "Station1 Road".
                                    start_pos = place.getName() + place.getAddress();
                                    tvPickupAddress.setText((start_pos));
                                    start_lonlat = place.getLatLng().latitude + "," + place.getLatLng().longitude;
                                } else if (type == 2) {
                                    // Only the destination text is stored. Its coordinates are not
                                    // kept or sent.
                                    end_pos = place.getName() + place.getAddress();
                                    tvDestination.setText((end_pos));
                                }
                            }
                        });
                    }
                }).start(); //开启
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // A new selection replaces the old one entirely: counter and remote URL list
                // restart from zero before uploading.
                picNum = 0;
                mSelectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia localMedia : mSelectList) {
                    Log.e("TAG", "图片集合---->" + JSONUtils.toJsonString(mSelectList));
                }
                mPhotoAdapter.setList(mSelectList);
                mPhotoAdapter.notifyDataSetChanged();
                if (mSelectList.size() == 0) {
                    clvView.setVisibility(View.GONE);
                } else {
                    clvView.setVisibility(View.VISIBLE);
                }
                // Emptied before the chain starts, so only the new selection's URLs end up in
                // imagelist.
                imagelist.clear();
                iosLoadDialog = new IosLoadDialog(mContext);
                iosLoadDialog.show();
                // Starts a chain with one signature request and one upload per photo. The dialog
                // stays open until the last upload or the first failure.
                getOss(mSelectList.size());
            }
        }
    }


    /**
     * Fetches a fresh upload signature for each photo. The size argument stops the chain once
     * picNum reaches it.
     */
    private void getOss(final int size) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_OSS_SIGN)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        // The parsed signature goes straight into uploudImage, which uploads the
                        // photo at index picNum.
                        SignatureCertificateBean certificateBean = JSONUtils.jsonString2Bean(response, SignatureCertificateBean.class);
                        uploudImage(certificateBean, size);
                    }

                    @Override
                    public void onError(int code, String msg) {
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
     * Shared by getOss and uploudImage so any step of the chain can close the dialog opened in
     * onActivityResult.
     */
    private IosLoadDialog iosLoadDialog;

    /**
     * 上传到Oss
     */
    private void uploudImage(SignatureCertificateBean certificateBean, int size) {
        // Uploads the photo at index picNum, so calls must follow one another: each one is started
        // only after the previous upload succeeded.
        File file = new File(App.selectPhotoShow(mContext, mSelectList.get(picNum)));
        try {
            // File name is URL-encoded as UTF-8, e.g. "my photo.jpg" becomes "my+photo.jpg". Java
            // always supports UTF-8, so the catch is not reached.
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        OkHttpClient okHttpClient = new OkHttpClient();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded"), file);

        // Form fields follow the signature reply. The file part goes last under "file" with the
        // encoded name.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("OSSAccessKeyId", certificateBean.getId())
                .addFormDataPart("key", certificateBean.getKey())
                .addFormDataPart("policy", certificateBean.getPolicy())
                .addFormDataPart("Signature", certificateBean.getSignature())
                .addFormDataPart("success_action_status", certificateBean.getSuccess_action_status() + "")
                .addFormDataPart("file", fileName, body)
                .build();
        Request request = new Request.Builder().url(certificateBean.getUrl()).post(multipartBody).build();
        // OkHttp runs these callbacks off the UI thread, so dialog and list changes are posted
        // with runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    iosLoadDialog.dismiss();
                    toast(getString(R.string.server_exception));
                });
                Log.e("錯誤測試的數據:", "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status takes the same path as a network failure: the dialog closes and
                // the chain stops.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //记录上传后的图片地址，未传完则继续上传下一张
                        imagelist.add(certificateBean.getUrl() + "/" + certificateBean.getKey());
                        // The URL appended above is the signature's url, a slash and its key, so
                        // url U and key K give "U/K". The counter then selects the next photo.
                        picNum++;
                        // Example with 3 photos: picNum goes 1, 2, 3. The first two start another
                        // getOss, and at 3 the dialog closes.
                        if (picNum < size) {
                            getOss(mSelectList.size());
                        } else {
                            iosLoadDialog.dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * Written by uploudImage just before the file part is built. It keeps its previous value if
     * encoding fails.
     */
    private String fileName;

    /**
     * Removing a photo removes the same index from imagelist, but only when that photo's upload
     * already added an entry there.
     */
    private GridImageAdapter01.onSeletClickListener onAddPicClickListener = new GridImageAdapter01.onSeletClickListener() {
        @Override
        public void onSeletClick(int pos, List<LocalMedia> mLists) {
            if (pos != -1 && mLists.size() > pos) {
                mLists.remove(pos);
                if (imagelist.size() > pos) imagelist.remove(pos);
                mPhotoAdapter.notifyItemRemoved(pos);
                // Rebinds every item from pos onward so their stored positions match the shortened
                // list.
                mPhotoAdapter.notifyItemRangeChanged(pos, mLists.size());
                if (mLists.size() == 0) {
                    clvView.setVisibility(View.GONE);
                }
            }
        }
    };
    private GridImageAdapter01 mPhotoAdapter;
    private TimePickerView mPvTime;
    /**
     * Index of the next photo to upload. It is reset to 0 on each new selection and raised only
     * after an upload succeeds.
     */
    private int picNum = 0;

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // The CLOSE_WATIE_MAP event closes this screen.
        if (event.getType() == HandlerCode.CLOSE_WATIE_MAP) {
            finish();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }


    private boolean islocation = false;
    @BindView(R.id.tv_get_code)
    VerifyCodeButton tvGetCode;
    @BindView(R.id.tv_verified)
    TextView tvVerified;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    /**
     * Default area code, kept unless the stored mobile has a code part or the user picks another
     * one.
     */
    private String areaCode="852";
}
