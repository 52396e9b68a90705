/*
 * Callback for a click that should add the given home-page goods item to the cart.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener;

import android.view.View;

import com.quavotra.ccplus.ccpuls.api.model.GoodsHomeModel;

/**
 * 购物车修改购物车列表
 * 
 */
public interface ShowAddCarListener {
    void onClick(View view, GoodsHomeModel.GoodsListsModel.GoodsItemsModel goods);
}
