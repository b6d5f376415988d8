package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;
import com.galrevo.model.ProjectDetail;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProjectDetailListener implements Response.Listener<String> {

    final TheProjectActivity activity;

    ProjectDetailListener(TheProjectActivity theProjectActivity) {
        activity = theProjectActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray array = new JSONArray(response);
            JSONObject object = array.getJSONObject(0);

            String timeStamp = object.getString("time");
            String firstName = object.getString("name");
            String lastName = object.getString("family");
            String phone = object.getString("phone");
            String description = object.getString("descriptions");
            String sex = object.getString("sex");
            activity.latitude = object.getString("lat");
            activity.longitude = object.getString("lon");

            activity.project = new ProjectDetail();
            activity.project.setId(activity.projectId);
            activity.project.setAddress(activity.address);
            activity.project.setDate(activity.date);
            activity.project.setMajor(activity.mainCategory);
            activity.project.setJobs(activity.subCategory);
            activity.project.setCity(activity.city);
            activity.project.setTime(timeStamp);
            activity.project.setFirstName(firstName);
            activity.project.setLastName(lastName);
            activity.project.setPhone(phone);
            activity.project.setDescriptions(description);
            activity.project.setSex(sex);

            activity.projectIdText.setText("پروژه شماره "+ activity.projectId);
            activity.projectAddress.setText(""+ activity.address);
            activity.projectCall.setText(""+ phone);
            activity.projectCity.setText(activity.city + "/" + activity.address);
            activity.projectDate.setText(""+ activity.date);

            if (description.equals("empty")) activity.projectDescription.setVisibility(View.GONE);
            else activity.projectDescription.setText(""+ description);

            activity.projectMain.setText(""+ activity.mainCategory);
            activity.projectSub.setText(""+ activity.subCategory);
            activity.projectName.setText(firstName + " " + lastName);
            activity.projectStatus.setText("status");
            activity.projectTime.setText(""+timeStamp);

            if (activity.project.getSex().equals("N") || activity.project.getSex().equals("empty"))
                activity.genderText.setVisibility(View.GONE);
            else{
                activity.genderText.setVisibility(View.VISIBLE);
                activity.genderText.setText("جنسیت تکنسین: " + activity.project.getSex());
            }

            if (!activity.latitude.equals("0")) activity.location = activity.latitude + "," + activity.longitude;

            TheProjectActivity.applySkillIcon(activity, activity.mainCategory);

            if (activity.loadingAnim.getVisibility() == View.VISIBLE) {
                activity.loadingAnim.cancelAnimation();
                activity.loadingAnim.setVisibility(View.GONE);
            }

            activity.pricingButton.setOnClickListener(new PricingClickListener(this));

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
