// Stand-in for the Google Maps Android SDK, written for this project: no map is drawn, it only
// keeps state and calls the app's listeners so the app's map code can run under Robolectric.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean myLocationButtonEnabled = true;
    private boolean zoomControlsEnabled = true;
    private boolean mapToolbarEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    // Stand-in only: test access to the stored settings.
    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    // Stand-in only: test access.
    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    // Stand-in only: test access.
    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }
}
