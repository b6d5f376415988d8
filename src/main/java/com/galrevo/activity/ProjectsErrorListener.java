package com.galrevo.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the projects request; errors are ignored.
 */
class ProjectsErrorListener implements Response.ErrorListener {
    final ProjectsActivity activity;

    ProjectsErrorListener(ProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
