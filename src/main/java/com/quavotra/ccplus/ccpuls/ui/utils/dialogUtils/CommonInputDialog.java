/*
 * Text-input variant of the two-button dialog: it reuses the pop_login_gulie layout, hides the
 * title text, shows the edit field in its place, and hands whatever the user typed to the OK
 * listener. Construction shows the dialog, finds the views and labels both buttons; each button
 * gets a click handler only after its matching setter has been called.
 */
package com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

public class CommonInputDialog extends BaseDialog {
    public Button btnKonwn;
    public Button btnHowUse;
    public TextView tvTitle = null;
    public EditText etTitle = null;
    public OKClickListener mOkClickListener;
    public CancleClickListener mCancelClickListener;

    public CommonInputDialog(Context context, String button1, String button2) {
        super(context);
        initView();
        btnKonwn.setText(button1.toString());
        btnHowUse.setText(button2.toString());
    }

    private void initView() {
        btnKonwn = findViewById(R.id.btn_konwn);
        btnHowUse = findViewById(R.id.btn_how_use);
        tvTitle = findViewById(R.id.tv_title);
        etTitle = findViewById(R.id.et_title);
        // The shared layout holds both a title and an edit field; this dialog swaps which one is
        // visible instead of using a layout of its own.
        etTitle.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
    }

    /**
     * 设置布局
     */
    @Override
    public void setCommonView() {
        setContentView(R.layout.pop_login_gulie);
    }

    @Override
    public void setOkButtonOnClickListener(OKClickListener listener) {
        this.mOkClickListener = listener;
        btnKonwn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOkClickListener != null) {
                    // An empty field is passed as an empty string.
                    mOkClickListener.OnOKButtonClick(myDialog, etTitle.getText().toString());
                }
            }
        });
    }

    @Override
    public void setCancelButtonOnClickListener(CancleClickListener listener) {
        this.mCancelClickListener = listener;
        btnHowUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelClickListener != null) {
                    mCancelClickListener.OnCancelButtonClick(myDialog);
                }
            }
        });
    }
}
