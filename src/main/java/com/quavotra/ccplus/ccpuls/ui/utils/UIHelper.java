package com.quavotra.ccplus.ccpuls.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.api.model.CategoriseGoodsModel;
import com.quavotra.ccplus.ccpuls.api.model.CopiesModel;
import com.quavotra.ccplus.ccpuls.api.model.UiDataModel;
import com.quavotra.ccplus.ccpuls.api.model.ViedeoModel;
import com.quavotra.ccplus.ccpuls.ui.login.LoginActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.AboutCCPalusActivity;
import com.quavotra.ccplus.ccpuls.ui.other.SplachActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Opens the app's screens with the extras each one reads.
 */
public class UIHelper {

    private static void open(Context context, Class<?> screen) {
        context.startActivity(new Intent(context, screen));
    }

    private static Intent intent(Context context, String screen) {
        return new Intent().setClassName(context, "com.quavotra.ccplus.ccpuls." + screen);
    }

    public static void toSplachActivity(Context context) {
        open(context, SplachActivity.class);
    }

    /**
     * Login as the first screen: Back there asks twice before leaving the app.
     */
    public static void toLoginActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("type", "2"));
    }

    public static void toHomeActivity(Context context) {
        context.startActivity(intent(context, "UIActivity"));
    }

    public static void toHomeActivity(Context context, UiDataModel homeModel) {
        context.startActivity(intent(context, "UIActivity").putExtra("HomeModel", homeModel));
    }

    public static void toAboutCCPluausActivity(Context context) {
        open(context, AboutCCPalusActivity.class);
    }

    public static void toShopCarActivity(Context context) {
        context.startActivity(intent(context, "ui.shoppingCar.ShopCarActivity"));
    }

    public static void toBasePlayActivity(Context context, List<AddShopCarModel> shopList, int type, int orderType) {
        Intent intent = intent(context, "ui.mine.play.BasePlayActivity")
                .putExtra("shopList", (Serializable) shopList)
                .putExtra("type", type)
                .putExtra("orderType", orderType);
        ((Activity) context).startActivityForResult(intent, 1001);
    }

    private static void open(Context context, String screen) {
        context.startActivity(intent(context, screen));
    }

    public static void toGoodsDetailActivity(Context context, String goodsId) {
        context.startActivity(intent(context, "ui.home.goods.GoodsDetailActivity").putExtra("goods", goodsId));
    }

    public static void toGoodsDetailActivity(Context context, String goodsId, int type) {
        context.startActivity(intent(context, "ui.home.goods.GoodsDetailActivity")
                .putExtra("goods", goodsId).putExtra("type", type));
    }

    public static void toGoodsVideoActivity(Context context, ViedeoModel.VideosBean goods) {
        context.startActivity(intent(context, "ui.home.goods.GoodsVideoActivity").putExtra("goods", goods));
    }

    public static void toMenuItemActivity(Context context, CategoriseGoodsModel model) {
        context.startActivity(intent(context, "ui.home.menu.MenuItemActivity").putExtra("CategoriseGoods", model));
    }

    public static void toCopiesActivity(Context context) {
        open(context, "ui.home.copies.CopiesActivity");
    }

    public static void toCopiesDetailActivity(Context context, CopiesModel.ArticlesBean copies) {
        context.startActivity(intent(context, "ui.home.copies.CopiesDetailActivity").putExtra("Copies", copies));
    }

    public static void toGroupPurchaseActivity(Context context) {
        open(context, "ui.home.group.GroupPurchaseActivity");
    }

    public static void toSearcherActivity(Context context) {
        open(context, "ui.other.SearcherActivity");
    }

    public static void toCCPlausHelpActivity(Context context) {
        open(context, "ui.mine.CCPlausHelpActivity");
    }

    public static void toRebateWebActivity(Context context) {
        open(context, "ui.mine.RebateWebActivity");
    }

    public static void toLerverWebActivity(Context context) {
        open(context, "ui.mine.LerverWebActivity");
    }

    public static void toMineActivity(Context context) {
        open(context, "ui.mine.MineActivity");
    }

    public static void toPersonActivity(Context context) {
        open(context, "ui.mine.PersonActivity");
    }

    public static void toFeedbackActivity(Context context, int type) {
        context.startActivity(intent(context, "ui.mine.FeedbackActivity").putExtra("type", type));
    }

    public static void toFeedbackActivity(Context context, String goodsId, int type) {
        context.startActivity(intent(context, "ui.mine.FeedbackActivity")
                .putExtra("Goods", goodsId).putExtra("type", type));
    }

    public static void toSettingActivity(Context context) {
        ((Activity) context).startActivityForResult(intent(context, "ui.mine.SettingActivity"), 1003);
    }

    public static void toGoodTicketActivity(Context context) {
        open(context, "ui.mine.GoodTicketActivity");
    }

    public static void toRankActivity(Context context) {
        open(context, "ui.mine.RankActivity");
    }

    public static void toGrandTotalActivity(Context context) {
        open(context, "ui.mine.GrandTotalActivity");
    }

    public static void toPersonalAccountActivity(Context context) {
        open(context, "ui.mine.PersonalAccountActivity");
    }

    public static void toFootprintsActivity(Context context) {
        open(context, "ui.mine.FootprintsActivity");
    }

    public static void toReceiptActivity(Context context) {
        open(context, "ui.mine.ReceiptActivity");
    }

    public static void toMessageActivity(Context context) {
        open(context, "ui.mine.message.MessageActivity");
    }

    public static void toShopOrderDetailActivity(Context context, List<AddShopCarModel> orderList) {
        context.startActivity(intent(context, "ui.shoppingCar.ShopOrderDetailActivity")
                .putExtra("orderList", (Serializable) orderList));
    }

    public static void toAddressListActivity(Context context) {
        open(context, "ui.mine.address.AddressListActivity");
    }

    public static void toAddressListActivity(Context context, int requestCode) {
        ((Activity) context).startActivityForResult(intent(context, "ui.mine.address.AddressListActivity"), requestCode);
    }

    public static void toEditAddressActivity(Context context, AddressModel address, int type) {
        context.startActivity(intent(context, "ui.mine.address.EditAddressActivity")
                .putExtra("address", address).putExtra("type", type));
    }

    public static void toLocationCityActivity(Context context) {
        ((Activity) context).startActivityForResult(intent(context, "ui.mine.address.LocationCityActivity"), 1001);
    }

    public static void toPaidActivity(Context context) {
        open(context, "ui.mine.transferGoods.PaidActivity");
    }

    public static void toReceivedActivity(Context context) {
        open(context, "ui.mine.transferGoods.ReceivedActivity");
    }

    public static void toReceivedDetailActivity(Context context, String orderNo) {
        context.startActivity(intent(context, "ui.mine.transferGoods.ReceivedDetailActivity").putExtra("orderNo", orderNo));
    }

    public static void toDeliveredActivity(Context context) {
        open(context, "ui.mine.transferGoods.DeliveredActivity");
    }

    public static void toNotReceivedActivity(Context context) {
        open(context, "ui.mine.transferGoods.NotReceivedActivity");
    }

    public static void toTransgerGoodsActivity(Context context) {
        open(context, "ui.mine.transferGoods.TransgerGoodsActivity");
    }

    public static void toBaseOrderDetailActivity(Context context) {
        open(context, "ui.mine.transferGoods.OrderDetailActivity");
    }

    public static void toMakeUpActivity(Context context) {
        open(context, "ui.mine.transferGoods.OrderTransgerDetailActivity");
    }

    public static void toSubmittedDetailActivity(Context context) {
        open(context, "ui.mine.transferGoods.transferOrder.SubmittedDetailActivity");
    }

    public static void toReviewDetailActivity(Context context) {
        open(context, "ui.mine.transferGoods.transferOrder.ReviewDetailActivity");
    }

    public static void toBaseOrderTransgerDetailActivity(Context context) {
        open(context, "ui.mine.transferGoods.transferOrder.BaseOrderTransgerDetailActivity");
    }

    public static void toBookingActivity(Context context) {
        open(context, "ui.mine.sales.BookingActivity");
    }

    public static void toTeamActivity(Context context) {
        open(context, "ui.mine.sales.TeamActivity");
    }

    public static void toCollectionActivity(Context context) {
        open(context, "ui.mine.sales.CollectionActivity");
    }

    public static void toSaleActivity(Context context) {
        open(context, "ui.mine.sales.SalesResportActivity");
    }

    public static void toReleniShmentActivity(Context context) {
        open(context, "ui.replenishment.ReleniShmentActivity");
    }

    public static void toReleniShmenSearchActivity(Context context) {
        open(context, "ui.replenishment.ReleniShmenSearchActivity");
    }

    public static void toReplenishDeatailActivity(Context context) {
        open(context, "ui.replenishment.ReplenishDeatailActivity");
    }

    public static void toGallery(Context context, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * The camera writes its photo to uri and answers request 9.
     */
    public static void toCamera(Context context, Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
        ((Activity) context).startActivityForResult(intent, 9);
    }
}
