package com.galrevo.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TecAddOrderErrorListener implements Response.ErrorListener {
    final TecAddOrderActivity activity;

    TecAddOrderErrorListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
