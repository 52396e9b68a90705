/*
 * Models the product-list reply for a home screen: a status code and one products page. The page
 * carries paging counters and a records list, and each record is one product with name, number,
 * prices, sale counts, image, type and hot or new markers. Gson fills all three classes by field
 * name. Each class is Serializable, so the whole page can be passed as one object.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GoodsHomeModel implements Serializable{
    /**
     * Outer and nested classes each fix their own serialVersionUID; changing any of them breaks
     * reading copies serialized earlier.
     */
    private static final long serialVersionUID = -1081333421939980391L;

    /**
     * products : {"offset":3,"offsetCurrent":2,"optimizeCount":true,"pages":5,"records":[{"productId":1,"productName":"夏新款连衣裙","productNo":"001","productPrice":50,"retailPrice":3000,"saleCount":0,"startSale":2},{"productId":2,"productName":"裙装连衣裙","productNo":"002","productPrice":80,"retailPrice":2000,"saleCount":0,"startSale":2},{"productId":3,"productName":"牛仔连衣裙","productNo":"003","productPrice":60,"retailPrice":1000,"saleCount":30,"startSale":1}],"searchCount":true,"size":3,"total":13}
     * status : 1
     */
    private int status;

    /**
     * Null when the reply has no products object, so check before reading the page.
     */
    private GoodsListsModel products;


    public void setStatus(int status) {
        this.status = status;
    }

    public void setProducts(GoodsListsModel products) {
        this.products = products;
    }

    public int getStatus() {
        return status;
    }

    public GoodsListsModel getProducts() {
        return products;
    }


    /**
     * One page of products. The sample's counters agree with ceiling division: 13 total at size 3
     * gives 5 pages, since 3 × 4 = 12 leaves 1 record for a fifth page.
     */
    public static class GoodsListsModel implements Serializable{
        private static final long serialVersionUID = -33199376417452443L;

        /**
         * offset : 3
         * offsetCurrent : 2
         * optimizeCount : true
         * pages : 5
         * records : [{"productId":1,"productName":"夏新款连衣裙","productNo":"001","productPrice":50,"retailPrice":3000,"saleCount":0,"startSale":2},{"productId":2,"productName":"裙装连衣裙","productNo":"002","productPrice":80,"retailPrice":2000,"saleCount":0,"startSale":2},{"productId":3,"productName":"牛仔连衣裙","productNo":"003","productPrice":60,"retailPrice":1000,"saleCount":30,"startSale":1}]
         * searchCount : true
         * size : 3
         * total : 13
         */

        private int offset;
        private int offsetCurrent;
        /**
         * optimizeCount and searchCount are flags passed through as received; nothing here reads
         * them.
         */
        private boolean optimizeCount;
        private int pages;
        private boolean searchCount;
        /**
         * In the sample, size equals the three records on the page.
         */
        private int size;
        private int total;
        /**
         * Null when the page has no records key; an empty array gives an empty list.
         */
        private List<GoodsItemsModel> records;

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setOffsetCurrent(int offsetCurrent) {
            this.offsetCurrent = offsetCurrent;
        }

        public void setOptimizeCount(boolean optimizeCount) {
            this.optimizeCount = optimizeCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRecords(List<GoodsItemsModel> records) {
            this.records = records;
        }

        public int getOffset() {
            return offset;
        }

        public int getOffsetCurrent() {
            return offsetCurrent;
        }

        public boolean getOptimizeCount() {
            return optimizeCount;
        }

        public int getPages() {
            return pages;
        }

        public boolean getSearchCount() {
            return searchCount;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public List<GoodsItemsModel> getRecords() {
            return records;
        }

        /**
         * One product in the page; static nested, so Gson can build it without an outer instance.
         */
        public static class GoodsItemsModel implements Serializable{
            private static final long serialVersionUID = 7320396173891677433L;

            /**
             * productId : 1
             * productName : 夏新款连衣裙
             * productNo : 001
             * productPrice : 50
             * retailPrice : 3000
             * saleCount : 0
             * startSale : 2
             */
            private int goodsType;
            /**
             * imageUrl and goodsType are absent from the sample; Gson leaves them null and 0 when
             * the key is missing.
             */
            private String imageUrl;
            private int productId;
            private String productName;
            private String productNo;
            /**
             * Prices are BigDecimal and keep the scale sent: 50 arrives with scale 0, so use
             * compareTo rather than equals when matching prices.
             */
            private BigDecimal productPrice;
            private BigDecimal retailPrice;
            private int saleCount;
            private int startSale;

            /**
             * isHot and isNews are ints, not booleans, so callers compare the value rather than
             * test it as true or false.
             */
            private int isHot;
            private int isNews;

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            /**
             * Returns the int despite the is prefix.
             */
            public int isHot() {
                return isHot;
            }

            /**
             * setHot writes isHot; Gson ignores setters and fills the field from a JSON key
             * spelled isHot.
             */
            public void setHot(int hot) {
                isHot = hot;
            }

            public int isNews() {
                return isNews;
            }

            /**
             * Likewise writes isNews, which Gson fills from a key isNews.
             */
            public void setNews(int news) {
                isNews = news;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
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

            public void setProductPrice(BigDecimal productPrice) {
                this.productPrice = productPrice;
            }

            public void setRetailPrice(BigDecimal retailPrice) {
                this.retailPrice = retailPrice;
            }

            /**
             * Sale and start-sale counts are stored as received; the sample's third record has 30
             * sold with a start of 1.
             */
            public void setSaleCount(int saleCount) {
                this.saleCount = saleCount;
            }

            public void setStartSale(int startSale) {
                this.startSale = startSale;
            }

            public String getImageUrl() {
                return imageUrl;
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

            public BigDecimal getProductPrice() {
                return productPrice;
            }

            public BigDecimal getRetailPrice() {
                return retailPrice;
            }

            public int getSaleCount() {
                return saleCount;
            }

            public int getStartSale() {
                return startSale;
            }
        }
    }
}
