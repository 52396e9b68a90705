/*
 * Holds a group's title, its date text and its entry list, filled through plain setters;
 * ReceiptIteModel supplies the entries.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the receipt (返利) list with its entries, made locally by CCPulsApi.
 */
public class ReceiptModel implements Serializable {
    private static final long serialVersionUID = -2520905028608925695L;

    private String groupTitle;
    private String date;
    private List<ReceiptIteModel> itemList;

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ReceiptIteModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<ReceiptIteModel> itemList) {
        // Stores the caller's list itself, not a copy, and accepts null; readers of getItemList
        // must allow for both.
        this.itemList = itemList;
    }
}
