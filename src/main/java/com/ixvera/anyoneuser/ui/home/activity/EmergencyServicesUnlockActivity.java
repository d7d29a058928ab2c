/*
 * Runs the emergency unlock request form: the user fixes a location on a Google map, either from
 * the fused last-known location or from a Places autocomplete pick, chooses whether the lock must
 * be changed, a lock type, "now" or an appointment time, adds up to nine photos and a contact
 * number, then posts the request. Photos upload one at a time as a chain: each step fetches a
 * signed form from the server, posts one file to the returned storage URL and, back on the UI
 * thread, records its URL in imagelist and advances picNum. Before posting, and once at startup,
 * the server is asked for an existing open order; when it returns an id, a self-reposting runnable
 * polls that order every two seconds and then either shows an appointment popup or opens the
 * waiting screen. The map, autocomplete and submit paths share start_pos, start_lonlat, mLat and
 * mlng, and the static publish_type limits the automatic location fill to one run until it is
 * reset.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.app.Activity;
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

import androidx.annotation.IdRes;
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
import com.ixvera.anyoneuser.pop.SelectAreaBubblePopu;
import com.ixvera.anyoneuser.pop.SelectLockTypePopu;
import com.ixvera.anyoneuser.ui.home.bean.EmergencyServicUnlockMapBean;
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
import com.bigkoo.pickerview.listener.CustomListener;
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
 * Acts as its own map, marker-drag and GoogleApiClient listener, so every location callback below
 * works on the same fields.
 */
public class EmergencyServicesUnlockActivity extends BaseActivity implements
        GoogleMap.OnMyLocationButtonClickListener,
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleMap.OnMarkerDragListener, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Compared against the request code in onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.ll_rootview)
    LinearLayout llRootview;
    @BindView(R.id.rb_change_the_lock_noneed)
    RadioButton rbChangeTheLockNoneed;
    @BindView(R.id.rb_change_the_lock_need)
    RadioButton rbChangeTheLockNeed;
    @BindView(R.id.rb_change_the_lock_uncertain)
    RadioButton rbChangeTheLockUncertain;
    @BindView(R.id.rg_change_the_lock)
    RadioGroup rgChangeTheLock;
    @BindView(R.id.view_s)
    View viewS;
    @BindView(R.id.ll_lock_type)
    LinearLayout llLockType;
    @BindView(R.id.tv_look_type)
    TextView tvLookType;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_please_select_the_unlock_address)
    TextView tvPleaseSelectTheUnlockAddress;
    @BindView(R.id.tv_carrent_location)
    TextView tvCarrentLocation;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rb_unlock_now)
    RadioButton rbUnlockNow;
    @BindView(R.id.rb_appointmenttime)
    RadioButton rbAppointmenttime;
    @BindView(R.id.rg_appointmenttime)
    RadioGroup rgAppointmenttime;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.clv_view)
    CustomRecyclerView clvView;
    @BindView(R.id.iv_look_img)
    ImageView ivLookImg;
    @BindView(R.id.tv_select_pic)
    TextView tvSelectPic;
    @BindView(R.id.et_service_address)
    EditText etServiceAddress;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_get_code)
    VerifyCodeButton tvGetCode;
    @BindView(R.id.tv_issue_lockpicking_request)
    TextView tvIssueLockpickingRequest;

    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    private GoogleMap mMap;
    private IosLoadDialog iosLoadDialog;
    private boolean mPermissionDenied = false;
    /**
     * "-1" means no choice has been made yet, and publish rejects it; the radio listener sets "1"
     * for need, "2" for no need and "3" for uncertain.
     */
    private String change_lock = "-1";
    /**
     * Id of the chosen lock type, kept as a string; while it is empty, publish stops with a
     * prompt.
     */
    private String lock_type = "";
    /**
     * Sent unchanged as the appointmenttime parameter: null after "unlock now" is checked, ""
     * after "appointment" is checked until the picker fills in a formatted time.
     */
    private String appointmenttime = "";
    private GridImageAdapter01 mPhotoAdapter;
    /**
     * Replaced by the picker result in onActivityResult, and the adapter is then pointed at the
     * new list; uploudImage reads files from it by picNum.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private TimePickerView mPvTime;
    /**
     * Id of an open order reported by the server; the polling runnable fetches this id.
     */
    private String mtrailer_id = "";
    /**
     * "lat,lng" text from the startup order check, split into mLat and mlng.
     */
    private String startLonlat;
    /**
     * Index into mSelectList of the next photo to upload; reset to 0 for each new selection.
     */
    private int picNum = 0;
    /**
     * URL-encoded name of the file currently uploading, used as the multipart file name.
     */
    private String fileName;
    /**
     * Schedules the two-second polling runnable; its callbacks are removed in onDestroy.
     */
    Handler handler = new Handler();
    private DetailsOfEmergencyServicesToBePaidBean orderDetai;
    private MakeAppointmentrPopu appointmentrPopu;
    /**
     * mLat and mlng go to the waiting screen as strings; they come from the server check, the last
     * known location or the autocomplete pick, whichever ran last.
     */
    private double mLat;
    private double mlng;
    private LatLng latLng;
    /**
     * The single draggable marker; it is set to null after mMap.clear so that displayPerth adds a
     * new one.
     */
    private Marker perth;
    /**
     * Last autocomplete pick; the my-location button moves the marker back here.
     */
    private LatLng lastLatLng;
    /**
     * Dialling prefix sent as "code-number"; it stays 852 unless the stored mobile carries a
     * prefix or the user picks another one.
     */
    private String areaCode = "852";
    /**
     * Called by the photo grid when a thumbnail asks for removal, so that the view, mSelectList
     * and the uploaded URLs stay index-aligned.
     */
    private GridImageAdapter01.onSeletClickListener onAddPicClickListener = new GridImageAdapter01.onSeletClickListener() {
        @Override
        public void onSeletClick(int type, List<LocalMedia> images) {
            // type is the index to remove; -1 means no removal, and an index past the end is
            // ignored. The uploaded URL leaves imagelist with it.
            if (type != -1 && images.size() > type) {
                images.remove(type);
                if (imagelist.size() > type) imagelist.remove(type);
                mPhotoAdapter.notifyItemRemoved(type);
                mPhotoAdapter.notifyItemRangeChanged(type, images.size());
                // An empty grid is hidden, as it is after an empty selection in onActivityResult.
                if (images.size() == 0) {
                    clvView.setVisibility(View.GONE);
                }

            }
        }

    };
    /**
     * Value 1, matched by case 1 in onActivityResult for the Places result.
     */
    private int AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * start_pos is the address text shown and sent; publish refuses to run while it is empty.
     */
    private String start_pos, end_pos;
    /**
     * "lat,lng" text sent with the request; it is separate from startLonlat, which only holds the
     * server's value.
     */
    private String start_lonlat;
    /**
     * URLs of photos whose upload finished, in selection order, joined with commas into
     * lock_images.
     */
    private List<String> imagelist = new ArrayList<>();

    @Override

    protected int getLayoutId() {
        return R.layout.activity_emergency_services_unlock;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        initTitle(getString(R.string.emergency_service_unlock));
        // The client is built only once per instance; onStart, onMapReady and onStop connect and
        // disconnect this same client.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later with the map; until then mMap is null, and onConnected returns
        // early.
        mapFragment.getMapAsync(this);
        StatusBarUtils.setStatusBarColor(EmergencyServicesUnlockActivity.this,
                R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(EmergencyServicesUnlockActivity.this, true);
        centerTitle.setText(R.string.unlock_service);
        // Maps the checked radio button to the change_lock code that publish sends.
        rgChangeTheLock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_change_the_lock_need) {
                    group.check(R.id.rb_change_the_lock_need);
                    change_lock = "1";
                } else if (checkedId == R.id.rb_change_the_lock_noneed) {
                    group.check(R.id.rb_change_the_lock_noneed);
                    change_lock = "2";
                } else if (checkedId == R.id.rb_change_the_lock_uncertain) {
                    group.check(R.id.rb_change_the_lock_uncertain);
                    change_lock = "3";
                }
            }
        });

        // Switching to "now" hides the time row and sends null; switching to "appointment" clears
        // any earlier pick to "".
        rgAppointmenttime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_unlock_now) {
                    group.check(R.id.rb_unlock_now);
                    appointmenttime = null;
                    tvTimes.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_appointmenttime) {
                    group.check(R.id.rb_appointmenttime);
                    appointmenttime = "";
                    tvTimes.setVisibility(View.VISIBLE);
                }
            }
        });
        // Five thumbnails per row, with vertical scrolling turned off so the grid sizes to its
        // content inside the scroll view.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(mContext, 5,
                GridLayoutManager.VERTICAL, false) {


            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        clvView.setLayoutManager(gridLayoutManager);

        mPhotoAdapter = new GridImageAdapter01(mContext, onAddPicClickListener);
        // Matches the limit of 9 passed to the photo selector.
        mPhotoAdapter.setSelectMax(9);
        mPhotoAdapter.setList(mSelectList);
        clvView.setAdapter(mPhotoAdapter);
        // The picker must exist before tv_times can be clicked, because the click calls
        // mPvTime.show().
        initTime();
        // Checks at startup for an open order, so an unfinished request resumes polling without a
        // new submission.
        judgment01();
        // A stored mobile such as "852-5551234" is split so that 852 fills the prefix and 5551234
        // fills the field; without a dash the whole value goes into the field and areaCode stays
        // 852.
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
        // Stops the polling chain so no fetch runs for a finished screen.
        handler.removeCallbacks(runnable);
        // publish_type is static, so it is reset here to let the next instance fill in the
        // location again.
        publish_type = -1;
    }

    /**
     * Same endpoint as judgment, but it only resumes polling and never submits. start_lonlat is
     * parsed into mLat and mlng even when trailer_id is empty; a missing key or bad number is
     * swallowed and leaves the form as it is.
     */
    private void judgment01() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.ISEXISTTIMEOUT_UNLOCK);
        builder.json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                iosLoadDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String trailer_id = jsonObject.getString("trailer_id");
                    startLonlat = jsonObject.getString("start_lonlat");
                    String[] split = startLonlat.split(",");
                    mLat = Double.parseDouble(split[0]);
                    mlng = Double.parseDouble(split[1]);
                    if (!StringUtils.isNullOrEmpty(trailer_id)) {
                        mtrailer_id = trailer_id;
                        // Runs the first fetch at once on this thread; the runnable then reposts
                        // itself every 2000 ms.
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

    /**
     * Shared by all instances: 1 after a location fill, -1 after onDestroy or the current-location
     * button, which lets onConnected fill again.
     */
    private static int publish_type = -1;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMyLocationButtonClickListener(this);
        mMap.setOnMarkerDragListener(this);
        try {
            // Without location permission the SecurityException is printed and the map shows no
            // my-location layer.
            mMap.setMyLocationEnabled(true);

        } catch (SecurityException e) {
            e.printStackTrace();
        }
        mGoogleApiClient.connect();
        // When the client connected before the map existed, the earlier onConnected returned
        // early, so it is called again here.
        if (mGoogleApiClient.isConnected()) onConnected(null);
        enableMyLocation();
    }

    /**
     * Logs the string stored under its fixed key when a sender reports result code 0; other codes
     * only store the string.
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

    private GoogleApiClient mGoogleApiClient;
    private Location mLastLocation;
    private LocationRequest mLocationRequest;
    private AddressResultReceiver mResultReceiver;
    private boolean mAddressRequested;

    /**
     * Hands on the last stored location only when the client is connected and mLastLocation is
     * set; mAddressRequested becomes true either way.
     */
    private void checkIsGooglePlayConn() {
        Log.i("MapsActivity", "checkIsGooglePlayConn-->" + mGoogleApiClient.isConnected());
        if (mGoogleApiClient.isConnected() && mLastLocation != null) {
            startIntentService(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()));
        }
        mAddressRequested = true;

    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    private LocationCallback locationCallback;
    private LocationRequest locationRequest;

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
        // The marker goes back to the last autocomplete pick, if there is one, before the default
        // camera move runs.
        Toast.makeText(this, "MyLocation button clicked", Toast.LENGTH_SHORT).show();
        if (mLastLocation != null) {
            Log.i("MapsActivity", "Latitude-->" + String.valueOf(mLastLocation.getLatitude()));
            Log.i("MapsActivity", "Longitude-->" + String.valueOf(mLastLocation.getLongitude()));
        }
        if (lastLatLng != null) {
            perth.setPosition(lastLatLng);
        }
        checkIsGooglePlayConn();

        // Return false so that we don't consume the event and the default behavior still occurs
        // (the camera animates to the user's current position).
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The toast shows only for request codes other than LOCATION_PERMISSION_REQUEST_CODE; a
        // result for that code passes with no message.
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            Toast.makeText(getApplicationContext(), "Permission to access the location is missing.",
                    Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (mPermissionDenied) {
            mPermissionDenied = false;

        }
    }

    @Override
    public void onConnected(Bundle Bundle) {
        // Before the map is ready there is nothing to draw on; onMapReady runs this again.
        if (mMap == null) return;
        // The fill runs only while publish_type is not 1, and publish_type is set to 1 afterwards
        // even when no location was found, so no retry happens until a reset.
        if (publish_type != 1) {
            Location mLocation = null;
            try {
                // May return null, for example when the device has no cached fix; then the map and
                // address fields stay as they are.
                mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

            } catch (SecurityException e) {
                e.printStackTrace();
            }
            if (mLocation != null) {
                // Clearing the map removes the old marker, so perth is nulled to make displayPerth
                // add a fresh draggable one.
                mMap.clear();
                perth = null;

                latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                displayPerth(true, latLng);
                initCamera(latLng);
                // Reverse geocoding runs on the calling thread; on failure start_pos gets the
                // fixed fallback text, which still lets publish pass its address check.
                start_pos = getAddress(mContext, mLocation.getLatitude(), mLocation.getLongitude());
                mLat = mLocation.getLatitude();
                mlng = mLocation.getLongitude();
                // For a fix at 22.3, 114.2 this yields "22.3,114.2", the form the server receives.
                start_lonlat = mLocation.getLatitude() + "," + mLocation.getLongitude();
                tvPleaseSelectTheUnlockAddress.setText(start_pos);
            }
            mLocationRequest = LocationRequest.create();
            mLocationRequest.setInterval(1500000000);
            mLocationRequest.setFastestInterval(3000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            LocationCallback locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);

                }
            };
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationCallback);
        }
        publish_type = 1;
    }

    /**
     * Takes the first address line of the first geocoder match. Any exception, including an empty
     * result list, returns the fixed fallback string, so the result is never empty from this path.
     */
    public static String getAddress(Context context, double LATITUDE, double LONGITUDE) {
        String os = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> listPlace = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            Address address = listPlace.get(0);
            os = address.getAddressLine(0);
        } catch (Exception e) {
            e.printStackTrace();
            os = "未知";
        }
        return os;
    }

    /**
     * Asks LocationManager for the best enabled provider with coarse accuracy and no cost, and
     * returns its last fix as "lat,lng"; it returns "" when no provider matches or no fix is
     * cached.
     */
    public String getLocation(Context ctx) {
        String serviceName = Context.LOCATION_SERVICE;
        LocationManager locationManager = (LocationManager) ctx.getSystemService(serviceName);
        //创建一个查询条件为Criteria 对象
        Criteria criteria = new Criteria();
        criteria.setCostAllowed(false);
        //设置查询的精准度
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        String provider = locationManager.getBestProvider(criteria, true); //getBestProvider()传递查询条件，返回最符合条件的provider
        if (provider != null) {
            Location location = locationManager.getLastKnownLocation(provider); //获取位置信息location
            if (location != null) {
                double latitude = location.getLatitude(); //获取纬度
                double longitude = location.getLongitude(); //获取经度
                return latitude + "," + longitude;
            }
        }
        return "";
    }

    private void displayPerth(boolean move, LatLng latLng) {
        // Adds a marker only when none exists; an existing marker is not moved, and move only sets
        // whether it can be dragged.
        if (perth == null) {
            perth = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title("Your Position"));
            perth.setDraggable(move);

        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    protected void startIntentService(LatLng latLng) {

    }

    /**
     * Sleeps 800 ms on a new thread, then moves the camera on the UI thread at zoom 14; mMap must
     * still be set when that runs.
     */
    private void initCamera(LatLng sydney) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(800);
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
        }).start();
    }

    @Override
    protected void onStart() {

        // connect pairs with disconnect in onStop, so a stopped screen holds no connection.
        mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    protected void onStop() {
        mGoogleApiClient.disconnect();

        super.onStop();
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        // Only the marker position is stored; start_pos, start_lonlat, mLat and mlng keep their
        // earlier values, so the request still carries the previous location.
        perthLatLng = marker.getPosition();
        startIntentService(perthLatLng);
    }

    private LatLng perthLatLng;

    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    /**
     * One handler for every clickable view bound by ButterKnife; the view id picks the action.
     */
    @OnClick({R.id.ll_lock_type, R.id.rl_back, R.id.tv_carrent_location, R.id.tv_please_select_the_unlock_address, R.id.tv_select_pic, R.id.tv_times, R.id.tv_issue_lockpicking_request, R.id.tv_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_lock_type:
                SelectLockTypePopu selectLockTypePopu = new SelectLockTypePopu(mContext);
                selectLockTypePopu.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                selectLockTypePopu.setOnSelectLisrner(new SelectLockTypePopu.onSelectLisrner() {
                    @Override
                    public void select(int id, String name) {
                        // The popup's numeric id becomes the lock_type string, and its label is
                        // shown in the lock type row.
                        lock_type = id + "";
                        tvLookType.setText(name);
                    }
                });
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_carrent_location:
                try {
                    // Resetting to -1 lets a later onConnected fill again even if this block
                    // fails; the block then repeats the onConnected fill without its publish_type
                    // check.
                    publish_type = -1;
                    Location mLocation = null;
                    try {
                        mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    if (mLocation != null) {
                        mMap.clear();
                        perth = null;

                        latLng = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                        displayPerth(true, latLng);
                        initCamera(latLng);
                        start_pos = getAddress(mContext, mLocation.getLatitude(), mLocation.getLongitude());
                        mLat = mLocation.getLatitude();
                        mlng = mLocation.getLongitude();
                        start_lonlat = mLocation.getLatitude() + "," + mLocation.getLongitude();
                        tvPleaseSelectTheUnlockAddress.setText(start_pos);
                    }
                    mLocationRequest = LocationRequest.create();
                    mLocationRequest.setInterval(1500000000);
                    mLocationRequest.setFastestInterval(3000);
                    mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                    LocationCallback locationCallback = new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            super.onLocationResult(locationResult);

                        }
                    };
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationCallback);
                    publish_type = 1;

                } catch (Exception ex) {

                }
                break;

            case R.id.tv_select_pic:
                // The selector result arrives in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST, with at most 9 items.
                PhotoSelectSingleUtile.selectPhoto(this, mSelectList, 9);
                break;
            case R.id.tv_times:
                mPvTime.show();
                break;
            case R.id.tv_issue_lockpicking_request:
                // Checks for an open order first; only when there is none, or the reply cannot be
                // parsed, does publish run.
                judgment();
                break;
            case R.id.tv_mobile:
                selelctAreacode();
                break;
            case R.id.tv_please_select_the_unlock_address:
                // These fields decide what the returned Place carries; the result handler reads
                // the name, address and lat/lng.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                        Place.Field.ADDRESS, Place.Field.LAT_LNG,
                        Place.Field.ADDRESS_COMPONENTS);

                // Start the autocomplete intent.
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields)
                        .build(mContext);
                // The result comes back in onActivityResult as request code 1.
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
                break;

            default:

        }
    }

    private void selelctAreacode() {
        SelectAreaBubblePopu selectAreaPopu = new SelectAreaBubblePopu(mContext);
        // Shown as a dropdown under the prefix label; the chosen code replaces areaCode and the
        // label text.
        selectAreaPopu.showAsDropDown(tvMobile);
        selectAreaPopu.setOnSelectAreaCodeLisner(new SelectAreaBubblePopu.OnSelectAreaCodeLisner() {
            @Override
            public void setAreaCode(String code) {
                areaCode = code;
                tvMobile.setText(areaCode);
            }
        });
    }

    private void initTime() {
        // The selectable range runs from now to 1 February 2100; Calendar months are zero-based,
        // so 1 is February.
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2100);
        endDate.set(Calendar.MONTH, 1);
        endDate.set(Calendar.DAY_OF_MONTH, 1);
        endDate.set(Calendar.HOUR, 0);
        endDate.set(Calendar.MINUTE, 0);
        mPvTime = new TimePickerBuilder(mContext, (date, v) -> {
            Log.e("pppppp", "initTime: " + date.getTime() + "--" + date.toString() + "--");
            // The chosen time in epoch milliseconds is formatted by TimerUtil into the string sent
            // as appointmenttime and shown in tv_times.
            appointmenttime = TimerUtil.getStrTime(String.valueOf(date.getTime()));
            tvTimes.setText(appointmenttime);
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setRangDate(selectedDate, endDate)
                .setTextColorOut(getResources().getColor(R.color.color_333333))
                .setTextColorCenter(getResources().getColor(R.color.theme))
                .setLineSpacingMultiplier(2.2f)
                .setContentTextSize(16)
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.pop_date_choice, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSureTime = (TextView) v.findViewById(R.id.tv_date_pop_sure);
                        tvSureTime.setOnClickListener(view -> {
                            // returnData fires the selection callback above, so confirming is what
                            // stores the time; cancel only closes the dialog.
                            mPvTime.returnData();
                            mPvTime.dismiss();
                        });
                        View tvCancelTime = v.findViewById(R.id.tv_date_pop_cancel);
                        tvCancelTime.setOnClickListener(view -> {
                            mPvTime.dismiss();
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.transparent))
                .isDialog(true)
                .build();
    }

    /**
     * A reply with a non-empty trailer_id restarts polling, and an empty id or unparsable reply
     * leads to publish. Server errors only show a toast, so nothing is submitted then.
     */
    private void judgment() {
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.ISEXISTTIMEOUT_UNLOCK);
        builder.json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                iosLoadDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String trailer_id = jsonObject.getString("trailer_id");
                    if (!StringUtils.isNullOrEmpty(trailer_id)) {
                        mtrailer_id = trailer_id;
                        // Removing pending callbacks first keeps a single polling chain even when
                        // the button is pressed again.
                        handler.removeCallbacks(runnable);
                        runnable.run();
                    } else {
                        publish();
                    }
                } catch (JSONException e) {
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
     * Each run fetches the order and reposts itself after 2000 ms; only removeCallbacks ends the
     * chain (waiting screen opened, onDestroy or a restart in judgment).
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getMyData(mtrailer_id);
            handler.postDelayed(this, 2000);
        }
    };

    /**
     * Fetches one order by id. A null parse or an empty orderinfo opens the waiting screen with
     * type "3" and stops polling; a non-empty orderinfo shows the appointment popup once and later
     * passes fresh data to setData. Errors are ignored, and the next tick retries.
     */
    private void getMyData(String trailer_id) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.GETSERVICEORDER);
        builder.addParam("service_id", trailer_id);
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                orderDetai = JSONUtils.jsonString2Bean(data, DetailsOfEmergencyServicesToBePaidBean.class);
                if (orderDetai == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", trailer_id);
                    bundle.putString("mLat", String.valueOf(mLat));
                    bundle.putString("mlng", String.valueOf(mlng));
                    bundle.putString("type", "3");
                    App.openActivity(mContext, EmergencyServiceWaitingActivity.class, bundle);
                    handler.removeCallbacks(runnable);
                } else if (orderDetai.getOrderinfo().size() >= 1) {
                    if (appointmentrPopu != null) {
                        appointmentrPopu.setData(orderDetai);
                    } else {
                        appointmentrPopu = new MakeAppointmentrPopu(mContext, orderDetai, trailer_id);
                        appointmentrPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("service_id", trailer_id);
                    bundle.putString("mLat", String.valueOf(mLat));
                    bundle.putString("mlng", String.valueOf(mlng));
                    bundle.putString("type", "3");
                    App.openActivity(mContext, EmergencyServiceWaitingActivity.class, bundle);
                    handler.removeCallbacks(runnable);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Checks run in this order and stop at the first failure.
     */
    private void publish() {
        if (StringUtils.isNullOrEmpty(start_pos)) {
            toast(getString(R.string.please_select_the_unlock_address));
            return;
        }
        // "-1" is the unset value of change_lock from the radio listener.
        if (change_lock.equals("-1")) {
            toast(getString(R.string.can_change_locaks));
            return;
        }
        if (StringUtils.isNullOrEmpty(lock_type)) {
            toast(getString(R.string.please_select_the_unlocking_type));
            return;
        }
        String mobile = etMobile.getText().toString();
        String verificationCode = etVerificationCode.getText().toString();
        // Phone and code are required only when no mobile is stored; otherwise the prefilled field
        // is sent as is, and it may be empty.
        if (StringUtils.isNullOrEmpty(App.mPreferenceProvider.getMobile())) {

            if (StringUtils.isNullOrEmpty(mobile)) {
                toast(getString(R.string.please_enter_phone_number));
                return;
            }
            if (StringUtils.isNullOrEmpty(verificationCode)) {
                toast(getString(R.string.please_enter_verification_code));
                return;
            }
        }
        String remark = etRemark.getText().toString();
        String start_details = etServiceAddress.getText().toString();
        if (StringUtils.isNullOrEmpty(start_details)) {
            toast(getString(R.string.enter_service_adress));
            return;
        }
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        iosLoadDialog.show();

        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.ADDUNLOCK);

        // The request carries the chosen location, lock answers, appointment value, the joined
        // photo URLs, and tel as areaCode, "-", mobile, for example "852-5551234".
        builder.addParam("start_pos", start_pos)
                .addParam("start_lonlat", start_lonlat)
                .addParam("change_lock", change_lock)
                .addParam("lock_type", lock_type)
                .addParam("start_details", start_details)
                .addParam("appointmenttime", appointmenttime)
                .addParam("lock_images", TextUtils.join(",", imagelist))
                .addParam("remark", remark)
                .addParam("tel", areaCode + "-" + mobile)
                .addParam("verify_code", verificationCode)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        iosLoadDialog.dismiss();
                        EmergencyServicUnlockMapBean unlockMapBean = JSONUtils.jsonString2Bean(data, EmergencyServicUnlockMapBean.class);
                        // A parsed reply opens the waiting screen with the new unlock id and the
                        // current mLat and mlng; this screen stays open until a CLOSE_WATIE_MAP
                        // event arrives.
                        if (unlockMapBean != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("service_id", unlockMapBean.getUnlock_id());
                            bundle.putString("mLat",""+mLat);
                            bundle.putString("mlng", ""+mlng);
                            bundle.putString("type", "3");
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity.
        ButterKnife.bind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker or autocomplete changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The PictureSelector result. The upload state is reset before the chain
                // starts, so imagelist holds only URLs from this selection.
                case PictureConfig.CHOOSE_REQUEST:
                    picNum = 0;
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia m : mSelectList) {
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
                    // The field dialog is shared by the upload chain, whose error and final steps
                    // dismiss it.
                    iosLoadDialog = new IosLoadDialog(mContext);
                    iosLoadDialog.show();
                    // Starts the chain at picNum 0 and passes the photo count as its end point.
                    getOss(mSelectList.size());
                    break;
                case 1:
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    // The map is updated 800 ms later on the UI thread, after the autocomplete
                    // screen has closed.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(800);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 14));
                                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 14));
                                    // The marker is added, or moved to the pick; lastLatLng
                                    // keeps the pick for the my-location button too.
                                    if (perth == null) {
                                        perth = mMap.addMarker(new MarkerOptions()
                                                .position(place.getLatLng())
                                                .title(place.getAddress()));
                                        perth.setDraggable(true);
                                    } else perth.setPosition(place.getLatLng());
                                    mLat = place.getLatLng().latitude;
                                    mlng = place.getLatLng().longitude;
                                    lastLatLng = new LatLng(place.getLatLng().latitude, place.getLatLng().longitude);
                                    // Lat and lng are stored in the same "lat,lng" form as the
                                    // location fill, so the request format does not depend on the
                                    // source.
                                    start_lonlat = place.getLatLng().latitude + "," + place.getLatLng().longitude;
                                    initCamera(lastLatLng);
                                    // Name and address are joined with no separator, for example
                                    // "Central" and "1 Main Rd" give "Central1 Main Rd".
                                    start_pos = place.getName() + place.getAddress();
                                    tvPleaseSelectTheUnlockAddress.setText(start_pos);
                                }
                            });
                        }
                    }).start();
                    break;
            }
        }

    }

    /**
     * Fetches a fresh signed upload form for each photo; a failure dismisses the dialog and ends
     * the chain, leaving the URLs collected so far.
     */
    private void getOss(int size) {
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        builder.url(NetUrlUtils.UPLOAD_OSS_SIGN);
        builder.json().post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                SignatureCertificateBean bean = JSONUtils.jsonString2Bean(data, SignatureCertificateBean.class);
                uploudImage(bean, size);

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

    /**
     * Uploads mSelectList[picNum] as a multipart form built from the signed fields and posts it to
     * the bean's URL; OkHttp runs the callbacks off the UI thread, so UI work is posted back with
     * runOnUiThread.
     */
    private void uploudImage(SignatureCertificateBean certificateBean, int size) {
        File file = new File(App.selectPhotoShow(mContext, mSelectList.get(picNum)));
        try {
            // The encoded name goes into the file part's header; if encoding fails, fileName keeps
            // its previous value.
            fileName = URLEncoder.encode(file.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        OkHttpClient client = new OkHttpClient();
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), file);
        RequestBody build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("OSSAccessKeyId", certificateBean.getId())
                .addFormDataPart("key", certificateBean.getKey())
                .addFormDataPart("policy", certificateBean.getPolicy())
                .addFormDataPart("Signature", certificateBean.getSignature())
                .addFormDataPart("success_action_status", certificateBean.getSuccess_action_status() + "")
                .addFormDataPart("file", fileName, body)
                .build();
        Request build1 = new Request.Builder()
                .url(certificateBean.getUrl())
                .post(build)
                .build();
        client.newCall(build1).enqueue(new Callback() {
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
                // The body is read so the connection is released; a non-success HTTP status
                // stops the chain without storing the URL.
                try {
                    response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The stored address is the bean's URL and key joined by a slash.
                        imagelist.add(certificateBean.getUrl() + "/" + certificateBean.getKey());
                        picNum++;
                        // With three photos, steps run for picNum 0, 1 and 2; after the third
                        // success picNum is 3, equal to size, and the dialog closes.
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

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // EventBus delivery is on because isRegisteredEventBus returns true; a CLOSE_WATIE_MAP
        // event closes this screen.
        if (event.getType() == HandlerCode.CLOSE_WATIE_MAP) {
            finish();
        }
    }
}
