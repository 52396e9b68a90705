/*
 * Exercises the order screens under transferGoods. The helpers read a screen's title, find an
 * order number in its orderList, and click a list row by its adapter position. The tests cover
 * received orders and their logistics steps, the split between the delivered and not-received
 * lists, the four exchange detail screens chosen by number, and cancelling from the order detail.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.mine.OrdersAreaTestBase;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.dialog.CancaleOrderDialog;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.dialog.LogisticsDialog;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.transferOrder.BaseOrderTransgerDetailActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.transferOrder.ReviewDetailActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.transferOrder.SubmittedDetailActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.view.NodeProgressView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class OrderScreensTest extends OrdersAreaTestBase {

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_base_title)).getText().toString();
    }

    /**
     * Scans the list linearly and returns the first match, or -1 when absent. The tests wait on it
     * being ≥ 0 because the list fills after the screen opens.
     */
    private static int indexOf(BaseTransFerGoodsActivity screen, String orderNo) {
        for (int i = 0; i < screen.orderList.size(); i++) {
            if (screen.orderList.get(i).getOrderNo().equals(orderNo)) {
                return i;
            }
        }
        return -1;
    }

    private static void tapRow(BaseTransFerGoodsActivity screen, int position) {
        ListView list = screen.lvRefresh.getRefreshableView();
        waitFor(() -> list.getChildCount() > position);
        // The child index is the position minus the first visible position; for example, position
        // 5 with first visible 3 clicks child 2.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
    }

    @Test
    public void receivedOrderOpensItsDetailWhoseLogisticsShowTheShippingSteps() {
        ReceivedActivity received = open(UIHelper::toReceivedActivity);
        waitFor(() -> !received.orderList.isEmpty());
        assertEquals("已收货", title(received));
        // Every order on this screen must be in the received state.
        for (int i = 0; i < received.orderList.size(); i++) {
            assertEquals(Common.ORDER_RECEIVED, received.orderList.get(i).getState());
        }
        String orderNo = received.orderList.get(0).getOrderNo();

        tapRow(received, 0);
        Intent detail = nextScreen(received);
        // The detail intent carries the tapped order's number as "orderNo".
        assertEquals(orderNo, detail.getStringExtra("orderNo"));
        ReceivedDetailActivity screen = (ReceivedDetailActivity) start(detail);
        assertEquals("查看物流", screen.tvButtonOne.getText().toString());
        tap(screen.tvButtonOne);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LogisticsDialog && dialog.isShowing());
        NodeProgressView steps = (NodeProgressView) dialog.findViewById(R.id.npv_NodeProgressView);
        // The dialog lists five steps, newest first: signed for at index 0 and shipped by the
        // seller at index 4.
        waitFor(() -> steps.getChildCount() == 5);
        assertTrue(((TextView) steps.getChildAt(0)).getText().toString().startsWith("快件已签收"));
        assertTrue(((TextView) steps.getChildAt(4)).getText().toString().startsWith("卖家已发货"));
        assertTrue(((TextView) dialog.findViewById(R.id.tv_company)).getText().toString().startsWith("顺丰速运 SF"));
    }

    @Test
    public void deliveredAndNotReceivedListTheirStates() {
        // One order moves from delivered on to not received, and the other stays delivered. Each
        // screen must list its own order and not the other.
        String notReceived = paidOrder("7", "P007-04-28", Common.ORDER_DELIVERED, Common.ORDER_NOTRECEIVED);
        String delivered = paidOrder("7", "P007-04-32", Common.ORDER_DELIVERED);

        DeliveredActivity deliveredScreen = open(UIHelper::toDeliveredActivity);
        waitFor(() -> indexOf(deliveredScreen, delivered) >= 0);
        assertEquals("已发货", title(deliveredScreen));
        assertEquals(-1, indexOf(deliveredScreen, notReceived));

        NotReceivedActivity notReceivedScreen = open(UIHelper::toNotReceivedActivity);
        waitFor(() -> indexOf(notReceivedScreen, notReceived) >= 0);
        assertEquals("待收货", title(notReceivedScreen));
        assertEquals(-1, indexOf(notReceivedScreen, delivered));
    }

    @Test
    public void exchangeGoodsOpensEachDetailScreen() {
        TransgerGoodsActivity goods = open(UIHelper::toTransgerGoodsActivity);
        waitFor(() -> goods.layoutNotdata.getVisibility() == View.VISIBLE);
        assertEquals("调换货", title(goods));

        // The number selects the detail screen. 1 shows the submitted detail with its footer, 2
        // the review detail without a footer and 2 rows, 3 the transfer detail with 8 rows, and 4
        // the progress screen with 8 nodes.
        goods.toTransDetial(null, 1);
        SubmittedDetailActivity submitted = (SubmittedDetailActivity) start(nextScreen(goods));
        assertEquals(View.VISIBLE, submitted.layoutOrderFooter.getVisibility());
        assertNotNull(submitted.btnSubmit);

        goods.toTransDetial(null, 2);
        ReviewDetailActivity review = (ReviewDetailActivity) start(nextScreen(goods));
        assertEquals(View.GONE, review.layoutOrderFooter.getVisibility());
        waitFor(() -> review.adapter.getCount() == 2);

        goods.toTransDetial(null, 3);
        BaseOrderTransgerDetailActivity transfer = (BaseOrderTransgerDetailActivity) start(nextScreen(goods));
        waitFor(() -> transfer.adapter.getCount() == 8);

        goods.toTransDetial(null, 4);
        OrderTransgerDetailActivity progress = (OrderTransgerDetailActivity) start(nextScreen(goods));
        // There is no wait here, so the nodes are already laid out when the screen starts.
        assertEquals(8, progress.npv_NodeProgressView.getChildCount());
        assertTrue(((TextView) progress.npv_NodeProgressView.getChildAt(0)).getText().toString().contains("签收人是【张三】"));
    }

    @Test
    public void orderDetailShowsItsRowsAndAsksBeforeCancelling() {
        OrderDetailActivity detail = open(UIHelper::toBaseOrderDetailActivity);
        assertEquals("订单详情", title(detail));
        assertNotNull(detail.layoutTime);
        waitFor(() -> detail.orderAdapter.getCount() == 5);
        // The list's adapter counts one more row than orderAdapter's five, so one row besides the
        // order rows is present.
        assertEquals(6, detail.lvRefresh.getRefreshableView().getAdapter().getCount());

        assertTrue(detail.tvButtonOne.isShown());
        assertEquals("取消订单", detail.tvButtonOne.getText().toString());
        tap(detail.tvButtonOne);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof CancaleOrderDialog && ask.isShowing());
        // Tapping btn_ok in the cancel dialog closes it.
        tap(ask.findViewById(R.id.btn_ok));
        assertTrue(!ask.isShowing());
    }
}
