package com.galrevo;

import com.android.volley.Response;

class SkillsResponseListener implements Response.Listener<String> {
    final MainActivity activity;

    SkillsResponseListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Entries are separated by ';', the skill is the part after '_'
            String list[];
            response = response.substring(1);
            list = (response.replaceAll("\"", "")).split(";");
            activity.skillString = "";
            for (String listitem : list) {
                if (listitem.length() > 0) {
                    String detail[];

                    detail = listitem.split("_");
                    if (!(";" + activity.skillString).contains(";" + detail[1] + ";")) {
                        activity.skillString = activity.skillString + detail[1] + ";";
                    }
                }

            }

            activity.editor.putString("skillString", activity.skillString);
            activity.editor.apply();
        } catch (Exception e) {

        }
    }
}
