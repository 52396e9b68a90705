package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Reply to an order submit: 2000 success, 2001 failed, 6000 refused with a message (e.g. stock
 * short), 5000 server error. orderInfo is only sent on success.
 */
public class OrderBackModel extends BaseModel {
    private static final long serialVersionUID = 1402109018119578814L;

    /**
     * Only present on status 2000. Check the status before reading it.
     */
    private OrderInfoBean orderInfo;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    /**
     * The order that was made, as needed to start the payment.
     */
    public static class OrderInfoBean implements Serializable {
        private static final long serialVersionUID = -362607324017172339L;

        private String orderNo;
        /**
         * BigDecimal keeps the amount exact. Example: 0.1 + 0.2 stays 0.3.
         */
        private BigDecimal totalAmount;

        public String getOrderNo() {
            return orderNo;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }
    }
}
