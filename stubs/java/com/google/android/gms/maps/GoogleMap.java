// Stands in for Play services' GoogleMap (not run here): keeps markers, camera and listeners.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    final List<Marker> markers = new ArrayList<>();
    final UiSettings uiSettings = new UiSettings();
    CameraUpdate camera;
    OnMyLocationButtonClickListener myLocationButtonListener;
    OnCameraIdleListener idleListener;
    OnCameraMoveListener moveListener;
    OnMarkerClickListener markerClickListener;

    GoogleMap() {
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    // The camera moves at once; the move and idle listeners hear of it afterwards, as on a device.
    public void moveCamera(CameraUpdate update) {
        camera = update;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (moveListener != null) moveListener.onCameraMove();
            if (idleListener != null) idleListener.onCameraIdle();
        });
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    // A tap on the map view taps the marker nearest the camera target (the centre of the view).
    void tap() {
        Marker nearest = null;
        double best = Double.MAX_VALUE;
        for (Marker marker : markers) {
            LatLng p = marker.getPosition(), t = camera == null ? p : camera.target;
            double d = (p.latitude - t.latitude) * (p.latitude - t.latitude) + (p.longitude - t.longitude) * (p.longitude - t.longitude);
            if (d < best) {
                best = d;
                nearest = marker;
            }
        }
        if (nearest != null && markerClickListener != null) markerClickListener.onMarkerClick(nearest);
    }
}
