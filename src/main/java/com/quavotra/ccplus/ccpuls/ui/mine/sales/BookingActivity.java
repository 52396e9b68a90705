package com.quavotra.ccplus.ccpuls.ui.mine.sales;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.OrderApi;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.BaseTransFerGoodsActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

/**
 * Shows the orders listed under the "已预订" title, reusing the paging list, item and button handling
 * of BaseTransFerGoodsActivity.
 */
public class BookingActivity extends BaseTransFerGoodsActivity {



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public OrdersModel loaderGoods(int page) {
		// page is not passed on, so every load asks for the same list with the fixed arguments
		// "1" and 1 for the current mobile.
		return OrderApi.getOrderList(AppConfig.getMobile(), "1",1);
	}

	@Override
	public void setViewTitle() {
		setTitle("已预订");
	}

	@Override
	public void buttonClick1(View v, OrdersModel.OrdersBean item) {

	}

	@Override
	public void buttonClick2(View v, OrdersModel.OrdersBean item) {

	}

	@Override
	public void toItemView(View v,int position) {
		// Every item opens the same detail screen, whatever position is.
		UIHelper.toBaseOrderDetailActivity(this);
	}

	@Override
	public void toTransDetial(View v, int state) {

	}

	@Override
	public void titleRightOnClick(View view, OrdersModel.OrdersBean item) {

	}



	@OnClick({R.id.btn_play})
	@Override
	public void OnClick(View view) {
		switch (view.getId()) {
			case R.id.btn_play:
				break;
		}
	}


}
