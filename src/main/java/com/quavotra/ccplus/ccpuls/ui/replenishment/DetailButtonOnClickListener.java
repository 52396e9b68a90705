/*
 * Callback contract for two detail-screen taps, each receiving the clicked View.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment;

import android.view.View;

public interface DetailButtonOnClickListener {
    public void toShoppingCar(View viw);

    public void toRelenishDialog(View view);

}
