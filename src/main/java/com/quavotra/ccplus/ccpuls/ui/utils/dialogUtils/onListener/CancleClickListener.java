/*
 * Callback for a dialog's cancel button, given the dialog so it can be dismissed.
 */
package com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener;

import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;

public interface CancleClickListener {
    public void OnCancelButtonClick(BaseDialog dialog);
}
