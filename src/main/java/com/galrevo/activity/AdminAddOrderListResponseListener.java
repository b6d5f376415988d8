package com.galrevo.activity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.galrevo.model.IconItem;

/**
 * Builds the support options from the item-list response for the selected major.
 */
class AdminAddOrderListResponseListener implements Response.Listener<String> {
    final AdminAddOrderActivity activity;

    AdminAddOrderListResponseListener(AdminAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray jobsArray = new JSONArray(response);

            for (int i = 0; i < jobsArray.length(); i++) {
                // The list is recreated on each row, so only the last row's items remain when
                // several rows come back.
                activity.supportSelections = new ArrayList<>();
                try {
                    JSONObject rowObject = jobsArray.getJSONObject(i);

                    String items = rowObject.getString("list");
                    String itemsId = rowObject.getString("list_id");

                    // Both strings are expected to start with one leading character, which is
                    // dropped, then split on ";". For example ";a;b" becomes [a, b].
                    String[] jobs = items.substring(1).split(";");
                    String[] jobs_id = itemsId.substring(1).split(";");

                    for (int j = 0; j < jobs.length; j++) {
                        IconItem iconItem = new IconItem();
                        iconItem.setName(jobs[j]);
                        // The id list must have at least as many entries as the titles, or this
                        // throws and the rest of the row is skipped.
                        iconItem.setCode(jobs_id[j]);
                        // Every option starts unselected.
                        iconItem.setChecked("0");
                        activity.supportSelections.add(iconItem);
                    }

                    if (activity.supportSelections.size() > 0) {
                        activity.setupSupportRecycler();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
