/*
 * Checks that the group purchase screen shows its banner as soon as it is set up. Its grid starts
 * empty and must fill to 12 entries once the data arrives, with the refresh indicator off
 * afterwards.
 */
package com.quavotra.ccplus.ccpuls.ui.home.group;

import com.quavotra.ccplus.ccpuls.ShopTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeGroupPurchaseActivityTest extends ShopTestBase {

    @Test
    public void groupPurchaseShowsItsBannerAndFillsTheGroupGrid() {
        GroupPurchaseActivity screen = Robolectric.buildActivity(GroupPurchaseActivity.class).setup().get();
        assertTrue(screen.viewpagerBanner.getAdapter().getCount() > 0);
        assertEquals(0, screen.lvGridView.getAdapter().getCount());
        waitFor(() -> screen.lvGridView.getAdapter().getCount() == 12);
        assertFalse(screen.lvScroView.isRefreshing());
    }
}
