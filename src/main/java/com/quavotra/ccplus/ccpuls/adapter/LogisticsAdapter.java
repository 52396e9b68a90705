/*
 * CommonAdapter over Strings that inflates item_logistics for each row and binds nothing into it.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;

import com.quavotra.ccplus.ccpuls.R;

/**
 * 物流Adapter
 */
public class LogisticsAdapter extends CommonAdapter<String> {


    public LogisticsAdapter(Context context) {
        super(context, R.layout.item_logistics);
    }

    @Override
    public void convert(int position, ViewHolder holder, String item) {

    }

}
