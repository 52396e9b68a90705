/*
 * Reuses OrderDetailActivity's screen for a received order. It relabels the two buttons, shows
 * layoutPlay, hides layoutView and the header's time row, and makes the first button open a
 * LogisticsDialog.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods;

import android.os.Bundle;
import android.view.View;

import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.dialog.LogisticsDialog;

/**
 * Function:  待收货详情
 *
 */
public class ReceivedDetailActivity extends OrderDetailActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void initView() {
        // super.initView must run first because it assigns layoutTime from the header.
        super.initView();
        tvButtonOne.setText("查看物流");
        tvButtonTwo.setText("调换");
        layoutPlay.setVisibility(View.VISIBLE);
        layoutView.setVisibility(View.GONE);
        layoutTime.setVisibility(View.GONE);
    }

    @Override
    public void onClickButton1() {
        LogisticsDialog dialog=new LogisticsDialog(this);
        dialog.show();
    }
}
