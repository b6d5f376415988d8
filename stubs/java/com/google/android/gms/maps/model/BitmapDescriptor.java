// Stands in for Play services' BitmapDescriptor: a marker image (a resource or a default marker's hue).
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resource;
    final float hue;

    BitmapDescriptor(int resource, float hue) {
        this.resource = resource;
        this.hue = hue;
    }
}
