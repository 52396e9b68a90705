/*
 * Exercises the replenishment search screen, reusing the static row, text and pull helpers of
 * ReleniShmentActivityTest. It creates eleven matching orders for product 9 and two other orders.
 * It then checks that pulls do nothing while the box is empty, and that typing 纱裙 shows a first
 * page of ten with the newest order first. A pull up loads the eleventh, and all eleven belong to
 * P009. Tapping clear empties the box and finishes the screen without showing a new dialog.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.quavotra.ccplus.ccpuls.ui.replenishment.ReleniShmentActivityTest.row;
import static com.quavotra.ccplus.ccpuls.ui.replenishment.ReleniShmentActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ReleniShmenSearchActivityTest extends ReplenishTestBase {

    @Test
    public void typingFindsTheMatchingOrdersPageByPageAndClearingCloses() {
        String newest = null;
        // After the loop, newest holds the last order's number, which is expected in the top row.
        for (int i = 0; i < 11; i++) {
            newest = order(9, "6").getOrderInfo().getOrderNo();
        }
        // Neither of these two orders is among the eleven results counted below.
        order(9, "1");
        order(7, "6");
        // A bare Activity serves as the launcher so that the search intent can be read with
        // nextScreen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.toReleniShmenSearchActivity(from);
        ReleniShmenSearchActivity search = Robolectric.buildActivity(ReleniShmenSearchActivity.class, nextScreen(from)).setup().get();
        // The clear button is hidden while the box is empty.
        assertEquals(View.GONE, search.searchClear.getVisibility());
        // with the box empty a pull loads nothing and its header closes again
        ReleniShmentActivityTest.pull(search.lvRefresh, 400f);
        assertFalse(search.lvRefresh.isRefreshing());
        ReleniShmentActivityTest.pull(search.lvRefresh, -400f);
        assertFalse(search.lvRefresh.isRefreshing());

        search.etSearch.setText("纱裙");
        // Typing shows the clear button and starts the search.
        assertEquals(View.VISIBLE, search.searchClear.getVisibility());
        ListView list = search.lvRefresh.getRefreshableView();
        ListAdapter found = list.getAdapter();
        waitFor(() -> found.getCount() == 10);
        assertEquals(newest, text(row(list, 0), R.id.tv_order));
        // The first goods row inside the first order's grid names the product found.
        View line = row((ListView) row(list, 0).findViewById(R.id.gridView_goods), 0);
        assertEquals("公主纱裙", text(line, R.id.tv_name));

        // A pull from the bottom loads the next page, bringing the count from 10 to 11.
        ReleniShmentActivityTest.pull(search.lvRefresh, -400f);
        waitFor(() -> found.getCount() == 11);
        for (int i = 0; i < 11; i++) {
            assertEquals("P009", ((OrdersModel.OrdersBean) found.getItem(i)).getItems().get(0).getProductNo());
        }

        // The dialog count is kept before the tap so it can be compared once the screen is
        // closing.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(search.searchClear);
        assertEquals("", search.etSearch.getText().toString());
        assertTrue(search.isFinishing());
        // the closing screen starts no load and shows no loading dialog
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
