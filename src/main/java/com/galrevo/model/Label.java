/*
 * Wraps a single mutable label string.
 */
package com.galrevo.model;

public class Label {
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
