/*
 * Callbacks that carry an AddressModel: setting its default flag, a long press on a view at a
 * given index, and showing its details.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.address.listener;

import android.view.View;

import com.quavotra.ccplus.ccpuls.api.model.AddressModel;

/**
 * 文件描述:选择默认地址
 */
public interface CheckDefaultListener {
    void setDeaultAddress(boolean isDefault, AddressModel model);
    void setOnLondClickListener(View v, int index, AddressModel addr);
    void setDetailOnItem(AddressModel model);
}
