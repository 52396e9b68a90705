package com.quavotra.ccplus.ccpuls.api.model;

/**
 * Reply to the SMS code request: 2000 sent, 1000 number unknown, 2001 failed.
 */
public class SendModel extends BaseModel {
    /**
     * Only the status of BaseModel carries the results listed above.
     */
    private static final long serialVersionUID = 8076118319554766661L;
}
