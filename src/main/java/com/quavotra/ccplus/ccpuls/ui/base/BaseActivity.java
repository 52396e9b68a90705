package com.quavotra.ccplus.ccpuls.ui.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.utils.AppManager;
import com.quavotra.ccplus.ccpuls.ui.utils.ConnectivityUtils;

/**
 * Base of every screen: binds the ButterKnife views, shows the title bar's title and goes back
 * from its back button.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the removal in onDestroy.
        AppManager.addActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every plain call binds, so subclasses calling this must not bind again.
        setContentView(layoutResID, true);
    }

    /**
     * @param bind false for the screens that bind their views themselves
     */
    public void setContentView(int layoutResID, boolean bind) {
        super.setContentView(layoutResID);
        if (bind) {
            ButterKnife.bind(this);
        }
    }

    public void setTitle(String title) {
        super.setTitle(title);
        // Null on layouts without the title bar; then only the window title changes.
        TextView titleView = findViewById(R.id.tv_base_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * True when a network is available.
     */
    public boolean isNetworkAvailable() {
        return ConnectivityUtils.isConnectivityAvailable(this);
    }

    /**
     * The title bar's back button.
     */
    public void onBackClick(View view) {
        // Same as the system back key, so any onBackPressed override applies here too.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, matching the add in onCreate.
        AppManager.removeActivity(this);
        super.onDestroy();
    }
}
