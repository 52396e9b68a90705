/*
 * Shows the pop_cancle layout as a two-button dialog and forwards each button's click to the
 * listener stored for it. Each setter stores its listener in a field and installs a click handler
 * that reads that field at click time. The OK handler passes this dialog and a fixed text string,
 * and the cancel handler passes only the dialog.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

public class CancaleOrderDialog extends BaseDialog {
    private Button btn_ok;
    private Button btn_cancle;
    private OKClickListener mOkClickListener;
    private CancleClickListener mOnCanceListener;

    public CancaleOrderDialog(Context context) {
        super(context);
        // Both lookups need the content view to be in place already, since setCommonView is what
        // sets the pop_cancle layout.
        btn_ok = findViewById(R.id.btn_ok);
        btn_cancle = findViewById(R.id.btn_cancle);
    }

    @Override
    public void setCommonView() {
        setContentView(R.layout.pop_cancle);
    }

    @Override
    public void setOkButtonOnClickListener(OKClickListener okClickListener) {
        mOkClickListener = okClickListener;
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the click do nothing. Calling the setter again replaces
                // both the stored listener and the click handler.
                if (mOkClickListener != null) {
                    mOkClickListener.OnOKButtonClick(CancaleOrderDialog.this, "我再想想");
                }
            }
        });
    }

    @Override
    public void setCancelButtonOnClickListener(CancleClickListener cancelClickListener) {
        mOnCanceListener = cancelClickListener;
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCanceListener != null) {
                    mOnCanceListener.OnCancelButtonClick(CancaleOrderDialog.this);
                }
            }
        });
    }
}
