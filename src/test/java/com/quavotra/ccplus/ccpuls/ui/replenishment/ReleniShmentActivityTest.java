/*
 * Robolectric tests of the replenishment hub. The hub is opened through the same UIHelper
 * navigation a caller uses, its two tabs are driven by swipes and taps, and each tab's list is
 * checked against orders that ReplenishTestBase commits first. Shared helpers take rows from
 * laid-out ListViews, fake drag gestures on the pull-to-refresh list, and walk the add-to-cart
 * dialog through to the order screen; ReplenishDeatailActivityTest reuses row and text. Each test
 * seeds its orders before open(), then waits on adapter counts rather than assuming a load has
 * already finished.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshListView;
import com.quavotra.ccplus.ccpuls.ui.replenishment.fragment.PurchaseFragments;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.OrderShopingDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReleniShmentActivityTest extends ReplenishTestBase {

    /**
     * Builds a plain host activity and lets UIHelper start the hub from it. It then builds the hub
     * from the Intent that host recorded, so whatever UIHelper puts on that Intent reaches the
     * activity under test.
     */
    private ReleniShmentActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.toReleniShmentActivity(from);
        return Robolectric.buildActivity(ReleniShmentActivity.class, nextScreen(from)).setup().get();
    }

    /**
     * Casts the pager's adapter and asks it for the fragment at page (0 purchase, 1
     * replenishment). The tests then wait on that fragment's adapter, so they rely on getItem
     * returning the instance the pager shows.
     */
    private static PurchaseFragments tab(ReleniShmentActivity hub, int page) {
        return (PurchaseFragments) ((FragmentPagerAdapter) hub.viewpager.getAdapter()).getItem(page);
    }

    /** The row the list shows at that position. */
    static View row(ListView list, int position) {
        // setSelection brings the position on screen, and idling the main looper lets the ListView
        // lay out before getChildAt. Child indexes count from the first visible position: position
        // 11 with first visible 8 is child 3.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A finger drag over the list: down (dy > 0) at its top refreshes, up at its end loads more. */
    static void pull(PullToRefreshListView view, float dy) {
        ListView list = view.getRefreshableView();
        // Scrolls to the edge the gesture needs before dragging: row 0 for a pull down, the last
        // row for a pull up.
        list.setSelection(dy > 0 ? 0 : list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // The drag starts at the view's centre and moves dy in two equal steps 10 ms apart, so the
        // list sees real moves before the up. With dy = -400 the finger goes from y to y-200 to
        // y-400.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /**
     * Down time of the gesture in progress. An ACTION_DOWN in touch() sets it and every later MOVE
     * and UP reuses it, as one gesture shares one down time. It is static, so two gestures must
     * not interleave.
     */
    private static long downTime;

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        // Only x varies, which is enough for a horizontal pager swipe. Idling after each event
        // lets the pager's scroll callbacks run before the test reads the indicator.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, now, action, x, view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Re-orders the goods line through the add-to-cart dialog; returns the order screen's Intent. */
    static Intent reorder(Activity screen, View goodsLine, String productName) {
        // tv_button_two is the goods line's reorder button. The wait covers both the dialog
        // appearing and its size list getting an adapter, since row() below needs that list
        // filled.
        tap(goodsLine.findViewById(R.id.tv_button_two));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OrderShopingDialog
                && ((OrderShopingDialog) ShadowDialog.getLatestDialog()).listAttritube.getAdapter() != null);
        OrderShopingDialog dialog = (OrderShopingDialog) ShadowDialog.getLatestDialog();
        assertEquals(productName, dialog.tvName.getText().toString());
        assertEquals("确认", dialog.btnPlay.getText().toString());
        // One tap on the first size row's plus sign makes a quantity of 1, which the shopList
        // check below expects.
        tap(row(dialog.listAttritube, 0).findViewById(R.id.tv_add));
        tap(dialog.btnPlay);
        // Confirming hands off to BasePlayActivity with type and orderType both 7 and the single
        // chosen line, and it closes the dialog.
        Intent play = nextScreen(screen);
        assertEquals("com.quavotra.ccplus.ccpuls.ui.mine.play.BasePlayActivity", play.getComponent().getClassName());
        assertEquals(7, play.getIntExtra("type", 0));
        assertEquals(7, play.getIntExtra("orderType", 0));
        List<AddShopCarModel> lines = (List<AddShopCarModel>) play.getSerializableExtra("shopList");
        assertEquals(productName, lines.get(0).getProductName());
        assertEquals(1, lines.get(0).getTotalCount());
        assertTrue(!((Dialog) dialog).isShowing());
        return play;
    }

    @Test
    public void hubSwitchesTabsAndLeadsToSearchCartHomeAndMine() {
        ReleniShmentActivity hub = open();
        assertEquals(0, hub.viewpager.getCurrentItem());
        int main = hub.getResources().getColor(R.color.mainColor), plain = hub.getResources().getColor(R.color.a333333);

        // The indicator is half the pager's width, one slot per tab. Its movement is read from
        // layout's left padding.
        int page = hub.viewpager.getWidth(), indicator = hub.daily_layout_image.getWidth();
        assertEquals(page / 2, indicator);

        // a finger swipes to the replenishment page: the indicator moves along with it
        touch(hub.viewpager, MotionEvent.ACTION_DOWN, page * 0.9f);
        touch(hub.viewpager, MotionEvent.ACTION_MOVE, page * 0.7f);
        touch(hub.viewpager, MotionEvent.ACTION_MOVE, page * 0.5f);
        // Half a page into the drag, the padding lies strictly between 0 and one indicator width,
        // so the indicator follows the finger rather than jumping.
        int halfway = hub.layout.getPaddingLeft();
        assertTrue(halfway > 0 && halfway < indicator);
        // Dragging past the page edge leaves the offset at exactly one indicator width.
        touch(hub.viewpager, MotionEvent.ACTION_MOVE, -page);
        assertEquals(indicator, hub.layout.getPaddingLeft());
        // Releasing settles on page 1 and recolours the labels: mainColor for the selected tab and
        // a333333 for the other.
        touch(hub.viewpager, MotionEvent.ACTION_UP, -page);
        assertEquals(1, hub.viewpager.getCurrentItem());
        assertEquals(main, hub.tvReplenishment.getCurrentTextColor());
        assertEquals(plain, hub.tvPurchase.getCurrentTextColor());

        tap(hub.tvPurchase);
        assertEquals(0, hub.viewpager.getCurrentItem());
        assertEquals(main, hub.tvPurchase.getCurrentTextColor());
        assertEquals(plain, hub.tvReplenishment.getCurrentTextColor());
        tap(hub.tvReplenishment);
        assertEquals(1, hub.viewpager.getCurrentItem());
        assertEquals(main, hub.tvReplenishment.getCurrentTextColor());

        tap(hub.etSearch);
        assertEquals(ReleniShmenSearchActivity.class.getName(), nextScreen(hub).getComponent().getClassName());
        tap(hub.tvShoppcar);
        assertEquals("com.quavotra.ccplus.ccpuls.ui.shoppingCar.ShopCarActivity", nextScreen(hub).getComponent().getClassName());
        // Both Mine and Home finish the hub after starting their screen, so a fresh hub is opened
        // for the Home check.
        tap(hub.tvMine);
        assertEquals("com.quavotra.ccplus.ccpuls.ui.mine.MineActivity", nextScreen(hub).getComponent().getClassName());
        assertTrue(hub.isFinishing());
        ReleniShmentActivity again = open();
        tap(again.tvHome);
        assertEquals("com.quavotra.ccplus.ccpuls.UIActivity", nextScreen(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void purchaseTabPagesTheShippedAndDoneOrdersAndReordersALine() {
        // Order numbers in the order they were made. The list shows the newest first, so row 0 is
        // made.get(9), product 10.
        List<String> made = new ArrayList<>();
        for (int productId = 1; productId <= 10; productId++) {
            made.add(delivered(productId));
        }
        order(11, "1");
        ReleniShmentActivity hub = open();
        PurchaseFragments purchase = tab(hub, 0);
        waitFor(() -> purchase.relenAdapter.getCount() == 10);
        ListView list = purchase.lvRefresh.getRefreshableView();

        View newest = row(list, 0);
        assertEquals(made.get(9), text(newest, R.id.tv_order));
        assertEquals("共1件,", text(newest, R.id.tv_count_deliver));
        assertTrue(text(newest, R.id.tv_monery_deliver).matches("\\d+\\.\\d\\d"));
        View line = row((ListView) newest.findViewById(R.id.gridView_goods), 0);
        assertEquals("背带牛仔裙", text(line, R.id.tv_name));
        assertEquals("P010", text(line, R.id.tv_number));
        assertEquals("一件补货", text(line, R.id.tv_button_two));
        // Each colour/size entry ends in "/count件" plus padding, and one unit was ordered.
        assertTrue(text(row((ListView) line.findViewById(R.id.list_item), 0), R.id.tv_item).endsWith("/1件   "));

        // Dragging up at the list's end loads more, bringing the count from 10 to 12 with state 5
        // at index 11. Dragging down at the top refreshes back to the first ten.
        pull(purchase.lvRefresh, -400f);
        waitFor(() -> purchase.relenAdapter.getCount() == 12);
        assertEquals(5, purchase.relenAdapter.getItem(11).getState());
        pull(purchase.lvRefresh, 400f);
        waitFor(() -> purchase.relenAdapter.getCount() == 10);

        // Rows are fetched again after the refresh, because the views held earlier may have been
        // rebound.
        line = row((ListView) row(list, 0).findViewById(R.id.gridView_goods), 0);
        tap(line.findViewById(R.id.layout_order));
        Intent product = nextScreen(hub);
        assertEquals("com.quavotra.ccplus.ccpuls.ui.home.goods.GoodsDetailActivity", product.getComponent().getClassName());
        // Tapping the goods line opens the product detail with the product id as a string extra;
        // row 0 is product 10.
        assertEquals("10", product.getStringExtra("goods"));

        reorder(hub, line, "背带牛仔裙");
    }

    @Test
    public void replenishmentTabListsTheReordersAndReordersAgain() {
        // Both orders use type 7 and so appear on tab 1, newest first. The second order takes
        // colours 0 and 1 of product 6, which gives its goods line two colour rows.
        String first = order(5, "7").getOrderInfo().getOrderNo();
        String second = order(6, "7", 0, 1).getOrderInfo().getOrderNo();
        ReleniShmentActivity hub = open();
        tap(hub.tvReplenishment);
        PurchaseFragments replenish = tab(hub, 1);
        waitFor(() -> replenish.relenAdapter.getCount() == 2);
        ListView list = replenish.lvRefresh.getRefreshableView();
        assertEquals(second, text(row(list, 0), R.id.tv_order));
        assertEquals(first, text(row(list, 1), R.id.tv_order));
        View line = row((ListView) row(list, 0).findViewById(R.id.gridView_goods), 0);
        assertEquals("再次补货", text(line, R.id.tv_button_two));
        // each colour of the goods line shows its own line
        ListView colours = (ListView) line.findViewById(R.id.list_item);
        assertEquals(2, colours.getChildCount());
        assertEquals("黑色    S/1件   ", text(colours.getChildAt(1), R.id.tv_item));
        reorder(hub, line, "纯棉格子衬衫");
    }
}
