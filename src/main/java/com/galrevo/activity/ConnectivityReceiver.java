package com.galrevo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.util.ArrayList;

/**
 * Watches connectivity broadcasts and switches the projects screen between its offline and online
 * layouts.
 */
class ConnectivityReceiver extends BroadcastReceiver {

    final ProjectsActivity activity;

    ConnectivityReceiver(ProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The service comes from the activity, not the broadcast context, so this receiver must
        // only run while that activity exists.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null network info means there is no active network; it is handled the same as a
        // disconnected one.
        if (info != null) {
            if (info.isConnected()) {
                // The list is reset and reloaded only when returning from the offline layout, so
                // repeated connected broadcasts do not reload it.
                if (activity.noConnectionLayout.getVisibility() == View.VISIBLE) {
                    activity.noConnectionLayout.setVisibility(View.GONE);
                    activity.connectedLayout.setVisibility(View.VISIBLE);

                    activity.projects = new ArrayList<>();
                    activity.loadSkills();
                }

                // The flag makes the open project load only once per transition to online; nothing
                // here sets it back to false.
                if (!activity.online) {
                    activity.online = true;
                    activity.loadOpenProject();
                }
            } else {
                activity.noConnectionLayout.setVisibility(View.VISIBLE);
                activity.connectedLayout.setVisibility(View.GONE);
            }
        } else {
            activity.noConnectionLayout.setVisibility(View.VISIBLE);
            activity.connectedLayout.setVisibility(View.GONE);
        }
    }
}
