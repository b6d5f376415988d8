package com.galrevo.activity;

import c.b.a.s.b_2;

import org.json.JSONArray;
import org.json.JSONObject;

class MessageResponseListener implements b_2<String> {

    final TheProjectActivity activity;

    MessageResponseListener(TheProjectActivity theProjectActivity) {
        activity = theProjectActivity;
    }

    @Override
    public void a(String response) {
        try {
            JSONArray array = new JSONArray(response);
            JSONObject object = array.getJSONObject(0);
            String code = object.getString("msg");
        } catch (Exception ignored) {
        }
    }
}
