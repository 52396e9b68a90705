/*
 * Binds a browsed-goods item to a footprint row: image, name, product number, a styled current
 * price, a styled retail price, and the sale count over a semi-transparent badge. A tap on the
 * cart icon is passed, with the view and the item, to the ShowAddCarListener given at
 * construction.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.GoodsHomeModel;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.ShowAddCarListener;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.SpannableUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;

public class CarFootPrintsAdapter extends CommonAdapter<GoodsHomeModel.GoodsListsModel.GoodsItemsModel> {
    private Context mContext;
    private ShowAddCarListener mListener;

    public CarFootPrintsAdapter(Context context, ShowAddCarListener mDefaultListener) {

        super(context, R.layout.item_footprints);
        mContext = context;
        mListener = mDefaultListener;
    }

    @Override
    public void convert(final int position, ViewHolder holder, final GoodsHomeModel.GoodsListsModel.GoodsItemsModel item) {
        ImageView imageIcon = holder.getView(R.id.img_icon);
        ImageUtils.displayImage(imageIcon, item.getImageUrl());
        holder.setText(R.id.tv_name, item.getProductName());
        holder.setText(R.id.tv_remark, item.getProductNo());

        TextView currentPrice = holder.getView(R.id.tv_current_price);
        TextView orginPrice = holder.getView(R.id.tv_original_price);

        ImageView shopCar = holder.getView(R.id.img_shop_car);
        shopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mListener.onClick(v, item);
            }
        });

        setPriceShow(item, currentPrice);
        setPrice2show(item, orginPrice);
        RelativeLayout layoutSale = holder.getView(R.id.layout_sale_count);
        // Alpha runs from 0 to 255, so 150 leaves the badge background about 59% opaque.
        layoutSale.getBackground().setAlpha(150);
        // A sale count of 12 reads "已批12件".
        holder.setText(R.id.tv_count, "已批" + item.getSaleCount() + "件");


    }

    private void setPrice2show(GoodsHomeModel.GoodsListsModel.GoodsItemsModel item, TextView retailText) {
        // The whole "￥"-prefixed string gets the line style: a retail price of 20.0 gives "￥20.0",
        // spanning 0 to 5.
        String price2 = TypeUtils.toString("￥" + item.getRetailPrice());
        int endT = price2.toString().length();
        SpannableUtils.setPriceLineStyle(retailText, price2, 0, endT);
    }

    @NonNull
    private String setPriceShow(GoodsHomeModel.GoodsListsModel.GoodsItemsModel item, TextView priceText) {
        String price1 = TypeUtils.toString(item.getProductPrice());
        // The span covers the last three characters: "12.50" has length 5, so start 2 and end 5
        // mark ".50".
        int start = price1.toString().length() - 3;
        int end = price1.toString().length();
        SpannableUtils.setPriceText(priceText, price1, start, end);
        return price1;
    }
}
