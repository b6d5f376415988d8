package com.galrevo.technician.fragment;

import com.android.volley.Response;

/**
 * Parses the skills response into a ';'-separated list of unique ids and saves it under
 * "skillString".
 */
class SkillsResponseListener implements Response.Listener<String> {
    final TechnicianFragment owner;

    SkillsResponseListener(TechnicianFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            String strSkill = response;
            // Drops the first character, removes all double quotes, and splits entries on ';'. An
            // entry without '_' throws; the catch swallows it and nothing is saved.
            strSkill = strSkill.substring(1);
            strSkill = strSkill.replaceAll("\"", "");
            String[] items = strSkill.split(";");
            owner.skillString = "";
            // keep each skill id once, taken from the part after "_"
            for (String item : items) {
                if (item.length()>0){
                    String[] ids = item.split("_");
                    // The whole entry between ";"s is compared, so "1" is kept beside "12".
                    if (!(";" + owner.skillString).contains(";" + ids[1] + ";"))
                        owner.skillString = owner.skillString + ids[1] + ";";
                }
            }

            owner.preferencesEditor.putString("skillString", owner.skillString);
            owner.preferencesEditor.apply();
        }catch(Exception ex){
        }

    }
}
