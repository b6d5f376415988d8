package com.galrevo.utils;

import org.json.JSONArray;
import org.json.JSONObject;

class OpenProjectResponseListener2 implements c.b.a.s.b_2<String> {

    final ProjectSuggestionHelper project;

    OpenProjectResponseListener2(ProjectSuggestionHelper project) {
        this.project = project;
    }

    @Override
    public void a(String response) {
        try {
            JSONArray jsarray = new JSONArray(response);
            JSONObject jsObject = jsarray.getJSONObject(0);
            jsObject.getString("msg");

        } catch (Exception ex) {
        }
    }
}
