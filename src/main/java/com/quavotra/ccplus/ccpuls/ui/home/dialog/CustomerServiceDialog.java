/*
 * Builds a two-button common dialog showing a contact text and registers itself as both button
 * listeners; each listener just dismisses the dialog.
 */
package com.quavotra.ccplus.ccpuls.ui.home.dialog;

import android.content.Context;

import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CommonDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

/**
 * Shows how to reach customer service; either button closes it.
 */
public class CustomerServiceDialog extends CommonDialog implements OKClickListener, CancleClickListener {

    public CustomerServiceDialog(Context context) {
        super(context, "微信客服小C:10000000000", "取消", "确定");
        setOkButtonOnClickListener(this);
        setCancelButtonOnClickListener(this);
    }

    @Override
    public void OnOKButtonClick(BaseDialog myDialog, String text) {
        // The text argument is ignored; this button does the same as the other one.
        dismissDialog();
    }

    @Override
    public void OnCancelButtonClick(BaseDialog myDialog) {
        dismissDialog();
    }
}
