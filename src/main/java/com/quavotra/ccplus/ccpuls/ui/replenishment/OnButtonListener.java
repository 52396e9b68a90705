/*
 * Click callback that delivers the clicked view together with the order-list entry it belongs to.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment;

import android.view.View;

import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;

public interface OnButtonListener {

    public void onClick(View v, OrdersModel.OrdersBean.OrderListModel model);

}
