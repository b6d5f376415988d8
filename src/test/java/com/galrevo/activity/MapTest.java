/*
 * Drives the project screen's location button and the map screen under Robolectric. A project
 * without a stored point shows a message and opens nothing, while one with a point opens the map
 * with its marker there. Saving posts the point as a "lat,lng" string on the default EventBus,
 * which this test collects through onPosted while it is registered. The other tests check that
 * location updates end when the map is torn down, and what the my-location button does without
 * permission or with both providers off.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J27: the project's location on the map, the my-location messages, saving the picked point. */
public class MapTest extends TechnicianJob {

    /**
     * Each String event delivered to onPosted while this test object is registered on the default
     * EventBus, in arrival order.
     */
    final List<String> posted = new ArrayList<>();

    /**
     * EventBus calls this for every posted String event on a bus this object is registered with.
     * It does nothing unless showsTheProjectOnTheMapAndSaves has registered it.
     */
    @Subscribe
    public void onPosted(String point) {
        posted.add(point);
    }

    @Test
    public void showsTheProjectOnTheMapAndSaves() throws Exception {
        // Project 108 has no stored point. The click should only show the message and start no
        // activity, which the null from getNextStartedActivity confirms.
        TheProjectActivity none = openProject("reza", "108");
        none.locationButton.performClick();
        waitUntil(() -> texts(none).contains("موقعیت درستی ثبت نشده است"));
        assertNull(shadowOf(app).getNextStartedActivity());

        TheProjectActivity p = openProject("reza", "107");
        p.locationButton.performClick();
        // Project 107 does have a point, so its click starts MapActivity. The marker may be set
        // asynchronously, so the test waits for it before reading the position.
        MapActivity map = (MapActivity) next();
        waitUntil(() -> map.marker != null);
        assertEquals(35.76, map.marker.getPosition().latitude, 1e-9);
        assertEquals(51.37, map.marker.getPosition().longitude, 1e-9);
        // The test registers just around the save click, so only the save's post is captured.
        // Unregistering keeps later tests from adding to posted.
        EventBus.getDefault().register(this);
        map.saveButton.performClick();
        EventBus.getDefault().unregister(this);
        // 35.76 and 51.37, joined by a comma with no space, make the single event the save must
        // post.
        assertEquals(List.of("35.76,51.37"), posted);
        assertTrue(map.isFinishing());
    }

    @Test
    public void leavingTheMapEndsLocationUpdates() {
        // With fine location granted, the map can register itself for location updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // "notSet" is passed where a "lat,lng" point would go. setup() carries the activity
        // through create, start and resume.
        ActivityController<MapActivity> screen = Robolectric.buildActivity(MapActivity.class, new Intent().putExtra("location", "notSet")).setup();
        waitUntil(() -> screen.get().marker != null);
        LocationManager lm = (LocationManager) screen.get().getSystemService(Context.LOCATION_SERVICE);
        // The activity's own locationService object must be among the registered listeners.
        assertTrue(shadowOf(lm).getLocationUpdateListeners().contains(screen.get().locationService));
        screen.pause().stop().destroy();
        // Comparing with an empty list shows that pause, stop and destroy removed every listener,
        // not only locationService.
        assertEquals(List.of(), shadowOf(lm).getLocationUpdateListeners());
    }

    /**
     * Opens the map on a known point and waits for the marker so the map is ready, then presses
     * my-location. The test decides the permission and provider state before calling this.
     */
    MapActivity map() {
        MapActivity map = open(MapActivity.class, new Intent().putExtra("location", "35.76,51.37"));
        waitUntil(() -> map.marker != null);
        map.locationButton.performClick();
        return map;
    }

    @Test
    public void myLocationAsksForPermissionOrLocation() {
        MapActivity map = map();
        waitUntil(() -> texts(map).contains("لطفا مجوز لوکیشن را به این برنامه بدهید"));
        // The permission request and finishing are checked only after the main looper has been run
        // one second forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The activity asks for fine location alone, and after the request it is finishing.
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), List.of(shadowOf(map).getLastRequestedPermission().requestedPermissions));
        assertTrue(map.isFinishing());

        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both the GPS and network providers off, my-location shows the device-location
        // message instead.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MapActivity off = map();
        waitUntil(() -> texts(off).contains("لطفا لوکیشن دستگاه خود را فعال کنید"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The location source settings screen is started, and the map finishes.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(off.isFinishing());
    }
}
