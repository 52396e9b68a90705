package com.quavotra.ccplus.ccpuls.api.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Stock of one size of one colour (stockDetails of GoodsColorModel). selectQty, isChoose and
 * parnerId are not in the reply: the order dialogs set them while the user picks sizes.
 */
public class StocksModel implements Serializable {
    private static final long serialVersionUID = -8114348896580513676L;

    /**
     * Server id; the order dialogs overwrite it with the index of the size in its colour.
     */
    private int id;
    private String skuNo;
    private String sizeNo;
    /**
     * 尺码名称
     */
    private String sizeStr;
    private BigDecimal price;
    /**
     * 库存数量, the most that can be picked
     */
    private int stock;
    /**
     * 选中的数量
     */
    private int selectQty;
    /**
     * Local selection flag. Gson maps it only from the key "isChoose".
     */
    private boolean isChoose;
    /**
     * Index of the colour this size belongs to, as text.
     */
    private String parnerId;

    public int getId() {
        return id;
    }

    /**
     * Once the dialogs overwrite it, the server id is gone from this object.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public String getSizeNo() {
        return sizeNo;
    }

    public String getSizeStr() {
        return sizeStr;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public int getSelectQty() {
        return selectQty;
    }

    /**
     * Not checked here against 0 or stock; the caller must keep it in that range.
     */
    public void setSelectQty(int selectQty) {
        this.selectQty = selectQty;
    }

    /**
     * Gson reads and writes the field directly, so these accessor names do not affect the key.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getParnerId() {
        return parnerId;
    }

    /**
     * Stored as text, so compare it as a String, not as an int.
     */
    public void setParnerId(String parnerId) {
        this.parnerId = parnerId;
    }
}
