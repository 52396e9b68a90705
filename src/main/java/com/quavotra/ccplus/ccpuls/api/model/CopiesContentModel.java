package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * The "copies" object of CopiesTextModel. The app reads none of its fields.
 */
public class CopiesContentModel implements Serializable {
    /**
     * No fields, so Gson drops every key of the "copies" object.
     */
    private static final long serialVersionUID = 1463974423443166204L;
}
