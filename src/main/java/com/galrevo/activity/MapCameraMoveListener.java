package com.galrevo.activity;

import com.galrevo.R;

class MapCameraMoveListener implements com.google.android.gms.maps.c_2.a_2 {
    final MapActivity activity;

    MapCameraMoveListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void j() {
        // The marker icon is reset to ic_marker only when markerMode is not 0.
        if (activity.markerMode != 0)
            activity.marker.a(com.google.android.gms.maps.model.b_2.a(R.mipmap.ic_marker));
    }
}
