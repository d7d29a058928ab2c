// Stand-in for Google Play services maps (cannot run here: the map is rendered by Google Play
// services on the device): only the members this app calls.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A fragment holding a {@link GoogleMap}. Its view is a plain light panel that shows the map's
 * camera and markers as text; a tap on it is a map click, and its "My location" button (shown
 * while my-location is on) is the my-location button.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap(this::showMap);
    private TextView text;
    private Button myLocationButton;

    /** Hands the map to {@code callback}, posted on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout panel = new FrameLayout(inflater.getContext());
        panel.setBackgroundColor(Color.rgb(0xE3, 0xEE, 0xD9));
        panel.setOnClickListener(v -> map.click());
        text = new TextView(inflater.getContext());
        text.setTextColor(Color.rgb(0x22, 0x22, 0x22));
        text.setGravity(Gravity.CENTER);
        panel.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        myLocationButton = new Button(inflater.getContext());
        myLocationButton.setText("My location");
        myLocationButton.setOnClickListener(v -> map.clickMyLocationButton());
        panel.addView(myLocationButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        showMap();
        return panel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        text = null;
        myLocationButton = null;
    }

    /** Shows the map's current state in the view, if there is one. */
    private void showMap() {
        if (text != null) {
            text.setText(map.describe());
            myLocationButton.setVisibility(map.isMyLocationEnabled() ? View.VISIBLE : View.GONE);
        }
    }
}
