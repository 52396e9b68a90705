/*
 * Base activity that hosts one WebView and loads a page chosen by the subclass. onCreate sets the
 * layout, lets the subclass set its title, then configures the WebView and loads the address from
 * getURl(). A LoadingDialog is shown when each page starts and dismissed when it finishes. The
 * loadingDialog field tracks a single dialog across these callbacks.
 */
package com.quavotra.ccplus.ccpuls.ui.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

/**
 * 加载web页面  公共类
 */
public abstract class BaseWebView extends BaseActivity {
    @Bind(R.id.web_base)
    public WebView webBase;
    private LoadingDialog loadingDialog;
    private String otherUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_web);
        setTitleText();

        initView();
    }

    /**
     * Runs after setContentView, so webBase must already be bound from that layout. JavaScript and
     * the UTF-8 default encoding are set before the URL is loaded, so the first page gets them.
     */
    private void initView() {
        WebSettings webSettings = webBase.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        webBase.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Dismisses a dialog left open when a new page starts before the previous one
                // finished, so the field never loses track of an open dialog.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                loadingDialog = LoadingDialog.show(BaseWebView.this, "正在加载页面，请稍后.......");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });

        webBase.loadUrl(getURl());
    }


    public abstract String getURl();

    public abstract void setTitleText();

}
