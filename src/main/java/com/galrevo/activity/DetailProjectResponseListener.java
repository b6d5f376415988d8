package com.galrevo.activity;

import android.view.View;

import org.json.JSONObject;

import com.android.volley.Response;
import com.galrevo.model.ProjectDetail;

/**
 * Fills the activity's project detail from the server's JSON object and binds it to the screen.
 */
class DetailProjectResponseListener implements Response.Listener<String> {
    final DetailProjectActivity activity;

    DetailProjectResponseListener(DetailProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Every key below is required; getString throws if any is missing, and the whole
            // response is then dropped.
            JSONObject projectObject = new JSONObject(response);

            // The id comes from the activity's request, not from the response body.
            String id = activity.projectId;
            String category = projectObject.getString("major");
            String jobs = projectObject.getString("jobs");
            String address = projectObject.getString("address");
            String date = projectObject.getString("date");
            String city = projectObject.getString("city");
            String status = projectObject.getString("status");
            String time = projectObject.getString("time");
            String gender = projectObject.getString("sex");
            String des = projectObject.getString("descriptions");
            String name = projectObject.getString("name");
            String family = projectObject.getString("family");
            String phoneNumber = projectObject.getString("phone");
            activity.latitude = projectObject.getString("lat");
            activity.longitude = projectObject.getString("lon");

            // The project object is replaced only after all fields have parsed, so a failed parse
            // leaves the previous value in place.
            activity.project = new ProjectDetail();
            activity.project.setId(id);
            activity.project.setAddress(address);
            activity.project.setDate(date);
            activity.project.setMajor(category);
            // The raw jobs string is reformatted before storing; the response value itself is
            // never shown as is.
            activity.project.setJobs(activity.joinWithDashes(jobs));
            activity.project.setCity(city);
            activity.project.setStatus(status);
            activity.project.setTime(time);
            activity.project.setSex(gender);
            activity.project.setDescriptions(des);
            activity.project.setFirstName(name);
            activity.project.setLastName(family);
            activity.project.setPhone(phoneNumber);

            activity.bindProjectDetails();
        } catch (Exception e) {
            // On failure the loading animation is only stopped; no error message is shown.
            if (activity.loadingAnim.getVisibility() == View.VISIBLE) {
                activity.loadingAnim.cancelAnimation();
                activity.loadingAnim.setVisibility(View.GONE);
            }
        }
    }
}
