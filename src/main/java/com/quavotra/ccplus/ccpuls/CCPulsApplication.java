/*
 * Sets up app-wide helpers once per process: an AppContext over the application context, the path
 * manager, the image loader with the placeholder drawable for both image arguments, KLog with
 * logging off, and xUtils with debug off.
 */
package com.quavotra.ccplus.ccpuls;

import android.app.Application;

import com.quavotra.ccplus.ccpuls.ui.utils.ImageUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.PathManager;
import com.socks.library.KLog;

import org.xutils.x;

public class CCPulsApplication extends Application {
    private final String appkey = "YOUR_APP_KEY";
    @Override
    public void onCreate() {
        super.onCreate();
        new AppContext(getApplicationContext());
        PathManager.init(this);
        ImageUtils.initImageLoader(this, R.drawable.placeholder, R.drawable.placeholder);
        KLog.init(false);
        x.Ext.init(this);
        x.Ext.setDebug(false);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();


    }

}
