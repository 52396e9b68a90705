/*
 * Callback for a click on a quantity button, given its text view and list position.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener;

import android.view.View;
import android.widget.TextView;

/**
 * 加减
 * 
 */
public interface ButtonOnClickListener {
    void selectOnClickListener(View v, TextView text, int position);
}
