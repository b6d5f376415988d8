package com.galrevo.model;

public class IconItem {
    private String icon;
    private String code;

    public String getCode() {
        return code;
    }

    public String getCategory() {
        return category;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    private String category;
    private String name;

    @Override
    public String toString() {
        return getName();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
