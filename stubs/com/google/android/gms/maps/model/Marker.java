// Stand-in for the Google Maps Android SDK, written for this project: no map is drawn, it only
// keeps state and calls the app's listeners so the app's map code can run under Robolectric.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * A marker on a GoogleMap. Equality is identity: the app keeps markers as HashMap keys and they
 * stay the same objects the map hands out.
 */
public final class Marker {

    private final List<Marker> owner;
    /**
     * Position and title are fixed at creation. The SDK marker can be moved and retitled through
     * setters, which this one lacks.
     */
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;

    // Called by GoogleMap.addMarker; owner is the map's marker list.
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    /** Removes this marker from its map; does nothing if it is already gone (removed or cleared). */
    public void remove() {
        owner.remove(this);
    }

    // Stand-in only: test access to the icon the marker was added with.
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
