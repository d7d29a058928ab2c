// Stand-in for Google Play services maps (cannot run here: the map is rendered by Google Play
// services on the device): only the members this app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The map of a {@link SupportMapFragment}. Nothing is drawn: it keeps its markers, camera,
 * listeners and the my-location flag, and its fragment shows them as text. A tap on that view is
 * a map click at the camera target; its "my location" button (shown while my-location is on) is
 * the my-location button.
 */
public final class GoogleMap {

    /** Told when the user taps the map. */
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    /** Told when the user taps the my-location button; true means the tap was handled. */
    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    /** Told while the user drags a draggable marker. */
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private final Runnable changed;
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;

    /** {@code changed} runs after every change that the fragment's view shows. */
    GoogleMap(Runnable changed) {
        this.changed = changed;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, changed);
        markers.add(marker);
        changed.run();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        changed.run();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        changed.run();
    }

    /** Moves the camera at once; there is nothing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        changed.run();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClickListener = listener;
    }

    /** Markers on a map that is not drawn cannot be dragged, so this listener is never told. */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    /** A tap on the map's view: a click at the camera target. */
    void click() {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(cameraPosition.target);
        }
    }

    /** A tap on the my-location button. */
    void clickMyLocationButton() {
        if (onMyLocationButtonClickListener != null) {
            onMyLocationButtonClickListener.onMyLocationButtonClick();
        }
    }

    /** The camera and the markers, one line each, for the fragment's view. */
    String describe() {
        StringBuilder text = new StringBuilder("Map (not drawn here)\n")
                .append(String.format(Locale.ROOT, "centre %.5f, %.5f, zoom %.0f",
                        cameraPosition.target.latitude, cameraPosition.target.longitude,
                        cameraPosition.zoom));
        for (Marker marker : markers) {
            text.append(String.format(Locale.ROOT, "\n%s: %.5f, %.5f%s",
                    marker.getTitle() == null ? "Marker" : marker.getTitle(),
                    marker.getPosition().latitude, marker.getPosition().longitude,
                    marker.isDraggable() ? " (draggable)" : ""));
        }
        return text.toString();
    }
}
