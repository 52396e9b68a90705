/*
 * Builds a two-button common dialog whose message names the latest version number, and closes it
 * from either button.
 */
package com.quavotra.ccplus.ccpuls.ui.home.dialog;

import android.content.Context;

import com.quavotra.ccplus.ccpuls.api.model.VersonModel;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CommonDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

/**
 * Tells the member a newer version of the app is out; either button closes it.
 */
public class UpdateDialog extends CommonDialog implements OKClickListener, CancleClickListener {

    public UpdateDialog(Context context, VersonModel versonModel) {
        // versonModel and its app version are both read here, so neither may be null; the number
        // appears as its stored text.
        super(context, "发现新版本:" + versonModel.getAppVersion().getVersionNo(), "以后再说", "立即更新");
        // Registering itself for both buttons ties them to the two handlers below.
        setOkButtonOnClickListener(this);
        setCancelButtonOnClickListener(this);
    }

    @Override
    public void OnOKButtonClick(BaseDialog myDialog, String text) {
        dismissDialog();
    }

    @Override
    public void OnCancelButtonClick(BaseDialog myDialog) {
        dismissDialog();
    }
}
