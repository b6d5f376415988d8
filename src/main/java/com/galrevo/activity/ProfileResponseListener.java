package com.galrevo.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProfileResponseListener implements Response.Listener<String> {

    final ProfileActivity activity;

    ProfileResponseListener(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject object = array.getJSONObject(i);

                    String code = object.getString("usercode");
                    String name = object.getString("name");
                    String last = object.getString("family");
                    String mobile = object.getString("phone");
                    String credit = object.getString("money");
                    String score = object.getString("rate");

                    activity.codeText.setText(code);
                    activity.nameText.setText(name);
                    activity.scoreText.setText(score);
                    activity.phoneText.setText(mobile);
                    activity.creditText.setText(credit);
                    activity.lastText.setText(last);

                } catch (JSONException e) {
                }
            }

        } catch (Exception ignored) {
        }
    }
}
