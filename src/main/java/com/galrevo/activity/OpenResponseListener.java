package com.galrevo.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads "msg" from the first element of the response array. Any parse error, including an empty
 * array, is ignored.
 */
class OpenResponseListener implements Response.Listener<String> {
    final TheProjectActivity activity;

    OpenResponseListener(TheProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        try {
            JSONArray array = new JSONArray(response);
            JSONObject publicMsg = array.getJSONObject(0);
            String message = publicMsg.getString("msg");

        } catch (Exception e) {
            //do nothing...
        }
    }
}
