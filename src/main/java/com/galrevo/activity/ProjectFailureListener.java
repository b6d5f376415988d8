/*
 * Error callback with the same empty behavior as ProjectErrorListener, so a Volley failure passed
 * here changes nothing on TheProjectActivity.
 */
package com.galrevo.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProjectFailureListener implements Response.ErrorListener {
    final TheProjectActivity activity;

    ProjectFailureListener(TheProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        //do nothing...
    }
}
