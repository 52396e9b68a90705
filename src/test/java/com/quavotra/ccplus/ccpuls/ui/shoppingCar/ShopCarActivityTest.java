/*
 * Tests the cart screen for the CartTestSupport member: its three pages, how lines render, ticking
 * and totals, and deleting and editing through dialogs. Page fragments are found by the tag
 * FragmentPagerAdapter gives them ("android:switcher:<pager id>:<index>"), so a page is reachable
 * only once the pager has added it. Carts are emptied and filled through CarApi before open(), and
 * tests wait on adapter counts before reading rows.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar;

import android.view.View;
import android.widget.ListView;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.CarApi;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.dialog.ModifyShopingDialog;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.fragment.OrdinaryCarFragment;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CommonDialog;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ShopCarActivityTest extends CartTestSupport {
    private ShopCarActivity car;
    private OrdinaryCarFragment ordinary;

    @Before
    public void signIn() {
        AppConfig.setMobile(MEMBER);
    }

    private ListView open() {
        car = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        ordinary = page(0);
        return ordinary.lvRefresh.getRefreshableView();
    }

    private OrdinaryCarFragment page(int i) {
        return (OrdinaryCarFragment) car.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i);
    }

    /** Two ordinary lines and, on the group-purchase page, one line of its own. */
    private ListView openWithLines() {
        // Arguments come in triples of colour index, size index and count: product 1 gets pink S
        // ×2 and white L ×1, and product 3 gets one unit. Product 5 goes to the group-purchase
        // cart (type 2).
        cart(1, 0, 0, 2, 1, 2, 1);
        addToCart(3, 0, 1, 1);
        addToCart(2, 5, new int[] {0, 0, 1});
        ListView list = open();
        waitFor(() -> list.getAdapter().getCount() == 2 && page(1).ordinderAdapter.getCount() == 1);
        return list;
    }

    @Test
    public void ordinaryTabListsTheMembersCartLines() {
        ListView list = openWithLines();
        assertEquals(3, car.viewpager.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("夏新款连衣裙", text(first, R.id.tv_name));
        assertEquals("P001", text(first, R.id.tv_number));
        assertEquals("共 3 件", text(first, R.id.tv_count));
        // 387.00 is product 1's total for its three units.
        assertEquals("387.00", text(first, R.id.tv_current_price));
        ListView colours = (ListView) first.findViewById(R.id.list_item);
        assertEquals(2, colours.getAdapter().getCount());
        assertEquals("白色    L/1件   ", colours.getAdapter().getItem(1));
        assertEquals(View.GONE, ordinary.layoutNotdata.getVisibility());
        assertTrue(car.layoutBox.isEnabled());

        // the cart has no pages: pulling up reloads it, no line shows twice
        list.setSelection(1);
        // Scrolls to the last row first so the upward drag starts at the list's end.
        waitFor(() -> !list.canScrollVertically(1));
        // Reset so the dialog check below sees only a dialog raised by the pull.
        ShadowDialog.reset();
        pull(ordinary.lvRefresh, -120);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        waitFor(() -> !ordinary.lvRefresh.isRefreshing());
        // Still two lines after the pull, so the reload replaces the list rather than appending to
        // it.
        assertEquals(2, list.getAdapter().getCount());

        tap(car.tvGroup);
        OrdinaryCarFragment group = page(1);
        assertTrue(group instanceof com.quavotra.ccplus.ccpuls.ui.shoppingCar.fragment.GroupCarFragment);
        assertEquals("商务修身衬衫", text(row(group.lvRefresh.getRefreshableView(), 0), R.id.tv_name));
        tap(car.tvBoolking);
        assertEquals(2, car.viewpager.getCurrentItem());
        assertTrue(page(2).layoutNotdata.isShown());
        // On the empty third page the select-all box is disabled.
        assertFalse(car.layoutBox.isEnabled());
    }

    @Test
    public void emptyCartShowsHotGoodsAndGoesShopping() {
        // Adding and then deleting the only line leaves an empty ordinary cart. The page then
        // hides the list and shows the no-data block with a grid of goods.
        cart(1, 0, 0, 1);
        CarApi.deleteShopCarList(MEMBER, 1, "1");
        open();
        waitFor(() -> ordinary.gridFootprints.getAdapter() != null && ordinary.gridFootprints.getAdapter().getCount() > 0);
        assertTrue(ordinary.layoutNotdata.isShown());
        assertTrue(ordinary.gridFootprints.isShown());
        assertEquals(View.GONE, ordinary.lvRefresh.getVisibility());
        tap(ordinary.getView().findViewById(R.id.btn_go_shopping));
        assertEquals("com.quavotra.ccplus.ccpuls.UIActivity", nextScreen(car).getComponent().getClassName());
        assertTrue(car.isFinishing());
    }

    @Test
    public void tickedLinesAreCountedAndSelectAllFollows() {
        ListView list = openWithLines();
        tap(row(list, 0).findViewById(R.id.item_box));
        assertEquals("共3件,", car.tvCount.getText().toString());
        // Ticking product 1's line gives 3 units and 387.00. Adding product 3's line gives 4 units
        // and 446.00, so that line is worth 59.00.
        assertEquals("387.00", car.tvMonery.getText().toString());
        assertFalse(car.layoutBox.isChecked());
        tap(row(list, 1).findViewById(R.id.item_box));
        assertEquals("共4件,", car.tvCount.getText().toString());
        assertEquals("446.00", car.tvMonery.getText().toString());
        assertTrue(car.layoutBox.isChecked());
        tap(row(list, 1).findViewById(R.id.item_box));
        assertFalse(car.layoutBox.isChecked());

        // Select-all ticks both lines again. Fetching row 1 first idles the looper so the totals
        // are updated before they are read.
        tap(car.layoutBox);
        row(list, 1);
        assertEquals("共4件,", car.tvCount.getText().toString());
        assertTrue(car.layoutBox.isChecked());
    }

    @Test
    public void aRecycledRowKeepsTheOtherLinesTicks() {
        // Four lines, so scrolling to row 3 rebinds row views. The first line's tick must be kept
        // in its AddShopCarModel (isCheck) for the totals to still read 3 units.
        cart(1, 0, 0, 2, 1, 2, 1);
        addToCart(3, 0, 1, 1);
        addToCart(5, 0, 0, 1);
        addToCart(6, 0, 0, 1);
        ListView list = open();
        waitFor(() -> list.getAdapter().getCount() == 4);
        tap(row(list, 0).findViewById(R.id.item_box));
        row(list, 1);
        row(list, 3);
        assertEquals("共3件,", car.tvCount.getText().toString());
        assertTrue(((AddShopCarModel) list.getAdapter().getItem(0)).isCheck());
    }

    @Test
    public void deleteRemovesExactlyTheTickedLines() {
        ListView list = openWithLines();
        // Only product 1 is ticked. After confirming, product 3 moves up to row 0, the list holds
        // one line and the totals drop to 0 units.
        tap(row(list, 0).findViewById(R.id.item_box));
        tap(car.btnDelete);
        CommonDialog confirm = shown(CommonDialog.class);
        assertEquals("真的忍心删除？", confirm.tvTitle.getText().toString());
        tap(confirm.btnHowUse);
        waitForToast("删除商品成功");
        assertNull(cartLine(1));
        assertEquals("韩版宽松T恤", text(row(list, 0), R.id.tv_name));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("共0件,", car.tvCount.getText().toString());
    }

    @Test
    public void editingALinePrefillsItsSizesAndSavesTheNewCounts() {
        ListView list = openWithLines();
        tap(row(list, 0).findViewById(R.id.btn_play));
        ModifyShopingDialog edit = shown(ModifyShopingDialog.class);
        waitFor(() -> edit.layoutXflowlayout.getChildCount() == 2);
        // The edit dialog starts from the line's counts: pink S 2 and pink L 0. In white, L reads
        // 1 and one plus makes 2, for a total of 4. Saving writes the new counts and the cart row
        // re-reads "共 4 件".
        assertEquals("2", text(row(edit.listAttritube, 0), R.id.tv_count));
        assertEquals("0", text(row(edit.listAttritube, 2), R.id.tv_count));
        tap(edit.layoutXflowlayout.getChildAt(1));
        assertEquals("1", text(row(edit.listAttritube, 2), R.id.tv_count));
        tap(row(edit.listAttritube, 2).findViewById(R.id.tv_add));
        assertEquals("4", edit.tvConut.getText().toString());
        tap(edit.btnPlay);
        waitForToast("修改成功！");
        assertEquals("粉红 S/2 白色 L/2", sizes(cartLine(1)));
        waitFor(() -> "共 4 件".equals(text(row(list, 0), R.id.tv_count)));
    }
}
