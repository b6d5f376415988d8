package com.galrevo.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.galrevo.model.IconItem;

class TecOrderItemsResponseListener implements Response.Listener<JSONArray> {
    final TecAddOrderActivity activity;

    TecOrderItemsResponseListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Entries that are not objects or that lack "item" are skipped. The spinner is set up only if
     * at least one item exists.
     */
    @Override
    public void onResponse(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject jsonObject = array.getJSONObject(i);
                String item = jsonObject.getString("item");
                IconItem iconItem = new IconItem();
                iconItem.setName(item);
                activity.supportItems.add(iconItem);
            } catch (JSONException jsonException) {

            }
        }
        if (activity.supportItems.size() > 0) activity.setupSupportSpinner();
    }
}
