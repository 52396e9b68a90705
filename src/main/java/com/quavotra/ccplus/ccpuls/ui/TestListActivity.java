/*
 * Activity that shows the test_list layout, calling BaseActivity's onCreate first so base setup
 * runs before the content view is set.
 */
package com.quavotra.ccplus.ccpuls.ui;

import android.os.Bundle;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;

public class TestListActivity extends BaseActivity {

    private MyListView list_test;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_list);
    }
}
