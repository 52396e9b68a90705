/*
 * Checks two screens opened through UIHelper with the open helper of OrdersAreaTestBase.
 * Footprints with no data shows its empty layout and an empty grid, with the list gone. Receipts
 * shows five groups, the first expanded, and its pulls at either end leave no refresh running and
 * no header or footer showing.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FootprintsReceiptScreensTest extends OrdersAreaTestBase {

    @Test
    public void footprintsOpenOnTheirEmptyState() {
        FootprintsActivity prints = open(UIHelper::toFootprintsActivity);
        assertEquals("我的足迹", ((TextView) prints.findViewById(R.id.tv_base_title)).getText().toString());
        assertTrue(prints.layoutNotdata.isShown());
        assertTrue(prints.gridFootprints.isShown());
        assertEquals(0, prints.gridFootprints.getAdapter().getCount());
        assertEquals(View.GONE, prints.lvRefresh.getVisibility());
    }

    @Test
    public void receiptsShowTheirGroupsExpandedAndPullsEndTheirRefresh() {
        ReceiptActivity receipts = open(UIHelper::toReceiptActivity);
        ExpandableListView list = receipts.lvRefresh.getRefreshableView();
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 5);
        assertTrue(list.isGroupExpanded(0));
        // At least three rows must be laid out before their text is read. The middle row carries
        // both a title and a price.
        waitFor(() -> list.getChildCount() >= 3);
        assertEquals("拼团失败0", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2016年第2季度进货额102360", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("返利614.00已到账", ((TextView) list.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());
        assertEquals("拼团失败1", ((TextView) list.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());

        // The first pull is made at the top of the list; the second, with -120, after scrolling to
        // the last row. Each pull must end with no refresh running and no header or footer left
        // showing.
        pull(receipts.lvRefresh, 120);
        assertTrue(!receipts.lvRefresh.isRefreshing() && !receipts.lvRefresh.isHeaderShown());
        list.setSelection(list.getCount() - 1);
        waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
        pull(receipts.lvRefresh, -120);
        assertTrue(!receipts.lvRefresh.isRefreshing() && !receipts.lvRefresh.isFooterShown());
    }
}
