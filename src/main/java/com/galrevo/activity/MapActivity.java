/*
 * Runs a map screen for picking a location. onCreate reads a "location" extra, binds the toolbar,
 * save and locate buttons, and requests the map asynchronously. When the map arrives, onMapReady
 * creates the location service and picks a start point: the passed coordinates, the device fix, or
 * a fixed fallback point. It then places a marker there and attaches camera and marker listeners.
 * showUserLocation centers the camera on the last known device position and adds a "me" marker the
 * first time it succeeds. onDestroy releases the location service.
 */
package com.galrevo.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.customcontrol.TextView.HeaderPersianTextView;
import com.galrevo.utils.ActivityHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MapActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener {
    GoogleMap googleMap;
    SupportMapFragment mapFragment;
    MarkerOptions myLocationMarkerOptions, markerOptions;
    ImageView markerView;
    PersianButton saveButton;

    Marker myLocationMarker;
    Marker marker;

    /**
     * Boxed Doubles, null until resolveInitialLocation sets them.
     */
    Double latitude;
    Double longitude;

    String location;
    /**
     * Both start as "notSet", the same marker text that resolveInitialLocation treats as no passed
     * location.
     */
    String savedLatitude = "notSet";
    String savedLongitude = "notSet";
    String selectedLocation;
    int markerMode;

    String initialLocation;
    FloatingActionButton locationButton;

    com.galrevo.location.LocationService locationService;
    ActivityHelper messageHelper;

    /**
     * 0 until showUserLocation has added the "me" marker, then 1.
     */
    int firstFix;
    /**
     * Starts at 1, so back behaves normally unless something sets this to 0.
     */
    int backPressed = 1;
    boolean stopped;

    HeaderPersianTextView titleView;
    ImageView backButton;

    Toolbar toolbar;


    /**
     * Needs locationService, so it may run only after onMapReady has created it. location must be
     * non-null.
     */
    private void resolveInitialLocation() {
        // Both branches accept a passed "lat,lng" pair first. They differ only in whether a GPS
        // reading is tried before the fixed fallback point.
        if (locationService.isLocationAvailable()) {
            // noComma is true when the string has no comma, which means it cannot be split into a
            // pair.
            boolean noComma = !location.contains(",");
            // A value such as "35.7,51.4" gives latitude 35.7 and longitude 51.4. Parts after the
            // second are ignored, and parseDouble throws on an empty or non-numeric part such as
            // the one ",5" yields.
            if (!location.equals("notSet") && !noComma) {
                //latitude, longitude of the passed location
                String latLng[] = location.split(",");
                latitude = Double.parseDouble(latLng[0]);
                longitude = Double.parseDouble(latLng[1]);
            } else {
                //location of current gps
                latitude = locationService.getLatitude();
                longitude = locationService.getLongitude();

                // Doubles print with a decimal point, so a zero fix prints as "0.0,0.0" and is
                // replaced by the fallback point.
                String value = latitude+","+longitude;
                if (value.equals("0,0") || value.equals("0.0,0.0")) {
                    // set center of tehran city
                    latitude = 35.6892;
                    longitude = 51.389;
                }
            }
        } else {
            // Without an available location service, no GPS read is made; only a well-formed
            // passed value beats the fallback point.
            boolean noComma = !location.contains(",");
            if (!location.equals("notSet") && !noComma) {
                //latitude, longitude of the passed location
                String latLng[] = location.split(",");
                latitude = Double.parseDouble(latLng[0]);
                longitude = Double.parseDouble(latLng[1]);
            } else {
                // set center of tehran city
                latitude = 35.6892;
                longitude = 51.389;
            }
        }
    }

    /**
     * Does nothing without fine or coarse location permission, or when no last known location
     * exists. Passing false to getBestProvider lets disabled providers be chosen too.
     */
    final void showUserLocation() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

            android.location.Location location = locationManager.getLastKnownLocation(locationManager.getBestProvider(new Criteria(), false));

            if (location != null) {

                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // firstFix gates marker creation. The first successful call adds the "me" marker
                // and sets firstFix to 1; later calls only animate the camera, both at zoom 13.
                if (firstFix == 0) {
                    myLocationMarkerOptions = new MarkerOptions();
                    myLocationMarkerOptions.position(latLng);
                    myLocationMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

                    // put the marker for my location as well...
                    myLocationMarker = googleMap.addMarker(myLocationMarkerOptions);

                    myLocationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_me));

                    firstFix = 1;
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 13f));
                } else {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 13f));
                }
            }

        }
    }

    /**
     * Sets the title text from a string resource and gives the back image a listener that holds
     * this activity.
     */
    public void bindViews() {

        toolbar = findViewById(R.id.my_toolbar);

        backButton = findViewById(R.id.img_back);
        titleView = findViewById(R.id.txt_title);

        titleView.setText(getResources().getText(R.string.txt_my_location_title).toString());

        backButton.setOnClickListener(new MapBackClickListener(MapActivity.this));
    }
    @Override
    public void onBackPressed() {
        // While backPressed is 0, one press is absorbed and resets it to 1; the next press runs
        // the default back handling.
        if (backPressed == 0) {
            backPressed = 1;
        } else {
            super.onBackPressed();
        }
    }

     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        setContentView(R.layout.activity_map);

        // get location from intent
        location = getIntent().getExtras().getString("location");
        // initialLocation keeps the value as passed, while location is the field
        // resolveInitialLocation reads. getExtras() is null when the intent has no extras, so the
        // caller must supply "location".
        initialLocation = location;

        bindViews();

        locationButton = findViewById(R.id.btn_my_location);
        markerView = findViewById(R.id.map_marker);
        saveButton = findViewById(R.id.btn_save_location);

        markerView.setImageResource(R.mipmap.ic_marker);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync calls onMapReady later, so googleMap, locationService, latitude, longitude
        // and marker stay null until that callback runs.
        mapFragment.getMapAsync(this);
        messageHelper = new ActivityHelper(this);
        // Reset so the first call to showUserLocation adds the "me" marker.
        firstFix = 0;
        // onMapReady enables saveButton once the map exists.
        saveButton.setOnClickListener(new MapSelectConfirmListener(this));

        locationButton.setOnClickListener(new MapLocateClickListener(this));
    }//end onCreate


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {

            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Marks that the screen has left the foreground; nothing here sets it back to false.
        stopped = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nothing starts or stops locationService as a service; its location updates end with this screen.
        if (locationService != null) locationService.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        locationService = new com.galrevo.location.LocationService(this);
        saveButton.setEnabled(true);

        // Must follow creation of locationService. latitude and longitude are null until this runs,
        // and the LatLng below would throw.
        resolveInitialLocation();

        LatLng gps = new LatLng(latitude, longitude);

        markerOptions = new MarkerOptions();
        markerOptions.position(gps);
        // The green default icon is set on the options, then replaced by the custom marker image
        // once the marker is added.
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
        marker = googleMap.addMarker(markerOptions);
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker));

        // Turns on the built-in my-location button. onMyLocationButtonClick returns false, so the
        // map's default centering on the device still runs.
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(true);

        googleMap.setOnMyLocationButtonClickListener(this);
        // moveCamera jumps to the start point without animation, at zoom 13, the same zoom
        // showUserLocation uses.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 13f));

        // Camera movement, camera idle and marker clicks are each routed to a listener that holds
        // this activity.
        googleMap.setOnCameraMoveListener(new MapCameraIdleListener(this));

        googleMap.setOnMarkerClickListener(new MapMarkerClickListener(this));

        googleMap.setOnCameraIdleListener(new MapCameraMoveListener(this));

    }

    @Override
    public boolean onMyLocationButtonClick() {
        return false;
    }

}// end Class
