/*
 * Wraps an attributes array from a reply as a serializable list of AttritubeModel entries.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.util.List;

public class AttritubeListModel implements Serializable{
    private static final long serialVersionUID = 4188595229396376818L;
    /**
     * Null when the JSON has no attributes key.
     */
    private List<AttritubeModel> attributes;

    public List<AttritubeModel> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttritubeModel> attributes) {
        this.attributes = attributes;
    }
}
