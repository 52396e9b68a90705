package com.quavotra.ccplus.ccpuls;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeUIActivityTest extends ShopTestBase {

    private UIActivity openHome(Intent intent) {
        UIActivity home = Robolectric.buildActivity(UIActivity.class, intent).setup().get();
        waitFor(() -> home.smoothHome.getAdapter() != null && goodsRows(home) > 0);
        return home;
    }

    private static int goodsRows(UIActivity home) {
        ListView list = home.smoothHome;
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void homeShowsBannersMenuVideosAndGoods() {
        UIActivity home = openHome(new Intent());
        assertTrue(home.layoutPointGroup.getChildCount() > 0);
        assertTrue(home.gridMune.getAdapter().getCount() > 0);
        assertTrue(home.horizontalListView.getAdapter().getCount() > 0);
        assertTrue(goodsRows(home) > 0);
    }
}
