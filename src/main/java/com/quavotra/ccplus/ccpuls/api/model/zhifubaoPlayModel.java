package com.quavotra.ccplus.ccpuls.api.model;

/**
 * Reply to the Alipay (支付宝) payment call /ali/pay/doPay. Only the status of BaseModel is known
 * to be sent.
 */
public class zhifubaoPlayModel extends BaseModel {
    /**
     * Holds nothing beyond BaseModel; fields added here read more reply keys.
     */
    private static final long serialVersionUID = -6398217867601973667L;
}
