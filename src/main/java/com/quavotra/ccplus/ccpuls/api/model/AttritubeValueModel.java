/*
 * Holds one attribute value with its id and a selection flag that starts false.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;

public class AttritubeValueModel implements Serializable{
    /**
     *"attrValId":"34","attrNameId":"5","attributeValue":"杂志品牌","status":"0"
     */



    /**
     * 属性值名称
     */
    private String attributeValue;

    /**
     * 是否选中
     */
    private boolean isType = false;

    private static final long serialVersionUID = 4157376501608482026L;

    /**
     * 属性身值id
     */
    private String attrValId;

    /**
     * Not part of the sample reply; it stays false unless set locally.
     */
    public boolean isType() {
        return isType;
    }

    public void setType(boolean type) {
        isType = type;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    /**
     * The sample also carries attrNameId and status, which have no field here; Gson skips JSON
     * keys that match no field.
     */
    public String getAttrValId() {
        return attrValId;
    }

    public void setAttrValId(String attrValId) {
        this.attrValId = attrValId;
    }


}
