/*
 * Exercises the message screen. Its pager holds two fragments: system messages on page 0 and
 * interactive messages on page 1, and each loads 20 items. Tapping the tab labels moves the pager
 * and colours the selected label with mainColor. Pulling the system list down refreshes it, and
 * the refresh header is hidden again afterwards.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.message;

import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.MSgViewPagerAdapter;
import com.quavotra.ccplus.ccpuls.ui.mine.OrdersAreaTestBase;
import com.quavotra.ccplus.ccpuls.ui.mine.message.fragment.InteractiveFragment;
import com.quavotra.ccplus.ccpuls.ui.mine.message.fragment.MsgSystemFragment;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessageScreenTest extends OrdersAreaTestBase {

    @Test
    public void twoTabsShowTheirMessagesAndATapSwitchesThePage() {
        MessageActivity messages = open(UIHelper::toMessageActivity);
        MSgViewPagerAdapter pages = (MSgViewPagerAdapter) messages.viewpager.getAdapter();
        assertEquals(2, pages.getCount());
        MsgSystemFragment system = (MsgSystemFragment) pages.getItem(0);
        InteractiveFragment interactive = (InteractiveFragment) pages.getItem(1);
        // The adapters are set and filled only after the screen opens, so the test waits for both
        // the adapter and its 20 items.
        waitFor(() -> interactive.interAdapter != null && interactive.interAdapter.getItemCount() == 20);
        // Twenty child views means every item has been laid out.
        assertEquals(20, interactive.recyclerInteractive.getChildCount());
        waitFor(() -> system.msgAdapter != null && system.msgAdapter.getItemCount() == 20);
        assertEquals(0, messages.viewpager.getCurrentItem());

        tap(messages.tvMessage);
        assertEquals(1, messages.viewpager.getCurrentItem());
        // The selected tab's text takes mainColor and the other tab's text does not. This is
        // checked on both labels after the switch to page 1.
        int main = messages.getResources().getColor(R.color.mainColor);
        assertEquals(main, messages.tvMessage.getCurrentTextColor());
        assertTrue(messages.tvSystem.getCurrentTextColor() != main);
        tap(messages.tvSystem);
        assertEquals(0, messages.viewpager.getCurrentItem());
    }

    @Test
    public void pullingTheSystemMessagesDownReloadsThemAndEndsTheRefresh() {
        MessageActivity messages = open(UIHelper::toMessageActivity);
        MsgSystemFragment system = (MsgSystemFragment) ((MSgViewPagerAdapter) messages.viewpager.getAdapter()).getItem(0);
        waitFor(() -> system.msgAdapter != null && system.msgAdapter.getItemCount() == 20);
        XRecyclerView recycler = system.recyclerSetting;
        // The refresh header is child 0. It is kept before the pull so that its visibility can be
        // read once the refresh ends.
        View header = recycler.getChildAt(0);
        pull(recycler, 120);
        waitFor(() -> header.getVisibility() == View.GONE);
        assertEquals(20, system.msgAdapter.getItemCount());
        // 21 children are the 20 message rows plus the header.
        assertEquals(21, recycler.getChildCount());
    }
}
