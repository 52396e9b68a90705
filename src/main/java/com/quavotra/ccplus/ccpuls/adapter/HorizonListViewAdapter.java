/*
 * CommonAdapter over ViedeoModel.VideosBean that inflates item_horizonlist for each row. convert
 * passes each bean's getImageUrl to ImageUtils.displayImage for img_test. The bean is dereferenced
 * directly, so it must be non-null.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.ViedeoModel;
import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;

/**
 * 推荐视频横列展示
 */
public class HorizonListViewAdapter extends CommonAdapter<ViedeoModel.VideosBean> {


    public HorizonListViewAdapter(Context context) {
        super(context, R.layout.item_horizonlist);
    }

    @Override
    public void convert(int position, ViewHolder holder, ViedeoModel.VideosBean item) {
        ImageView imageView=holder.getView(R.id.img_test);
        ImageUtils.displayImage(imageView,item.getImageUrl());
    }

}
