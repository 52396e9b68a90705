/*
 * Wraps a reply whose stocks array holds one GoodsColorModel per color, each with its stock rows.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.util.List;

public class GoodsStockModel extends BaseModel {


    private List<GoodsColorModel> stocks;

    public List<GoodsColorModel> getStocks() {
        return stocks;
    }

    public void setStocks(List<GoodsColorModel> stocks) {
        this.stocks = stocks;
    }
}
