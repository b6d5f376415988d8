// Stands in for Play services' UiSettings: which of the map's controls show.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean compassEnabled, myLocationButtonEnabled, zoomControlsEnabled;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
