package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Sample message with its reply, made locally by CCPulsApi for the message and ticket lists.
 */
public class InteractiveModel implements Serializable {
    private static final long serialVersionUID = 3198944828705706306L;

    private String name;
    private String reply;
    private Date date;

    public void setName(String name) {
        this.name = name;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    /**
     * Stores the given Date object, which is mutable. Later changes to it show here.
     */
    public void setDate(Date date) {
        this.date = date;
    }
}
