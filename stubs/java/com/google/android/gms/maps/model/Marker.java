// Stands in for Play services' Marker: a map marker with its position and icon.
package com.google.android.gms.maps.model;

public final class Marker extends c_2 {
    public Marker(MarkerOptions options) {
        super(options.position, options.icon);
    }

    public void setIcon(BitmapDescriptor icon) {
        a(icon);
    }
}
