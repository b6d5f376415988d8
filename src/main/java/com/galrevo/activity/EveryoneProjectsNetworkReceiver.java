package com.galrevo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import java.util.ArrayList;

class EveryoneProjectsNetworkReceiver extends BroadcastReceiver {

    final AdminProjectsActivity activity;

    EveryoneProjectsNetworkReceiver(AdminProjectsActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * A null network info counts as disconnected. On reconnect, the project list is reset only if
     * the offline layout was showing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connmgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connmgr.getActiveNetworkInfo();

        if (networkInfo != null) {
            if (networkInfo.isConnected()) {
                if (activity.noConnectionLayout.getVisibility() == View.VISIBLE) {
                    activity.noConnectionLayout.setVisibility(View.GONE);
                    activity.connectedLayout.setVisibility(View.VISIBLE);
                    activity.projects = new ArrayList<>();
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
