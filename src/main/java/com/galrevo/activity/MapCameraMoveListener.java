package com.galrevo.activity;

import com.galrevo.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

class MapCameraMoveListener implements GoogleMap.OnCameraIdleListener {
    final MapActivity activity;

    MapCameraMoveListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraIdle() {
        // The marker icon is reset to ic_marker only when markerMode is not 0.
        if (activity.markerMode != 0)
            activity.marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker));
    }
}
