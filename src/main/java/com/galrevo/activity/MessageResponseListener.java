package com.galrevo.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class MessageResponseListener implements Response.Listener<String> {

    final TheProjectActivity activity;

    MessageResponseListener(TheProjectActivity theProjectActivity) {
        activity = theProjectActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray array = new JSONArray(response);
            JSONObject object = array.getJSONObject(0);
            String message = object.getString("msg");
        } catch (Exception ignored) {
        }
    }
}
