package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply listing the product videos of the home screen.
 */
public class ViedeoModel extends BaseModel {
    private static final long serialVersionUID = 4141109335294440095L;

    /**
     * Null when the reply has no "videos" key.
     */
    private List<VideosBean> videos;

    public List<VideosBean> getVideos() {
        return videos;
    }

    /**
     * One video entry: the product it shows and its cover picture. It is passed to the video
     * screen in an Intent.
     */
    public static class VideosBean implements Serializable {
        /**
         * Keep this fixed: the bean travels in an Intent as Serializable.
         */
        private static final long serialVersionUID = -4301831203311493556L;

        /**
         * 0 when the key is absent.
         */
        private int productId;
        private String imageUrl;

        public int getProductId() {
            return productId;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
