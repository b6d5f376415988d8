package com.galrevo.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the projects response; any parse failure is swallowed, so malformed or empty responses
 * have no visible effect.
 */
class ProjectsResponseListener implements Response.Listener<String> {
    final ProjectsActivity activity;

    ProjectsResponseListener(ProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // The message is read but not used any further.
            JSONArray array = new JSONArray(response);
            // Throws on an empty array, which lands in the catch.
            JSONObject object = array.getJSONObject(0);

            String result = object.getString("msg");
        } catch (Exception ignored) {
        }
    }
}
