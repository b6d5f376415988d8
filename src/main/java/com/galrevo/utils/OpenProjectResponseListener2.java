/*
 * Parses the open-projects reply as a JSON array and reads "msg" from its first object without
 * keeping the value.
 */
package com.galrevo.utils;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class OpenProjectResponseListener2 implements Response.Listener<String> {

    final ProjectSuggestionHelper priceDialog;

    OpenProjectResponseListener2(ProjectSuggestionHelper owner) {
        this.priceDialog = owner;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Any failure, such as a non-array body, an empty array or a missing "msg" key, is
            // swallowed silently.
            JSONArray jsarray = new JSONArray(response);
            JSONObject jsObject = jsarray.getJSONObject(0);
            jsObject.getString("msg");

        } catch (Exception ex) {
        }
    }
}
