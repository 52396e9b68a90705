/*
 * Shows how many image URIs it was given and, on the OK button, sends them all to the system
 * chooser in one multiple-send intent; either button then closes the dialog.
 */
package com.quavotra.ccplus.ccpuls.ui.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CommonDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

import java.util.ArrayList;

/**
 * Offers to share the product's pictures; "分享" hands them to the system share sheet.
 */
public class ShareDialog extends CommonDialog implements OKClickListener, CancleClickListener {
    private Context mContext;
    private ArrayList<Uri> uriList;

    public ShareDialog(Context context, ArrayList<Uri> uriList) {
        // uriList must be non-null; three URIs put (3) in the title.
        super(context, "分享商品图片(" + uriList.size() + ")", "分享", "取消");
        mContext = context;
        this.uriList = uriList;
        setOkButtonOnClickListener(this);
        setCancelButtonOnClickListener(this);
    }

    @Override
    public void OnOKButtonClick(BaseDialog myDialog, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        // EXTRA_STREAM carries the whole list, which ACTION_SEND_MULTIPLE expects as Uri extras.
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
        // mContext should be an Activity, since starting an activity from other contexts needs
        // FLAG_ACTIVITY_NEW_TASK.
        mContext.startActivity(Intent.createChooser(intent, "分享到"));
        dismissDialog();
    }

    @Override
    public void OnCancelButtonClick(BaseDialog myDialog) {
        dismissDialog();
    }
}
