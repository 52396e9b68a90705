/*
 * Aggregates one product's detail record, its pictures and its attribute list into a single reply
 * object on top of GoodsBaseModel.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.util.List;

public class GoodsModel extends GoodsBaseModel {
    private static final long serialVersionUID = 1168424416159774036L;

    /**
     * Each list stays null when its key is missing from the reply, so check before iterating.
     */
    private List<GoodsImageModel> pictures;

    /**
     * 商品详情
     */
    private GoodsDetailModel product;

    /**
     * 商品属性
     */
    private List<GoodsAttritubeModel> attributes;

    public List<GoodsImageModel> getPictures() {
        return pictures;
    }

    public void setPictures(List<GoodsImageModel> pictures) {
        this.pictures = pictures;
    }

    public List<GoodsAttritubeModel> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<GoodsAttritubeModel> attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns the GoodsDetailModel read from the product key.
     */
    public GoodsDetailModel getProduct() {
        return product;
    }

    public void setProduct(GoodsDetailModel product) {
        this.product = product;
    }
}
