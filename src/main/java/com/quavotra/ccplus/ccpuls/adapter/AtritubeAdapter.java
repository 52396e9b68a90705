/*
 * Fills each attribute row of a goods item with the attribute's name string and its value string;
 * the rows have no click handling.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.GoodsAttritubeModel;

public class AtritubeAdapter extends CommonAdapter<GoodsAttritubeModel> {


    public AtritubeAdapter(Context context) {
        super(context, R.layout.item_attritube);
    }

    @Override
    public void convert(int position, ViewHolder holder, GoodsAttritubeModel item) {


        holder.setText(R.id.tv_show1, item.getAttributeNameStr());

        holder.setText(R.id.tv_attritube, item.getAttributeValueStr());



    }
}
