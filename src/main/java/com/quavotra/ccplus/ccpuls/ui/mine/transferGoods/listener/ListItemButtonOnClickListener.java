package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.listener;

import android.view.View;

import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;

/**
 * Callbacks for the buttons and links inside one order list row.
 */
public  interface ListItemButtonOnClickListener {

    /**
     * The two action buttons pass the row's bean; the detail and item callbacks pass only the row
     * position.
     */
    public  void buttonClick1(View view, OrdersModel.OrdersBean bean);

    public  void buttonClick2(View view, OrdersModel.OrdersBean bean);

    //点击链接进行跳转
    public  void titleRightOnClick(View view,  OrdersModel.OrdersBean bean);

    /**
     * Passes the row position, not the bean, so the receiver must look the item up itself.
     */
    public  void toTransDetial(View view , int position);

    public void toItemView(View view ,int position);

}
