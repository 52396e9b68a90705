/*
 * Tests the add-to-cart dialog that DialogUtils.addShopCar opens for product 1. Size counts chosen
 * per colour go to the member's cart, a count above stock is refused and the cart is left as it
 * was, and order type 2 goes straight to the order screen with no cart call. Each test resets the
 * cart with cart(), which empties both cart types and adds the given line, then opens the dialog
 * on a plain host activity built in signIn().
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.GoodsApi;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.ui.mine.play.BasePlayActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.DialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderShopingDialogTest extends CartTestSupport {
    private Activity host;

    @Before
    public void signIn() {
        AppConfig.setMobile(MEMBER);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Waiting for two flow-layout children ensures the chips for both of product 1's colours exist
     * before any tap.
     */
    private OrderShopingDialog open(int orderType) {
        DialogUtils.addShopCar(host, GoodsApi.getGoodsDetail("1"), orderType);
        OrderShopingDialog dialog = shown(OrderShopingDialog.class);
        waitFor(() -> dialog.layoutXflowlayout.getChildCount() == 2);
        return dialog;
    }

    /**
     * size is the row index within the currently selected colour's size list.
     */
    private static void plus(OrderShopingDialog dialog, int size) {
        tap(row(dialog.listAttritube, size).findViewById(R.id.tv_add));
    }

    @Test
    public void countedSizesOfEachColourGoToTheCart() {
        cart(3, 0, 0, 1);
        OrderShopingDialog dialog = open(1);
        assertEquals("粉红", ((TextView) dialog.layoutXflowlayout.getChildAt(0)).getText().toString());
        assertEquals("S", text(row(dialog.listAttritube, 0), R.id.tv_size));
        // With nothing counted, confirming keeps the dialog open and shows no toast.
        tap(dialog.btnPlay);
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        plus(dialog, 0);
        plus(dialog, 0);
        // After switching to the second colour, plus on row 1 leaves that size at 0 and plus on
        // row 2 adds one. The total is 2 pink S + 1 white L = 3.
        tap(dialog.layoutXflowlayout.getChildAt(1));
        plus(dialog, 1);
        assertEquals("0", text(row(dialog.listAttritube, 1), R.id.tv_count));
        plus(dialog, 2);
        assertEquals("3", dialog.tvConut.getText().toString());
        tap(dialog.btnPlay);
        waitForToast("加入进货单成功！");
        assertEquals("粉红 S/2 白色 L/1", sizes(cartLine(1)));
        assertEquals(3, cartLine(1).getTotalCount());
    }

    @Test
    public void moreThanTheStockIsRefused() {
        // The cart already holds 8 of pink L. One more is refused and the line stays at 8.
        cart(1, 0, 2, 8);
        OrderShopingDialog dialog = open(1);
        plus(dialog, 2);
        tap(dialog.btnPlay);
        waitForToast("加入进货单失败！");
        assertEquals("粉红 L/8", sizes(cartLine(1)));
    }

    @Test
    public void buyNowOpensTheOrderScreenWithoutACartCall() {
        cart(3, 0, 0, 1);
        // With order type 2, confirming starts BasePlayActivity for result with request code 1001,
        // type 1 and orderType 6, and product 1 never enters the cart.
        OrderShopingDialog dialog = open(2);
        plus(dialog, 1);
        tap(dialog.btnPlay);
        waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        assertEquals(1001, shadowOf(host).peekNextStartedActivityForResult().requestCode);
        Intent order = nextScreen(host);
        assertEquals(BasePlayActivity.class.getName(), order.getComponent().getClassName());
        List<AddShopCarModel> lines = (List<AddShopCarModel>) order.getSerializableExtra("shopList");
        assertEquals("粉红 M/1", sizes(lines.get(0)));
        assertEquals(1, order.getIntExtra("type", 0));
        assertEquals(6, order.getIntExtra("orderType", 0));
        assertNull(cartLine(1));
    }
}
