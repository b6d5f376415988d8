/*
 * Handles a failed icon-list request by hiding the activity's loading indicator and toasting
 * errorText; the adapter and the order request are only set up on success, so neither happens
 * here.
 */
package com.galrevo.service;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import es.dmoral.toasty.Toasty;

class IconListErrorListener implements Response.ErrorListener {

    final AdminProjectsManager manager;

    IconListErrorListener(AdminProjectsManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        manager.activity.hideLoading();
        Toasty.info(manager.activity, manager.errorText, Toast.LENGTH_LONG, true).show();
    }
}
