/*
 * Callbacks for cart-wide actions: deleting the given list of cart models, and toggling select-all
 * with the check box and two text views that the handler may update.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;

import java.util.List;

/**
 * 购物车数量加减
 * 
 */
public interface ShopButtonOnClickListener {
    void delete(View v, List<AddShopCarModel> list);

    void checkAllGoods(boolean isChecked, CheckBox chooseBox,
                       TextView text1, TextView text2);
}
