/*
 * Holds order summary figures as a serializable bean: three totals kept as BigDecimal and three
 * int values, each read and written through a plain getter and setter with no checks or derived
 * values.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderCountModel implements Serializable{

    /**
     * The BigDecimal fields start as null until set, so check them before doing arithmetic; the
     * int fields default to zero.
     */
    private BigDecimal totalAmount;
    private BigDecimal totalBuyCount;
    private int totalCount;
    private int totalProductNo;
    private BigDecimal totalAmountByQuarter;
    private int status;

    /**
     * Explicit serial id, so serialized instances stay compatible only while it and the field
     * layout agree.
     */
    private static final long serialVersionUID = 5468788531111420908L;

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalBuyCount() {
        return totalBuyCount;
    }

    public void setTotalBuyCount(BigDecimal totalBuyCount) {
        this.totalBuyCount = totalBuyCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalProductNo() {
        return totalProductNo;
    }

    public void setTotalProductNo(int totalProductNo) {
        this.totalProductNo = totalProductNo;
    }

    public BigDecimal getTotalAmountByQuarter() {
        return totalAmountByQuarter;
    }

    public void setTotalAmountByQuarter(BigDecimal totalAmountByQuarter) {
        this.totalAmountByQuarter = totalAmountByQuarter;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
