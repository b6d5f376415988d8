/*
 * Handles a failed projects request by hiding the loading indicator and toasting loadErrorText;
 * the loaded list and paging offset stay as they were.
 */
package com.galrevo.service;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import es.dmoral.toasty.Toasty;

class ProjectsErrorListener implements Response.ErrorListener {

    final ProjectListLoader manager;

    ProjectsErrorListener(ProjectListLoader manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        manager.activity.hideLoading();
        Toasty.info(manager.activity, manager.loadErrorText, Toast.LENGTH_LONG, true).show();
    }
}
