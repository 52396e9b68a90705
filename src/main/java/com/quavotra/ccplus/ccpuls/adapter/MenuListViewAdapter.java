/*
 * CommonAdapter that binds product items into item_menu_detail rows: image, name, product number,
 * current price and struck-through retail price, with tv_recommd hidden. Price formatting is split
 * into two helpers that compute character ranges and pass them to SpannableUtils. The cart image
 * opens DialogUtils.addShopCar for the bound item in SHOP_CAR mode. The item is final so the click
 * listener can capture it.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.GoodsHomeModel;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.OrderShopingDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.DialogUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.SpannableUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;

public class MenuListViewAdapter extends CommonAdapter<GoodsHomeModel.GoodsListsModel.GoodsItemsModel> {
    /****************************************
     * 0、基本属性
     ******************************************/
    private Context mContext;
    /****************************************
     * 1、构造方法
     ******************************************/
    public MenuListViewAdapter(Context context) {
        super(context, R.layout.item_menu_detail);
        this.mContext=context;
    }
    @Override
    public void convert(int position, ViewHolder holder, final GoodsHomeModel.GoodsListsModel.GoodsItemsModel item) {
        ImageView imageIcon=holder.getView(R.id.img_icon);
        ImageUtils.displayImage(imageIcon,item.getImageUrl());
        // Hidden on every bind, and nothing in this class ever makes it visible.
        holder.getView(R.id.tv_recommd).setVisibility(View.GONE);
        holder.setText(R.id.tv_name,item.getProductName());
        holder.setText(R.id.tv_detail,item.getProductNo());
        TextView priceText =holder.getView(R.id.tv_current_price);
        TextView retailText=holder.getView(R.id.tv_original_price);
        setPriceShow(item, priceText);
        setPrice2show(item, retailText);
        ImageView shopCar=holder.getView(R.id.img_car);
        shopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-to-cart dialog for this item.
                DialogUtils.addShopCar(mContext, item,OrderShopingDialog.SHOP_CAR,null);
            }
        });
    }

    /**********
     * 做删除线
     * @param item
     * @param retailText
     */
    private void setPrice2show(GoodsHomeModel.GoodsListsModel.GoodsItemsModel item, TextView retailText) {
        // The ￥ sign is added before conversion, so a retail price of 150 gives "￥150", and the
        // struck range 0..4 covers the sign as well.
        String price2= TypeUtils.toString("￥"+ item.getRetailPrice());
        int end2= price2.toString().length();
        SpannableUtils.setPriceLineStyle(retailText,price2,0,end2);
    }

    /************
     * 显示当前价格
     * @param item
     * @param priceText
     * @return
     */
    @NonNull
    private String setPriceShow(GoodsHomeModel.GoodsListsModel.GoodsItemsModel item, TextView priceText) {
        String price1= TypeUtils.toString(item.getProductPrice());
        // Marks the last three characters: "99.00" has length 5, which gives start 2 and end 5
        // over ".00". A string shorter than three characters gives a negative start.
        int start =price1.toString().length()-3;
        int end= price1.toString().length();
        SpannableUtils.setPriceText(priceText,price1,start,end);
        return price1;
    }


}
