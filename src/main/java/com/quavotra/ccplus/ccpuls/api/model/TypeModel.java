package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * One entry of the home reply's "navs" list. The app reads none of its fields.
 */
public class TypeModel implements Serializable {
    /**
     * No fields, so every key of a navs entry is skipped when it is read.
     */
    private static final long serialVersionUID = 2374956496331944583L;
}
