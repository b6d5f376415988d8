package com.galrevo.activity;

import android.os.Handler;
import android.os.Looper;

// Handler used to post the delayed opening of the location settings.
class LocationSettingsHandler extends Handler {

    /**
     * Holds its owner but adds no message handling; it is only used to post delayed work on the
     * given looper.
     */
    final MapLocateClickListener owner;

    LocationSettingsHandler(MapLocateClickListener owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }
}
