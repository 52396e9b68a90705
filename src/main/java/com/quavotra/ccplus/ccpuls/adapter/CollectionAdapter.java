/*
 * Shows each collection row as a single image; every row loads the same fixed image URL, whatever
 * the OrderModel at that position holds.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.OrderModel;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;

public class CollectionAdapter extends CommonAdapter<OrderModel> {


    public CollectionAdapter(Context context) {

        super(context, R.layout.item_collection);

    }

    @Override
    public void convert(final int position, ViewHolder holder, final OrderModel orderModel) {

        ImageView img = holder.getView(R.id.img_icon);

        ImageUtils.displayImage(img, "http://img.taopic.com/uploads/allimg/140412/235018-14041209555347.jpg");

    }
}
