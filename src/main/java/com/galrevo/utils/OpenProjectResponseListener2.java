package com.galrevo.utils;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class OpenProjectResponseListener2 implements Response.Listener<String> {

    final ProjectSuggestionHelper project;

    OpenProjectResponseListener2(ProjectSuggestionHelper project) {
        this.project = project;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray jsarray = new JSONArray(response);
            JSONObject jsObject = jsarray.getJSONObject(0);
            jsObject.getString("msg");

        } catch (Exception ex) {
        }
    }
}
