/*
 * Shows the waiting screen for an emergency request and polls the request until experts answer or
 * the screen closes. initData reads the intent extras, sets the title, starts the map loading and
 * runs the polling Runnable. That Runnable calls getOrder and reposts itself every 2000 ms on the
 * Handler. getOrder opens the appointment popup on the first non-empty answer list and refreshes
 * it on later ones; cancelRequest posts the close event, which onReceiveEvent turns into finish().
 * onDestroy stops the polling and dismisses the popup.
 */
package com.ixvera.anyoneuser.ui.home.activity;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.hyphenate.easeui.utils.EventBusUtils;
import com.ixvera.anyoneuser.R;
import com.ixvera.anyoneuser.api.NetUrlUtils;
import com.ixvera.anyoneuser.base.BaseActivity;
import com.ixvera.anyoneuser.http.BaseCallBack;
import com.ixvera.anyoneuser.http.BaseOkHttpClient;
import com.ixvera.anyoneuser.pop.MakeAppointmentrPopu;
import com.ixvera.anyoneuser.ui.servicemaneger.bean.DetailsOfEmergencyServicesToBePaidBean;
import com.ixvera.anyoneuser.widget.IosLoadDialog;
import com.ixvera.commoncore.constanse.HandlerCode;
import com.ixvera.commoncore.constanse.MessageEvent;
import com.ixvera.commoncore.utils.JSONUtils;

import java.io.IOException;

import butterknife.OnClick;
import okhttp3.Call;

/**
 * Waits for experts to answer an emergency request: "type" is "1" towing, "2" driving, "3"
 * unlocking, "service_id" the request, "mLat"/"mlng" its place, shown on the map. The request is
 * asked for every 2 s; once experts have answered they are offered in the appointment popup. The
 * user may cancel the request instead. MessageEvent 24 (an expert was booked) closes the screen.
 */
public class EmergencyServiceWaitingActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Request id sent as "service_id" by both getOrder and cancelRequest; it is read in initData
     * before the first poll goes out.
     */
    private String service_id;
    /**
     * Latitude and longitude kept as strings and parsed only when the map is ready, so by then
     * they must hold numbers.
     */
    private String mLat;
    private String mlng;
    /**
     * Picks the title, the poll URL and the cancel URL: "2" and "3" each pick their own, and any
     * other value, null included, takes the third branch.
     */
    private String type;
    /**
     * Null until the first answer with at least one entry; after that the same popup is reused, so
     * repeated polls do not stack windows.
     */
    private MakeAppointmentrPopu appointmentrPopu;
    private final Handler handler = new Handler();
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getOrder();
            // Reposting right after the request is queued keeps the loop going: a poll goes out
            // every 2 s whether or not the last one has answered, until onDestroy removes the
            // callback.
            handler.postDelayed(this, 2000);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_emergency_service_waiting;
    }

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
    protected void initData() {
        service_id = getIntent().getStringExtra("service_id");
        mLat = getIntent().getStringExtra("mLat");
        mlng = getIntent().getStringExtra("mlng");
        type = getIntent().getStringExtra("type");
        if ("2".equals(type)) {
            initTitle(getString(R.string.emergency_service_driving));
        } else if ("3".equals(type)) {
            initTitle(getString(R.string.unlock_service));
        } else {
            initTitle(getString(R.string.ergency_service));
        }
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady; if the layout has no R.id.map,
        // findFragmentById returns null and this call throws.
        mapFragment.getMapAsync(this);
        // Calling run() directly sends the first poll at once instead of after 2 s, and schedules
        // the next one.
        runnable.run();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng place = requestPlace();
        // With no fixed place the map keeps its default camera and shows no marker.
        if (place != null) {
            googleMap.addMarker(new MarkerOptions().position(place).title(getString(R.string.ha_request_place)));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 14));
        }
    }

    /**
     * The request's place from the extras, or null when it was never fixed (0,0).
     */
    private LatLng requestPlace() {
        // Double.parseDouble throws NullPointerException on a missing extra and
        // NumberFormatException on text that is not a number; neither is caught here.
        double lat = Double.parseDouble(mLat);
        double lng = Double.parseDouble(mlng);
        // Only the exact pair (0,0) counts as unset; for example lat 0 with lng 12.5 still gives a
        // marker on the equator.
        if (lat == 0 && lng == 0) {
            return null;
        }
        return new LatLng(lat, lng);
    }

    /**
     * Asks for the experts' answers to the request. The popup is created once; later answers
     * only refresh its list.
     */
    private void getOrder() {
        String url;
        if ("2".equals(type)) {
            url = NetUrlUtils.GETSERVICEORDER_DRIVER;
        } else if ("3".equals(type)) {
            url = NetUrlUtils.GETSERVICEORDER;
        } else {
            url = NetUrlUtils.GET_SERVICEORDER;
        }
        BaseOkHttpClient.newBuilder().url(url).addParam("service_id", service_id).post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        DetailsOfEmergencyServicesToBePaidBean bean = JSONUtils.jsonString2Bean(data, DetailsOfEmergencyServicesToBePaidBean.class);
                        // Drops answers that arrive after finish(), so no popup is attached to a
                        // closing window; an empty orderinfo list leaves the screen waiting for
                        // the next poll.
                        if (isFinishing() || bean == null || bean.getOrderinfo() == null || bean.getOrderinfo().size() == 0) {
                            return;
                        }
                        if (appointmentrPopu != null) {
                            appointmentrPopu.setData(bean);
                        } else {
                            appointmentrPopu = new MakeAppointmentrPopu(mContext, bean, service_id);
                            appointmentrPopu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                        }
                    }

                    // Errors and failures are dropped quietly; the next poll, 2 s later, acts as
                    // the retry.
                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    /**
     * Withdraws the request. Its request screen is closed as well (MessageEvent 24), so the user
     * is back where the request started.
     */
    private void cancelRequest() {
        String url;
        if ("2".equals(type)) {
            url = NetUrlUtils.CANCELDRIVE;
        } else if ("3".equals(type)) {
            url = NetUrlUtils.CANCELUNLOCK;
        } else {
            url = NetUrlUtils.CANCELTRAILER;
        }
        IosLoadDialog iosLoadDialog = new IosLoadDialog(mContext);
        // Each of the three callbacks below dismisses this dialog.
        iosLoadDialog.show();
        BaseOkHttpClient.newBuilder().url(url).addParam("service_id", service_id).post().build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        iosLoadDialog.dismiss();
                        toast(getString(R.string.ha_request_cancelled));
                        // This activity receives its own event in onReceiveEvent and finishes, and
                        // onDestroy then stops the polling.
                        EventBusUtils.post(new MessageEvent(HandlerCode.CLOSE_WATIE_MAP));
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

    @OnClick(R.id.tv_cancel_request)
    public void onViewClicked(View view) {
        cancelRequest();
    }

    @Override
    public void onReceiveEvent(MessageEvent event) {
        super.onReceiveEvent(event);
        // Other event types get only the base class handling.
        if (event.getType() == HandlerCode.CLOSE_WATIE_MAP) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending poll ends the 2 s loop; without it the Handler would keep calling
        // getOrder for a destroyed activity.
        handler.removeCallbacks(runnable);
        // A popup still showing when its activity goes away would leak its window, so it is
        // dismissed before super.onDestroy().
        if (appointmentrPopu != null && appointmentrPopu.isShowing()) {
            appointmentrPopu.dismiss();
        }
        super.onDestroy();
    }
}
