/*
 * Collects one order through its setters and gives it back through its getters. orderNo has no
 * setter, so in an object built with the setters it stays null.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * Order to submit. OrderApi.commitOrder sends each field as a request parameter of the same name;
 * orderType and payType are number codes kept as text.
 */
public class CommOrderModel implements Serializable {
    /**
     * A fixed id keeps serialised orders readable after compatible changes such as added fields.
     */
    private static final long serialVersionUID = 8405339795465145173L;

    /**
     * Sent only when not empty.
     */
    private String orderNo;
    /**
     * Sent only when not empty.
     */
    private String remark;
    /**
     * The list is held by reference, so changing it after setOrderItems changes what getOrderItems
     * returns.
     */
    private List<CommOrderItem> orderItems;
    private String contactAddress;
    private String contactTel;
    private String contactUser;
    private String memberAccount;
    private String orderType;
    private String payType;

    public String getOrderNo() {
        return orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<CommOrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<CommOrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getContactUser() {
        return contactUser;
    }

    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }

    public String getMemberAccount() {
        return memberAccount;
    }

    public void setMemberAccount(String memberAccount) {
        this.memberAccount = memberAccount;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
