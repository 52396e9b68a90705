/*
 * Picture-source chooser dialog built on BaseDialog: the pop_images layout is installed during the
 * base constructor, then initView wires the cancel text and the gallery and camera rows to this
 * class's onClick, which forwards each tap to the registered CheckIconOnClickListener. The dialog
 * is already on screen when construction finishes, and taps reach callers only through
 * clickListener, not through the inherited OK and cancel setters.
 */
package com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CheckIconOnClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

public class CheckIconDialog extends BaseDialog implements View.OnClickListener {

    public CheckIconOnClickListener clickListener;
    public TextView tv_cancle = null;
    public RelativeLayout layout_gallery,layout_camare;

    public CheckIconDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * Stores the listener used by onClick; it must be set before the user taps, because onClick
     * calls it without a null check.
     */
    public void CheckIconOnClickListener(CheckIconOnClickListener listener) {
        clickListener = listener;
    }
    private void initView() {
        tv_cancle = findViewById(R.id.tv_cancle);
        layout_gallery = findViewById(R.id.layout_gallery);
        layout_camare = findViewById(R.id.layout_camare);

        tv_cancle.setOnClickListener(this);
        layout_gallery.setOnClickListener(this);
        layout_camare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancle:  //取消
                clickListener.canale();
                break;
            case R.id.layout_gallery:  //本地相册
                clickListener.toGallery();
                break;
            case R.id.layout_camare:  //相机
                clickListener.toCamera();
                break;
        }
    }

    /**
     * 设置布局
     */
    @Override
    public void setCommonView() {
        setContentView(R.layout.pop_images);
    }

    @Override
    public void setOkButtonOnClickListener(OKClickListener listener) {

    }

    @Override
    public void setCancelButtonOnClickListener(CancleClickListener listener) {

    }
}
