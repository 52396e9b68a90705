package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Android-PickerView's WheelView (com.bigkoo:pickerview, not served by any registry).
 */
public class WheelView extends View {
    public enum DividerType {
        WARP
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
