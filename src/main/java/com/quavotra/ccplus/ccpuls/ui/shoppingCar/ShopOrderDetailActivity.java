/*
 * Lists the items passed in the "orderList" intent extra. onCreate reads the extra, then initView
 * attaches a ShopOrderAdapter to the bound list view and hands it the items.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.ShopOrderAdapter;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;

import java.util.List;

/**
 * 订单详情
 */
public class ShopOrderDetailActivity extends BaseActivity {

    @Bind(R.id.lv_refresh)
    public ListView lvRefresh;
    private ShopOrderAdapter shopAdapter;
    private List<AddShopCarModel> selectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order);
        // This is an unchecked cast from the serialized extra. If the extra is missing, selectList
        // stays null and is passed to the adapter as it is.
        selectList = (List<AddShopCarModel>) getIntent().getSerializableExtra("orderList");
        initView();
    }

    private void initView() {
        setTitle("订单详情");
        shopAdapter = new ShopOrderAdapter(this);
        lvRefresh.setAdapter(shopAdapter);
        shopAdapter.setList(selectList);
    }
}
