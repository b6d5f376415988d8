// Stands in for Play services' GoogleMap (not run here): keeps markers, camera and listeners; members under their obfuscated names.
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
    c_2.a_2 idleListener;
    c_2.b_2 moveListener;
    c_2.c_3 markerClickListener;

    GoogleMap() {
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public UiSettings a() {
        return uiSettings;
    }

    public void a(CameraUpdate update) {
        b(update);
    }

    // The camera moves at once; the move and idle listeners hear of it afterwards, as on a device.
    public void b(CameraUpdate update) {
        camera = update;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (moveListener != null) moveListener.h();
            if (idleListener != null) idleListener.j();
        });
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonListener = listener;
    }

    public void a(c_2.a_2 listener) {
        idleListener = listener;
    }

    public void a(c_2.b_2 listener) {
        moveListener = listener;
    }

    public void a(c_2.c_3 listener) {
        markerClickListener = listener;
    }

    // A tap on the map view taps the marker nearest the camera target (the centre of the view).
    void tap() {
        Marker nearest = null;
        double best = Double.MAX_VALUE;
        for (Marker marker : markers) {
            LatLng p = marker.a(), t = camera == null ? p : camera.target;
            double d = (p.a - t.a) * (p.a - t.a) + (p.b - t.b) * (p.b - t.b);
            if (d < best) {
                best = d;
                nearest = marker;
            }
        }
        if (nearest != null && markerClickListener != null) markerClickListener.a(nearest);
    }
}
