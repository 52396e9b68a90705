package com.quavotra.ccplus.ccpuls.api.model;

/**
 * Reply to opening a payment for an order: 2000 success, 5000 server error.
 */
public class PlayModel extends BaseModel {
    private static final long serialVersionUID = -5952879245183294663L;

    /**
     * 支付单号
     */
    private String payNo;

    /**
     * Null when the reply carries no payNo key.
     */
    public String getPayNo() {
        return payNo;
    }
}
