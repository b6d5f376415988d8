package com.galrevo.activity;

import java.util.ArrayList;

import com.android.volley.Response;
import com.galrevo.model.IconItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Builds the item list from the server's reply.
class TecItemResponseListener implements Response.Listener<String> {

    final TecAddOrderActivity activity;

    TecItemResponseListener(TecAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);

            // loop all JSON array and fetch the info
            for (int i = 0; i < jsonArray.length(); i++) {
                // new list for each object
                activity.selectedItems = new ArrayList<>();

                try {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String list = object.getString("list");
                    String listId = object.getString("list_id");
                    // names and ids come as ';'-separated lists after a leading character
                    String[] names = list.substring(1).split(";");
                    // Ids are matched to names by index; fewer ids than names throws and skips the
                    // rest of this element.
                    String[] ids = listId.substring(1).split(";");
                    for (int index = 0; index < names.length; index++) {
                        // new object of IconItem
                        IconItem data = new IconItem();
                        data.setName(names[index]);
                        data.setCode(ids[index]);
                        // Every item built here starts unchecked ("0").
                        data.setChecked("0");
                        activity.selectedItems.add(data);
                    }
                    // The list is set up once per element that produced at least one item.
                    if (activity.selectedItems.size() > 0) {
                        activity.setupSupportList();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // a problem occurred while reading the JSON data
            e.printStackTrace();
        }
    }
}
