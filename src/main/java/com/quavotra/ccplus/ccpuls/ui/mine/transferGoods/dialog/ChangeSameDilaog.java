/*
 * A plain Dialog subclass that only forwards its context to the platform Dialog constructor.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

public class ChangeSameDilaog extends Dialog {
    public ChangeSameDilaog(@NonNull Context context) {
        super(context);
    }
}
