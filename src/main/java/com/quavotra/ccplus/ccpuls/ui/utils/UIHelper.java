/*
 * Starts each of the app's screens with an explicit Intent that carries the extras that screen
 * reads under fixed keys; methods without extras share open. The key strings and value types are
 * the only link to the receiving screens, so renaming either side leaves the reader with null or
 * its default. Methods that start for a result cast the Context to Activity, so callers must pass
 * an Activity there. The answer then comes back to that Activity's onActivityResult under the
 * codes used here: 1001, 1003, Common.OPEN_CAMERA or the caller's own.
 */
package com.quavotra.ccplus.ccpuls.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.quavotra.ccplus.ccpuls.UIActivity;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.api.model.CategoriseGoodsModel;
import com.quavotra.ccplus.ccpuls.api.model.CopiesModel;
import com.quavotra.ccplus.ccpuls.api.model.UiDataModel;
import com.quavotra.ccplus.ccpuls.api.model.ViedeoModel;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.home.copies.CopiesActivity;
import com.quavotra.ccplus.ccpuls.ui.home.copies.CopiesDetailActivity;
import com.quavotra.ccplus.ccpuls.ui.home.goods.GoodsDetailActivity;
import com.quavotra.ccplus.ccpuls.ui.home.goods.GoodsVideoActivity;
import com.quavotra.ccplus.ccpuls.ui.home.group.GroupPurchaseActivity;
import com.quavotra.ccplus.ccpuls.ui.home.menu.MenuItemActivity;
import com.quavotra.ccplus.ccpuls.ui.login.LoginActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.AboutCCPalusActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.CCPlausHelpActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.FeedbackActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.FootprintsActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.GoodTicketActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.GrandTotalActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.LerverWebActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.MineActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.PersonActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.PersonalAccountActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.RankActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.RebateWebActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.ReceiptActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.SettingActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.address.AddressListActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.address.EditAddressActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.address.LocationCityActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.message.MessageActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.play.BasePlayActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.sales.BookingActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.sales.CollectionActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.sales.SalesResportActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.sales.TeamActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.DeliveredActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.NotReceivedActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.OrderDetailActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.OrderTransgerDetailActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.PaidActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.ReceivedActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.ReceivedDetailActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.TransgerGoodsActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.transferOrder.BaseOrderTransgerDetailActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.transferOrder.ReviewDetailActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.transferOrder.SubmittedDetailActivity;
import com.quavotra.ccplus.ccpuls.ui.other.SearcherActivity;
import com.quavotra.ccplus.ccpuls.ui.other.SplachActivity;
import com.quavotra.ccplus.ccpuls.ui.replenishment.ReleniShmenSearchActivity;
import com.quavotra.ccplus.ccpuls.ui.replenishment.ReleniShmentActivity;
import com.quavotra.ccplus.ccpuls.ui.replenishment.ReplenishDeatailActivity;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.ShopCarActivity;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.ShopOrderDetailActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Opens the app's screens with the extras each one reads.
 */
public class UIHelper {

    /**
     * No extras and no flags are added. Android requires FLAG_ACTIVITY_NEW_TASK when starting from
     * a Context that is not an Activity, so callers normally pass one.
     */
    private static void open(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
    }

    public static void toSplachActivity(Context context) {
        open(context, SplachActivity.class);
    }

    /**
     * Login as the first screen: Back there asks twice before leaving the app.
     */
    public static void toLoginActivity(Context context) {
        // The type goes in as the String "2", not an int, so the login screen has to read it with
        // getStringExtra.
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("type", "2"));
    }

    /**
     * Starts the home screen without "HomeModel", so reading that extra there yields null.
     */
    public static void toHomeActivity(Context context) {
        open(context, UIActivity.class);
    }

    public static void toHomeActivity(Context context, UiDataModel homeModel) {
        // UiDataModel travels through putExtra, which takes it only as Serializable or Parcelable,
        // so the model must stay one of those.
        context.startActivity(new Intent(context, UIActivity.class).putExtra("HomeModel", homeModel));
    }

    public static void toAboutCCPluausActivity(Context context) {
        open(context, AboutCCPalusActivity.class);
    }

    public static void toShopCarActivity(Context context) {
        open(context, ShopCarActivity.class);
    }

    public static void toBasePlayActivity(Context context, List<AddShopCarModel> shopList, int type, int orderType) {
        // The list is cast to Serializable, so its implementation must be one (an ArrayList is) or
        // the cast throws. type and orderType go as ints, and the result returns with request code
        // 1001, which toLocationCityActivity also uses.
        Intent intent = new Intent(context, BasePlayActivity.class)
                .putExtra("shopList", (Serializable) shopList)
                .putExtra("type", type)
                .putExtra("orderType", orderType);
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    public static void toGoodsDetailActivity(Context context, String goodsId) {
        // "goods" here holds the goods id as a String. This form sends no "type", so the detail
        // screen gets whatever default it reads.
        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goods", goodsId));
    }

    public static void toGoodsDetailActivity(Context context, String goodsId, int type) {
        // Sends the same key for the id, plus an int "type" for the detail screen.
        context.startActivity(new Intent(context, GoodsDetailActivity.class)
                .putExtra("goods", goodsId).putExtra("type", type));
    }

    public static void toGoodsVideoActivity(Context context, ViedeoModel.VideosBean goods) {
        // The same "goods" key carries a whole VideosBean object here, not an id, for the video
        // screen.
        context.startActivity(new Intent(context, GoodsVideoActivity.class).putExtra("goods", goods));
    }

    public static void toMenuItemActivity(Context context, CategoriseGoodsModel model) {
        // The category model goes under "CategoriseGoods" and, like every object extra here, must
        // be Serializable or Parcelable.
        context.startActivity(new Intent(context, MenuItemActivity.class).putExtra("CategoriseGoods", model));
    }

    public static void toCopiesActivity(Context context) {
        open(context, CopiesActivity.class);
    }

    public static void toCopiesDetailActivity(Context context, CopiesModel.ArticlesBean copies) {
        // The whole article bean goes under "Copies", so ArticlesBean must stay Serializable or
        // Parcelable.
        context.startActivity(new Intent(context, CopiesDetailActivity.class).putExtra("Copies", copies));
    }

    public static void toGroupPurchaseActivity(Context context) {
        open(context, GroupPurchaseActivity.class);
    }

    public static void toSearcherActivity(Context context) {
        open(context, SearcherActivity.class);
    }

    public static void toCCPlausHelpActivity(Context context) {
        open(context, CCPlausHelpActivity.class);
    }

    public static void toRebateWebActivity(Context context) {
        open(context, RebateWebActivity.class);
    }

    public static void toLerverWebActivity(Context context) {
        open(context, LerverWebActivity.class);
    }

    public static void toMineActivity(Context context) {
        open(context, MineActivity.class);
    }

    public static void toPersonActivity(Context context) {
        open(context, PersonActivity.class);
    }

    public static void toFeedbackActivity(Context context, int type) {
        // Only the int "type" is sent. The overload below adds the id under "Goods", with a
        // capital G unlike the detail screens' "goods".
        context.startActivity(new Intent(context, FeedbackActivity.class).putExtra("type", type));
    }

    public static void toFeedbackActivity(Context context, String goodsId, int type) {
        context.startActivity(new Intent(context, FeedbackActivity.class)
                .putExtra("Goods", goodsId).putExtra("type", type));
    }

    /**
     * Settings answers with request code 1003.
     */
    public static void toSettingActivity(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, SettingActivity.class), 1003);
    }

    public static void toGoodTicketActivity(Context context) {
        open(context, GoodTicketActivity.class);
    }

    public static void toRankActivity(Context context) {
        open(context, RankActivity.class);
    }

    public static void toGrandTotalActivity(Context context) {
        open(context, GrandTotalActivity.class);
    }

    public static void toPersonalAccountActivity(Context context) {
        open(context, PersonalAccountActivity.class);
    }

    public static void toFootprintsActivity(Context context) {
        open(context, FootprintsActivity.class);
    }

    public static void toReceiptActivity(Context context) {
        open(context, ReceiptActivity.class);
    }

    public static void toMessageActivity(Context context) {
        open(context, MessageActivity.class);
    }

    public static void toShopOrderDetailActivity(Context context, List<AddShopCarModel> orderList) {
        // As with shopList, the list must be a Serializable implementation for the cast to
        // succeed.
        context.startActivity(new Intent(context, ShopOrderDetailActivity.class)
                .putExtra("orderList", (Serializable) orderList));
    }

    public static void toAddressListActivity(Context context) {
        open(context, AddressListActivity.class);
    }

    /**
     * Opens the address list for a result under the caller's code, so the caller picks how to
     * recognise the answer; the plain overload above expects none.
     */
    public static void toAddressListActivity(Context context, int requestCode) {
        ((Activity) context).startActivityForResult(new Intent(context, AddressListActivity.class), requestCode);
    }

    /**
     * address goes as a Serializable or Parcelable model beside an int "type".
     */
    public static void toEditAddressActivity(Context context, AddressModel address, int type) {
        context.startActivity(new Intent(context, EditAddressActivity.class)
                .putExtra("address", address).putExtra("type", type));
    }

    /**
     * City picking answers under 1001, the same code toBasePlayActivity uses.
     */
    public static void toLocationCityActivity(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, LocationCityActivity.class), 1001);
    }

    public static void toPaidActivity(Context context) {
        open(context, PaidActivity.class);
    }

    public static void toReceivedActivity(Context context) {
        open(context, ReceivedActivity.class);
    }

    public static void toReceivedDetailActivity(Context context, String orderNo) {
        // LogisticsDialog reads "orderNo" from its host activity's intent, so when shown over this
        // screen it finds the number passed here.
        context.startActivity(new Intent(context, ReceivedDetailActivity.class).putExtra("orderNo", orderNo));
    }

    public static void toDeliveredActivity(Context context) {
        open(context, DeliveredActivity.class);
    }

    public static void toNotReceivedActivity(Context context) {
        open(context, NotReceivedActivity.class);
    }

    public static void toTransgerGoodsActivity(Context context) {
        open(context, TransgerGoodsActivity.class);
    }

    public static void toBaseOrderDetailActivity(Context context) {
        open(context, OrderDetailActivity.class);
    }

    public static void toMakeUpActivity(Context context) {
        // Opens OrderTransgerDetailActivity despite the method's name.
        open(context, OrderTransgerDetailActivity.class);
    }

    public static void toSubmittedDetailActivity(Context context) {
        open(context, SubmittedDetailActivity.class);
    }

    public static void toReviewDetailActivity(Context context) {
        open(context, ReviewDetailActivity.class);
    }

    public static void toBaseOrderTransgerDetailActivity(Context context) {
        open(context, BaseOrderTransgerDetailActivity.class);
    }

    public static void toBookingActivity(Context context) {
        open(context, BookingActivity.class);
    }

    public static void toTeamActivity(Context context) {
        open(context, TeamActivity.class);
    }

    public static void toCollectionActivity(Context context) {
        open(context, CollectionActivity.class);
    }

    public static void toSaleActivity(Context context) {
        open(context, SalesResportActivity.class);
    }

    public static void toReleniShmentActivity(Context context) {
        open(context, ReleniShmentActivity.class);
    }

    public static void toReleniShmenSearchActivity(Context context) {
        open(context, ReleniShmenSearchActivity.class);
    }

    public static void toReplenishDeatailActivity(Context context) {
        open(context, ReplenishDeatailActivity.class);
    }

    public static void toGallery(Context context, int requestCode) {
        // Uses ACTION_PICK over the external image store; the chosen picture's content Uri returns
        // in the result intent's data under requestCode.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * The camera writes its photo to uri and answers request 9.
     */
    public static void toCamera(Context context, Uri uri) {
        // With EXTRA_OUTPUT set, the photo lands at uri and the result intent may carry no data,
        // so the caller must keep uri to find the picture.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ((Activity) context).startActivityForResult(intent, Common.OPEN_CAMERA);
    }
}
