/*
 * Gives BaseWebView a fixed page address and the title for the rebate explanation screen.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import com.quavotra.ccplus.ccpuls.ui.base.BaseWebView;

public class RebateWebActivity extends BaseWebView {
    @Override
    public String getURl() {
        return "http://www.example-server.example/cc-mobile-server/app/template/toRebatePage";
    }

    @Override
    public void setTitleText() {
        setTitle("返利说明");
    }
}
