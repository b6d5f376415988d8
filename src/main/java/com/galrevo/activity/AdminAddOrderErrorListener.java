package com.galrevo.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for an admin order request; errors are ignored.
 */
class AdminAddOrderErrorListener implements Response.ErrorListener {
    final AdminAddOrderActivity activity;

    AdminAddOrderErrorListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
