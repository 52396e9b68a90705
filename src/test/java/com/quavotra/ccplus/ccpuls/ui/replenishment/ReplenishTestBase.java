package com.quavotra.ccplus.ccpuls.ui.replenishment;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.OwnShopTestBase;
import com.quavotra.ccplus.ccpuls.api.GoodsApi;
import com.quavotra.ccplus.ccpuls.api.OrderApi;
import com.quavotra.ccplus.ccpuls.api.PlayApi;
import com.quavotra.ccplus.ccpuls.api.model.CommOrderItem;
import com.quavotra.ccplus.ccpuls.api.model.CommOrderModel;
import com.quavotra.ccplus.ccpuls.api.model.OrderBackModel;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * What the replenishment screens' tests share: a signed-in member and orders made for it.
 */
public abstract class ReplenishTestBase extends OwnShopTestBase {
    /**
     * One number serves as the mobile, the contact phone and the member account, so every screen
     * reads the same member.
     */
    static final String MEMBER = "13800138000";

    /**
     * This runs before each test, so the screens load this member's orders.
     */
    @Before
    public void signIn() {
        AppConfig.setMobile(MEMBER);
    }

    /** Commits an order of one unit of the first size of the product's first colour, or of each colour given. */
    static OrderBackModel order(int productId, String orderType, int... colours) {
        String id = String.valueOf(productId);
        List<CommOrderItem> items = new ArrayList<>();
        // With no colours given, colour index 0 is used; each colour given becomes its own order
        // item of one unit.
        for (int colour : colours.length == 0 ? new int[]{0} : colours) {
            CommOrderItem item = new CommOrderItem();
            // A colour index beyond the product's stock list throws here rather than making an
            // order.
            item.setSkuNo(GoodsApi.loaderGoodsStockModel(id).getStocks().get(colour).getStockDetails().get(0).getSkuNo());
            item.setProductId(id);
            item.setBuyCount(1);
            items.add(item);
        }
        CommOrderModel order = new CommOrderModel();
        order.setOrderItems(items);
        order.setContactAddress("体育西路56号");
        order.setContactTel(MEMBER);
        order.setContactUser("小美");
        order.setMemberAccount(MEMBER);
        order.setOrderType(orderType);
        order.setPayType("1");
        OrderBackModel back = OrderApi.commitOrder(order);
        // 2000 is the status these helpers take as success; a failed commit stops the test here.
        assertEquals(2000, back.getStatus());
        return back;
    }

    /** Orders one unit of the product, pays and has it shipped (state 2); returns the order number. */
    static String delivered(int productId) {
        OrderBackModel.OrderInfoBean info = order(productId, "1").getOrderInfo();
        // The whole total is paid before the state is set to "2".
        shop.markPaid(PlayApi.goPlay(MEMBER, info.getOrderNo(), "1", info.getTotalAmount().toPlainString()).getPayNo());
        assertEquals(2000, OrderApi.modifyOrderState(info.getOrderNo(), MEMBER, "2").getStatus());
        return info.getOrderNo();
    }
}
