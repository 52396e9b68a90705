/*
 * Callback contract for a grid-item tap, with AdapterView's usual four arguments, and for opening
 * goods details from a clicked view.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment;

import android.view.View;
import android.widget.AdapterView;

public interface RelenishOnClickListener {
    public void toGridItemOnClickListener(AdapterView<?> parent, View view, int position, long id);

    public void toGoodsDetail(View view);
}
