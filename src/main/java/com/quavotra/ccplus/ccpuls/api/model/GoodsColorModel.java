/*
 * Describes one color of a product: its value, id, color number, owning product id, display text
 * for orders, a selection flag and the per-size stock rows for that color.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.util.List;

public class GoodsColorModel implements Serializable {
    private static final long serialVersionUID = -4398804540053472696L;
    private String colorStr;//颜色值

    private String id;//id

    /**
     * Local selection state; not in the sample reply and false until set.
     */
    private boolean isChoose; //是否选中

    private String productId; //商品id

    private String showContent; //订单中的颜色显示

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Per the sample, each row is one SKU with size, stock count and price; the list is null if
     * the reply has no stockDetails key.
     */
    public List<StocksModel> getStockDetails() {
        return stockDetails;
    }

    public void setStockDetails(List<StocksModel> stockDetails) {
        this.stockDetails = stockDetails;
    }

    /**
     *stockDetails : [{"colorName":"粉红","colorNo":"001","productId":21,"skuNo":"s000816","sizeName":"M","sizeNo":"004","stockCount":100,"price":300.0}]
     */

    private List<StocksModel> stockDetails;


    /**
     * A String here, while the sample sends productId as a number; Gson stores its text, so 21
     * arrives as "21".
     */
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getColorStr() {
        return colorStr;
    }

    public void setColorStr(String colorStr) {
        this.colorStr = colorStr;
    }

    /**
     * colorNo : 001
     */

    private String colorNo;

    public String getColorNo() {
        return colorNo;
    }

    public void setColorNo(String colorNo) {
        this.colorNo = colorNo;
    }


}
