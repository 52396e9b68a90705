/*
 * Walks a category goods screen through its sort buttons, the grid/list switch, paging and row
 * actions. Each shown order is compared with the product ids the API returns for the same
 * category, page, sort field and direction. The category with the longest first page is used so
 * that sort changes are visible. ids and serverIds both yield string ids in order, so the lists
 * compare with equals.
 */
package com.quavotra.ccplus.ccpuls.ui.home.menu;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ShopTestBase;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.CategoriseGoodsModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsHomeModel;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.OrderShopingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeMenuItemActivityTest extends ShopTestBase {

    /**
     * Reads the adapter's items in order as goods items and returns their product ids as strings,
     * matching the form serverIds gives.
     */
    private static List<String> ids(ListAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ids.add(String.valueOf(((GoodsHomeModel.GoodsListsModel.GoodsItemsModel) adapter.getItem(i)).getProductId()));
        }
        return ids;
    }

    /**
     * Asks the API directly for one page of a category, in the given sort field and direction, and
     * returns the product ids in answer order.
     */
    private static List<String> serverIds(String categoryId, int page, String field, String type) {
        List<String> ids = new ArrayList<>();
        for (GoodsHomeModel.GoodsListsModel.GoodsItemsModel item : CCPulsApi.loaderCateGoryGoodsList(categoryId, page, field, type)
                .getProducts().getRecords()) {
            ids.add(String.valueOf(item.getProductId()));
        }
        return ids;
    }

    /**
     * Fakes a vertical swipe at x=10: down at fromY, a move halfway, a move to toY and an up, each
     * 50 ms after the last.
     */
    static void drag(View view, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void categoryListSortsSwitchesViewsAndOpensItsGoods() {
        CategoriseGoodsModel category = null;
        for (CategoriseGoodsModel c : CCPulsApi.loaderCategoriesModelData(null).getData()) {
            // Keeps the category whose first page sorted by price ascending is longest, and on a
            // tie keeps the earlier one. For page sizes 3, 8, 8, the second category wins. The
            // current best category's page is fetched again for every comparison.
            if (category == null || serverIds(c.getId(), 1, "price", "asc").size() > serverIds(category.getId(), 1, "price", "asc").size()) {
                category = c;
            }
        }
        MenuItemActivity screen = Robolectric.buildActivity(MenuItemActivity.class,
                new Intent().putExtra("CategoriseGoods", category)).setup().get();
        AbsListView grid = screen.gridRefresh.getRefreshableView();
        List<String> priceAsc = serverIds(category.getId(), 1, "price", "asc");
        // At least two goods are needed, or the ascending and descending orders could not differ.
        assertTrue(priceAsc.size() > 1);
        waitFor(() -> priceAsc.equals(ids(grid.getAdapter())));
        assertEquals(category.getCategoryName(), ((android.widget.TextView) screen.findViewById(R.id.tv_base_title)).getText().toString());

        // price twice: the arrow turns and the order goes from low to high, then high to low
        tap(screen.findViewById(R.id.layout_price));
        assertEquals(R.drawable.pub_search_sort_down, shadowOf(screen.imgPrice.getBackground()).getCreatedFromResId());
        tap(screen.findViewById(R.id.layout_price));
        assertEquals(R.drawable.pub_search_sort_rise, shadowOf(screen.imgPrice.getBackground()).getCreatedFromResId());
        // The descending list is fetched after the second price tap and then awaited, so a grid
        // still in ascending order fails the wait.
        List<String> priceDesc = serverIds(category.getId(), 1, "price", "desc");
        waitFor(() -> priceDesc.equals(ids(grid.getAdapter())));

        // sales ascending, then the grid switches to the list with the same rows
        tap(screen.findViewById(R.id.layout_sales));
        // A single tap on sales is expected to give ascending sales order.
        List<String> saleAsc = serverIds(category.getId(), 1, "sale", "asc");
        waitFor(() -> saleAsc.equals(ids(grid.getAdapter())));
        // layout_grid swaps the visible view: the list appears, the grid is gone, and the list
        // must show the same sales-ascending rows once its refresh ends.
        tap(screen.findViewById(R.id.layout_grid));
        assertEquals(View.VISIBLE, screen.lvRefresh.getVisibility());
        assertEquals(View.GONE, screen.gridRefresh.getVisibility());
        AbsListView list = screen.lvRefresh.getRefreshableView();
        waitFor(() -> !screen.lvRefresh.isRefreshing() && list.getAdapter() != null && saleAsc.equals(ids(list.getAdapter())));

        // pulling up asks for the next page of the chosen sort and appends it
        List<String> expected = new ArrayList<>(saleAsc);
        // The expected rows are page 1 followed by page 2 of the same sort, so the pull must keep
        // the chosen field and direction.
        expected.addAll(serverIds(category.getId(), 2, "sale", "asc"));
        // Selecting the last row and idling the looper puts the list at its bottom, so the drag
        // reads as a pull-up.
        list.setSelection(list.getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        drag(screen.lvRefresh, 300, 50);
        assertTrue(screen.lvRefresh.isRefreshing());
        waitFor(() -> !screen.lvRefresh.isRefreshing());
        assertEquals(expected, ids(list.getAdapter()));

        // a row opens its product, the row's cart icon opens the add-to-cart dialog
        int header = ((android.widget.ListView) list).getHeaderViewsCount();
        GoodsHomeModel.GoodsListsModel.GoodsItemsModel first = (GoodsHomeModel.GoodsListsModel.GoodsItemsModel) list.getItemAtPosition(header);
        list.performItemClick(null, header, 0);
        Intent detail = nextScreen(screen);
        assertEquals("com.quavotra.ccplus.ccpuls.ui.home.goods.GoodsDetailActivity", detail.getComponent().getClassName());
        assertEquals(String.valueOf(first.getProductId()), detail.getStringExtra("goods"));
        // getView builds a fresh row for that position outside the list. Tapping that row's cart
        // icon must still show the add-to-cart dialog.
        View row = list.getAdapter().getView(header, null, list);
        tap(row.findViewById(R.id.img_car));
        assertTrue(ShadowDialog.getLatestDialog() instanceof OrderShopingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
