/*
 * Pairs a name with an icon string, plus code and checked strings; the icon-list listeners fill
 * only name and icon, and assignIcon matches projects to items by name.
 */
package com.galrevo.model;

public class IconItem {
    private String icon;
    private String code;

    public String getCode() {
        return code;
    }

    public String getChecked() {
        return checked;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    private String checked;
    private String name;

    /**
     * Returns the name, so it is null until setName is called.
     */
    @Override
    public String toString() {
        return getName();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
