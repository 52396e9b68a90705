/*
 * Pairs one month's label with its list of OrderModel entries through plain setters that store
 * whatever they get, null included.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * Sample purchases of one month, made locally by CCPulsApi.
 */
public class PurchaseModel implements Serializable {
    private static final long serialVersionUID = 5741330353257345770L;

    /**
     * 月份
     */
    private String date;
    private List<OrderModel> orderList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<OrderModel> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderModel> orderList) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show here.
        this.orderList = orderList;
    }
}
