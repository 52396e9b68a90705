/*
 * Callback that receives the position of a clicked item as an int.
 */
package com.quavotra.ccplus.ccpuls.ui.home.listener;

/**
 * viewpager点击监听事件
 *
 */
public interface IImgItemListener {
    public void getItemClick(int position);
}
