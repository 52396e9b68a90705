package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * One order line: a SKU and how many pieces of it.
 * <p>
 * xUtils posts the "orderItems" list by turning every non-transient field of each item, static
 * ones included, into a JSON key, so the field names are the wire names and no serialVersionUID
 * is declared here.
 */
public class CommOrderItem implements Serializable {

    /**
     * Each field name becomes a JSON key of the posted order. Renaming a field renames its key.
     */
    private String skuNo;
    private String productId;
    /**
     * Sent as a JSON number.
     */
    private int buyCount;
    private String productName;

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
