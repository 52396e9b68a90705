/*
 * Callback pair for two button taps; ReplenishDeatailActivity implements both as no-ops.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment;

import android.view.View;

public interface ButtonOnClickListener {
    public void toButtonOneClick(View view);

    public void toButtonTwoClick(View view);

}
