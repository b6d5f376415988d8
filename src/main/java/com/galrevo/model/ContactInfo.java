/*
 * Holds five strings (id, title, content, sentDate and sentTime) with plain getters and setters
 * and no checks or conversions.
 */
package com.galrevo.model;

public class ContactInfo {
    private String id;
    private String content;
    private String title;
    private String sentTime;

    public String getSentDate() {
        return sentDate;
    }

    public String getContent() {
        return content;
    }

    private String sentDate;

    /**
     * Argument order is id, title, content, sentDate, sentTime; every value goes through its
     * setter, so nulls are stored as given.
     */
    public ContactInfo(String id, String title, String content, String sentDate, String sentTime) {
        setId(id);
        setSentDate(sentDate);
        setContent(content);
        setTitle(title);
        setSentTime(sentTime);
    }


    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSentTime() {
        return sentTime;
    }

    public void setSentDate(String sentDate) {
        this.sentDate = sentDate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }
}
