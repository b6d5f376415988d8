/*
 * Runs one second after a locate click made while device location is off; it opens the system
 * location settings and then closes the map screen.
 */
package com.galrevo.activity;

import android.content.Intent;
import android.provider.Settings;

class OpenLocationSettingsRunnable implements Runnable {
    final MapLocateClickListener owner;

    OpenLocationSettingsRunnable(MapLocateClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        owner.activity.finish();
    }
}
