package com.galrevo.utils;

import org.json.JSONArray;
import org.json.JSONObject;

class OpenProjectResponseListener implements c.b.a.s.b_2<String> {
    final CancelProjectDialog owner;

    OpenProjectResponseListener(CancelProjectDialog cancelProjectDialog) {
        this.owner = cancelProjectDialog;
    }

    @Override
    public void a(String str) {
        try {
            JSONArray jsonArray = new JSONArray(str);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            jsonObject.getString("msg");
        } catch (Exception ignored) {
        }
    }
}
