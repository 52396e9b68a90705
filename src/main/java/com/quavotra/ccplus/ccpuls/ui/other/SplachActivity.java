/*
 * Holds a splash screen for ANIMATION_TIME milliseconds, then routes the user. With a network, it
 * loads home-screen data in the background and posts message 1 once the load returns. Without a
 * network, or if the load returns null, it posts message 2. The handler turns message 1 into the
 * home screen when AppConfig.isAuto() is true, passing the preloaded model if one was stored, and
 * into the login screen otherwise; message 2 goes to login. Each route finishes this activity, and
 * the back key is consumed meanwhile.
 */
package com.quavotra.ccplus.ccpuls.ui.other;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.UiDataModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.socks.library.KLog;

/**
 * Description: App开机使用的是欢迎页面
 */
public class SplachActivity extends BaseActivity {
    /**
     * 2000 ms, so routing starts two seconds after onCreate.
     */
    private static final int ANIMATION_TIME = 2000;
    /**
     * Written in onPostExecute just before message 1 is sent, and read by the handler.
     */
    private UiDataModel mHomeModel = null;
    /**
     * Built without a Looper argument, so it delivers on the thread that creates the activity,
     * which is the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            KLog.i("test", "标记是" + msg.what);
            switch (msg.what) {
                case 1: //去首页
                    if (AppConfig.isAuto()) {
                        if (mHomeModel != null) {
                            UIHelper.toHomeActivity(SplachActivity.this, mHomeModel);
                        } else {
                            UIHelper.toHomeActivity(SplachActivity.this);
                        }
                    } else {
                        UIHelper.toLoginActivity(SplachActivity.this);
                    }
                    finish();
                    break;
                case 2: //去登录页面
                    UIHelper.toLoginActivity(SplachActivity.this);
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splach);
        transparentStatusBar(this);
        // The delayed Runnable also runs on the main thread, so the handler and the background
        // task are started from there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // When isNetworkAvailable() returns true, home data is loaded. Otherwise the app goes
                // straight to login.
                if (isNetworkAvailable()) { //有网
                    initDate();
                } else {
                    // An uptime of 0 is already in the past, so the message is handled as soon as
                    // the queue reaches it.
                    handler.sendEmptyMessageAtTime(2, 0);
                }
            }
        }, ANIMATION_TIME);
    }

    private static void transparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /*获取首页数据*/
    private void initDate() {
        // The five API calls run in sequence on a background thread. Because the model is created
        // with new, a non-null object reaches onPostExecute whenever the calls return, even if
        // some of its parts are null.
        new AsyncTask<Void, Void, UiDataModel>() {
            @Override
            protected UiDataModel doInBackground(Void... params) {
                UiDataModel uiModle = new UiDataModel();
                uiModle.setCategoriesModel(CCPulsApi.loaderCategoriesModelData(null));
                uiModle.setHomeModel(CCPulsApi.loaderHomeModel(AppConfig.getMobile()));
                uiModle.setAttritubList(CCPulsApi.loaderAttritubeModel("3"));
                uiModle.setGoodsHomeModel(CCPulsApi.loaderHomeGoods(null, null, "news"
                        , null, TypeUtils.toString(1)));
                uiModle.setVideoModel(CCPulsApi.getVideo());
                return uiModle;
            }

            @Override
            protected void onPostExecute(UiDataModel results) {
                if (results != null) {
                    // Storing the model before sending message 1 lets the handler pass it on to
                    // the home screen.
                    mHomeModel = results;
                    handler.sendEmptyMessageAtTime(1, 0);
                } else {
                    handler.sendEmptyMessageAtTime(2, 0);
                }
            }
        }.execute();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the splash screen cannot be left before
        // routing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
