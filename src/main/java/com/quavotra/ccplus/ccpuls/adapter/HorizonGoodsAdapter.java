/*
 * CommonAdapter over GoodsImageModel that inflates item_goods_horizonlist for each row. convert
 * loads the model's getImageUrl into img_test through ImageUtils.displayImage. The item is
 * dereferenced directly, so each model must be non-null.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.GoodsImageModel;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;

/**
 * 推荐商品横列展示
 */
public class HorizonGoodsAdapter extends CommonAdapter<GoodsImageModel> {


    public HorizonGoodsAdapter(Context context) {
        super(context, R.layout.item_goods_horizonlist);
    }

    @Override
    public void convert(int position, ViewHolder holder, GoodsImageModel item) {
        ImageView imageView=holder.getView(R.id.img_test);
        ImageUtils.displayImage(imageView,item.getImageUrl());
    }

}
