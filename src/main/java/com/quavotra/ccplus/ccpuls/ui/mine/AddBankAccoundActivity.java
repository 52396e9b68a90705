/*
 * Shows the add-bank layout with a title from the mine_add_bank string resource; this class
 * attaches no input handling.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.os.Bundle;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;

public class AddBankAccoundActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        setTitle(getString(R.string.mine_add_bank));
    }
}
