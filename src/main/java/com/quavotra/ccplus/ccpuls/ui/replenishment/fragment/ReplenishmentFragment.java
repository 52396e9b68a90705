/*
 * Reuses the list, paging and refresh handling of PurchaseFragments for a second order list,
 * changing only the query and the adapter's page type. The inherited background loaders call this
 * class's getOrderList, so the inherited pageSize still drives paging.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.api.RelenishApi;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.ui.replenishment.OnButtonListener;
import com.quavotra.ccplus.ccpuls.ui.replenishment.RelenishOnClickListener;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.OrderShopingDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.DialogUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.socks.library.KLog;

/**
 * Function:备货列表
 */

public class ReplenishmentFragment extends PurchaseFragments implements RelenishOnClickListener,OnButtonListener {


    /**
     * Returns a new fragment each time, with its own paging state.
     */
    public static ReplenishmentFragment newInstance() {
        return new ReplenishmentFragment();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must follow super.onActivityCreated, which creates relenAdapter in initView and has
        // already started the first load; type 2 replaces the type 1 set there.
        relenAdapter.setPageType(2);

    }

    @Override
    public OrdersModel getOrderList(){
            KLog.i("test","加载的页数"+pageSize);
         return RelenishApi.getOrderLists(AppConfig.getMobile(),"2017-2",TypeUtils.toString(pageSize),null,"7");
    }


    @Override
    public void onClick(View view, OrdersModel.OrdersBean.OrderListModel listModel) {
        DialogUtils.addShopCar(getActivity(),listModel,OrderShopingDialog.SHOP_REFRESH_ORDER);
    }


}
