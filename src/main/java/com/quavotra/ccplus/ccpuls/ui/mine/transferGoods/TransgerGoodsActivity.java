/*
 * Transfer-goods order tab built on BaseTransFerGoodsActivity. loaderGoods returns null for every
 * page and the item hooks are empty, so the only behaviour is setting the title and routing
 * toTransDetial by state.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods;

import android.os.Bundle;
import android.view.View;

import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

public class TransgerGoodsActivity extends BaseTransFerGoodsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public OrdersModel loaderGoods(int page) {
        return null;
    }

    @Override
    public void setViewTitle() {
        setTitle("调换货");
    }

    @Override
    public void buttonClick1(View v, OrdersModel.OrdersBean item) {

    }

    @Override
    public void buttonClick2(View v, OrdersModel.OrdersBean item) {

    }

    @Override
    public void toItemView(View v, int position) {

    }

    @Override
    public void toTransDetial(View v, int state) {
        // States 1 to 4 each open one detail screen; for example, state 3 opens the base transfer
        // detail. Any other value does nothing.
        switch (state) {
            case 1:
                UIHelper.toSubmittedDetailActivity(this);
                break;
            case 2:
                UIHelper.toReviewDetailActivity(this);
                break;
            case 3:
                UIHelper.toBaseOrderTransgerDetailActivity(this);
                break;
            case 4:
                UIHelper.toMakeUpActivity(this);
                break;
        }
    }

    @Override
    public void titleRightOnClick(View view, OrdersModel.OrdersBean item) {

    }
}
