/*
 * ListView subclass that only forwards the three standard View constructors, so it can be inflated
 * from XML with or without a style attribute.
 */
package com.quavotra.ccplus.ccpuls.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ShopCarListView extends ListView {
    public ShopCarListView(Context context) {
        super(context);
    }

    public ShopCarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopCarListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
