/*
 * Holds a sample menu entry, a name and an image address, set through its two setters.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * Sample menu entry made locally by CCPulsApi.
 */
public class MenuModel implements Serializable {
    private static final long serialVersionUID = -3224847034755004615L;

    private String name;
    /**
     * 图片地址
     */
    private String image;

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
