/*
 * Holds title, userId, link and subtitle strings; all four can be set, but only link and subtitle
 * can be read back.
 */
package com.galrevo.model;

public class LinkItem {

    private String title;
    private String userId;
    private String link;
    private String subtitle;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLink() {
        return link;
    }
}
