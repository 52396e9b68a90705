package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * The latest app version ("appVersion" of VersonModel).
 */
public class VersonBodyModel implements Serializable {
    private static final long serialVersionUID = -6667781301607626962L;

    /**
     * Whole version number as text; it is parsed as an int and compared with the installed
     * version name × 100. Gson also reads a JSON number into it.
     */
    private String versionNo;

    /**
     * For an installed name of 1.2 the compare value is 120, so a versionNo of "130" is larger.
     */
    public String getVersionNo() {
        return versionNo;
    }
}
