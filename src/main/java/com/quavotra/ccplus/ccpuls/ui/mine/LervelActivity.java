/*
 * Level screen: it inflates its layout and takes its title from the mine_person_level string
 * resource.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.os.Bundle;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;

/**
 * 等级
 */
public class LervelActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lervel);
        setTitle(getString(R.string.mine_person_level));
    }
}
