// Stand-in for the Google Maps Android SDK, written for this project: no map is drawn, it only
// keeps state and calls the app's listeners so the app's map code can run under Robolectric.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line on a GoogleMap. Equality is identity. */
public final class Polyline {

    private final List<Polyline> owner;
    /**
     * Points, width and colour are fixed at creation. The SDK line can have all three changed
     * after it is added.
     */
    private final List<LatLng> points;
    private final float width;
    private final int color;

    // Called by GoogleMap.addPolyline; owner is the map's polyline list.
    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.owner = owner;
        this.points = new ArrayList<>(options.getPoints());
        this.width = options.getWidth();
        this.color = options.getColor();
    }

    /** Removes this line from its map; does nothing if it is already gone (removed or cleared). */
    public void remove() {
        owner.remove(this);
    }

    // Stand-in only: test access to the points the line was added with (a copy).
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    // Stand-in only: test access.
    public float getWidth() {
        return width;
    }

    // Stand-in only: test access.
    public int getColor() {
        return color;
    }
}
