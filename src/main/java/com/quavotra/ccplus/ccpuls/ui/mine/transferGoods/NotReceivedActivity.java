/*
 * Order list screen for orders awaiting receipt: each page request sends the logged-in mobile, the
 * page number as text and the Common.ORDER_NOTRECEIVED filter to the order API, and the title
 * reads 待收货.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.api.OrderApi;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;

/**
 * Function:  待收货
 */
public class NotReceivedActivity extends BaseTransFerGoodsActivity {

    @Override
    public OrdersModel loaderGoods(int page) {
        return OrderApi.getOrderList(AppConfig.getMobile(), TypeUtils.toString(page), Common.ORDER_NOTRECEIVED);
    }

    @Override
    public void setViewTitle() {
        setTitle("待收货");
    }
}
