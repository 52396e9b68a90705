package com.quavotra.ccplus.ccpuls.ui.shoppingCar.fragment;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.api.CarApi;
import com.quavotra.ccplus.ccpuls.api.model.ShopCareMdel;

/**
 * Fragment - 团购购物车界面处理
 */
public class GroupCarFragment extends OrdinaryCarFragment{

    private static  GroupCarFragment instance=null;


    /**
     * Ignores pageSize and always passes 2 to the same cart call: the cart has no pages.
     */
    @Override
    public ShopCareMdel getTypeList(int pageSize) {
        return CarApi.getAddShopCarModelList(AppConfig.getMobile(),2);
    }
}
