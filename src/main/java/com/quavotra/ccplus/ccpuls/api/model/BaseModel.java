package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * Common part of the server replies. status 2000 means success; the other codes depend on the
 * call. message carries the server's text, for example why an order could not be placed.
 */
public class BaseModel implements Serializable {
    private static final long serialVersionUID = 7802144877075200891L;

    /**
     * 0 when the JSON has no status key, so such a reply never counts as 2000.
     */
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }
}
