/*
 * Carries one product line of a shopping-cart entry: the product's identity, its overall count and
 * price, and a nested list of colors, each holding its sizes with per-size price and count. Gson
 * fills these classes by matching JSON keys to field names. All three implement Serializable, so a
 * whole entry can be passed or stored as one object graph. Totals are stored as received and
 * nothing here recomputes them from the nested sizes, so changing a count or price leaves every
 * total as it was.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AddShopCarModel implements Serializable {
    /**
     * Fixed so serialized copies stay readable; changing it makes entries serialized earlier fail
     * to load with InvalidClassException.
     */
    private static final long serialVersionUID = -9088771597093585899L;

    /**
     * Price, state and check flag live on the entry itself, beside the product fields below;
     * isCheck starts false.
     */
    private BigDecimal price;
    private int state;
    private boolean isCheck;

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The setter is named setCheck but writes isCheck; Gson ignores setters and fills the field
     * from a JSON key spelled isCheck.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * colors : [{"colorName":"粉红","colorNo":"001","sizes":[{"price":129,"count":2,"skuNo":"s000402","sizeNo":"001","sizeName":"s"}],"totalCount":2,"totalPrice":258}]
     * productId : 12
     * productName : 夏新款打底衫
     * productNo : p000001
     * totalCount : 2
     * totalPrice : 1032
     * type : 1
     */

    private String imageUrl;
    private String mobile;
    private int productId;
    private String productName;
    private String productNo;
    /**
     * Count and total for the whole product, as received from the reply.
     */
    private int totalCount;
    /**
     * BigDecimal keeps money exact: a JSON number such as 129 becomes BigDecimal 129 with no
     * binary rounding.
     */
    private BigDecimal totalPrice;
    private int type;
    /**
     * Stays null when the JSON has no colors key, so callers must check before iterating.
     */
    private List<ColorsEntity> colors;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setColors(List<ColorsEntity> colors) {
        this.colors = colors;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public int getType() {
        return type;
    }

    public List<ColorsEntity> getColors() {
        return colors;
    }

    /**
     * Static nested, so it holds no reference to an outer entry, and Serializable, which the outer
     * class needs because it keeps a list of these.
     */
    public static class ColorsEntity implements Serializable{
        /**
         * colorName : 粉红
         * colorNo : 001
         * sizes : [{"price":129,"count":2,"skuNo":"s000402","sizeNo":"001","sizeName":"s"}]
         * totalCount : 2
         * totalPrice : 258
         */

        private static final long serialVersionUID = 5114140678793426737L;
        private String colorName;
        private String colorNo;
        /**
         * Per-color totals are stored, not derived; in the sample, one size with count 2 at price
         * 129 pairs with a color total of 258, which is 2 × 129.
         */
        private int totalCount;
        private BigDecimal totalPrice;
        private List<SizesEntity> sizes;

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public void setColorNo(String colorNo) {
            this.colorNo = colorNo;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPrice(BigDecimal totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setSizes(List<SizesEntity> sizes) {
            this.sizes = sizes;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorNo() {
            return colorNo;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public List<SizesEntity> getSizes() {
            return sizes;
        }

        /**
         * One size of a color, identified by skuNo, with its unit price and quantity.
         */
        public static class SizesEntity implements Serializable{
            /**
             * price : 129
             * count : 2
             * skuNo : s000402
             * sizeNo : 001
             * sizeName : s
             */
            private static final long serialVersionUID = 7837792054674241575L;
            private BigDecimal price;
            private int count;
            private String skuNo;
            private String sizeNo;
            private String sizeName;
            /**
             * The sample has no totalPrice per size; when the key is absent Gson leaves this field
             * null.
             */
            private BigDecimal totalPrice;

            public void setCount(int count) {
                this.count = count;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public void setSizeName(String sizeName) {
                this.sizeName = sizeName;
            }

            public void setSizeNo(String sizeNo) {
                this.sizeNo = sizeNo;
            }

            public void setSkuNo(String skuNo) {
                this.skuNo = skuNo;
            }

            public void setTotalPrice(BigDecimal totalPrice) {
                this.totalPrice = totalPrice;
            }

            public int getCount() {
                return count;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public String getSizeName() {
                return sizeName;
            }

            public String getSizeNo() {
                return sizeNo;
            }

            public String getSkuNo() {
                return skuNo;
            }

            public BigDecimal getTotalPrice() {
                return totalPrice;
            }
        }
    }
}
