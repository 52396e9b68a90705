/*
 * Gives BaseWebView a fixed page address to load and sets the title shown above that page.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import com.quavotra.ccplus.ccpuls.ui.base.BaseWebView;

public class AboutCCPalusActivity extends BaseWebView {
    @Override
    public String getURl() {
        return "http://www.vendor.example/cc-mobile-server/app/template/toCopyrightPage";
    }

    @Override
    public void setTitleText() {
        setTitle("关于CC+");
    }
}
