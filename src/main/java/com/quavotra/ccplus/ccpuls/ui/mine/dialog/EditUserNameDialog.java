/*
 * Shows a dialog with a text field and two labelled buttons for entering a user name. The
 * constructor finds the views and sets the button labels. The OK and cancel setters each store a
 * listener and attach a click handler that calls it with myDialog. The OK listener receives the
 * confirm button's label rather than the typed text, so callers read the name through getInput.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

public class EditUserNameDialog extends BaseDialog {

    public OKClickListener mOkClickListener;
    public CancleClickListener mCancelClickListener;
    public Button btnKonwn;// 确定
    public Button btnHowUse; //取消
    public EditText etInput;
    /**
     * button1 labels the confirm button and button2 the cancel button; both must be non-null, since
     * toString is called on them.
     */
    public EditUserNameDialog(Context context, String button1, String button2) {
        super(context);
        initView();
        btnKonwn.setText(button1.toString());
        btnHowUse.setText(button2.toString());

    }

    /**
     * Returns the field's current contents, which is an empty string if nothing was typed.
     */
    public String getInput() {
        return etInput.getText().toString();
    }

    /**
     * Must run after the content view from setCommonView is in place, since findViewById only
     * finds ids in that layout. The button setters below use these fields and throw a
     * NullPointerException if they are called before this.
     */
    private void initView() {
        btnKonwn = findViewById(R.id.btn_konwn);
        btnHowUse = findViewById(R.id.btn_how_use);
        etInput = findViewById(R.id.et_input);
    }

    @Override
    public void setCommonView() {
        setContentView(R.layout.pop_edit_name);

    }

    @Override
    public void setOkButtonOnClickListener(
            OKClickListener onclickListener) {
        mOkClickListener = onclickListener;
        btnKonwn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored listener may be null, and in that case the click is ignored.
                if (mOkClickListener != null) {
                    mOkClickListener.OnOKButtonClick(myDialog, btnKonwn.getText().toString());
                }
            }
        });
    }

    @Override
    public void setCancelButtonOnClickListener(
            CancleClickListener onclickListener) {
        mCancelClickListener = onclickListener;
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
