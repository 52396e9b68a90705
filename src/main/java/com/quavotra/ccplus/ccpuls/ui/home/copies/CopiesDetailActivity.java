/*
 * Shows one article in a WebView, taking the article from the "Copies" Serializable extra and
 * loading a server page built from its cId. JavaScript is enabled and the activity itself is
 * exposed to the page as GoodDetail, so page script can call goDetail to open a goods detail
 * screen. A loading dialog is shown when each page starts loading. It is dismissed when that page
 * finishes or the activity is destroyed, and loadingDialog is the single reference to it.
 */
package com.quavotra.ccplus.ccpuls.ui.home.copies;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.model.CopiesModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;
import com.socks.library.KLog;

public class CopiesDetailActivity extends BaseActivity {

    @Bind(R.id.web_detail)
    public WebView webDetail;
    private LoadingDialog loadingDialog = null;
    private CopiesModel.ArticlesBean copiesModel;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copies_detai);
        // Null if the launching intent has no "Copies" extra, and initView dereferences it to
        // build the URL, so callers must supply it.
        copiesModel = (CopiesModel.ArticlesBean) getIntent().getSerializableExtra("Copies");
        setTitle("资讯详情");
        initView();
    }

    private void initView() {
        WebSettings webSettings = webDetail.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Exposes this activity, not the inner GoodDetail class, under the JavaScript name
        // GoodDetail; only its @JavascriptInterface methods are callable from the page.
        webDetail.addJavascriptInterface(this, "GoodDetail");
        webDetail.setWebViewClient(new WebViewClient() {
            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A redirect or new navigation starts a page again, so the old dialog is dismissed
                // first to keep just one on screen.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                loadingDialog =
                        LoadingDialog.show(CopiesDetailActivity.this, "正在加载页面，请稍后.......");
            }

            @Override public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
        webDetail.loadUrl("http://www.app-server.example/cc-mobile-server/app/android/aricle/view/" + copiesModel.getCId());
        KLog.i("test", "http://www.app-server.example/cc-mobile-server/app/android/aricle/view/" + copiesModel.getCId());
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog still open when the activity is destroyed mid-load, so its window is not
        // left attached to a finished activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @JavascriptInterface public void startFunction() {
        runOnUiThread(new Runnable() {
            @Override public void run() {

            }
        });
    }

    @JavascriptInterface
    public void goDetail(String text) {
        if (!TextUtils.isEmpty(text)){
            UIHelper.toGoodsDetailActivity(CopiesDetailActivity.this, text);
        }
    }

    public class GoodDetail {
        @JavascriptInterface
        public void goDetails(String id) {
            ToastUtil.Short(TypeUtils.toString(id));
            Toast.makeText(CopiesDetailActivity.this, "您使用js调用了alert方法", Toast.LENGTH_LONG)
                    .show();
        }
    }
}
