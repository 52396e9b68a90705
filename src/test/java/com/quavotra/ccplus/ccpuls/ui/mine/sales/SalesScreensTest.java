/*
 * Exercises the sales-area screens. Booking lists a freshly paid order, and tapping its row opens
 * the order detail. Team shows its empty-data panel. Collection reloads when pulled from the top
 * or the bottom, showing a loading dialog each time, and deletes a row only on confirmation. The
 * sales report pager holds five fragment kinds with their period labels.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.sales;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.MSgViewPagerAdapter;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.mine.OrdersAreaTestBase;
import com.quavotra.ccplus.ccpuls.ui.mine.sales.fragment.MonthesFragment;
import com.quavotra.ccplus.ccpuls.ui.mine.sales.fragment.SeekFragment;
import com.quavotra.ccplus.ccpuls.ui.mine.sales.fragment.WeekFragment;
import com.quavotra.ccplus.ccpuls.ui.mine.sales.fragment.YearsDayFragment;
import com.quavotra.ccplus.ccpuls.ui.mine.sales.fragment.YearsFragment;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.OrderDetailActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CommonDialog;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SalesScreensTest extends OrdersAreaTestBase {

    @Test
    public void bookingListsItsOrdersAndARowOpensTheOrderDetail() {
        // The assertion below expects this new order at index 0 of the booking list.
        String orderNo = paidOrder("3", "P003-03-S");
        BookingActivity booking = open(UIHelper::toBookingActivity);
        waitFor(() -> !booking.orderList.isEmpty());
        assertEquals("已预订", ((TextView) booking.findViewById(R.id.tv_base_title)).getText().toString());
        assertEquals(orderNo, booking.orderList.get(0).getOrderNo());
        assertEquals(Common.ORDER_PAID, booking.orderList.get(0).getState());

        // The rows are the refreshable view's children, which appear only after layout, so the
        // test waits before clicking.
        ListView list = booking.lvRefresh.getRefreshableView();
        waitFor(() -> list.getChildCount() > 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(start(nextScreen(booking)) instanceof OrderDetailActivity);
    }

    @Test
    public void teamOpensWithItsEmptyList() {
        TeamActivity team = open(UIHelper::toTeamActivity);
        // With no orders the empty-data panel is shown and the list is hidden.
        waitFor(() -> team.layoutNotdata.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, team.lvRefresh.getVisibility());
        assertTrue(team.orderList.isEmpty());
    }

    @Test
    public void collectionReloadsFromEitherEndAndDeletesOnlyWhenConfirmed() {
        CollectionActivity collection = open(UIHelper::toCollectionActivity);
        ListView list = collection.lvRefresh.getRefreshableView();
        // The first load fills ten rows.
        waitFor(() -> list.getAdapter().getCount() == 10);
        assertEquals(View.VISIBLE, collection.lvRefresh.getVisibility());

        // The reset means that getLatestDialog can only return a dialog shown by this pull.
        ShadowDialog.reset();
        // A positive distance pulls down from the top. The count stays at 10 after the refresh.
        pull(collection.lvRefresh, 120);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        waitFor(() -> !collection.lvRefresh.isRefreshing());
        assertEquals(10, list.getAdapter().getCount());

        // The list is scrolled to its last row first so that the negative pull acts from the
        // bottom. The count still stays at 10 afterwards.
        list.setSelection(9);
        waitFor(() -> list.getLastVisiblePosition() == 9);
        ShadowDialog.reset();
        pull(collection.lvRefresh, -120);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        waitFor(() -> !collection.lvRefresh.isRefreshing());
        assertEquals(10, list.getAdapter().getCount());

        list.setSelection(0);
        waitFor(() -> list.getFirstVisiblePosition() == 0 && list.getChildCount() > 0);
        // The long-click listener is called directly on the first row, and it shows the delete
        // question.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof CommonDialog && ask.isShowing());
        CommonDialog dialog = (CommonDialog) ask;
        assertEquals("真的忍心删除吗？", dialog.tvTitle.getText().toString());
        assertEquals("我再想想", dialog.btnKonwn.getText().toString());
        // In this dialog btnKonwn is the "think again" button; it closes the dialog and the count
        // stays at 10.
        tap(dialog.btnKonwn);
        assertTrue(!dialog.isShowing());
        assertEquals(10, list.getAdapter().getCount());

        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        CommonDialog confirm = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定", confirm.btnHowUse.getText().toString());
        // btnHowUse confirms, the dialog closes and one row is removed: 10 becomes 9.
        tap(confirm.btnHowUse);
        assertTrue(!confirm.isShowing());
        assertEquals(9, list.getAdapter().getCount());
    }

    @Test
    public void salesReportHasItsFiveTabsInThePager() {
        SalesResportActivity report = open(UIHelper::toSaleActivity);
        MSgViewPagerAdapter pages = (MSgViewPagerAdapter) report.viewpager.getAdapter();
        assertEquals(5, pages.getCount());
        // The order of this array must match the pager positions 0 to 4.
        Class<?>[] kinds = {YearsDayFragment.class, WeekFragment.class, MonthesFragment.class, SeekFragment.class, YearsFragment.class};
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], pages.getItem(i).getClass());
        }
        // A fragment's view exists only once the pager creates it, so page 4 is waited for after
        // setCurrentItem(4).
        waitFor(() -> pages.getItem(0).getView() != null);
        assertEquals("昨日", ((TextView) pages.getItem(0).getView().findViewById(R.id.tv_period)).getText().toString());
        report.viewpager.setCurrentItem(4);
        waitFor(() -> pages.getItem(4).getView() != null);
        assertEquals("本年", ((TextView) pages.getItem(4).getView().findViewById(R.id.tv_period)).getText().toString());
    }
}
