/*
 * Checks that RelenShmentAdapter resets the nested goods list when a row view is reused for a
 * different order.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RelenShmentAdapterTest {

    @Test
    public void aRecycledRowShowsOnlyItsOwnOrdersGoods() {
        // Order A1 has one item, while order B2 has no items field at all; B2 is the empty case
        // the recycled row must show.
        OrdersModel model = new Gson().fromJson("{orders:[{orderNo:'A1',totalAmount:89.00,items:[{productId:9,"
                + "productName:'公主纱裙',productNo:'P009',buyCount:1,colors:[{colorName:'粉红',sizes:[{sizeName:'100',count:1}]}]}]},"
                + "{orderNo:'B2',totalAmount:0.00}]}", OrdersModel.class);
        RelenShmentAdapter adapter = new RelenShmentAdapter(RuntimeEnvironment.getApplication());
        adapter.setList(model.getOrders());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        View row = adapter.getView(0, null, parent);
        ListView goods = (ListView) row.findViewById(R.id.gridView_goods);
        assertEquals(1, goods.getAdapter().getCount());

        // Row is passed back as convertView for position 1 and must be returned as the same view.
        // So the inner list read through goods is the one rebound to B2, and it must now be empty.
        assertEquals(row, adapter.getView(1, row, parent));
        assertEquals(0, goods.getAdapter().getCount());
    }
}
