/*
 * Renders each cart order row from an AddShopCarModel on top of CommonAdapter, showing picture,
 * name, product number, total count, a styled price and a nested list of colour and size lines.
 * checkList turns the model's colours into one text line per colour and hands them to a new
 * CarItemAdapter on the row's inner ListView. setPriceShow styles the last three characters of the
 * price through SpannableUtils. Tapping the row opens the goods detail screen for the item's
 * product id through UIHelper.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.AddShopCarModel;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.SpannableUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderAdapter extends CommonAdapter<AddShopCarModel> {
    public ShopOrderAdapter(Context context) {
        super(context, R.layout.item_car_ordinger);
    }

    @Override
    public void convert(int position, ViewHolder holder, final AddShopCarModel item) {
        ImageView imgICon = holder.getView(R.id.img_icon);
        RelativeLayout layoutTime=holder.getView(R.id.layout_time);
        CheckBox itembox = holder.getView(R.id.item_box);
        // The checkbox is hidden in this list, though its checked state is still copied from the
        // model below.
        itembox.setVisibility(View.GONE);
        Button btnCancle = holder.getView(R.id.tv_cancale_order);
        Button btnPlay = holder.getView(R.id.btn_play);
        ListView listView = holder.getView(R.id.list_item);
        TextView remark=holder.getView(R.id.tv_remark);
        // A new inner adapter is built on each convert, so the inner list keeps no lines from the
        // row this view showed before.
        CarItemAdapter itemAdapter=new CarItemAdapter(mContext);
        listView.setAdapter(itemAdapter);
        // Returning false leaves the touch unconsumed, so the ListView still handles it normally.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Runs before the null check on item, so it needs a non-null item with a non-null colour
        // list.
        checkList(itemAdapter,item);
        holder.getView(R.id.layout_order).setVisibility(View.GONE);
        // Text fields are filled only for a non-null item; otherwise the recycled views keep
        // whatever the previous row set.
        if (item != null) {
            ImageUtils.displayImage(imgICon, item.getImageUrl());
            holder.setText(R.id.tv_name, item.getProductName());
            holder.setText(R.id.tv_number, item.getProductNo());
            itembox.setChecked(item.isCheck());
            layoutTime.setVisibility(View.GONE);
            holder.setText(R.id.tv_count, "共 " + item.getTotalCount() + " 件");
            TextView priceText = holder.getView(R.id.tv_current_price);
            setPriceShow(item, priceText);
            remark.setText(item.getProductNo());
        }
        // item is final, so the listener reads this row's model when tapped.
        holder.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             UIHelper.toGoodsDetailActivity(mContext,TypeUtils.toString(item.getProductId()));
            }
        });

    }

    @NonNull
    private String setPriceShow(AddShopCarModel item, TextView priceText) {
        // The total price is turned into text, and the span covers its last three characters. For
        // example, "128.00" has length 6, giving start 3 and end 6, which selects ".00"; the
        // string needs at least three characters for start to be non-negative.
        String price=TypeUtils.toString(item.getTotalPrice().toString());
        int star=price.toString().length()-3;
        int end=price.toString().length();
        SpannableUtils.setOrderPriceText(priceText,price,star,end);
        return price;
    }

    public void checkList(CarItemAdapter itemAdapter,AddShopCarModel item) {
        List<String> showList=new ArrayList<>();
        // Each colour gives one line made of the colour name, four spaces, then "size/count件" with
        // three trailing spaces for every size; e.g. Red with M×2 and L×1 gives "Red    M/2件
        // L/1件   ". setList runs after every colour with the growing list, so the adapter ends up
        // holding all lines. An empty colour list never calls it, which leaves the new adapter
        // empty.
        for (AddShopCarModel.ColorsEntity color:item.getColors()) {
           StringBuilder show=new StringBuilder();
            show.append(color.getColorName()+"    ");
            for (AddShopCarModel.ColorsEntity.SizesEntity size:color.getSizes()) {
                show.append(size.getSizeName()+"/"+size.getCount()+"件"+"   ");

                Log.i("test", "-----"+show.toString());
            }
            showList.add(show.toString());
            itemAdapter.setList(showList);
        }
    }
}
