/*
 * Two-button message dialog on the pop_login_gulie layout: the base constructor installs and shows
 * the layout, initView looks up the title and both buttons, and the constructor then fills in
 * their texts. Callers attach behaviour through the OK and cancel setters, each of which stores
 * the listener and binds a click handler to one button; the first button reports its own current
 * text as the value. The isShow flag is kept apart from the window's real showing state.
 */
package com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

public class CommonDialog extends BaseDialog {
    public   Button btnKonwn;
    public   Button btnHowUse ;
    public  TextView tvTitle = null ;
    private boolean isShow = false;
    public OKClickListener mOkClickListener ;
    public CancleClickListener mCancelClickListener ;
    public CommonDialog(Context context,String title,String button1,String button2) {
        super(context);
        initView();
        // title, button1 and button2 must be non-null, since toString is called on each.
        tvTitle.setText(title.toString());
        btnKonwn.setText(button1.toString());
        btnHowUse.setText(button2.toString());
    }

    private void initView() {
        btnKonwn = findViewById(R.id.btn_konwn);
        btnHowUse = findViewById(R.id.btn_how_use);
        tvTitle = findViewById(R.id.tv_title) ;


    }
    //设置第二个按钮的文字
    public void setRightButton(String buttonText){
        btnHowUse.setText(buttonText.toString().trim());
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
        this.mOkClickListener = listener ;
        btnKonwn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOkClickListener!=null){
                    // The text is read at click time, so anything later written to btnKonwn is
                    // what the listener receives.
                    mOkClickListener.OnOKButtonClick(myDialog, btnKonwn.getText().toString());
                }
            }
        });
    }

    @Override
    public void setCancelButtonOnClickListener(CancleClickListener listener) {
        this.mCancelClickListener = listener ;
        btnHowUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelClickListener!=null){
                    mCancelClickListener.OnCancelButtonClick(myDialog);
                }
            }
        });
    }
    public void setisShow(boolean isshow){
        this.isShow = isshow ;
    }
    public boolean getIsShow(){
       return isShow ;
    }
}
