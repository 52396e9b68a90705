/*
 * Base for order-area screen tests. It signs in the seeded member, opens screens the way UIHelper
 * does, and creates orders in chosen states through OrderApi and PlayApi. open runs a UIHelper
 * method from a host activity and starts whatever Intent it produced. paidOrder builds on
 * commitOrder, and cancelUnpaidOrders empties the list of orders awaiting payment so the first
 * entry of that list is predictable.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.ShopTestBase;
import com.quavotra.ccplus.ccpuls.api.OrderApi;
import com.quavotra.ccplus.ccpuls.api.PlayApi;
import com.quavotra.ccplus.ccpuls.api.model.CommOrderItem;
import com.quavotra.ccplus.ccpuls.api.model.CommOrderModel;
import com.quavotra.ccplus.ccpuls.api.model.OrderBackModel;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.common.Common;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;

/**
 * The Mine dashboard's screens, signed in as the seeded member with orders.
 */
public abstract class OrdersAreaTestBase extends ShopTestBase {
    protected static final String MEMBER = "13800138000";

    @Before
    public void signIn() {
        AppConfig.setMobile(MEMBER);
    }

    /**
     * The screen a UIHelper way (as the dashboard's button calls it) opens, started.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Consumer<Context> uiHelperWay) {
        // The host is set up so the UIHelper call has a running Activity to start from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        uiHelperWay.accept(from);
        // T comes from the caller's assignment; the cast is only checked when the caller uses the
        // result as T.
        return (T) start(nextScreen(from));
    }

    protected static Activity start(Intent intent) {
        try {
            // The target class is resolved by name from the Intent; asSubclass throws
            // ClassCastException if it is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /**
     * An order of one piece of the product's sku, awaiting payment.
     */
    protected static String commitOrder(String productId, String skuNo) {
        // One item with a buy count of 1, full contact details, and order and pay type "1". Status
        // 2000 counts as success, and the order number is taken from the reply.
        CommOrderItem item = new CommOrderItem();
        item.setSkuNo(skuNo);
        item.setProductId(productId);
        item.setBuyCount(1);
        CommOrderModel order = new CommOrderModel();
        order.setOrderItems(Collections.singletonList(item));
        order.setContactAddress("文三路100号2单元301");
        order.setContactTel(MEMBER);
        order.setContactUser("张美丽");
        order.setMemberAccount(MEMBER);
        order.setOrderType("1");
        order.setPayType("1");
        OrderBackModel back = OrderApi.commitOrder(order);
        assertEquals(2000, back.getStatus());
        return back.getOrderInfo().getOrderNo();
    }

    /**
     * An order paid through the billing stand-in (state 1), moved on to the given states in turn.
     */
    protected static String paidOrder(String productId, String skuNo, int... nextStates) {
        String orderNo = commitOrder(productId, skuNo);
        // The first entry of the awaiting-payment list must be the new order. An older unpaid
        // order listed first would fail this check, so callers use cancelUnpaidOrders first.
        OrdersModel.OrdersBean order = OrderApi.getOrderList(MEMBER, "1", Common.ORDER_TRANSGER).getOrders().get(0);
        assertEquals(orderNo, order.getOrderNo());
        // A pay request is made for the order's full total, and toPlainString keeps the amount out
        // of exponent notation. The returned pay number is then marked paid on the test server.
        server.markPaid(PlayApi.goPlay(MEMBER, orderNo, "1", order.getTotalAmount().toPlainString()).getPayNo());
        // Each state is sent in order and must return 2000. With no states given, the order stays
        // paid.
        for (int state : nextStates) {
            assertEquals(2000, OrderApi.modifyOrderState(orderNo, MEMBER, String.valueOf(state)).getStatus());
        }
        return orderNo;
    }

    /**
     * Cancels the member's orders awaiting payment, so a test starts from none.
     */
    protected static void cancelUnpaidOrders() {
        OrdersModel unpaid;
        // The list is read again after each pass, and every listed order is set to state "4" until
        // the list comes back empty.
        while ((unpaid = OrderApi.getOrderList(MEMBER, "1", Common.ORDER_TRANSGER)).getOrders().size() > 0) {
            for (OrdersModel.OrdersBean order : unpaid.getOrders()) {
                assertEquals(2000, OrderApi.modifyOrderState(order.getOrderNo(), MEMBER, "4").getStatus());
            }
        }
    }
}
