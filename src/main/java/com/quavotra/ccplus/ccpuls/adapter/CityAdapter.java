/*
 * Lists city or area models by name, one text per row, with no click handling of its own.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.CityModel;

public class CityAdapter extends CommonAdapter<CityModel> {


    public CityAdapter(Context context) {

        super(context, R.layout.item_city_are);

    }

    @Override
    public void convert(final int position, ViewHolder holder, final CityModel city) {

        holder.setText(R.id.tv_are, city.getName());


    }
}
