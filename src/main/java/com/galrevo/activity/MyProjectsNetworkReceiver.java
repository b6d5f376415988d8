package com.galrevo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.galrevo.model.ProjectDetail;

import java.util.ArrayList;

/**
 * Swaps between the no-connection and connected layouts. Projects are reloaded at most once per
 * reconnect.
 */
class MyProjectsNetworkReceiver extends BroadcastReceiver {
    final MyProjectsActivity activity;

    MyProjectsNetworkReceiver(MyProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Looks up the service through the activity, not the receiver's context.
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        // A null active network is treated the same as a disconnected one.
        if (networkInfo != null) {
            if (networkInfo.isConnected()) {
                // A reload happens only on the switch from the no-connection layout. A connected
                // broadcast that arrives while already connected does nothing.
                if (activity.noConnectionLayout.getVisibility() == View.VISIBLE) {
                    activity.noConnectionLayout.setVisibility(View.GONE);
                    activity.connectedLayout.setVisibility(View.VISIBLE);
                    if (!activity.loaded) {
                        // The flag is set before the request starts, so repeated broadcasts during
                        // loading do not start a second load.
                        activity.loaded = true;
                        // The list is replaced before loading because the response listener
                        // appends to it rather than clearing it.
                        activity.projects = new ArrayList<ProjectDetail>();
                        // always show loading animation after succesful connectivity is received
                        if (activity.loadingAnimation.getVisibility() == View.GONE) {
                            activity.loadingAnimation.playAnimation();
                            activity.loadingAnimation.setVisibility(View.VISIBLE);
                        }
                        activity.loadProjects();
                    }
                }
            } else {
                activity.noConnectionLayout.setVisibility(View.VISIBLE);
                activity.connectedLayout.setVisibility(View.GONE);
                // Clearing the flag makes the next successful connection reload the projects.
                activity.loaded = false;
            }
        } else {
            activity.noConnectionLayout.setVisibility(View.VISIBLE);
            activity.connectedLayout.setVisibility(View.GONE);
            activity.loaded = false;
        }
    }
}
