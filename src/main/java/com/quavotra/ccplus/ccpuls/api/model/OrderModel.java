/*
 * Holds one sample order row filled through its setters: order number, date, piece count, total,
 * type, state and image addresses.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * Sample order row made locally by CCPulsApi for the collection and restock detail lists.
 */
public class OrderModel implements Serializable {
    private static final long serialVersionUID = 8025150682249304160L;

    /**
     * 订单号
     */
    private String order;
    private String date;
    private int count;
    private double totalMonery;
    private int type;
    private List<String> imageList;
    private int state;

    public void setOrder(String order) {
        this.order = order;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotalMonery(double totalMonery) {
        this.totalMonery = totalMonery;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The list is stored by reference, so later changes to it show up in the row.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setState(int state) {
        this.state = state;
    }
}
