/*
 * Binds product items into item_footprints cells: image, name, product number, a styled current
 * price, a struck-through retail price with a ￥ sign, and a sale-count label on a translucent
 * background. Price styling is delegated to SpannableUtils using character ranges computed here.
 * The cart icon opens DialogUtils.addShopCar for the row's item in SHOP_CAR mode.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.GoodsHomeModel;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.OrderShopingDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.DialogUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.SpannableUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;

/**
 * 主页菜单栏展示
 */
public class MenuGridViewAdapter extends CommonAdapter<GoodsHomeModel.GoodsListsModel.GoodsItemsModel> {

    private Context mContext;
    public MenuGridViewAdapter(Context context) {
        super(context, R.layout.item_footprints);
        this.mContext=context;
    }

    @Override
    public void convert(int position, ViewHolder holder, final GoodsHomeModel.GoodsListsModel.GoodsItemsModel item) {
        ImageView imageIcon=holder.getView(R.id.img_icon);
        ImageUtils.displayImage(imageIcon,item.getImageUrl());
        holder.getView(R.id.tv_show).setVisibility(View.GONE);
        holder.setText(R.id.tv_name,item.getProductName());
        holder.setText(R.id.tv_remark,item.getProductNo());
        TextView priceText =holder.getView(R.id.tv_current_price);
        TextView retailText=holder.getView(R.id.tv_original_price);
        String price1= TypeUtils.toString(item.getProductPrice());
        // start marks the last three characters: for "128.00" (length 6), start is 3 and end is 6,
        // so the range covers ".00". price1 needs at least three characters for start to stay
        // non-negative.
        int start =price1.toString().length()-3;
        int end=price1.toString().length();
        SpannableUtils.setPriceText(priceText,price1,start,end);
        String price2=TypeUtils.toString("￥"+item.getRetailPrice());
        // The strike-through spans from 0 to the full length, including the "￥" sign.
        int end2=price2.toString().length();
        SpannableUtils.setPriceLineStyle(retailText,price2,0,end2);
        ImageView shopCar=holder.getView(R.id.img_shop_car);
        shopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-to-cart dialog for this item.
                DialogUtils.addShopCar(mContext, item,OrderShopingDialog.SHOP_CAR,null);
            }
        });
        RelativeLayout layoutSale=holder.getView(R.id.layout_sale_count);
        // Alpha 150 out of 255 leaves the label background about 59% opaque.
        layoutSale.getBackground().setAlpha(150);
        // A sale count of 12, for example, produces "已批12件".
        holder.setText(R.id.tv_count,"已批"+item.getSaleCount()+"件");
    }
}
