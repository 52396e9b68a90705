/*
 * Static helpers that build, wire and show dialogs for picking or viewing images, confirming
 * actions, and adding or editing shopping cart items. Each call creates a fresh dialog, attaches
 * listeners that close it and sometimes navigate elsewhere, and then shows it; nothing is shared
 * between calls. Image picking hands off to UIHelper: the camera gets a file Uri built from an id
 * through PathManager, and the gallery gets the Common.SELECT_IMG request code. The addShopCar
 * overloads turn different goods models into a GoodsModel or pass a cart model through, so
 * OrderShopingDialog receives one or the other.
 */
package com.quavotra.ccplus.ccpuls.ui.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsDetailModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsHomeModel;
import com.quavotra.ccplus.ccpuls.api.model.GoodsModel;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.home.dialog.CustomerServiceDialog;
import com.quavotra.ccplus.ccpuls.ui.mine.UserImageDialog;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.OrderShopingDialog;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.dialog.ModifyShopingDialog;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.ChooseGoodsSuccessListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CheckIconDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CommonDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CheckIconOnClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

import java.io.File;

public class DialogUtils {

    //选择照片
    public static void selectImage(final Context context, final String id) {
        AlertDialog mDialog = new AlertDialog.Builder(context).create();
        // show() comes before the window content is replaced, because AlertDialog installs its own
        // layout when it is first shown and would otherwise overwrite pop_image.
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.pop_image);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The sheet spans the full width, wraps its content in height and takes the display height
        // as its y position; onWindowAttributesChanged then applies these values to the shown
        // dialog.
        wl.y = window.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wl.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        Button btn_open_camera = window.findViewById(R.id.btn_open_camera);
        Button btn_enter_gallery = (Button) window
                .findViewById(R.id.btn_enter_gallery);
        Button btn_cancle = window.findViewById(R.id.btn_cancle);
        // The photo id rides on the camera button's tag, so the one shared SelectImageClick can
        // read it back when that button is clicked.
        btn_open_camera.setTag(id);
        // 设置监听
        SelectImageClick selectImageClick = new SelectImageClick(mDialog,
                context);
        // One listener instance serves all three buttons and tells them apart by view id.
        btn_open_camera.setOnClickListener(selectImageClick);
        btn_enter_gallery.setOnClickListener(selectImageClick);
        btn_cancle.setOnClickListener(selectImageClick);
    }

    /**
     * 查看图片
     *
     * @param context
     * @param iconName
     */
    public static void toCheckImage(final Context context, final String iconName) {
        final CheckIconDialog checkDialog = new CheckIconDialog(context);
        // The listener captures checkDialog and iconName. Only canale dismisses the dialog from
        // this code, while the gallery and camera callbacks just launch their screens.
        checkDialog.CheckIconOnClickListener(new CheckIconOnClickListener() {
            @Override
            public void toGallery() {
                UIHelper.toGallery(context, Common.SELECT_IMG);
            }

            @Override
            public void toCamera() {
                // An empty icon name skips the camera launch, because no target file path can be
                // built from it.
                if (StringHelp.isNotEmpty(iconName)) {
                    String filePath = PathManager.getImagePath(iconName);
                    Uri uri = Uri.fromFile(new File(filePath));
                    UIHelper.toCamera(context, uri);
                }
            }

            @Override
            public void canale() {
                checkDialog.dismiss();
            }
        });
        checkDialog.show();
    }

    /**
     * 提示是否登陆
     *
     * @param context
     * @param title
     * @param text1
     * @param text2
     */
    public static void toLoginGuildeDialog(final Context context, String title, String text1, String text2) {
        // OK closes the dialog with dismiss(), while cancel goes through the dialog's own
        // dismissDialog(); neither button navigates anywhere.
        final CommonDialog guideDialog = new CommonDialog(context, title, text1, text2);
        guideDialog.setOkButtonOnClickListener(new OKClickListener() {
            @Override
            public void OnOKButtonClick(BaseDialog myDialog, String text) {
                guideDialog.dismiss();
            }
        });
        guideDialog.setCancelButtonOnClickListener(new CancleClickListener() {
            @Override
            public void OnCancelButtonClick(BaseDialog myDialog) {
                guideDialog.dismissDialog();
            }
        });
        guideDialog.show();
    }

    public static void toQtyisnot(final Context context, String title, String text1, String text2) {
        // Built like the login guide dialog, except that the cancel button opens the shopping cart
        // screen before closing the dialog.
        final CommonDialog guideDialog = new CommonDialog(context, title, text1, text2);
        guideDialog.setOkButtonOnClickListener(new OKClickListener() {
            @Override
            public void OnOKButtonClick(BaseDialog myDialog, String text) {
                guideDialog.dismiss();
            }
        });
        guideDialog.setCancelButtonOnClickListener(new CancleClickListener() {
            @Override
            public void OnCancelButtonClick(BaseDialog myDialog) {
                UIHelper.toShopCarActivity(context);
                guideDialog.dismissDialog();
            }
        });
        guideDialog.show();
    }

    /**
     * 添加购物车
     */
    public static void addShopCar(Context mContext, GoodsModel goods, int orderType) {
        // The goods model is passed as is, with no cart model and no success listener.
        OrderShopingDialog dialog = new OrderShopingDialog(mContext, goods, null, orderType, null);
        dialog.show();
    }

    /**
     * 添加购物车
     */
    public static void addShopCar(Context mContext, GoodsHomeModel.GoodsListsModel.GoodsItemsModel goodsItemsModel, int orderType, ChooseGoodsSuccessListener listener) {
        // Copies the home-list item into a new GoodsDetailModel wrapped in a GoodsModel, the shape
        // OrderShopingDialog takes; the product id is turned into a string with TypeUtils.
        GoodsModel goodsModel = new GoodsModel();
        GoodsDetailModel detailModel = new GoodsDetailModel();
        detailModel.setProductId(TypeUtils.toString(goodsItemsModel.getProductId()));
        detailModel.setImageUrl(goodsItemsModel.getImageUrl());
        detailModel.setProductName(goodsItemsModel.getProductName());
        detailModel.setProductPrice(goodsItemsModel.getProductPrice());
        detailModel.setRetailPrice(goodsItemsModel.getRetailPrice());
        detailModel.setProductNo(goodsItemsModel.getProductNo());
        goodsModel.setProduct(detailModel);
        // Only this overload passes a success listener, so the caller can be told through
        // onsuccess when the dialog changes the cart.
        OrderShopingDialog dialog = new OrderShopingDialog(mContext, goodsModel, null, orderType, listener);
        dialog.show();
    }

    /**
     * 修改购物车
     */
    public static void modifyShopCar(Context mContext, AddShopCarModel addShopCarModel, ChooseGoodsSuccessListener listener) {
        // Editing uses a separate dialog, which gets the existing cart entry and reports back
        // through the listener.
        ModifyShopingDialog dialog = new ModifyShopingDialog(mContext, addShopCarModel, listener);
        dialog.show();
    }

    /**
     * 添加购物车
     */
    public static void addShopCar(Context mContext, AddShopCarModel shopCarModel, int orderType) {
        // The cart entry takes the dialog's third argument and the goods slot is left null, so the
        // dialog works from the cart model instead.
        OrderShopingDialog dialog = new OrderShopingDialog(mContext, null, shopCarModel, orderType, null);
        dialog.show();
    }


    /**
     * 添加购物车
     */
    public static void addShopCar(Context mContext, OrdersModel.OrdersBean.OrderListModel model, int orderType) {
        GoodsModel goodsModel = new GoodsModel();
        GoodsDetailModel detailModel = new GoodsDetailModel();
        // Order-line fields map onto the detail model. The order's price becomes the product
        // price, and its real price becomes the retail price.
        detailModel.setProductId(TypeUtils.toString(model.getProductId()));
        detailModel.setImageUrl(model.getImageUrl());
        detailModel.setProductName(model.getProductName());
        detailModel.setProductPrice(model.getPrice());
        detailModel.setRetailPrice(model.getRealPrice());
        detailModel.setProductNo(model.getProductNo());
        goodsModel.setProduct(detailModel);
        OrderShopingDialog dialog = new OrderShopingDialog(mContext, goodsModel, null, orderType, null);
        dialog.show();
    }

    /**
     * @param context
     * @param title
     * @param text1
     * @param text2
     * @description 商品下架 自定义dialog
     */
    public static void toLostGoodsDialog(final Context context, String title, String text1, String text2) {
        final CommonDialog guideDialog = new CommonDialog(context, title, text1, text2);
        guideDialog.setOkButtonOnClickListener(new OKClickListener() {
            @Override
            public void OnOKButtonClick(BaseDialog myDialog, String text) {
                // The context must be an Activity: OK closes the dialog and finishes the hosting
                // screen, and any other Context type fails the cast.
                guideDialog.dismiss();
                ((Activity) context).finish();
            }
        });
        guideDialog.setCancelButtonOnClickListener(new CancleClickListener() {
            @Override
            public void OnCancelButtonClick(BaseDialog myDialog) {
                guideDialog.dismissDialog();
            }
        });
        guideDialog.show();
    }

    /**
     * @param context
     * @description 客服自定义dialog
     */
    public static void toCustomService(Context context) {
        CustomerServiceDialog dialog = new CustomerServiceDialog(context);
        dialog.show();
    }

    /**
     * 用户头像选择
     */
    public static void toUserSelectImage(Context context, String id) {
        UserImageDialog dialog = new UserImageDialog(context, id);
        dialog.show();
    }

    /**
     * 关于微信客服dialog
     *
     * @param context
     */
    public static void toServiceDialog(final Context context) {
        // The title and the two button labels are fixed literals, and both buttons only close the
        // dialog.
        final CommonDialog guideDialog = new CommonDialog(context, "微信客服小C:10000000000", "取消", "确定");
        guideDialog.setOkButtonOnClickListener(new OKClickListener() {
            @Override
            public void OnOKButtonClick(BaseDialog myDialog, String text) {
                guideDialog.dismiss();
            }
        });
        guideDialog.setCancelButtonOnClickListener(new CancleClickListener() {
            @Override
            public void OnCancelButtonClick(BaseDialog myDialog) {
                guideDialog.dismissDialog();
            }
        });
        guideDialog.show();
    }

    /**
     * Shared click handler for the image-pick sheet. It keeps the dialog so that every click,
     * cancel included, ends by dismissing it, and keeps the context for launching camera or
     * gallery.
     */
    private static class SelectImageClick implements View.OnClickListener {
        private AlertDialog mDialog = null;
        private Context context = null;

        public SelectImageClick(AlertDialog mDialog, Context context) {
            this.mDialog = mDialog;
            this.context = context;
        }

        public void onClick(View view) {
            // The cancel button has no case of its own and falls straight through to the dismissal
            // below.
            switch (view.getId()) {
                case R.id.btn_open_camera://打开相机
                    String id = (String) view.getTag();
                    // A null or empty tag id skips the camera launch, but the dialog still closes.
                    if (StringHelp.isNotEmpty(id)) {
                        String filePath = PathManager.getImagePath(id);
                        Uri uri = Uri.fromFile(new File(filePath));
                        UIHelper.toCamera(context, uri);
                    }
                    break;
                case R.id.btn_enter_gallery://打开相册
                    UIHelper.toGallery(context, Common.SELECT_IMG);
                    break;

            }
            // Runs after every branch, so the sheet closes whether or not a camera or gallery
            // screen was launched.
            mDialog.dismiss();
        }
    }
}
