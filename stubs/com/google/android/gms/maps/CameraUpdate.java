// Stand-in for the Google Maps Android SDK, written for this project: no map is drawn, it only
// keeps state and calls the app's listeners so the app's map code can run under Robolectric.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** A camera move made by CameraUpdateFactory and applied by GoogleMap. */
public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition toCameraPosition() {
        return new CameraPosition(target, zoom);
    }
}
