/*
 * Lists the user's orders for the to-be-paid tab, using the paging and list handling of
 * BaseTransFerGoodsActivity and filling in its hooks. loaderGoods fetches one page for the current
 * mobile number. The first item button opens a cancel dialog, and the second requests a payment
 * number and then opens PlayDialog. Each request runs in an AsyncTask: the network call happens in
 * doInBackground, and toasts, dialogs and list edits happen in onPostExecute on the main thread. A
 * successful cancel removes the order from the shared orderList and refreshes paidAdapter,
 * switching to the empty view when no orders are left.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.OrderApi;
import com.quavotra.ccplus.ccpuls.api.PlayApi;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.api.model.PlayModel;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.mine.play.dialog.PlayDialog;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.dialog.CancaleOrderDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

/**
 * Function:  待付款
 *
 */
public class PaidActivity extends BaseTransFerGoodsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public OrdersModel loaderGoods(int page) {
        // Order list for status code 0 (awaiting payment), the to-be-paid tab; the last argument
        // picks the order state.
        return OrderApi.getOrderList(AppConfig.getMobile(), TypeUtils.toString(page), Common.ORDER_TRANSGER);
    }

    @Override
    public void setViewTitle() {
        setTitle(getString(R.string.mine_to_be_paid));
    }

    @Override
    public void buttonClick1(View v, OrdersModel.OrdersBean item) {
        cancleOrder(item);
    }

    private void cancleOrder(final OrdersModel.OrdersBean item) {
        // Final so the anonymous listeners can reach it. The cancel-side listener starts
        // modifyOrderState and leaves dismissal to that method's onPostExecute, while the OK side
        // only dismisses.
        final CancaleOrderDialog dialog = new CancaleOrderDialog(this);
        dialog.setCancelButtonOnClickListener(
                new CancleClickListener() {
                    @Override
                    public void OnCancelButtonClick(BaseDialog myDialog) {
                        modifyOrderState(item, dialog);
                    }
                });
        dialog.setOkButtonOnClickListener(new OKClickListener() {
            @Override
            public void OnOKButtonClick(BaseDialog myDialog, String text) {
                dialog.dismissDialog();
            }
        });
    }


    @Override
    public void buttonClick2(View v, OrdersModel.OrdersBean item) {
        // A null item is ignored; otherwise the order number is sent with payType "1" and the
        // total amount as a string.
        if (item != null) {
            goPlay(item.getOrderNo(), "1", TypeUtils.toString(item.getTotalAmount()));
        }
    }

    @Override
    public void toItemView(View v, int position) {

    }

    @Override
    public void toTransDetial(View v, int state) {

    }

    @Override
    public void titleRightOnClick(View view, OrdersModel.OrdersBean item) {

    }

    /**
     * Status 2000 opens PlayDialog with the returned pay number and 0 as its third argument.
     * Status 5000 shows an error toast. A null result or any other status shows nothing.
     */
    private void goPlay(final String orderNo, final String payType, final String totalAmount) {
        new AsyncTask<Void, Void, PlayModel>() {
            @Override
            protected PlayModel doInBackground(Void... params) {
                return PlayApi.goPlay(AppConfig.getMobile(), orderNo, payType, totalAmount);
            }

            @Override
            protected void onPostExecute(PlayModel results) {
                PlayDialog playDialog;
                if (results != null) {
                    if (results.getStatus() == 2000) {
                        playDialog = new PlayDialog(PaidActivity.this, results.getPayNo(), 0);
                        playDialog.show();
                    } else if (results.getStatus() == 5000) {
                        ToastUtil.Short("服务器异常");
                    }
                }
            }
        }.execute();
    }


    /**
     * Sends Common.ORDER_CANCLE as the order's new state; the dialog is dismissed after the reply
     * whether or not the call succeeded.
     */
    public void modifyOrderState(final OrdersModel.OrdersBean model, final CancaleOrderDialog dialog) {
        new AsyncTask<Void, Void, BaseModel>() {
            @Override
            protected BaseModel doInBackground(Void... params) {
                return OrderApi.modifyOrderState(model.getOrderNo(), AppConfig.getMobile(), TypeUtils.toString(Common.ORDER_CANCLE));
            }

            @Override
            protected void onPostExecute(BaseModel results) {
                if (results != null) {
                    if (results.getStatus() == 2000) {
                        ToastUtil.Short("取消订单成功！");
                        // List.remove matches by equals on the same OrdersBean that buttonClick1
                        // received. For example, removing the only remaining order leaves size 0
                        // and shows the no-data view.
                        if (orderList != null && orderList.size() > 0) {
                            orderList.remove(model);
                            paidAdapter.notifyDataSetChanged(orderList);
                            if (orderList.size()==0){
                                initNoDataView();
                            }
                        }
                    } else {
                        ToastUtil.Short("取消订单失败！");
                    }
                } else {
                    ToastUtil.Short("取消订单失败！");
                }
                dialog.dismissDialog();

            }
        }.execute();
    }

}
