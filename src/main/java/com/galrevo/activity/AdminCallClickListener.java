/*
 * Places a direct phone call to the number shown in the detail activity's callText, first asking
 * for the CALL_PHONE runtime permission if it has not been granted.
 */
package com.galrevo.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

class AdminCallClickListener implements View.OnClickListener {
    final AdminDetailProjectActivity activity;

    AdminCallClickListener(AdminDetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without the permission, a click only raises the system request with code 1 and starts no
        // call, so the user must tap again after granting it.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        else {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // The number is read from the view at click time, so an empty callText gives a bare
            // "tel:" URI.
            callIntent.setData(Uri.parse("tel:" + activity.callText.getText().toString()));
            activity.startActivity(callIntent);
        }
    }
}
