/*
 * Covers the order screen opened from cart lines. signIn runs before each test, sets the member
 * and adds an address when the member has none. checkout builds BasePlayActivity and stores it in
 * play, which waitForAddress and order then read, so checkout must come first in every test. The
 * tests cover a single commit followed by online payment, the Alipay page URL, stock shortage and
 * a missing address blocking the order, choosing another address through AddressListActivity, and
 * the back confirmation.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.play;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.AddressApi;
import com.quavotra.ccplus.ccpuls.api.CarApi;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.ui.mine.address.AddressListActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.play.dialog.PlayDialog;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.CartTestSupport;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BasePlayActivityTest extends CartTestSupport {
    private BasePlayActivity play;

    @Before
    public void signIn() {
        AppConfig.setMobile(MEMBER);
        // An address is added only when the list is empty, so repeated runs don't add duplicates.
        // The third test calls this again after deleting every address, to get one back.
        if (AddressApi.getAppAddressList(MEMBER).getAddress().isEmpty()) {
            AddressApi.saveOrUpdate("体育西路56号", "天河区", "广州市", MEMBER, "李强", null, "1", MEMBER, "广东省");
        }
    }

    /** The order screen for the member's cart lines, as the cart's 下单 button opens it. */
    private BasePlayActivity checkout(List<AddShopCarModel> lines) {
        // The lines are copied into an ArrayList so that the Serializable putExtra overload
        // accepts them. type 1 and orderType 6 are the extras the cart's button passes.
        Intent intent = new Intent().putExtra("shopList", new ArrayList<>(lines)).putExtra("type", 1).putExtra("orderType", 6);
        play = Robolectric.buildActivity(BasePlayActivity.class, intent).setup().get();
        return play;
    }

    private void waitForAddress() {
        // The default address loads after the screen is set up, so the test waits both for its
        // panel to be visible and for the name to be filled in.
        waitFor(() -> play.layoutDefalutAddress.getVisibility() == View.VISIBLE && play.tvName.getText().length() > 0);
    }

    private PlayDialog order() {
        tap(play.findViewById(R.id.btn_order));
        // A successful commit shows this toast and then the payment dialog, which is returned to
        // the caller.
        waitForToast("提交订单成功");
        return shown(PlayDialog.class);
    }

    @Test
    public void orderIsCommittedOnceForTheDefaultAddressThenPaidOnline() {
        cart(1, 0, 0, 2, 1, 2, 1);
        checkout(CarApi.getAddShopCarModelList(MEMBER, 1).getCarts());
        // The total for these cart lines comes to 387.00. The image list holds one thumbnail.
        assertEquals("387.00", play.tvMonery.getText().toString());
        assertEquals(1, play.imageListView.getAdapter().getCount());
        waitForAddress();
        // the thumbnail is as wide as its layout makes it
        assertEquals(Math.round(80 * play.getResources().getDisplayMetrics().density), play.imageListView.getChildAt(0).getWidth());
        AddressModel home = AddressApi.getAppAddressList(MEMBER).getAddress().get(0);
        assertEquals(home.getContactUser(), play.tvName.getText().toString());
        // Province, city, district and street are joined with no separators.
        assertEquals("广东省广州市天河区体育西路56号", play.tvAddress.getText().toString());

        PlayDialog pay = order();
        // Committing the order removes that line from the cart.
        assertNull(cartLine(1));
        // A second tap on the same screen is refused with a toast rather than committing again.
        tap(play.findViewById(R.id.btn_order));
        waitForToast("提交过订单，请不要重复提交！");

        // The online option without payment shows "not paid". Cancelling the dialog then opens
        // PaidActivity and finishes this screen with RESULT_OK.
        tap(pay.btnHowUse);
        waitForToast("订单未支付");
        pay.cancel();
        assertEquals("com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.PaidActivity",
                nextScreen(play).getComponent().getClassName());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(play).getResultCode());
        assertTrue(play.isFinishing());
    }

    @Test
    public void alipayOpensThePaymentPage() {
        cart(3, 1, 0, 1);
        checkout(CarApi.getAddShopCarModelList(MEMBER, 1).getCarts());
        waitForAddress();
        PlayDialog pay = order();
        tap(pay.btnKonwn);
        Intent page = nextScreen(play);
        assertEquals(PlayWebActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("URL");
        // The URL must have the pay path, the member's mobile and a payNo that starts with PAY and
        // has at least one more character. The URL is also the assertion message, so a failure
        // prints it.
        assertTrue(url, url.matches("http://.*/cc-mobile-server/ali/pay/doPay\\?mobile=" + MEMBER + "&payNo=PAY.+"));
        PlayWebActivity web = Robolectric.buildActivity(PlayWebActivity.class, page).setup().get();
        // The web screen loads exactly the URL it received.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_base)).getLastLoadedUrl());
    }

    @Test
    public void stockShortOrNoAddressStopTheOrder() {
        cart(5, 1, 1, 1);
        AddShopCarModel line = cartLine(5);
        // A count of 1000 on the first size of the first colour exceeds the stock, and checkout
        // gets only this line.
        line.getColors().get(0).getSizes().get(0).setCount(1000);
        checkout(java.util.Collections.singletonList(line));
        waitForAddress();
        tap(play.findViewById(R.id.btn_order));
        CommonDialog shortDialog = shown(CommonDialog.class);
        assertTrue(shortDialog.tvTitle.getText().toString().contains("库存不足"));

        List<AddressModel> all = AddressApi.getAppAddressList(MEMBER).getAddress();
        // Every address is deleted so that the next checkout shows the add panel instead of a
        // default address.
        for (AddressModel address : all) {
            AddressApi.deleteAddress(MEMBER, address.getId());
        }
        checkout(java.util.Collections.singletonList(line));
        waitFor(() -> play.layoutAddress.getVisibility() == View.VISIBLE);
        tap(play.findViewById(R.id.btn_order));
        // The toast is read straight after the tap with no wait, so the check is made before any
        // load.
        assertEquals("请先设置地址再下单~~", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // an address added and picked from the list shows in place of the add panel
        tap(play.layoutAddress);
        // This is the request started by tapping the add panel. Answering it with code 10002 and
        // an "address" extra is what switches the panels.
        ShadowActivity.IntentForResult request = shadowOf(play).getNextStartedActivityForResult();
        signIn();
        AddressModel added = AddressApi.getAppAddressList(MEMBER).getAddress().get(0);
        shadowOf(play).receiveResult(request.intent, 10002, new Intent().putExtra("address", added));
        assertEquals(View.VISIBLE, play.layoutDefalutAddress.getVisibility());
        assertEquals(View.GONE, play.layoutAddress.getVisibility());
        assertEquals("李强", play.tvName.getText().toString());
    }

    @Test
    public void anotherAddressIsPickedFromTheList() {
        // A second address with another contact, so the list has a choice.
        AddressApi.saveOrUpdate("漕溪北路88号", "徐汇区", "上海市", "13912340000", "王芳", null, "0", MEMBER, "上海市");
        cart(3, 0, 0, 1);
        checkout(CarApi.getAddShopCarModelList(MEMBER, 1).getCarts());
        waitForAddress();
        tap(play.layoutDefalutAddress);
        ShadowActivity.IntentForResult request = shadowOf(play).getNextStartedActivityForResult();
        assertEquals(AddressListActivity.class.getName(), request.intent.getComponent().getClassName());
        // The address list is opened for a result with request code 1001.
        assertEquals(1001, request.requestCode);

        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class, request.intent);
        // The calling activity is set before setup so that the list screen can finish with a
        // result for play.
        shadowOf(controller.get()).setCallingActivity(new ComponentName(play, BasePlayActivity.class));
        AddressListActivity list = controller.setup().get();
        ListView addresses = list.listAddress;
        // At least two addresses: the one from signIn and the one added above.
        waitFor(() -> addresses.getAdapter().getCount() >= 2);
        int wang = -1;
        for (int i = 0; i < addresses.getAdapter().getCount(); i++) {
            if ("王芳".equals(((AddressModel) addresses.getAdapter().getItem(i)).getContactUser())) wang = i;
        }
        // Tapping the inner layout_addre view of a row picks that address, finishes the list and
        // sets code 10002.
        tap(row(addresses, wang).findViewById(R.id.layout_addre));
        assertTrue(list.isFinishing());
        assertEquals(10002, shadowOf(list).getResultCode());
        // The list's result code and intent are handed back to play as the answer to its request.
        shadowOf(play).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("王芳", play.tvName.getText().toString());
        assertEquals("上海市徐汇区漕溪北路88号", play.tvAddress.getText().toString());
        // The added address is removed so that it does not stay in the member's list for other
        // tests.
        AddressApi.deleteAddress(MEMBER, ((AddressModel) addresses.getAdapter().getItem(wang)).getId());
    }

    @Test
    public void backAsksBeforeLeavingTheOrder() {
        cart(3, 0, 0, 1);
        checkout(CarApi.getAddShopCarModelList(MEMBER, 1).getCarts());
        // The back button is taken as the first child of the title's parent.
        tap(((android.view.ViewGroup) play.findViewById(R.id.tv_base_title).getParent()).getChildAt(0));
        CommonDialog ask = shown(CommonDialog.class);
        assertEquals("丢下心仪商品？", ask.tvTitle.getText().toString());
        // btnKonwn confirms leaving here, and the screen finishes.
        tap(ask.btnKonwn);
        assertTrue(play.isFinishing());
    }
}
