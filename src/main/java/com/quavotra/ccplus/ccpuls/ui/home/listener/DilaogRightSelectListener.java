/*
 * Click callback that passes the clicked view together with an AttritubeValueModel.
 */
package com.quavotra.ccplus.ccpuls.ui.home.listener;

import android.view.View;

import com.quavotra.ccplus.ccpuls.api.model.AttritubeValueModel;

public interface DilaogRightSelectListener {
    void OnClick(View view, AttritubeValueModel attritubeValueModel);
}
