package com.galrevo.activity;

class MapMarkerClickListener implements com.google.android.gms.maps.c_2.c_3 {
    final MapActivity activity;

    MapMarkerClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(com.google.android.gms.maps.model.c_2 cMarker) {
        // Stores the tapped marker's position as "a,b" text in selectedLocation. Returning true
        // marks the click as handled.
        Double d1 = cMarker.a().a;
        Double d2 = cMarker.a().b;
        activity.selectedLocation = d1 + "," + d2;

        return true;
    }
}
