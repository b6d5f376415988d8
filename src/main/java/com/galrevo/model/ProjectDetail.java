/*
 * Mutable record of one project entry as parsed from the server's JSON, every field a string.
 * OrderResponseListener and ProjectsResponseListener fill it field by field, store jobs already
 * joined with " - " instead of ";", and set icon afterwards by matching major against the icon
 * list. The mCode field's accessors are named getMCode and setMCode.
 */
package com.galrevo.model;

public class ProjectDetail {

    private String id;
    private String major;
    private String firstName;

    private String city;
    private String sex;
    private String time;
    /**
     * Holds the display form of the jobs list: the listeners pass the raw ";"-separated value
     * through joinWithDash or formatTags before storing it.
     */
    private String jobs;
    private String date;
    /**
     * Set only when an icon item's name equals major; otherwise it stays null.
     */
    private String icon;
    private String status;
    private String phone;
    private String descriptions;
    private String flag;
    private String mCode;
    private String address;
    private String factorId;
    private String lastName;
    private String color;

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getCity() {
        return city;
    }

    public String getColor() {
        return color;
    }

    public String getDate() {
        return date;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getFactorId() {
        return factorId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getId() {
        return id;
    }

    /**
     * Compared with equals against icon names, so matching is exact and case-sensitive.
     */
    public String getMajor() {
        return major;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIcon() {
        return icon;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getFlag() {
        return flag;
    }

    public String getJobs() {
        return jobs;
    }

    public String getTime() {
        return time;
    }

    public String getMCode() {
        return mCode;
    }

    /**
     * Called by assignIcon or applyIcons after the other setters, since matching needs major
     * already set.
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }
    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setColor(String color) {

        this.color = color;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }


    public void setFactorId(String factorId) {
        this.factorId = factorId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setMCode(String mCode) {
        this.mCode = mCode;
    }

}
