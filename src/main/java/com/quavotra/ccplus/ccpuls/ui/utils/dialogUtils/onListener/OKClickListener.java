/*
 * Callback for a dialog's OK button, receiving the dialog and a string value.
 */
package com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener;

import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;

public interface OKClickListener {
    public void OnOKButtonClick(BaseDialog dialog, String value);
}
