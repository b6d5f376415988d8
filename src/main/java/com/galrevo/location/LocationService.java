/*
 * Reads the device position once, when the object is built, from the network and GPS providers.
 * requestLocation finds which providers are on and checks location permission through the given
 * context. It registers this object for updates from each enabled provider and copies each
 * provider's last known fix into lastLocation, latitude and longitude, network first and GPS
 * second. The getters return those stored values. The listener callbacks are empty, so registered
 * updates leave the fields as they are; only another requestLocation call refreshes them, and
 * onDestroy unregisters the listener.
 */
package com.galrevo.location;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

/**
 * Requests the user's location from the network and GPS providers.
 */
public class LocationService extends Service implements LocationListener {

    /**
     * Used for getSystemService and for the permission checks, which cast it to Activity, so it
     * must be an Activity.
     */
    private Context context;

    /**
     * locationAvailable turns true once either provider is found enabled, even if the later
     * permission check returns early.
     */
    boolean gpsEnabled = false,
            networkEnabled = false,
            locationAvailable = false;

    /**
     * Last fix read by requestLocation; null when a provider has no cached position.
     */
    Location lastLocation;

    /**
     * Keep the last non-null fix, so they remain 0.0 until one is found.
     */
    double latitude, longitude; // latitude and longitude

    // Declaring a Location Manager
    protected LocationManager locationManager;

    /**
     * Runs the whole lookup right away, so a position is only read here if permission is already
     * granted.
     */
    public LocationService(Context context) {
        this.context = context;
        requestLocation();
    }


    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * locationManager is set by requestLocation, which the constructor always runs first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        locationManager.removeUpdates(this);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Function to check GPS/wifi enabled
     *
     * @return boolean
     */
    public boolean isLocationAvailable() {
        return this.locationAvailable;
    }

    /**
     * Function to get latitude
     */
    public double getLatitude() {
        // Prefers lastLocation when present; otherwise returns the stored field.
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }
        return latitude;
    }

    /**
     * Function to get longitude
     */
    public double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }
        return longitude;
    }

    public Location requestLocation() {
            // LOCATION_SERVICE is the Context constant inherited through Service.
            this.locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);

            // getting GPS status
            this.gpsEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            this.networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off nothing is requested and lastLocation is returned unchanged,
            // which is null on the first call.
            if (!this.gpsEnabled && !this.networkEnabled) {
                // no network provider is enabled
            } else {
                this.locationAvailable = true;
                // First get location from Network Provider
                if (this.networkEnabled) {
                    // Returns null when neither fine nor coarse permission is granted; either one
                    // is enough to continue.
                    if ((ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {

                        return null;
                    }

                    // Asks for updates at most every 60000 ms (one minute) and every 10 metres of
                    // movement, delivered to this object.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            60000,
                            10, this);
                    Log.d("Network", "Network");
                    if (locationManager != null) {
                        lastLocation = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }

                // if GPS Enabled get lat/long using GPS Services
                if (gpsEnabled) {
                    if ((ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                            && (ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                        return null;
                    }

                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            60000,
                            10, this);
                    Log.d("GPS Enabled", "GPS Enabled");
                    if (locationManager != null) {
                        // Overwrites the network result, even with null; latitude and longitude
                        // below only change on a non-null GPS fix, so they may still hold the
                        // network values.
                        lastLocation = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);

                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }
            }
        // Returns the fix from the last enabled provider, possibly null.
        return lastLocation;
    }

}
