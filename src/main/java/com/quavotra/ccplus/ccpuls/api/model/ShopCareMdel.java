/*
 * Adds a list of cart entries to the fields inherited from BaseModel.
 */
package com.quavotra.ccplus.ccpuls.api.model;

import java.util.List;

public class ShopCareMdel extends BaseModel{

    private static final long serialVersionUID = 4073200939587982003L;
    /**
     * Package-private, so classes in this package can also reach it directly; null until set.
     */
    List<AddShopCarModel> carts;

    public List<AddShopCarModel> getCarts() {
        return carts;
    }

    public void setCarts(List<AddShopCarModel> carts) {
        this.carts = carts;
    }
}
