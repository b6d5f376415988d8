package com.galrevo.model;

public class ContactInfo {
    private String name;
    private String sex;
    private String time;
    private String major;

    public String getSex() {
        return address;
    }

    public String getSex2() {
        return sex;
    }

    private String address;

    public ContactInfo(String name, String sex, String time, String address, String major) {
        setName(name);
        setAddress(address);
        setSex(time);
        setTime(sex);
        setMajor(major);
    }


    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getMajor() {
        return major;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setMajor(String major) {
        this.major = major;
    }
}
