// Stands in for Play services' UiSettings: a() compass, b() my-location button, c() zoom controls (obfuscated setters).
package com.google.android.gms.maps;

public final class UiSettings {
    boolean compassEnabled, myLocationButtonEnabled, zoomControlsEnabled;

    public void a(boolean enabled) {
        compassEnabled = enabled;
    }

    public void b(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void c(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
