package com.quavotra.ccplus.ccpuls.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.api.model.UiDataModel;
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
