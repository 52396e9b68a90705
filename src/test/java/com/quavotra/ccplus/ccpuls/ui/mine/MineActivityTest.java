/*
 * Drives the member dashboard MineActivity. Its counts and member details must match what OrderApi
 * and MineApi return for the signed-in member, each listed view must start its own screen, and a
 * camera photo taken from the header dialog must show in the header image and be uploaded. The
 * static camera and picture helpers are also reused by PersonActivityTest. Native graphics mode
 * makes bitmaps encode and decode for real, so pixel colours can be read back.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ShopTestBase;
import com.quavotra.ccplus.ccpuls.api.MineApi;
import com.quavotra.ccplus.ccpuls.api.OrderApi;
import com.quavotra.ccplus.ccpuls.api.model.MineModel;
import com.quavotra.ccplus.ccpuls.api.model.OrderCountModel;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineActivityTest extends ShopTestBase {
    /**
     * Set as the signed-in mobile before each test and also used for the API look-ups, so the
     * screen and the expected values describe the same member.
     */
    private static final String MEMBER = "13800138000";
    /**
     * Package prefix joined to the relative class names in the screens map.
     */
    private static final String APP = "com.quavotra.ccplus.ccpuls.";

    /**
     * Set by openDashboard or after recreate; the waitFor lambdas read this field, so it must
     * point to the live instance.
     */
    private MineActivity mine;

    @Before
    public void signIn() {
        AppConfig.setMobile(MEMBER);
    }

    /** The dashboard once both of its requests have been answered. */
    private MineActivity openDashboard() {
        mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // tvNumber5 is filled from the order counts and tvUserName from the member info, so
        // waiting on both keeps the checks from running before either answer arrives.
        waitFor(() -> mine.tvNumber5.getText().length() > 0 && mine.tvUserName.getText().length() > 0);
        return mine;
    }

    /** A solid-colour picture, as the camera or gallery would leave it. */
    static void writePicture(File file, int color) throws IOException {
        // The parent folder may not exist yet, for example the camera's output folder; if mkdirs
        // fails, FileOutputStream throws.
        file.getParentFile().mkdirs();
        // A 40x30 ARGB_8888 bitmap filled with one colour, so any pixel, such as (0,0), reads back
        // as that colour after the lossless PNG round trip.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Answers the camera Intent the screen started: the photo is written where it asked, unless there is no colour. */
    static File takePhoto(Activity screen, Integer color) throws IOException {
        // The screen must have started an image-capture Intent with request code 9 and an
        // EXTRA_OUTPUT Uri. The photo is written at that Uri's path and RESULT_OK is delivered
        // with no data Intent. With a null colour no file is written, so the screen gets OK but
        // finds nothing.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(9, camera.requestCode);
        android.net.Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(output.getPath());
        if (color != null) {
            writePicture(photo, color);
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        return photo;
    }

    /** The camera answers without writing a photo: the dialog closes, nothing shows and nothing is uploaded. */
    static void answerWithoutPhoto(Activity screen, UserImageDialog dialog) throws IOException {
        takePhoto(screen, null);
        // Idling 300 ms lets posted work and the dialog dismissal run. No toast at all means no
        // upload success message was shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertFalse(dialog.isShowing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** The picture shows, loaded from its file by the image loader. */
    static void waitForPicture(ImageView view, File picture, int color) {
        // The condition holds only when the view has a BitmapDrawable whose top-left pixel
        // matches, so a placeholder or an earlier picture does not pass.
        waitFor(() -> {
            Drawable d = view.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getPixel(0, 0) == color;
        });
        assertFalse(MemoryCacheUtils.findCachedBitmapsForImageUri("file://" + picture.getPath(),
                ImageLoader.getInstance().getMemoryCache()).isEmpty());
    }

    @Test
    public void dashboardShowsTheCountsAndTheMemberAndEachButtonOpensItsScreen() {
        openDashboard();
        // Expected values come straight from the API and use the same TypeUtils.toString
        // formatting, so the test follows whatever data the server is seeded with.
        OrderCountModel counts = OrderApi.getOrderCountData();
        assertEquals(TypeUtils.toString(counts.getTotalAmount()), mine.tvNumber1.getText().toString());
        assertEquals(TypeUtils.toString(counts.getTotalBuyCount()), mine.tvNumber2.getText().toString());
        assertEquals(TypeUtils.toString(counts.getTotalCount()), mine.tvNumber3.getText().toString());
        assertEquals(TypeUtils.toString(counts.getTotalProductNo()), mine.tvNumber4.getText().toString());
        assertEquals(TypeUtils.toString(counts.getTotalAmountByQuarter()), mine.tvNumber5.getText().toString());
        MineModel.MemberInfoBean info = MineApi.getMemBerInfo(MEMBER).getMemberInfo();
        assertEquals(info.getNickName(), mine.tvUserName.getText().toString());
        // The member count is compared as its plain String.valueOf text.
        assertEquals(String.valueOf(info.getMemberCount()), mine.tvNumber.getText().toString());

        // LinkedHashMap keeps the taps in insertion order; keys are view ids and values are class
        // names relative to APP.
        Map<Integer, String> screens = new LinkedHashMap<>();
        screens.put(R.id.layout_address, "ui.mine.address.AddressListActivity");
        screens.put(R.id.img_user, "ui.mine.PersonActivity");
        screens.put(R.id.layout_ranking, "ui.mine.RankActivity");
        screens.put(R.id.btn_paid, "ui.mine.transferGoods.PaidActivity");
        screens.put(R.id.btn_delivered, "ui.mine.transferGoods.DeliveredActivity");
        screens.put(R.id.btn_not_received, "ui.mine.transferGoods.NotReceivedActivity");
        screens.put(R.id.btn_received, "ui.mine.transferGoods.ReceivedActivity");
        screens.put(R.id.btn_goods, "ui.mine.transferGoods.TransgerGoodsActivity");
        screens.put(R.id.layout_rebate, "ui.mine.RebateWebActivity");
        screens.put(R.id.btn_myTeam, "ui.mine.sales.TeamActivity");
        screens.put(R.id.btn_booking, "ui.mine.sales.BookingActivity");
        screens.put(R.id.btn_collection, "ui.mine.sales.CollectionActivity");
        screens.put(R.id.btn_sale, "ui.mine.sales.SalesResportActivity");
        screens.put(R.id.layout_grandTotal, "ui.mine.GrandTotalActivity");
        screens.put(R.id.layout_footprints, "ui.mine.FootprintsActivity");
        screens.put(R.id.layout_ticket, "ui.mine.GoodTicketActivity");
        screens.put(R.id.layout_account, "ui.mine.PersonalAccountActivity");
        screens.put(R.id.layout_feedback, "ui.mine.FeedbackActivity");
        screens.put(R.id.layout_help, "ui.mine.CCPlausHelpActivity");
        screens.put(R.id.layout_receipt, "ui.mine.ReceiptActivity");
        screens.put(R.id.img_setting, "ui.mine.SettingActivity");
        screens.put(R.id.img_message, "ui.mine.message.MessageActivity");
        screens.put(R.id.tv_shoppcar, "ui.shoppingCar.ShopCarActivity");
        screens.put(R.id.tv_replenish, "ui.replenishment.ReleniShmentActivity");
        screens.put(R.id.tv_home, "UIActivity");
        // Each tap must start one Intent, which nextScreen reads before the next tap.
        for (Map.Entry<Integer, String> screen : screens.entrySet()) {
            tap(mine.findViewById(screen.getKey()));
            Intent next = nextScreen(mine);
            assertEquals(APP + screen.getValue(), next.getComponent().getClassName());
            // Only the feedback Intent carries a type extra; the default of 0 makes a missing
            // extra fail unless CCPalus is itself 0.
            if (screen.getKey() == R.id.layout_feedback) {
                assertEquals(FeedbackActivity.CCPalus, next.getIntExtra("type", 0));
            }
        }
        // Checked once after every tap, so any tap in the list may be the one that finishes the
        // dashboard.
        assertTrue(mine.isFinishing());
    }

    @Test
    public void headerPhotoBecomesTheBackgroundAndIsUploadedAsType2() throws IOException {
        openDashboard();
        tap(mine.layoutHeader);
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserImageDialog);
        UserImageDialog dialog = (UserImageDialog) ShadowDialog.getLatestDialog();
        tap(dialog.layout_camare);
        // The background URL is read before the empty camera answer so it can be compared
        // afterwards.
        String back = MineApi.getMemBerInfo(MEMBER).getMemberInfo().getBackUrl();
        answerWithoutPhoto(mine, dialog);
        assertEquals(back, MineApi.getMemBerInfo(MEMBER).getMemberInfo().getBackUrl());

        // The dialog is opened again because answerWithoutPhoto required the first one to be
        // closed.
        tap(mine.layoutHeader);
        dialog = (UserImageDialog) ShadowDialog.getLatestDialog();
        tap(dialog.layout_camare);
        File photo = takePhoto(mine, Color.RED);

        waitForPicture(mine.imgTitle, photo, Color.RED);
        waitFor(() -> "提交图片成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The member's backUrl, not the avatar, now has this prefix, which shows where the upload
        // went.
        assertTrue(MineApi.getMemBerInfo(MEMBER).getMemberInfo().getBackUrl().contains("member1-back-"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void headerPhotoTakenWhileTheScreenIsMadeAnewBecomesTheBackground() throws IOException {
        // The camera is started from the first instance, but the result is delivered to the
        // recreated one. The picture can only show if the screen keeps what it needs for the
        // camera answer across recreation.
        ActivityController<MineActivity> screen = Robolectric.buildActivity(MineActivity.class).setup();
        tap(screen.get().layoutHeader);
        tap(((UserImageDialog) ShadowDialog.getLatestDialog()).layout_camare);
        mine = screen.recreate().get();
        // This repeats openDashboard's wait because mine now refers to the new instance.
        waitFor(() -> mine.tvNumber5.getText().length() > 0 && mine.tvUserName.getText().length() > 0);
        waitForPicture(mine.imgTitle, takePhoto(mine, Color.YELLOW), Color.YELLOW);
    }
}
