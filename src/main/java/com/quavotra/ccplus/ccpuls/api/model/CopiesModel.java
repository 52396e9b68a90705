package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of articles (资讯).
 */
public class CopiesModel extends BaseModel {
    private static final long serialVersionUID = -7084464984299561824L;

    /**
     * null when the page has no "articles" key.
     */
    private List<ArticlesBean> articles;

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    /**
     * One article of the list. It is passed to the article screen in an Intent.
     */
    public static class ArticlesBean implements Serializable {
        private static final long serialVersionUID = -9035369771556963369L;

        /**
         * Article id, the JSON key "cId"; it ends the article page's URL.
         */
        private String cId;
        private String imageUrl;
        private String title;
        private String summary;

        /**
         * The field must stay named cId for Gson to match the JSON key.
         */
        public String getCId() {
            return cId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }
    }
}
