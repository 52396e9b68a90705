/*
 * Shows the member's accounts in one list filled by PersonalAccountAdapter, and opens
 * AddBankAccoundActivity when the add-bank view is tapped.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.PersonalAccountAdapter;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;

/**
 * 我的帐户: the member's accounts, and the way to add a bank account.
 */
public class PersonalAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_account);
        setTitle(getString(R.string.mine_account));
        ((ListView) findViewById(R.id.listview_account)).setAdapter(new PersonalAccountAdapter(this));
        findViewById(R.id.tv_add_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen is started plainly, not for a result, and the adapter is set only
                // in onCreate, so nothing here rebuilds the list when the user comes back.
                startActivity(new Intent(PersonalAccountActivity.this, AddBankAccoundActivity.class));
            }
        });
    }
}
