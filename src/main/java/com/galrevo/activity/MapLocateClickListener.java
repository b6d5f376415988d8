/*
 * Picks one of three outcomes on click. If device location is off, it tells the user, disables the
 * locate button and opens the system location settings one second later. If location is on but
 * neither location permission is granted, it asks for permission one second later. Otherwise it
 * calls showUserLocation. Both delayed paths post a runnable that also finishes the map screen.
 */
package com.galrevo.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

// Shows the user's location, or asks for the permission or for location to be turned on.
class MapLocateClickListener implements View.OnClickListener {

    final MapActivity activity;

    MapLocateClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no locationService the click does nothing at all.
        if (activity.locationService != null) {
            if (activity.locationService.isLocationAvailable()) {
                // This path is taken only when both fine and coarse are missing; either one alone
                // is enough to show the location.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    activity.messageHelper.showMessage(view, -1L, "", "لطفا مجوز لوکیشن را به این برنامه بدهید");
                    try {
                        // The request runs one second later on the main thread, after the message
                        // has been shown.
                        Handler permissionHandler = new PermissionHandler(this, Looper.getMainLooper());
                        permissionHandler.postDelayed(new PermissionRequestRunnable(this), 1000L);
                    } catch (Exception e) {

                    }
                } else {
                    activity.showUserLocation();
                }
            } else {
                activity.messageHelper.showMessage(view, -1L, "", "لطفا لوکیشن دستگاه خود را فعال کنید");
                // Disabling the button blocks repeat clicks during the one-second wait before the
                // settings screen opens.
                activity.locationButton.setEnabled(false);
                try {
                    Handler locationSettingsHandler = new LocationSettingsHandler(this, Looper.getMainLooper());
                    locationSettingsHandler.postDelayed(new OpenLocationSettingsRunnable(this), 1000L);
                } catch (Exception e) {

                }
            }
        }
    }
}
