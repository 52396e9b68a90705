/*
 * Progress dialog that the static show methods build, configure and display in one call. They
 * return it so the caller can dismiss it when the work ends; a touch outside does not close it.
 */
package com.quavotra.ccplus.ccpuls.ui.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Spinner with a message, shown while a request runs.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog show(Context context, String message) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Resolves the string resource first, then reuses the text version.
     */
    public static LoadingDialog show(Context context, int messageId) {
        return show(context, context.getString(messageId));
    }
}
