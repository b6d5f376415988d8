package com.galrevo.activity;

import android.content.Intent;
import android.view.View;

import com.galrevo.R;

class LocationClickListener implements View.OnClickListener {

    final TheProjectActivity activity;

    LocationClickListener(TheProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A connection is checked first, so the map screen never opens offline.
        if (activity.isNetworkAvailable()) {
            if (activity.hasLocation()) {
                Intent mapIntent = new Intent(activity, MapActivity.class);
                mapIntent.putExtra("location", activity.location);
                activity.startActivity(mapIntent);
            } else {
                // A missing location shows a message instead of opening the map.
                activity.messageHelper.showMessage(view, -1L, "", "موقعیت درستی ثبت نشده است");
            }
        } else {
            activity.messageHelper.showMessage(view, -1L, "", activity.getResources().getText(R.string.txt_no_connection).toString());
        }
    }
}
