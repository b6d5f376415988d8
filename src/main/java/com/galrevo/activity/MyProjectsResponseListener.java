package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;
import com.galrevo.model.ProjectDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the project list response into activity.projects.
 */
class MyProjectsResponseListener implements Response.Listener<String> {
    final MyProjectsActivity activity;

    MyProjectsResponseListener(MyProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final String response) {
        // If the body is not a JSON array, everything is dropped silently and the layouts stay as
        // they were.
        try {
            JSONArray array = new JSONArray(response);
            // Results are appended. The list must be emptied before the request, as
            // MyProjectsNetworkReceiver does, or old entries repeat.
            for (int i = 0; i < array.length(); i++) {
                // An entry that lacks any of the eleven keys is skipped alone. The rest of the
                // array is still read.
                try {
                    JSONObject project = array.getJSONObject(i);
                    String id = project.getString("id");
                    String major = project.getString("major");
                    String jobs = project.getString("jobs");
                    String address = project.getString("address");
                    String date = project.getString("date");
                    String city = project.getString("city");
                    String status = project.getString("status");
                    String time = project.getString("time");
                    String sex = project.getString("sex");
                    String descriptions = project.getString("descriptions");
                    String factorId = project.getString("factor_id");

                    ProjectDetail projectDetail = new ProjectDetail();
                    projectDetail.setId(id);
                    projectDetail.setAddress(address);
                    projectDetail.setDate(date);
                    projectDetail.setMajor(major);
                    projectDetail.setJobs(activity.converterMapToString(jobs));
                    projectDetail.setCity(city);
                    projectDetail.setStatus(status);
                    projectDetail.setTime(time);
                    projectDetail.setSex(sex);
                    projectDetail.setDescriptions(descriptions);
                    projectDetail.setFactorId(factorId);

                    activity.projects.add(projectDetail);
                } catch (JSONException e) {
                    //do nothing...
                }
            }
            // The empty check counts every entry collected so far, not only those from this
            // response.
            if (activity.projects.size() > 0) {
                activity.showProjects();
                activity.emptyListLayout.setVisibility(View.GONE);
                activity.projectsList.setVisibility(View.VISIBLE);
            } else {
                // On an empty result the loading animation is stopped here. In the non-empty
                // branch it is left to showProjects.
                activity.emptyListLayout.setVisibility(View.VISIBLE);
                activity.projectsList.setVisibility(View.GONE);
                activity.loadingAnimation.cancelAnimation();
                activity.loadingAnimation.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            //do nothing
        }
    }
}
