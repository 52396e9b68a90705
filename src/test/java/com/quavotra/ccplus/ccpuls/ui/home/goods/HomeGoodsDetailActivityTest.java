/*
 * Checks the product and video detail screens against seeded product data. It covers the fields
 * filled from the answer, the dialog or screen each button opens, and what a product id the shop
 * does not know leaves behind. Dialogs are read back through Robolectric's latest-dialog record,
 * so each one is dismissed before the next tap is checked. The unknown-product test waits for both
 * answers to be logged, for the AsyncTask pool to drain and for the main looper to idle, so the
 * taps meet each screen's final state.
 */
package com.quavotra.ccplus.ccpuls.ui.home.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ShopTestBase;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.ViedeoModel;
import com.quavotra.ccplus.ccpuls.ui.home.dialog.ShareDialog;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.OrderShopingDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CommonDialog;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeGoodsDetailActivityTest extends ShopTestBase {

    /**
     * Taps the view with the given id and returns the most recently shown dialog. If the tap shows
     * none, this returns an earlier dialog or null, which the callers' type and identity checks
     * catch.
     */
    private static Dialog dialogAfterTap(android.app.Activity screen, int id) {
        tap(screen.findViewById(id));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void productDetailShowsTheProductAndItsButtonsWork() {
        // Product "1" with type 2 is the seeded product whose name, prices, batch size and three
        // pictures are asserted below.
        GoodsDetailActivity screen = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goods", "1").putExtra("type", 2)).setup().get();
        waitFor(() -> screen.tvName.getText().length() > 0);
        assertEquals("夏新款连衣裙", screen.tvName.getText().toString());
        assertEquals("P001", screen.tvRemark.getText().toString());
        assertEquals("爆款", screen.tvShow.getText().toString());
        assertEquals("129.00", screen.tvCurrentPrice.getText().toString());
        assertEquals("299.00", screen.tvPrice2.getText().toString());
        assertEquals("起批量:  1件", screen.tvBatch.getText().toString());
        assertEquals("已批230件", screen.tvSold.getText().toString());
        assertTrue(screen.listAttritube.getAdapter().getCount() > 0);
        // Three page indicators match the three product pictures, the same count the share intent
        // carries later.
        assertEquals(3, screen.layoutPointGroup.getChildCount());
        assertTrue(shadowOf(screen.webGoods).getLastLoadedUrl().endsWith("/app/detail/view/1"));

        CommonDialog service = (CommonDialog) dialogAfterTap(screen, R.id.img_customer_service);
        assertTrue(service.isShowing());
        assertEquals("微信客服小C:10000000000", service.tvTitle.getText().toString());
        tap(service.btnHowUse);
        assertFalse(service.isShowing());

        tap(screen.findViewById(R.id.img_msg));
        Intent message = nextScreen(screen);
        assertEquals("com.quavotra.ccplus.ccpuls.ui.mine.FeedbackActivity", message.getComponent().getClassName());
        // The message screen receives the product id under "Goods" and type 1. The detail itself
        // was opened with type 2, so that type is not passed through.
        assertEquals("1", message.getStringExtra("Goods"));
        assertEquals(1, message.getIntExtra("type", 0));

        Dialog cart = dialogAfterTap(screen, R.id.btn_shop_car);
        assertTrue(cart instanceof OrderShopingDialog && cart.isShowing());
        cart.dismiss();
        Dialog buy = dialogAfterTap(screen, R.id.btn_buy);
        // buy != cart shows that the buy button opened a new dialog, rather than the helper
        // handing back the dismissed cart dialog.
        assertTrue(buy instanceof OrderShopingDialog && buy != cart && buy.isShowing());
        buy.dismiss();

        ShareDialog share = (ShareDialog) dialogAfterTap(screen, R.id.img_share);
        assertTrue(share.isShowing());
        // Confirming the share dialog is expected to start a chooser around a send intent carrying
        // three picture URIs, and to close the dialog. The first URI ends in p001-1.jpg, the name
        // getImageName gives for a plain URL.
        tap(share.btnKonwn);
        Intent chooser = nextScreen(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> pictures = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(3, pictures.size());
        assertTrue(pictures.get(0).getPath().endsWith("p001-1.jpg"));
        assertFalse(share.isShowing());

        tap(screen.findViewById(R.id.tv_shop_car));
        assertEquals("com.quavotra.ccplus.ccpuls.ui.shoppingCar.ShopCarActivity", nextScreen(screen).getComponent().getClassName());
    }

    @Test
    public void videoDetailSetsThePlayerUpWithTheVideoAndCover() {
        // The first seeded video is taken straight from the API, so the expected product id comes
        // from the same data the screen uses.
        ViedeoModel.VideosBean video = CCPulsApi.getVideo().getVideos().get(0);
        GoodsVideoActivity screen = Robolectric.buildActivity(GoodsVideoActivity.class,
                new Intent().putExtra("goods", video)).setup().get();
        GSYVideoPlayer player = screen.findViewById(R.id.vide_view);
        // The player is awaited until it has three children. The first must be a visible image,
        // the cover.
        waitFor(() -> player.getChildCount() == 3);
        assertTrue(player.getChildAt(0).isShown() && player.getChildAt(0) instanceof ImageView);
        assertEquals("测试视频", player.getTitleTextView().getText().toString());
        assertTrue(screen.tvName.getText().length() > 0);
        assertTrue(shadowOf(screen.webGoods).getLastLoadedUrl().endsWith("/app/detail/view/" + video.getProductId()));

        tap(screen.findViewById(R.id.img_msg));
        Intent message = nextScreen(screen);
        assertEquals("com.quavotra.ccplus.ccpuls.ui.mine.FeedbackActivity", message.getComponent().getClassName());
        assertEquals(String.valueOf(video.getProductId()), message.getStringExtra("Goods"));
        Dialog cart = dialogAfterTap(screen, R.id.btn_shop_car);
        assertTrue(cart instanceof OrderShopingDialog && cart.isShowing());
    }

    @Test
    public void aProductTheShopNoLongerHasLeavesItsButtonsDoingNothing() {
        // Id 999 names no product. Both screens are opened with it; the video screen gets a bean
        // parsed from JSON that holds only productId.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goods", "999")).setup().get();
        GoodsVideoActivity video = Robolectric.buildActivity(GoodsVideoActivity.class, new Intent().putExtra("goods",
                new Gson().fromJson("{\"productId\":999}", ViedeoModel.VideosBean.class))).setup().get();
        // both screens have the shop's answer that there is no such product, and have read it
        waitFor(() -> ShadowLog.getLogsForTag("test").stream().filter(log -> log.msg.contains(": 999\"")).count() == 2);
        // The cast relies on AsyncTask.THREAD_POOL_EXECUTOR being a ThreadPoolExecutor. No active
        // threads plus an idle main looper means both answers have been handled.
        waitFor(() -> ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();

        // The cart and buy taps only need to run through. The message button must start no screen
        // on either activity.
        tap(detail.findViewById(R.id.btn_shop_car));
        tap(detail.findViewById(R.id.btn_buy));
        for (Activity screen : new Activity[]{detail, video}) {
            tap(screen.findViewById(R.id.img_msg));
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }
}
