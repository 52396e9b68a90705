/*
 * Shows a payment page inside a WebView, loading the address passed in the "URL" intent extra
 * after the layout is set. A WebViewClient shows a loading dialog when each page starts and
 * dismisses it when the page finishes. The dialog is kept in loadingDialog, so only one is tracked
 * at a time.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.play;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

public class PlayWebActivity extends BaseActivity {
    @Bind(R.id.web_base)
    public WebView webBase;

    private LoadingDialog loadingDialog;
    private String playUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        playUrl = getIntent().getStringExtra("URL");
        initView();
    }

    private void initView() {
        this.setTitle("支付宝支付");
        WebSettings webSettings = webBase.getSettings();
        // JavaScript is turned on so that scripts on the loaded page can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webBase.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A new page can start before the last one has finished, for example on a
                // redirect, so any dialog still open is closed before a new one replaces it.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                loadingDialog = LoadingDialog.show(PlayWebActivity.this, "正在加载页面，请稍后.......");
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
        Log.i("test", "play--" + playUrl);
        // A missing "URL" extra leaves playUrl null when it is passed here.
        webBase.loadUrl(playUrl);
    }
}
