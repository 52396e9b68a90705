/*
 * Abstract base for the app's dialogs: its constructor shows the window at once, lets the subclass
 * install its layout through setCommonView, then applies a shared background and a width of three
 * quarters of the screen. Subclasses can look up their views only after this constructor returns.
 */
package com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.ViewGroup;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

public abstract class BaseDialog extends Dialog {
    private Context mContext;
    public  BaseDialog myDialog;
    public BaseDialog(Context context) {
        super(context);
        this.mContext = context;
        this.myDialog = this;
        this.show();
        setCommonView();
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        Display d = getWindow().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        // Integer division decides the width: a 1080 px wide display gives 1080 - 270 = 810, and a
        // 1081 px display also drops 270, giving 811.
        int width = d.getWidth() - d.getWidth() / 4;
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置确定按钮点击事件
     *
     * @param listener 点击事件
     */
    public abstract void setOkButtonOnClickListener(OKClickListener listener);

    /**
     * 设置取消按钮点击事件
     *
     * @param listener 点击事件
     */
    public abstract void setCancelButtonOnClickListener(CancleClickListener listener);
    /**
     * 设置布局
     */
    public abstract void setCommonView();
    /**
     * 关闭dialog
     */
    public void dismissDialog(){
        if(myDialog.isShowing()){
            myDialog.dismiss();
        }
    }

}
