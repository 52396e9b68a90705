/*
 * Opens the articles list, pulls up to load its second page, opens an article from that page and
 * follows the article's product link. Each step is checked by reading the next started intent. Row
 * counts subtract header and footer views so that only article rows are counted.
 */
package com.quavotra.ccplus.ccpuls.ui.home.copies;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ShopTestBase;
import com.quavotra.ccplus.ccpuls.api.model.CopiesModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeCopiesActivityTest extends ShopTestBase {

    /**
     * Fakes a vertical swipe at x=10 as four touch events 50 ms apart: down at fromY, a move
     * halfway, a move to toY, then up. Going from 300 to 50 is an upward pull.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void articlesPageOnAndARowOpensItsArticleWhoseBridgeOpensTheProduct() {
        CopiesActivity screen = Robolectric.buildActivity(CopiesActivity.class).setup().get();
        ListView list = screen.lvRefresh.getRefreshableView();
        // The first page is expected to hold exactly 10 articles once loaded.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 10);
        assertEquals("美文美货", ((android.widget.TextView) screen.findViewById(R.id.tv_base_title)).getText().toString());

        // at the bottom, pulling up appends the second page (the seed has 12 articles)
        list.setSelection(list.getCount() - 1);
        // Idling the main looper lets the list settle on its last row before the drag, so the pull
        // starts from the bottom.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        drag(screen.lvRefresh, 300, 50);
        assertTrue(screen.lvRefresh.isRefreshing());
        waitFor(() -> !screen.lvRefresh.isRefreshing());
        assertEquals(12, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        // Ten rows past the headers is the eleventh article, the first one that came with the
        // second page.
        int position = list.getHeaderViewsCount() + 10;
        CopiesModel.ArticlesBean article = (CopiesModel.ArticlesBean) list.getItemAtPosition(position);
        list.performItemClick(null, position, 0);
        Intent detailIntent = nextScreen(screen);
        assertEquals(CopiesDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        CopiesDetailActivity detail = Robolectric.buildActivity(CopiesDetailActivity.class, detailIntent).setup().get();
        assertTrue(shadowOf(detail.webDetail).getLastLoadedUrl().endsWith("/app/android/aricle/view/" + article.getCId()));
        // goDetail is the method the article page's bridge reaches. Called with id 3, it must
        // start the product screen with "3" as the goods extra.
        detail.goDetail("3");
        Intent product = nextScreen(detail);
        assertEquals("com.quavotra.ccplus.ccpuls.ui.home.goods.GoodsDetailActivity", product.getComponent().getClassName());
        assertEquals("3", product.getStringExtra("goods"));
    }
}
