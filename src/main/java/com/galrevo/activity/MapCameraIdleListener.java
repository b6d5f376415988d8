package com.galrevo.activity;

class MapCameraIdleListener implements com.google.android.gms.maps.c_2.b_2 {
    final MapActivity activity;

    MapCameraIdleListener(MapActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void h() {
    }
}
