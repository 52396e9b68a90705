/*
 * Implemented by items to supply the text a picker lists for them.
 */
package com.quavotra.ccplus.ccpuls.ui.home.listener;

/**
 * 选择器数据
 */
public interface IPickerViewData {
    String getPickerViewText();
}
