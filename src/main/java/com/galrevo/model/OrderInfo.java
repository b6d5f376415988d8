package com.galrevo.model;

public class OrderInfo {

    private int count;
    private String tag;
    private String title;
    private String imageUrl;
    private String message;
    private String label;



    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {

        return message;
    }

    public String getLabel() {
        return label;
    }


    public String getTag() {
        return tag;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTag(String tag) {

        this.tag = tag;
    }
}
