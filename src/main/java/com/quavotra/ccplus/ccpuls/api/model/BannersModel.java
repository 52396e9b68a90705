package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * One home-screen banner: its picture and the link a tap opens.
 */
public class BannersModel implements Serializable {
    private static final long serialVersionUID = 5630144988461973932L;

    /**
     * Filled only from JSON. There are no setters.
     */
    private String imageUrl;
    private String hrefUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getHrefUrl() {
        return hrefUrl;
    }
}
