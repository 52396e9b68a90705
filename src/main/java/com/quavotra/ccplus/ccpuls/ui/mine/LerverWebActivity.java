/*
 * Level page shown as web content: supplies BaseWebView with a fixed URL and a fixed title.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import com.quavotra.ccplus.ccpuls.ui.base.BaseWebView;

public class LerverWebActivity extends BaseWebView {

    @Override
    public String getURl() {
        return "http://www.app-vendor.example/cc-mobile-server/app/template/toMemberGradePage";
    }
    @Override
    public void setTitleText() {
        setTitle("等级");
    }
}
