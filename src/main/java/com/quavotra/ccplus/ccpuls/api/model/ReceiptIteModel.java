/*
 * Holds the three texts of one receipt entry, set and read through plain accessors with no checks
 * or conversion.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * One entry of a ReceiptModel group. price is display text, e.g. "返利614.00已到账".
 */
public class ReceiptIteModel implements Serializable {
    private static final long serialVersionUID = 231949668467107958L;

    private String title;
    private String price;
    /**
     * 图片地址
     */
    private String iamgeSrc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        // Stored as given; being text, it is never parsed or summed here, so any wording the
        // caller builds is kept.
        this.price = price;
    }

    public String getIamgeSrc() {
        return iamgeSrc;
    }

    public void setIamgeSrc(String iamgeSrc) {
        this.iamgeSrc = iamgeSrc;
    }
}
