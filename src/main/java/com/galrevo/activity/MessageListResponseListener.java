package com.galrevo.activity;

import com.android.volley.Response;
import com.galrevo.model.ContactInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MessageListResponseListener implements Response.Listener<String> {
    final MessageActivity activity;

    MessageListResponseListener(MessageActivity messageactivity) {
        activity = messageactivity;
    }

    @Override
    public void onResponse(String response) {
        JSONArray jsonArray;
        JSONObject jsonObject;
        String id;
        String title;
        String content;
        String time;
        String date;
        ContactInfo cif;
        try {
            jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    jsonObject = jsonArray.getJSONObject(i);
                    id = jsonObject.getString("id");
                    title = jsonObject.getString("title");
                    content = jsonObject.getString("content");
                    time = jsonObject.getString("time");
                    date = jsonObject.getString("date");
                    cif = new ContactInfo(id, title, content, date, time);
                    activity.messageList.add(cif);
                } catch (JSONException e) {
                    if (activity.loadingAnimation.getVisibility() == 0) {
                        activity.loadingAnimation.cancelAnimation();
                        activity.loadingAnimation.setVisibility(8);
                    }
                }

            }

            if (activity.messageList.size() > 0) {
                activity.showMessages();
                activity.emptyLayout.setVisibility(8);
                activity.messageRecycler.setVisibility(0);
            } else {
                activity.emptyLayout.setVisibility(0);
                activity.messageRecycler.setVisibility(8);
            }
        } catch (Exception e) {
            if (activity.loadingAnimation.getVisibility() == 0) {
                activity.loadingAnimation.cancelAnimation();
                activity.loadingAnimation.setVisibility(8);
            }
        }
    }
}
