/*
 * Gives BaseWebView the fixed address of the help page to load and sets its title text.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import com.quavotra.ccplus.ccpuls.ui.base.BaseWebView;

public class CCPlausHelpActivity extends BaseWebView {
    @Override
    public String getURl() {
        return "http://www.vendor.example/cc-mobile-server/app/template/toHelpPage";
    }

    @Override
    public void setTitleText() {
        setTitle("使用帮助");
    }
}
