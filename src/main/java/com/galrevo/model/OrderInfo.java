/*
 * Holds an int id plus string projectId, itemTitle, type, quantity and price, each with a getter
 * and setter.
 */
package com.galrevo.model;

public class OrderInfo {

    private int id;
    /**
     * Quantity and price are kept as text, so any arithmetic needs the caller to parse them.
     */
    private String quantity;
    private String projectId;
    private String price;
    private String itemTitle;
    private String type;



    public void setId(int id) {
        this.id = id;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemTitle() {

        return itemTitle;
    }

    public String getType() {
        return type;
    }


    public String getQuantity() {
        return quantity;
    }

    public int getId() {
        return id;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getPrice() {
        return price;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setQuantity(String quantity) {

        this.quantity = quantity;
    }
}
