package com.quavotra.ccplus.ccpuls.ui.utils;

import android.content.Context;
import android.graphics.Color;

public class ColorUtil {

    /**
     * The colour a fraction (0 to 1) of the way from the start colour resource to the end one.
     */
    public static int getNewColorByStartEndColor(Context context, float fraction, int startColor, int endColor) {
        // Both arguments are colour resource ids, not colour values. The fraction is not clamped.
        int start = context.getResources().getColor(startColor);
        int end = context.getResources().getColor(endColor);
        return Color.argb(mix(Color.alpha(start), Color.alpha(end), fraction), mix(Color.red(start), Color.red(end), fraction),
                mix(Color.green(start), Color.green(end), fraction), mix(Color.blue(start), Color.blue(end), fraction));
    }

    /**
     * This truncates: alpha from 0 to 255 at 0.5 gives 127.
     */
    private static int mix(int start, int end, float fraction) {
        return (int) (start + (end - start) * fraction);
    }
}
