/*
 * Volley success handler for the project detail request. It parses the response as a JSON array
 * and reads seven fields from the first object. It then builds a new ProjectDetail on the activity
 * from those fields plus the id, address, date, categories and city the activity already holds,
 * and asks the activity to bind it. On any failure, bindProject is not reached, and the handler
 * only stops and hides the loading animation.
 */
package com.galrevo.activity;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.galrevo.model.ProjectDetail;

class ProjectDetailResponseListener implements Response.Listener<String> {
    final AdminDetailProjectActivity activity;

    ProjectDetailResponseListener(AdminDetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);
            // Only element 0 is read, so later elements are ignored; an empty array throws
            // JSONException here.
            JSONObject jsonObject = jsonArray.getJSONObject(0);

            // getString throws if a key is missing, so a response without any one of these seven
            // fields goes to the catch before activity.project is replaced.
            String time = jsonObject.getString("time");
            String firstName = jsonObject.getString("name");
            String lastName = jsonObject.getString("family");
            String phone = jsonObject.getString("phone");
            String description = jsonObject.getString("descriptions");
            String sex = jsonObject.getString("sex");
            String status = jsonObject.getString("status");

            activity.project = new ProjectDetail();

            activity.project.setId(activity.projectId);
            activity.project.setAddress(activity.address);
            activity.project.setDate(activity.date);
            activity.project.setMajor(activity.mainCategory);
            activity.project.setJobs(activity.subCategory);
            activity.project.setCity(activity.city);
            activity.project.setTime(time);
            activity.project.setFirstName(firstName);
            activity.project.setLastName(lastName);
            activity.project.setPhone(phone);
            activity.project.setDescriptions(description);
            activity.project.setSex(sex);
            activity.project.setStatus(status);

            activity.bindProject();
        } catch (JSONException e) {
            // Both catch branches do the same cleanup, and the visibility check skips it when the
            // animation is already hidden.
            if (activity.loadingAnimation.getVisibility() == View.VISIBLE) {
                activity.loadingAnimation.cancelAnimation();
                activity.loadingAnimation.setVisibility(View.GONE);
            }
        } catch (Exception err) {
            if (activity.loadingAnimation.getVisibility() == View.VISIBLE) {
                activity.loadingAnimation.cancelAnimation();
                activity.loadingAnimation.setVisibility(View.GONE);
            }
        }
    }
}
