package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

/**
 * One attribute line of a product page, name and value already as display text.
 */
public class GoodsAttritubeModel implements Serializable {
    private static final long serialVersionUID = -8076161077069781315L;

    /**
     * 属性名称
     */
    private String attributeNameStr;
    /**
     * 属性值
     */
    private String attributeValueStr;

    public String getAttributeNameStr() {
        return attributeNameStr;
    }

    public String getAttributeValueStr() {
        return attributeValueStr;
    }
}
