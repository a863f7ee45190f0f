// Stand-in for the Google Maps Android SDK, written for this project: no map is drawn, it only
// keeps state and calls the app's listeners so the app's map code can run under Robolectric.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
