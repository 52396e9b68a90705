package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.listener;

import android.view.View;

import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;

/**
 * Callbacks for the buttons and links inside one order list row.
 */
public  interface ListItemButtonOnClickListener {

    /**
     * The two action buttons pass the row's bean; the detail link passes only the order's state.
     */
    public  void buttonClick1(View view, OrdersModel.OrdersBean bean);

    public  void buttonClick2(View view, OrdersModel.OrdersBean bean);

    //点击链接进行跳转
    public  void titleRightOnClick(View view,  OrdersModel.OrdersBean bean);

    /**
     * Passes the order's state (PaidCommonAdapter reads it from the row's bean), not the bean.
     */
    public  void toTransDetial(View view , int state);

    public void toItemView(View view ,int position);

}
