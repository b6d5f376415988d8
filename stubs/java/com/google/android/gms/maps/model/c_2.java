// Stands in for Play services' Marker under its obfuscated name c_2 (Marker extends it): a() getPosition, a(icon) setIcon.
package com.google.android.gms.maps.model;

public class c_2 {
    final LatLng position;
    BitmapDescriptor icon;

    c_2(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng a() {
        return position;
    }

    public void a(BitmapDescriptor icon) {
        this.icon = icon;
    }
}
