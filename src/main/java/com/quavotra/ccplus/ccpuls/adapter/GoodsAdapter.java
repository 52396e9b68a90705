/*
 * Shows each goods image model as one row image, loaded by ImageUtils from the model's image URL,
 * with no text or click handling.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.GoodsImageModel;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;

public class GoodsAdapter extends CommonAdapter<GoodsImageModel> {



    public GoodsAdapter(Context context) {

        super(context, R.layout.item_goods_image);

    }

    @Override
    public void convert(final int position, ViewHolder holder, final GoodsImageModel item) {


        ImageView goodsIamge= holder.getView(R.id.img_goods);
        ImageUtils.displayImage(goodsIamge,item.getImageUrl());



    }
}
