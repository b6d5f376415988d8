/*
 * Saves the tapped marker's position in MapActivity.selectedLocation as a "latitude,longitude"
 * string; for example, 35.7 and 51.4 become "35.7,51.4".
 */
package com.galrevo.activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class MapMarkerClickListener implements GoogleMap.OnMarkerClickListener {
    final MapActivity activity;

    MapMarkerClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker cMarker) {
        Double latitude = cMarker.getPosition().latitude;
        Double longitude = cMarker.getPosition().longitude;
        activity.selectedLocation = latitude + "," + longitude;

        // Returning true consumes the tap, so the map does not center on the marker or open its
        // info window.
        return true;
    }
}
