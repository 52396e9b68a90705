/*
 * Holds one item shown in a collection list: id, title, image address, current and original price,
 * pieces left and the remaining percentage.
 */
package com.quavotra.ccplus.ccpuls.api.model;

public class CollectionModel extends BaseModel{
    private int id;
    /**
     * Prices here are double, unlike the BigDecimal prices elsewhere, so sums and comparisons use
     * binary floating point.
     */
    private double monery;//价格
    private int totalCount;//还剩多少件
    /**
     * Stored as received; nothing here computes it from totalCount.
     */
    private int surplus;//剩余百分比
    private String name;//标题
    private double originalPrice;//原价
    /**
     * Gson matches this field only to a JSON key spelled iamgeSrc.
     */
    private String iamgeSrc;//图片地址

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getMonery() {
        return monery;
    }

    public void setMonery(double monery) {
        this.monery = monery;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getIamgeSrc() {
        return iamgeSrc;
    }

    public void setIamgeSrc(String iamgeSrc) {
        this.iamgeSrc = iamgeSrc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
