/*
 * Handles connectivity broadcasts for a ProfileActivity. When no network is connected it shows the
 * offline panel. When a connection returns while that panel is visible, it switches back to the
 * online layout, starts new empty skill lists, shows the loading animation and queues the skills
 * and profile requests again.
 */
package com.galrevo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.util.ArrayList;

class ProfileNetworkReceiver extends BroadcastReceiver {
    final ProfileActivity activity;

    ProfileNetworkReceiver(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo networkInfo = ((ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            this.activity.noConnectionLayout.setVisibility(View.VISIBLE);
            this.activity.connectedLayout.setVisibility(View.GONE);
        } else if (this.activity.noConnectionLayout.getVisibility() == View.VISIBLE) {
            this.activity.noConnectionLayout.setVisibility(View.GONE);
            this.activity.connectedLayout.setVisibility(View.VISIBLE);
            // Both lists are replaced before reloading, so the new responses start from empty
            // lists instead of the data from before the outage.
            this.activity.skills = new ArrayList();
            this.activity.filteredSkills = new ArrayList();
            if (this.activity.loadingAnimation.getVisibility() == View.GONE) {
                this.activity.loadingAnimation.playAnimation();
                this.activity.loadingAnimation.setVisibility(View.VISIBLE);
            }
            this.activity.loadSkills();
            this.activity.loadProfile();
        }
    }
}
