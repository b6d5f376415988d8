package com.galrevo.utils;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class OpenProjectResponseListener implements Response.Listener<String> {
    final CancelProjectDialog owner;

    OpenProjectResponseListener(CancelProjectDialog cancelProjectDialog) {
        this.owner = cancelProjectDialog;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            jsonObject.getString("msg");
        } catch (Exception ignored) {
        }
    }
}
