/*
 * Binds each article bean from a CopiesModel to a row showing its image (loaded through
 * ImageUtils), its title, and its summary as the remark text. The rows have no click handling
 * here.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.CopiesModel;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;

public class CopiesAdapter extends CommonAdapter<CopiesModel.ArticlesBean> {

    public CopiesAdapter(Context context) {
        super(context, R.layout.item_copies);
    }


    @Override
    public void convert(int position, ViewHolder holder, final CopiesModel.ArticlesBean item) {

        ImageView image = holder.getView(R.id.img_pictures);
        TextView title = holder.getView(R.id.tv_title);
        TextView remark = holder.getView(R.id.tv_remark);
        ImageUtils.displayImage(image, item.getImageUrl());
        title.setText(item.getTitle());
        remark.setText(item.getSummary());

    }
}
