package com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener;

/**
 * 购物车修改购物车列表
 * 
 */
public interface ChooseGoodsSuccessListener {
    /**
     * @param isSuccess true刷新总价钱 
     */
    void onsuccess(boolean isSuccess);
}
