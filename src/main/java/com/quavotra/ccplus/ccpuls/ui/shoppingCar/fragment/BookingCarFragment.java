/*
 * Reuses the ordinary cart page, but its list request returns null, so each load falls straight to
 * the empty-cart view with recommended goods.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar.fragment;

import com.quavotra.ccplus.ccpuls.api.model.ShopCareMdel;

/**
 * Fragment - 预约购物车界面处理
 */
public class BookingCarFragment extends OrdinaryCarFragment{

    private static  BookingCarFragment instance=null;


    @Override
    public ShopCareMdel getTypeList(int pageSize) {
        //TODO 需要设置预约购物车的接口
        return null;
    }
}
