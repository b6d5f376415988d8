/*
 * Parses a page of projects for ProjectListLoader and merges it into its projects list. The reply
 * is a bare JSON array with no status wrapper. Each entry becomes a ProjectDetail with jobs
 * formatted by formatTags and its icon set by applyIcons. It is then kept or dropped by the same
 * end-id and projectIds rules as the admin order listener, which also update loadedCount and the
 * page state. After the loop the activity is notified, the empty view is shown if projects is
 * empty, and the view is refreshed.
 */
package com.galrevo.service;

import com.android.volley.Response;
import com.galrevo.model.ProjectDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens the full response of the user's request.
 */
class ProjectsResponseListener implements Response.Listener<String> {

    final ProjectListLoader manager;

    ProjectsResponseListener(ProjectListLoader manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        try {

            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject object = null;

                // An entry missing any of its thirteen keys throws and is skipped.
                try {

                    object = jsonArray.getJSONObject(i);
                    String end = object.getString("end");
                    String id = object.getString("id");
                    String major = object.getString("major");
                    String jobs = object.getString("jobs");
                    String address = object.getString("address");
                    String date = object.getString("date");
                    String city = object.getString("city");
                    String flag = object.getString("flag");
                    String color = object.getString("color");
                    String time = object.getString("time");
                    String sex = object.getString("sex");
                    String description = object.getString("descriptions");
                    String mCode = object.getString("mCode");

                    ProjectDetail projectDetail = new ProjectDetail();
                    projectDetail.setId(id);
                    projectDetail.setAddress(address);
                    projectDetail.setDate(date);
                    projectDetail.setMajor(major);
                    projectDetail.setJobs(manager.formatTags(jobs));
                    projectDetail.setCity(city);
                    projectDetail.setFlag(flag);
                    projectDetail.setTime(time);
                    projectDetail.setSex(sex);
                    projectDetail.setDescriptions(description);
                    projectDetail.setColor(color);
                    projectDetail.setMCode(mCode);


                    manager.applyIcons(projectDetail);

                    // End id already seen: paging stops and this item is dropped.
                    if (manager.projectIds.contains(end)) {

                        manager.loadState = 0;
                        manager.activity.setPage(manager.loadState);

                    } else if (end.equals(id)) {

                        // Last item of the list: kept and paging stops, with loadedCount
                        // unchanged.
                        manager.loadState = 0;
                        manager.activity.setPage(manager.loadState);

                        manager.projectIds.add(id);
                        manager.projects.add(projectDetail);

                    } else if (!manager.projectIds.contains(id)) {

                        // New id: counted toward the next start offset and kept, and more pages
                        // are allowed; a repeated id that is not the end falls through and is
                        // dropped.
                        manager.loadedCount++;
                        manager.projectIds.add(id);
                        manager.projects.add(projectDetail);

                        manager.loadState = 1;
                        manager.activity.setPage(manager.loadState);

                    }


                } catch (JSONException e) {

                }

            }


            // Called on every parsed reply, even one whose items were all dropped.
            manager.activity.onProjectsReceived();

            if (manager.projects.size() <= 0) {
                manager.emptyState = 1;
                manager.activity.showEmptyList(manager.emptyState);
            }

            manager.refreshView();


        } catch (Exception e) {

            // Any failure, such as a reply that is not a JSON array or an exception from the calls
            // above, shows the empty view instead of only being logged.
            manager.emptyState = 1;
            manager.activity.showEmptyList(manager.emptyState);

        }
    }
}
