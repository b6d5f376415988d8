package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;
import com.galrevo.model.ContactInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MessageListResponseListener implements Response.Listener<String> {
    final MessageActivity activity;

    MessageListResponseListener(MessageActivity messageActivity) {
        activity = messageActivity;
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
                    if (activity.loadingAnimation.getVisibility() == View.VISIBLE) {
                        activity.loadingAnimation.cancelAnimation();
                        activity.loadingAnimation.setVisibility(View.GONE);
                    }
                }

            }

            if (activity.messageList.size() > 0) {
                activity.showMessages();
                activity.emptyLayout.setVisibility(View.GONE);
                activity.messageRecycler.setVisibility(View.VISIBLE);
            } else {
                activity.emptyLayout.setVisibility(View.VISIBLE);
                activity.messageRecycler.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            if (activity.loadingAnimation.getVisibility() == View.VISIBLE) {
                activity.loadingAnimation.cancelAnimation();
                activity.loadingAnimation.setVisibility(View.GONE);
            }
        }
    }
}
