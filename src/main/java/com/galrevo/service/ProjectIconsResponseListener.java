/*
 * Fills ProjectListLoader's icons list from the icon JSON array, then sets up the adapter and
 * requests the first page of projects.
 */
package com.galrevo.service;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.galrevo.model.IconItem;

class ProjectIconsResponseListener implements Response.Listener<JSONArray> {

    final ProjectListLoader manager;

    ProjectIconsResponseListener(ProjectListLoader manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {

        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject object = null;

            // An entry missing name or icon throws and is skipped; the rest still load.
            try {

                object = jsonArray.getJSONObject(i);

                String name = object.getString("name");
                String icon = object.getString("icon");

                IconItem iconItem = new IconItem();
                iconItem.setName(name);
                iconItem.setIcon(icon);

                manager.icons.add(iconItem);

            } catch (JSONException e) {

            }

        }

        // Adapter setup comes before loadProjects, so the adapter already exists when the projects
        // reply arrives.
        manager.setupAdapter();
        manager.loadProjects();

    }
}
