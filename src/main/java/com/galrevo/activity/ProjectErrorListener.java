/*
 * Volley error callback for TheProjectActivity; its handler takes no action, so a failed request
 * leaves the screen as it was.
 */
package com.galrevo.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProjectErrorListener implements Response.ErrorListener {
    final TheProjectActivity activity;

    ProjectErrorListener(TheProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
