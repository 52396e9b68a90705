/*
 * Opens the order detail through UIHelper, as a caller would, and checks its title, the single
 * list header, and the first data row's buttons and size table. It reuses row and text from
 * ReleniShmentActivityTest.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.quavotra.ccplus.ccpuls.ui.replenishment.ReleniShmentActivityTest.row;
import static com.quavotra.ccplus.ccpuls.ui.replenishment.ReleniShmentActivityTest.text;
import static org.junit.Assert.assertEquals;

public class ReplenishDeatailActivityTest extends ReplenishTestBase {

    @Test
    public void detailOpensWithItsHeaderAndRows() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.toReplenishDeatailActivity(from);
        ReplenishDeatailActivity detail = Robolectric.buildActivity(ReplenishDeatailActivity.class, nextScreen(from)).setup().get();
        assertEquals("订单详情", text(detail.findViewById(android.R.id.content), R.id.tv_base_title));
        ListView list = detail.lsRefresh.getRefreshableView();
        assertEquals(1, list.getHeaderViewsCount());
        // Eleven entries including the header means ten data rows, so position 1 is the first data
        // row.
        waitFor(() -> list.getCount() == 11);

        View first = row(list, 1);
        assertEquals("加入购物车", text(first, R.id.tv_button_one));
        assertEquals("再次补货", text(first, R.id.tv_button_two));
        // layout_dimen2 holds two rows, and the first row has nine cells.
        LinearLayout table = (LinearLayout) first.findViewById(R.id.layout_dimen2);
        assertEquals(2, table.getChildCount());
        assertEquals(9, ((LinearLayout) table.getChildAt(0)).getChildCount());
    }
}
