package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * One picture of a product. The first one may be a video, recognised by its ".mp4" ending.
 */
public class GoodsImageModel implements Serializable {
    private static final long serialVersionUID = 8222743509717356357L;

    private String imageUrl;

    /**
     * May be null when the JSON lacks the key, so check before testing the ".mp4" ending.
     */
    public String getImageUrl() {
        return imageUrl;
    }
}
