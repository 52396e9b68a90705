/*
 * Models the member's orders as a tree: the page lists orders, each order lists its product lines,
 * each line lists colours, and each colour lists sizes with counts. A caller walks getOrders(),
 * getItems(), getColors(), getSizes() in that order. No member here writes a field, so every
 * getter returns what was stored when the object was built. Any list or text may be null, and any
 * int 0, when the source left it out. Each nested class implements Serializable so the whole tree
 * can go through Java serialization together.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One page of the member's orders. Each order holds its goods lines, and each line its colours
 * with the counts per size.
 */
public class OrdersModel extends BaseModel {
    /**
     * Fixed stream id; changing it makes objects serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = -1257336605357616544L;

    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    /**
     * One order. state is numbered as in common/Common.java (4 = cancelled).
     */
    public static class OrdersBean implements Serializable {
        private static final long serialVersionUID = 3613221274291144926L;

        private String orderNo;
        /**
         * Amount of the whole order; BigDecimal keeps decimal money exact, and it is null when not
         * given.
         */
        private BigDecimal totalAmount;
        private int state;
        /**
         * Product lines of the order; null when absent, so callers check before iterating.
         */
        private List<OrderListModel> items;

        public String getOrderNo() {
            return orderNo;
        }

        public BigDecimal getTotalAmount() {
            return totalAmount;
        }

        public int getState() {
            return state;
        }

        public List<OrderListModel> getItems() {
            return items;
        }

        /**
         * One product of the order. productId 0 means no product.
         */
        public static class OrderListModel implements Serializable {
            private static final long serialVersionUID = -2663104374071541241L;

            private int productId;
            private String productName;
            private String productNo;
            private String imageUrl;
            /**
             * Total pieces of this line; the per-size counts under colors are stored separately,
             * and nothing here keeps the two in step.
             */
            private int buyCount;
            private BigDecimal price;
            private BigDecimal realPrice;
            private List<orderColorModel> colors;

            public int getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductNo() {
                return productNo;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public BigDecimal getRealPrice() {
                return realPrice;
            }

            public List<orderColorModel> getColors() {
                return colors;
            }

            /**
             * One colour of the product with its sizes.
             */
            public static class orderColorModel implements Serializable {
                private static final long serialVersionUID = 1181730543009578550L;

                private String colorName;
                private List<OrderSizeModel> sizes;

                public String getColorName() {
                    return colorName;
                }

                public List<OrderSizeModel> getSizes() {
                    return sizes;
                }

                /**
                 * Pieces bought in one size.
                 */
                public static class OrderSizeModel implements Serializable {
                    private static final long serialVersionUID = -5895441240072927522L;

                    private String sizeName;
                    /**
                     * Pieces in this size; for example, a colour with sizes S = 2 and M = 1 holds
                     * three pieces in all.
                     */
                    private int count;

                    public String getSizeName() {
                        return sizeName;
                    }

                    public int getCount() {
                        return count;
                    }
                }
            }
        }
    }
}
