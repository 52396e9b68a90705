/*
 * Converts between pixels and dp. Adding 0.5 before truncating rounds to nearest: 100 px at
 * density 3 gives 33.3 + 0.5, so 33.
 */
package com.quavotra.ccplus.ccpuls.ui.utils;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {

    public static int px2dip(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
