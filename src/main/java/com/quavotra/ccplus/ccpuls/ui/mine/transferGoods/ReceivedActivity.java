/*
 * Lists the user's orders for the to-be-received tab through BaseTransFerGoodsActivity's paging.
 * Tapping an item opens the received-detail screen for that order's number. The second item button
 * opens the submitted-detail screen. The title's right action fetches logistics data for the order
 * in the background.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.LogisticsInfoApi;
import com.quavotra.ccplus.ccpuls.api.OrderApi;
import com.quavotra.ccplus.ccpuls.api.model.LogisticsModel;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

/**
 * Function:  待收货
 *
 */
public class ReceivedActivity extends BaseTransFerGoodsActivity {


    @Override
    public OrdersModel loaderGoods(int page) {
        // Same list call as PaidActivity except for the state argument, which here is
        // Common.ORDER_RECEIVED.
        return OrderApi.getOrderList(AppConfig.getMobile(), TypeUtils.toString(page), Common.ORDER_RECEIVED);
    }


    @Override
    public void setViewTitle() {
        setTitle(getString(R.string.mine_received));
    }

    @Override
    public void buttonClick1(View v, OrdersModel.OrdersBean item) {

    }

    @Override
    public void buttonClick2(View v, OrdersModel.OrdersBean order) {
        UIHelper.toSubmittedDetailActivity(this);
    }

    @Override
    public void toItemView(View v, int position) {
      // position indexes the shared orderList directly, so it must be within the list's current
      // size.
      UIHelper.toReceivedDetailActivity(this, orderList.get(position).getOrderNo());
    }

    @Override
    public void toTransDetial(View v, int state) {

    }

    @Override
    public void titleRightOnClick(View view, OrdersModel.OrdersBean item) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one skips the request.
        if (!TextUtils.isEmpty(item.getOrderNo())) {
            getLogisticsData(item.getOrderNo());
        }
    }


    public void getLogisticsData(final String orderNumber) {
        new AsyncTask<Void, Void, LogisticsModel>() {
            @Override
            protected LogisticsModel doInBackground(Void... params) {
                // Runs on a worker thread with the stored mobile number and the given order
                // number.
                return LogisticsInfoApi.getLogisticsInfo(AppConfig.getMobile(), orderNumber);
            }

            @Override
            protected void onPostExecute(LogisticsModel results) {

            }
        }.execute();
    }


}
