/*
 * Shows the settings screen with a single logout button. Tapping it calls the logout service on a
 * background thread, and when that returns it turns off auto-login, opens the login screen and
 * closes this screen.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;

/**
 * 设置: offers logging out. Started for result 1003; MineActivity reloads its data when it comes
 * back.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle(getString(R.string.mine_setting));
        findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    /**
     * 退出登录
     */
    private void logout() {
        new AsyncTask<Void, Void, BaseModel>() {
            @Override
            protected BaseModel doInBackground(Void... params) {
                // Runs off the main thread because it is a network call; the member is identified
                // by the mobile number kept in AppConfig.
                return CCPulsApi.logutUser(AppConfig.getMobile());
            }

            @Override
            protected void onPostExecute(BaseModel result) {
                // The result is not inspected, so auto-login is cleared and the login screen shown
                // even when the call returned null or a failure status.
                AppConfig.setAuto(false);
                UIHelper.toLoginActivity(SettingActivity.this);
                // Closing this screen after starting the login screen keeps it from staying on the
                // back stack above login.
                finish();
            }
        }.execute();
    }
}
