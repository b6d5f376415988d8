/*
 * Implements the camera-move callback rather than camera-idle, and its handler is empty, so moving
 * the map triggers nothing here.
 */
package com.galrevo.activity;

import com.google.android.gms.maps.GoogleMap;

class MapCameraIdleListener implements GoogleMap.OnCameraMoveListener {
    final MapActivity activity;

    MapCameraIdleListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraMove() {
    }
}
