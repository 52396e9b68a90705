package com.quavotra.ccplus.ccpuls.ui.shoppingCar.listener;

import android.view.View;
import android.widget.TextView;

/**
  * 自定义的增加与删减类
  */
public interface CalculationOnClickListener {
    // 增加
    public void addCount(View v, TextView showCountView, int position);
    // 删减
    public void reduceCount(View v, TextView showCountView, int position);
}
