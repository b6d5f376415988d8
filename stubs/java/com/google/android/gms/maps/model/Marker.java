// Stands in for Play services' Marker: a map marker with its position and icon.
package com.google.android.gms.maps.model;

public final class Marker {
    final LatLng position;
    BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
