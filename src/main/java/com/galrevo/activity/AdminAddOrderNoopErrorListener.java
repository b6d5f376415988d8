package com.galrevo.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback that ignores all errors.
 */
class AdminAddOrderNoopErrorListener implements Response.ErrorListener {
    final AdminAddOrderActivity activity;

    AdminAddOrderNoopErrorListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
