package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * One step of a shipment shown by the node progress view. The setters return this so that steps
 * can be built in one expression.
 */
public class LogisticsData implements Serializable {
    private static final long serialVersionUID = 5712911505569108129L;

    private String time;
    /**
     * Text of the step, not an Android Context.
     */
    private String context;

    public String getTime() {
        return time;
    }

    /**
     * Example: new LogisticsData().setTime(t).setContext(c).
     */
    public LogisticsData setTime(String time) {
        this.time = time;
        return this;
    }

    public String getContext() {
        return context;
    }

    public LogisticsData setContext(String context) {
        this.context = context;
        return this;
    }
}
