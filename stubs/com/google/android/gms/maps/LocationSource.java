// Stand-in for the Google Maps Android SDK, written for this project: no map is drawn, it only
// keeps state and calls the app's listeners so the app's map code can run under Robolectric.
package com.google.android.gms.maps;

import android.location.Location;

/**
 * Unlike the SDK interface, this one has no activate or deactivate method.
 */
public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
