/*
 * CommonAdapter over Strings. Each row inflates item_group_purchese, and convert passes the item
 * string to ImageUtils.displayImage as the image source for img_icon.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;

/**
 * 拼团成功队列展示
 */
public class GroupPurterAdapter extends CommonAdapter<String> {


    public GroupPurterAdapter(Context context) {
        super(context, R.layout.item_group_purchese);
    }

    @Override
    public void convert(int position, ViewHolder holder, String item) {
        ImageView imageIcon=holder.getView(R.id.img_icon);
        ImageUtils.displayImage(imageIcon,item);
    }

}
