package com.galrevo.activity;

import com.android.volley.Response;

/**
 * Turns the skills response into a ";"-separated id list, saves it and starts loading projects.
 */
class ProjectsSkillsResponseListener implements Response.Listener<String> {
    final ProjectsActivity activity;

    ProjectsSkillsResponseListener(ProjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Drops the first character and all quotes, then splits on ";".
            String[] items = response.substring(1).replaceAll("\"", "").split(";");

            activity.skillIds = "";
            for (String item : items) {
                if (item.length() > 0) {
                    String[] option = item.split("_");
                    // Each item must contain "_"; the id is the part after the first one, and an
                    // item without it throws and ends parsing.
                    String itemId = option[1];

                    // Each id is kept once; the whole entry between ";"s is compared.
                    if (!(";" + activity.skillIds).contains(";" + itemId + ";"))
                        activity.skillIds += itemId + ";";
                }
            }

            activity.prefsEditor.putString("skillString", activity.skillIds);
            activity.prefsEditor.apply();

            activity.startProjectLoader();
        } catch (Exception ignored) {
        }
    }
}
