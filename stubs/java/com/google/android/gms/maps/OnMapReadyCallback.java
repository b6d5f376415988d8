// Stands in for Play services' OnMapReadyCallback (Play services does not run here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
