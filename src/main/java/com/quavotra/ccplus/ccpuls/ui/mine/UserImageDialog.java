/*
 * A picture-choice dialog that is also its own button listener. The gallery action asks for an
 * image with Common.SELECT_IMG, the camera action passes a file URI built from iconName so the
 * photo is saved at that path, and cancel only closes the dialog.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.content.Context;
import android.net.Uri;

import com.quavotra.ccplus.ccpuls.common.Common;
import com.quavotra.ccplus.ccpuls.ui.utils.PathManager;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CheckIconDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CheckIconOnClickListener;

import java.io.File;

/**
 * Picks the member's picture: the gallery (request 10) or the camera (request 9), which writes
 * the photo to PathManager.getImagePath(iconName).
 */
public class UserImageDialog extends CheckIconDialog implements CheckIconOnClickListener {
    private final Context mContext;
    private final String iconName;

    public UserImageDialog(Context context, String iconName) {
        super(context);
        mContext = context;
        this.iconName = iconName;
        // Registers this object as the dialog's button listener, so the three overrides below
        // receive the clicks.
        CheckIconOnClickListener(this);
    }

    @Override
    public void toGallery() {
        UIHelper.toGallery(mContext, Common.SELECT_IMG);
    }

    @Override
    public void toCamera() {
        // Whoever reads the photo afterwards has to derive the path from the same iconName, since
        // PathManager builds it from that name.
        UIHelper.toCamera(mContext, Uri.fromFile(new File(PathManager.getImagePath(iconName))));
    }

    @Override
    public void canale() {
        dismiss();
    }
}
