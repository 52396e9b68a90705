/*
 * Wraps a category reply whose data array holds top-level categories; per the sample, each
 * category can nest child categories under sonCategory, and those lists may be empty.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.util.List;

public class CategoriesModel extends BaseModel {
    private static final long serialVersionUID = -8033912582201972736L;

    /**
     * data : [{"categoryId":"12212","categoryName":"女装","categoryDesc":"","createTime":1531557329000,"status":0,"image":"","imageRoute":null,"priority":0,"hidden":false,"sonCategory":[{"categoryId":"201","categoryName":"连衣裙","categoryDesc":"","createTime":1509944437000,"status":0,"image":"","imageRoute":"","priority":0,"hidden":true,"sonCategory":[]},{"categoryId":"111001","categoryName":"shangyi","categoryDesc":"","createTime":1525831565000,"status":0,"image":"","imageRoute":"","priority":0,"hidden":true,"sonCategory":[]},{"categoryId":"111002","categoryName":"xiazhaung","categoryDesc":"","createTime":1525831578000,"status":0,"image":"","imageRoute":"","priority":0,"hidden":true,"sonCategory":[]}]}]
     */
    private List<CategoriseGoodsModel> data;

    /**
     * Null when the reply has no data key; an empty array gives an empty list instead.
     */
    public List<CategoriseGoodsModel> getData() {
        return data;
    }

    public void setData(List<CategoriseGoodsModel> data) {
        this.data = data;
    }
}
