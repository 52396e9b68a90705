package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * A picture picked from the camera or the gallery, held until it is uploaded.
 */
public class ImageVoModel implements Serializable {
    private static final long serialVersionUID = -3565178732120301721L;

    /**
     * Local file path of the picture.
     */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
