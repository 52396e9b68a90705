/*
 * An adapter over strings that inflates item_shop_group for each entry; convert writes nothing, so
 * every row shows the layout as inflated.
 */
package com.quavotra.ccplus.ccpuls.adapter;

import android.content.Context;

import com.quavotra.ccplus.ccpuls.R;

public class ShopGroupItemAdapter extends CommonAdapter<String>{
    public ShopGroupItemAdapter(Context context) {
        super(context, R.layout.item_shop_group);
    }

    @Override
    public void convert(int position, ViewHolder holder, String item) {
    }
}
