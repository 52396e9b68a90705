/*
 * Extends BaseModel with an order number, the order status text and a status reminder, all held as
 * strings.
 */
package com.quavotra.ccplus.ccpuls.api.model;

public class SystemMsgModel extends  BaseModel{
    private static final long serialVersionUID = 4769481433492545800L;
    private String orderNumber;         //订单号
    private String status;              //订单状态
    private String remind;              //状态提醒
}
