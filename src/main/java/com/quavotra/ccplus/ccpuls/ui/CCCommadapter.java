/*
 * Adapter over String items that inflates R.layout.item_test_te for each row through
 * CommonAdapter; convert binds nothing, so each row shows the layout as inflated.
 */
package com.quavotra.ccplus.ccpuls.ui;

import android.content.Context;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.CommonAdapter;
import com.quavotra.ccplus.ccpuls.adapter.ViewHolder;

public class CCCommadapter extends CommonAdapter<String> {

    private Context mContext;

    public CCCommadapter(Context context) {
        super(context, R.layout.item_test_te);
        mContext = context;
    }


    @Override
    public void convert(int position, ViewHolder holder, String item) {

    }


}
