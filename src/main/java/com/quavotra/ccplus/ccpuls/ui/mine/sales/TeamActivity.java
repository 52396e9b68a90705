/*
 * Subclass of BaseTransFerGoodsActivity whose hooks are all left empty: loaderGoods returns null,
 * and the title, click and navigation callbacks do nothing.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.sales;

import android.view.View;

import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.BaseTransFerGoodsActivity;

public class TeamActivity extends BaseTransFerGoodsActivity {


	@Override
	public OrdersModel loaderGoods(int page) {
		return null;
	}

	@Override
	public void setViewTitle() {

	}

	@Override
	public void buttonClick1(View v, OrdersModel.OrdersBean item) {

	}

	@Override
	public void buttonClick2(View v, OrdersModel.OrdersBean item) {

	}

	@Override
	public void toItemView(View v,int position) {

	}

	@Override
	public void toTransDetial(View v, int state) {

	}

	@Override
	public void titleRightOnClick(View view, OrdersModel.OrdersBean item) {

	}



}
