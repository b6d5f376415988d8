/*
 * Posted with a one-second delay by MapLocateClickListener; it requests only fine location
 * permission under request code 1, then finishes the map screen.
 */
package com.galrevo.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

class PermissionRequestRunnable implements Runnable {

    final MapLocateClickListener owner;

    PermissionRequestRunnable(MapLocateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int MY_PERMISSIONS_REQUEST_LOCATION = 1;
        ActivityCompat.requestPermissions(owner.activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        owner.activity.finish();
    }
}
