/*
 * Exercises the search screen's tag area. layoutSearch starts with at least six tags, the first
 * two with fixed names and laid out side by side, and tapping the clear icon finishes the screen.
 * Tags from the fetched purchase list are added after the first six, in the same order as the
 * fetched list, using each purchase's date value as the text.
 */
package com.quavotra.ccplus.ccpuls.ui.other;

import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ShopTestBase;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.PurchaseModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeSearcherActivityTest extends ShopTestBase {

    @Test
    public void searchShowsItsTagsAndTheClearButtonClosesIt() {
        SearcherActivity screen = Robolectric.buildActivity(SearcherActivity.class).setup().get();
        assertTrue(screen.layoutSearch.getChildCount() >= 6);
        assertEquals("华硕笔记本", ((TextView) screen.layoutSearch.getChildAt(0)).getText().toString());
        assertEquals("苹果笔记本", ((TextView) screen.layoutSearch.getChildAt(1)).getText().toString());
        // The second tag sits to the right of the first, so tags flow horizontally.
        assertTrue(screen.layoutSearch.getChildAt(1).getLeft() > screen.layoutSearch.getChildAt(0).getLeft());
        tap(screen.findViewById(R.id.iv_search_clear));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theFetchedPurchasesFollowTheFirstTagsAsTags() {
        SearcherActivity screen = Robolectric.buildActivity(SearcherActivity.class).setup().get();
        List<String> expected = new ArrayList<>();
        // The expected texts come from the same purchase call, one date value per model, kept in
        // order.
        for (PurchaseModel model : CCPulsApi.getPurchaseList()) {
            expected.add(model.getDate());
        }
        // The fetched tags arrive after the first six, so the test waits for more than six
        // children before reading from index 6.
        waitFor(() -> screen.layoutSearch.getChildCount() > 6);
        List<String> shown = new ArrayList<>();
        for (int i = 6; i < screen.layoutSearch.getChildCount(); i++) {
            shown.add(((TextView) screen.layoutSearch.getChildAt(i)).getText().toString());
        }
        assertEquals(expected, shown);
    }
}
