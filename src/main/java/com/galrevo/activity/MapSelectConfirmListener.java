/*
 * Reads the marker's position at the moment of the click, so the last place the marker was moved
 * to is the one sent.
 */
package com.galrevo.activity;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

// Posts the chosen position as "lat,lon" and closes the map.
class MapSelectConfirmListener implements View.OnClickListener {
    final MapActivity activity;

    MapSelectConfirmListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Double lat = activity.marker.getPosition().latitude;
        Double lon = activity.marker.getPosition().longitude;
        // Concatenating the boxed doubles turns, for example, latitude 35.7 and longitude 51.4
        // into "35.7,51.4"; this text is kept in selectedLocation and posted as a String event.
        activity.selectedLocation = lat + "," + lon;
        EventBus.getDefault().post(activity.selectedLocation);
        activity.finish();
    }
}
