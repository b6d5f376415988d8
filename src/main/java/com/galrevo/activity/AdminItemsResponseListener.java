/*
 * Turns a JSON array reply into IconItem entries appended to the activity's supportItems list,
 * then builds the support spinner if the list holds at least one entry.
 */
package com.galrevo.activity;

import com.android.volley.Response;
import com.galrevo.model.IconItem;

import org.json.JSONArray;
import org.json.JSONException;

// Fills the item list from the server's reply.
class AdminItemsResponseListener implements Response.Listener<JSONArray> {

    final AdminAddOrderActivity activity;

    AdminItemsResponseListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        // loop all JSON array and fetch the info
        for (int i = 0; i < response.length(); i++) {
            String majors = null;
            // An element without a string "item" field throws JSONException, which is swallowed,
            // so that element is skipped and the loop goes on.
            try {
                majors = response.getJSONObject(i).getString("item");
                IconItem data = new IconItem();
                data.setName(majors);
                activity.supportItems.add(data);
            } catch (JSONException e) {
            }
        }

        // The size check counts every entry in supportItems, including any added before this
        // reply; with none the spinner is not set up.
        if (activity.supportItems.size() > 0) {
            activity.setupSupportSpinner();
        }
    }
}
