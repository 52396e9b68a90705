/*
 * Callbacks that a cart list adapter forwards: a click on an item's view together with its cart
 * model, and a check box being toggled.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;

/**
 * 购物车列表点击事件
 * 
 */
public interface ShopAdapterListener {
    void onClick(AddShopCarModel mModel, View view);

    void checkSelect(CompoundButton buttonView, boolean isChecked);
}
