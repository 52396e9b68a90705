package com.quavotra.ccplus.ccpuls.api.model;

/**
 * Reply to /payment/doPay. Only the status of BaseModel is known to be sent.
 */
public class PlayResultModel extends BaseModel {
    /**
     * Adding a field here lets the parser read a matching reply key.
     */
    private static final long serialVersionUID = 7156035101735332897L;
}
