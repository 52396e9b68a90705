/*
 * Holds one attribute name with its id and list of values, plus a selection flag that starts
 * false.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.util.List;

public class AttritubeModel extends BaseModel {
    /**
     * 属性名称
     */
    private String attributeName;

    /**
     * 属性值名称
     */
    List<AttritubeValueModel> attributeValues;

    /**
     * 是否选中
     */
    private boolean isType = false;

    private static final long serialVersionUID = -3913271396875572029L;

    /**
     * 属性name ID
     */
    private String attrNameId;

    /**
     * The flag keeps the field name isType, so Gson fills it from a JSON key isType; the getter
     * and setter read and write it directly.
     */
    public boolean isType() {
        return isType;
    }

    public void setType(boolean type) {
        isType = type;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public List<AttritubeValueModel> getAttributeValues() {
        return attributeValues;
    }

    public void setAttributeValues(List<AttritubeValueModel> attributeValues) {
        this.attributeValues = attributeValues;
    }

    /**
     * Kept as a String, so a numeric JSON id arrives as its text.
     */
    public String getAttrNameId() {
        return attrNameId;
    }

    public void setAttrNameId(String attrNameId) {
        this.attrNameId = attrNameId;
    }
}
