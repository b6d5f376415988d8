/*
 * Responds to connectivity broadcasts for a DetailProjectActivity by switching between its offline
 * and online layouts. When the connection is lost it shows the offline panel and clears hasLoaded.
 * When a connection returns while that panel is showing, it starts a new empty bill list, starts
 * the loading animation and calls loadProjectDetail to fetch the data again.
 */
package com.galrevo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.util.ArrayList;

class DetailNetworkReceiver extends BroadcastReceiver {
    final DetailProjectActivity activity;

    DetailNetworkReceiver(DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo ni = ((ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (ni == null || !ni.isConnected()) {
            this.activity.notConnectedLayout.setVisibility(View.VISIBLE);
            this.activity.connectedLayout.setVisibility(View.GONE);
            this.activity.hasLoaded = false;
        } else if (this.activity.notConnectedLayout.getVisibility() == View.VISIBLE) {
            this.activity.hasLoaded = true;
            this.activity.notConnectedLayout.setVisibility(View.GONE);
            this.activity.connectedLayout.setVisibility(View.VISIBLE);
            this.activity.bills = new ArrayList();
            if (this.activity.loadingAnim.getVisibility() == View.GONE) {
                this.activity.loadingAnim.playAnimation();
                this.activity.loadingAnim.setVisibility(View.VISIBLE);
            }
            this.activity.loadProjectDetail();
        }
    }
}
