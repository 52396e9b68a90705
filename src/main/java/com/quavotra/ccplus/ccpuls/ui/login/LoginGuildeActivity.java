/*
 * Shows the activity_login_guilder layout and nothing else; it has no fields or handlers.
 */
package com.quavotra.ccplus.ccpuls.ui.login;

import android.os.Bundle;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;

public class LoginGuildeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_guilder);


    }

}
