package com.galrevo.activity;

import android.view.View;

import com.android.volley.Response;
import com.galrevo.model.LinkItem;

/**
 * Handles the profile items response: builds a "main" entry once per parent plus one entry per
 * item, then shows the list or the empty layout.
 */
class ProfileItemsListener implements Response.Listener<String> {

    final ProfileActivity activity;

    ProfileItemsListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Quoted list of "item_parent" entries separated by ';'
            response = response.substring(1);
            response = response.replaceAll("\"", "");
            String[] mainItems = response.split(";");
            for (String mainItem : mainItems) {
                if (mainItem.length() > 0) {
                    // Index 0 is the item and index 1 its parent. An entry without '_' throws, and
                    // the catch skips the rest of the loop and the visibility update.
                    String[] detailedItems = mainItem.split("_");
                    // The parent entry is added only once, to both lists. Items go only to skills.
                    if (!this.activity.hasSkill(detailedItems[1])) {
                        LinkItem skillLink = new LinkItem();
                        skillLink.setTitle(detailedItems[1]);
                        skillLink.setSubtitle("main");
                        skillLink.setLink(detailedItems[1]);
                        skillLink.setUserId(activity.userId);
                        activity.skills.add(skillLink);
                        activity.filteredSkills.add(skillLink);
                    }
                    LinkItem linkItem = new LinkItem();
                    linkItem.setTitle(detailedItems[0]);
                    linkItem.setSubtitle(detailedItems[1]);
                    linkItem.setLink(detailedItems[0]);
                    linkItem.setUserId(activity.userId);
                    activity.skills.add(linkItem);
                }
            }
            if (this.activity.skills.size() > 0) {
                activity.skillsList.setVisibility(View.VISIBLE);
                activity.emptyListLayout.setVisibility(View.GONE);
                activity.showSkills();
            } else {
                activity.skillsList.setVisibility(View.GONE);
                activity.emptyListLayout.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {

        }
    }
}
