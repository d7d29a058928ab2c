// Stand-in for Google Play services maps (cannot run here: the map is rendered by Google Play
// services on the device): only the members this app calls.
package com.google.android.gms.maps.model;

/**
 * A marker on a {@code GoogleMap}: position, title and whether it may be dragged. Every change is
 * reported to the map through {@code changed}, so its placeholder view shows the new state.
 */
public final class Marker {

    private final Runnable changed;
    private LatLng position;
    private final String title;
    private boolean draggable;

    public Marker(MarkerOptions options, Runnable changed) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.changed = changed;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed.run();
    }

    public String getTitle() {
        return title;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
        changed.run();
    }
}
