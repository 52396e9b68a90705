/*
 * Holds the full detail record of one product: identity, category, origin and brand, prices, sale
 * and like counts, video address and the pre-order fields. Gson fills it by field name, so sample
 * keys with no field here, such as isHot and isNews, are skipped. Declared fields missing from a
 * reply keep their defaults of null or 0. It extends EnterModel, and GoodsModel holds one of these
 * as its product.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.math.BigDecimal;

public class GoodsDetailModel extends EnterModel {
    /**
     * Keep this constant stable; a new value makes copies serialized earlier fail to load.
     */
    private static final long serialVersionUID = -1680796122375425242L;
    /**
     * categoryId : 3
     * copiesId : 1
     * detailId : 5
     * isHot : 0
     * isNews : 0
     * likeCount : 0
     * prePrice : 0
     * preProduct : 0
     * preRemainDay : 0
     * preTimeEnd : 1531143659
     * preTimeStart : 1531143659
     * productBrand : pp
     * productId : 1
     * productName : 夏新款连衣裙
     * productNo : 001
     * productOrigin : 内地M
     * productPrice : 1000.0
     * retailPrice : 3000.0
     * saleCount : 30
     * startSale : 2
     */

    /**
     * 商品类型
     */
    private int goodsType;

    /**
     * 图片展示
     */
    private String imageUrl;
    /**
     * 商品编号
     */
    private String productNo;
    /**
     * 定制商品id
     */
    private String copiesId;
    /**
     * 商品id
     */

    private String productId;

    /**
     * 商品名称
     */
    private String productName;

    /**
     * Ids are Strings; Gson stores the text of a numeric JSON value, so categoryId 3 arrives as
     * "3".
     */
    private String categoryId;//类别id

    private String productOrigin;

    private String productBrand;

    /**
     * Both prices are BigDecimal and keep the scale sent, so 1000.0 has scale 1. Compare them with
     * compareTo, because equals treats 1000.0 and 1000 as different.
     */
    private BigDecimal productPrice;//原价

    private BigDecimal retailPrice;//市场价

    /**
     * Counts are plain ints as received; nothing here relates them to each other.
     */
    private int saleCount;//已卖数量

    private int likeCount;//收藏数

    private int startSale;//开始销售数量

    private String video;//视频地址

    /**
     * The pre-order price is a String, unlike the BigDecimal prices above, so it must be parsed
     * before any arithmetic; the sample sends 0, which is stored as "0".
     */
    private String prePrice;//预定价格

    private String preRemainDay;//剩余时间

    /**
     * Start and end times are kept as the text of the numbers received; nothing here converts them
     * to dates.
     */
    private String preTimeStart; //预定时间

    private String preTimeEnd; //预定结束时间

    private String detailId;

    /**
     * preProduct and state are ints with no meaning fixed in this class; the sample sends 0 for
     * preProduct.
     */
    private int preProduct; //已经预定的产品

    private int state;  //预定状态

    /**
     * goodsType has no key in the sample and stays 0 when absent.
     */
    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getCopiesId() {
        return copiesId;
    }

    public void setCopiesId(String copiesId) {
        this.copiesId = copiesId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductOrigin() {
        return productOrigin;
    }

    public void setProductOrigin(String productOrigin) {
        this.productOrigin = productOrigin;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public void setProductBrand(String productBrand) {
        this.productBrand = productBrand;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(BigDecimal productPrice) {
        this.productPrice = productPrice;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getStartSale() {
        return startSale;
    }

    public void setStartSale(int startSale) {
        this.startSale = startSale;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public void setPrePrice(String prePrice) {
        this.prePrice = prePrice;
    }

    public String getPreRemainDay() {
        return preRemainDay;
    }

    public void setPreRemainDay(String preRemainDay) {
        this.preRemainDay = preRemainDay;
    }

    public String getPreTimeStart() {
        return preTimeStart;
    }

    public void setPreTimeStart(String preTimeStart) {
        this.preTimeStart = preTimeStart;
    }

    public String getPreTimeEnd() {
        return preTimeEnd;
    }

    public void setPreTimeEnd(String preTimeEnd) {
        this.preTimeEnd = preTimeEnd;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public int getPreProduct() {
        return preProduct;
    }

    public void setPreProduct(int preProduct) {
        this.preProduct = preProduct;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
