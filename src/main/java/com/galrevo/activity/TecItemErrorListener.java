/*
 * Receives failed item requests on the technician order screen and ignores them, so no message or
 * retry follows.
 */
package com.galrevo.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TecItemErrorListener implements Response.ErrorListener {

    final TecAddOrderActivity activity;

    TecItemErrorListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
