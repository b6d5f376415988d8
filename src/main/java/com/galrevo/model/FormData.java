/*
 * Write-only holder of five form strings: it offers setters for userId, password, name, username
 * and family but no getters.
 */
package com.galrevo.model;

public class FormData {
    private String userId;
    private String password;
    private String name;
    private String username;
    private String family;

    public void setFamily(String family) {
        this.family = family;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
