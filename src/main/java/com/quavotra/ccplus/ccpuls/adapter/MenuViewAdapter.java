/*
 * CommonAdapter over CategoriseGoodsModel that fills item_menu cells with the category icon and
 * name. A null item skips both calls and leaves img_icon and tv_name as they were.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.CategoriseGoodsModel;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;

public class MenuViewAdapter extends CommonAdapter<CategoriseGoodsModel> {


    public MenuViewAdapter(Context context) {
        super(context, R.layout.item_menu);
    }

    @Override
    public void convert(int position, ViewHolder holder, CategoriseGoodsModel item) {

        ImageView imageView=holder.getView(R.id.img_icon);
        if(item!=null){
            ImageUtils.displayImage(imageView,item.getIconUrl());
            holder.setText(R.id.tv_name,item.getCategoryName());
        }
    }

}
