// Stand-in for the Google Maps Android SDK, written for this project: no map is drawn, it only
// keeps state and calls the app's listeners so the app's map code can run under Robolectric.
package com.google.android.gms.maps.model;

/** Keeps the drawable resource id it was made from; nothing is decoded. */
public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    // Stand-in only: test access to the drawable resource id.
    public int getResourceId() {
        return resourceId;
    }
}
