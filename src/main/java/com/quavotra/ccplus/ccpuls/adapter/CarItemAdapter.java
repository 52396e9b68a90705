/*
 * Shows each plain string as the text of a shop-car item row.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;

import com.quavotra.ccplus.ccpuls.R;

public class CarItemAdapter extends CommonAdapter<String> {

    public CarItemAdapter(Context context) {

        super(context, R.layout.itme_shop_car_item);

    }

    @Override
    public void convert(final int position, ViewHolder holder, final String item) {

        holder.setText(R.id.tv_item, item);

    }
}
