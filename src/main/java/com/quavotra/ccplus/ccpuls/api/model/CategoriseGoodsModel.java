package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * One goods category of the menu. It is passed to the category screen in an Intent.
 */
public class CategoriseGoodsModel implements Serializable {
    private static final long serialVersionUID = 1022699732605756660L;

    /**
     * 类别id, sent back as the categoryId of the goods query
     */
    private String id;
    private String parentId;
    private String categoryName;
    private String iconUrl;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
