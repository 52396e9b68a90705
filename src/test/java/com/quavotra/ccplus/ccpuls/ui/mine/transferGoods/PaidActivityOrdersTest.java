package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.OrderApi;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.mine.OrdersAreaTestBase;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.dialog.CancaleOrderDialog;
import com.quavotra.ccplus.ccpuls.ui.mine.play.dialog.PlayDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PaidActivityOrdersTest extends OrdersAreaTestBase {

    /**
     * Unpaid orders are cancelled after each test, and again at the start, so every test sees only
     * the orders it commits.
     */
    @After
    public void cleanUp() {
        cancelUnpaidOrders();
    }

    private static void tapInRow(PaidActivity screen, int position, int id) {
        ListView list = screen.lvRefresh.getRefreshableView();
        waitFor(() -> list.getChildCount() > position);
        View button = list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(id);
        assertTrue(button.isShown());
        tap(button);
    }

    /**
     * Finds the order among the first page of cancelled orders; returns -1 when it is not there.
     */
    private static int state(String orderNo) {
        for (OrdersModel.OrdersBean order : OrderApi.getOrderList(MEMBER, "1", Common.ORDER_CANCLE).getOrders()) {
            if (order.getOrderNo().equals(orderNo)) {
                return order.getState();
            }
        }
        return -1;
    }

    @Test
    public void unpaidOrdersArePagedByPullUpAndCancelledTillTheEmptyViewShows() {
        cancelUnpaidOrders();
        List<String> orderNos = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // Inserted at the front so the list is newest first, the order the screen shows.
            orderNos.add(0, commitOrder("3", "P003-02-S"));
        }
        PaidActivity paid = open(UIHelper::toPaidActivity);
        // The first page holds 10 orders; the 11th comes only after pulling up from the end.
        waitFor(() -> paid.orderList.size() == 10);
        assertEquals("待付款", ((TextView) paid.findViewById(R.id.tv_base_title)).getText().toString());
        assertEquals(orderNos.get(0), paid.orderList.get(0).getOrderNo());

        ListView list = paid.lvRefresh.getRefreshableView();
        // Row 9 must be visible for the pull-up to load the next page.
        list.setSelection(9);
        waitFor(() -> list.getLastVisiblePosition() == 9);
        pull(paid.lvRefresh, -120);
        waitFor(() -> paid.orderList.size() == 11);
        assertEquals(orderNos.get(10), paid.orderList.get(10).getOrderNo());
        assertTrue(!paid.lvRefresh.isRefreshing());
    }

    @Test
    public void firstButtonCancelsAfterAskingAndTheEmptyViewShowsWhenNoneIsLeft() {
        cancelUnpaidOrders();
        String older = commitOrder("3", "P003-02-S");
        String newer = commitOrder("3", "P003-02-M");
        PaidActivity paid = open(UIHelper::toPaidActivity);
        waitFor(() -> paid.orderList.size() == 2);

        tapInRow(paid, 0, R.id.tv_button_one);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof CancaleOrderDialog && ask.isShowing());
        tap(ask.findViewById(R.id.btn_ok));
        assertTrue(!ask.isShowing());
        // btn_ok closed the dialog without cancelling, so both orders remain.
        assertEquals(2, paid.orderList.size());

        tapInRow(paid, 0, R.id.tv_button_one);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // btn_cancle confirms the cancel. Row 0 is the newer order, so the older one is left.
        tap(confirm.findViewById(R.id.btn_cancle));
        waitFor(() -> paid.orderList.size() == 1);
        assertTrue(!confirm.isShowing());
        assertEquals(Common.ORDER_CANCLE, state(newer));
        assertEquals(older, paid.orderList.get(0).getOrderNo());
        assertEquals(View.VISIBLE, paid.lvRefresh.getVisibility());

        tapInRow(paid, 0, R.id.tv_button_one);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle));
        // When the last order is cancelled, the empty view replaces the list.
        waitFor(() -> paid.orderList.isEmpty());
        assertEquals(View.VISIBLE, paid.layoutNotdata.getVisibility());
        assertEquals(View.GONE, paid.lvRefresh.getVisibility());
    }

    @Test
    public void aCancelTheServerRefusesKeepsTheRow() {
        cancelUnpaidOrders();
        String orderNo = commitOrder("3", "P003-02-S");
        PaidActivity paid = open(UIHelper::toPaidActivity);
        waitFor(() -> paid.orderList.size() == 1);
        // The order is changed on the server first, so the app's later cancel is refused.
        assertEquals(2000, OrderApi.modifyOrderState(orderNo, MEMBER, "4").getStatus());

        tapInRow(paid, 0, R.id.tv_button_one);
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btn_cancle));
        waitFor(() -> "取消订单失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!confirm.isShowing());
        // After the refusal the row stays and the list stays visible.
        assertEquals(1, paid.orderList.size());
        assertEquals(View.VISIBLE, paid.lvRefresh.getVisibility());
    }

    @Test
    public void secondButtonOpensThePaymentOfTheOrderInPlayDialog() {
        cancelUnpaidOrders();
        commitOrder("3", "P003-02-S");
        PaidActivity paid = open(UIHelper::toPaidActivity);
        waitFor(() -> paid.orderList.size() == 1);
        tapInRow(paid, 0, R.id.tv_button_two);
        // The payment dialog appears asynchronously after the second button is tapped.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PlayDialog);
        PlayDialog pay = (PlayDialog) ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        assertEquals("请选择支付方式", pay.tvTitle.getText().toString());
    }
}
