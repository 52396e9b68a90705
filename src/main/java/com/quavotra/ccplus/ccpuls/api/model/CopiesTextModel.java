/*
 * Wraps a reply that carries one copy-text record as a CopiesContentModel, read from the copies
 * key.
 */
package com.quavotra.ccplus.ccpuls.api.model;

public class CopiesTextModel extends BaseModel{
    private static final long serialVersionUID = 3645231441519417739L;

    /**
     *  CopiesContentModel 字段
     *
     *
     *
     * copies : {"copiesId":"34","content":"安安静静","createTime":"2018-08-23 14:58:46","ownId":"66","status":"0"}
     * status : 1
     */

    private CopiesContentModel copies;

    /**
     * Null when the reply has no copies object.
     */
    public CopiesContentModel getCopies() {
        return copies;
    }

    public void setCopies(CopiesContentModel copies) {
        this.copies = copies;
    }
}
