// Stands in for Play services' LatLng; a is the latitude, b the longitude (obfuscated fields).
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double a, b;

    public LatLng(double latitude, double longitude) {
        a = latitude;
        b = longitude;
    }
}
