// Stands in for Play services' BitmapDescriptorFactory under its obfuscated name b_2: a(int) fromResource.
package com.google.android.gms.maps.model;

public class b_2 {
    public static BitmapDescriptor a(int resource) {
        return BitmapDescriptorFactory.fromResource(resource);
    }
}
