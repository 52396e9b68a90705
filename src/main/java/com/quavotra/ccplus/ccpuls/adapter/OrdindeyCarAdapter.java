/*
 * Binds a reserved shopping-cart row: product image, name, number, total count and total price,
 * plus a nested list with one text line per color. Each bind creates a new CarItemAdapter for the
 * row's inner list and fills it through checkList before the item's fields are read. Checkbox
 * changes write the checked state into the model and report to the ShopAdapterListener. The pay
 * button passes the item and the clicked view to that listener, and tapping the row opens the
 * goods detail screen with the product id.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshListView;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener.ShopAdapterListener;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.SpannableUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.view.ScroListView;

import java.util.ArrayList;
import java.util.List;

/***
 * CC+预定已选商品适配器
 */
public class OrdindeyCarAdapter extends CommonAdapter<AddShopCarModel> {
    /**
     * Holds the constructor's context, which is used for the nested adapter and for opening goods
     * details.
     */
    private Context mContext = null;
    private PullToRefreshListView mlvRefresh;
    public OrdindeyCarAdapter(Context context, ShopAdapterListener listener, PullToRefreshListView lvRefresh) {
        super(context, R.layout.item_car_ordinger);
        this.listener = listener;
        this.mContext = context;
        mlvRefresh=lvRefresh;
    }

    private ShopAdapterListener listener;

    @Override
    public void convert(int position, ViewHolder holder, final AddShopCarModel item) {
        ImageView imgICon = holder.getView(R.id.img_icon);
        RelativeLayout layoutTime = holder.getView(R.id.layout_time);
        CheckBox itemBox = holder.getView(R.id.item_box);
        Button tvCancaleOrder = holder.getView(R.id.tv_cancale_order);
        Button btnPlay = holder.getView(R.id.btn_play);
        ScroListView listView = holder.getView(R.id.list_item);
        TextView tv_remark = holder.getView(R.id.tv_remark);
        // A fresh inner adapter is made on every bind, so lines from a previously bound item never
        // remain in a recycled row's list.
        CarItemAdapter itemAdapter=new CarItemAdapter(mContext);
        listView.setAdapter(itemAdapter);
        checkList(itemAdapter, item);
        if (item != null) {
            ImageUtils.displayImage(imgICon,item.getImageUrl());
            holder.setText(R.id.tv_name, item.getProductName());
            holder.setText(R.id.tv_number, item.getProductNo());
            layoutTime.setVisibility(View.GONE);
            holder.setText(R.id.tv_count, "共 " + item.getTotalCount() + " 件");
            TextView priceText = holder.getView(R.id.tv_current_price);
            setPriceShow(item, priceText);
            // The remark view gets the product number, the same value shown in tv_number.
            tv_remark.setText(item.getProductNo());
        // The listener is reset on every bind before setChecked, so a recycled box only reports to
        // this row's item.
        itemBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheck(isChecked);
                listener.checkSelect(buttonView, isChecked);
            }
        });
            itemBox.setChecked(item.isCheck());
            btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(item,v);
                }
            });

            //商品详情
            holder.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIHelper.toGoodsDetailActivity(mContext, TypeUtils.toString(item.getProductId()));
                }
            });

        }

    }

    /**
     * Styles the last three characters of the price text through SpannableUtils. For "128.00",
     * start is 3 and end is 6, so ".00" is the styled part.
     */
    @NonNull
    private String setPriceShow(AddShopCarModel item, TextView priceText) {
        String price = TypeUtils.toString(item.getTotalPrice().toString());
        int start = price.toString().length() - 3;
        int end = price.toString().length();
        SpannableUtils.setOrderPriceText(priceText, price, start, end);
        return price;
    }

    /**
     * Turns each color into one line: the color name and four spaces, then "size/count件" and three
     * spaces for each size. Color "Red" with sizes S 2 and M 1 gives "Red    S/2件   M/1件   ".
     */
    public void checkList(CarItemAdapter itemAdapter,AddShopCarModel item){
        List<String> showList=new ArrayList<>();
        for (AddShopCarModel.ColorsEntity color : item.getColors()) {
            StringBuilder show = new StringBuilder();
            show.append(color.getColorName() + "    ");
            for (AddShopCarModel.ColorsEntity.SizesEntity size : color.getSizes()) {
                show.append(size.getSizeName() + "/" + size.getCount() + "件" + "   ");
            }
            showList.add(show.toString());
        // Called after each color with the same growing list, so the last call leaves the inner
        // adapter with one line per color. With no colors it is never called.
        itemAdapter.setList(showList);
        }

    }

}
