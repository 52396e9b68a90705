/*
 * Shows one image per item: each string is passed to ImageUtils.displayImage for the row's image
 * view.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;

/***
 * CC+订单水平ListView适配器
 */
public class OrderHorizonListViewAdapter extends CommonAdapter<String> {

    public OrderHorizonListViewAdapter(Context context) {
        super(context, R.layout.item_order_horizonlist);
    }
    @Override
    public void convert(int position, ViewHolder holder, String items) {
        ImageView imageView=holder.getView(R.id.img_test);
        ImageUtils.displayImage(imageView,items);
    }
}
