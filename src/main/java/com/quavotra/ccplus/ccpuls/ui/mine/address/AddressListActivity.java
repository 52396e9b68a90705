/*
 * Shows the member's address list and keeps it in step with the server: the whole list is reloaded
 * for the AppConfig mobile number on every resume and after each set-default or delete call. The
 * adapter reports user actions back through CheckDefaultListener. Set-default and delete each run
 * one background call and then reload, while choosing an address ends the screen with it as the
 * result.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.address;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.AddressAdapter;
import com.quavotra.ccplus.ccpuls.api.AddressApi;
import com.quavotra.ccplus.ccpuls.api.model.AddressListModel;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.api.model.BaseModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.address.listener.CheckDefaultListener;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CommonDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;

/**
 * The member's addresses: the box sets the default, a long press deletes, the edit icon and the
 * add button open the edit screen. Opened for a result (from the order screen), tapping an address
 * returns it with result 10002.
 */
public class AddressListActivity extends BaseActivity implements CheckDefaultListener, View.OnClickListener {
    public ListView listAddress;

    private AddressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        setTitle("收货地址");
        // getCallingActivity is non-null only when this screen was started with
        // startActivityForResult, so the last argument is 1 in that case and 0 otherwise, letting
        // the adapter tell the two uses apart.
        adapter = new AddressAdapter(this, this, getCallingActivity() != null ? 1 : 0);
        listAddress = findViewById(R.id.list_address);
        listAddress.setAdapter(adapter);
        findViewById(R.id.btn_add_address).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate picks up addresses added or edited on the edit
        // screen once the user returns.
        loadData();
    }

    @Override
    public void onClick(View v) {
        // The add button is the only view given this listener, so every click here opens the edit
        // screen with a null address to create a new one.
        UIHelper.toEditAddressActivity(this, null, 1);
    }

    private void loadData() {
        new AsyncTask<Void, Void, AddressListModel>() {
            @Override
            protected AddressListModel doInBackground(Void... params) {
                return AddressApi.getAppAddressList(AppConfig.getMobile());
            }

            @Override
            protected void onPostExecute(AddressListModel results) {
                // A null response passes null to the adapter; how an empty or null list is shown
                // is up to AddressAdapter.
                adapter.setList(results != null ? results.getAddress() : null);
            }
        }.execute();
    }

    @Override
    public void setDeaultAddress(final boolean isDefault, final AddressModel model) {
        new AsyncTask<Void, Void, BaseModel>() {
            @Override
            protected BaseModel doInBackground(Void... params) {
                // The server takes the flag as a string: "1" when the box is checked, "0" when it
                // is cleared.
                return AddressApi.setAddressDefalut(model, isDefault ? "1" : "0");
            }

            @Override
            protected void onPostExecute(BaseModel results) {
                // Status 2000 is the only success code; any other status or a null response shows
                // the failure toast. The list reloads either way so the boxes match the server.
                ToastUtil.Short(results != null && results.getStatus() == 2000 ? "设置成功" : "设置失败");
                loadData();
            }
        }.execute();
    }

    @Override
    public void setOnLondClickListener(View v, int index, final AddressModel addr) {
        final CommonDialog dialog = new CommonDialog(this, "确定删除该地址？", "我再想想", "删除");
        // Only the cancel listener deletes; the OK listener just closes the dialog. Which label
        // each button carries is decided by CommonDialog.
        dialog.setOkButtonOnClickListener(new OKClickListener() {
            @Override
            public void OnOKButtonClick(BaseDialog myDialog, String text) {
                dialog.dismiss();
            }
        });
        dialog.setCancelButtonOnClickListener(new CancleClickListener() {
            @Override
            public void OnCancelButtonClick(BaseDialog myDialog) {
                dialog.dismiss();
                // The dialog is dismissed before the delete starts, so it is gone while the
                // background call runs.
                delete(addr);
            }
        });
        dialog.show();
    }

    private void delete(final AddressModel addr) {
        new AsyncTask<Void, Void, BaseModel>() {
            @Override
            protected BaseModel doInBackground(Void... params) {
                // Deletes by the address id for the member's mobile number; addr must be non-null
                // when the task runs.
                return AddressApi.deleteAddress(AppConfig.getMobile(), addr.getId());
            }

            @Override
            protected void onPostExecute(BaseModel results) {
                // Same 2000 success check as set-default, and the list reloads whether or not the
                // delete worked.
                ToastUtil.Short(results != null && results.getStatus() == 2000 ? "删除成功" : "删除失败");
                loadData();
            }
        }.execute();
    }

    @Override
    public void setDetailOnItem(AddressModel model) {
        // Returns result code 10002 with the chosen AddressModel under the key "address" for the
        // caller's onActivityResult; putExtra accepts it because AddressModel is Serializable or
        // Parcelable.
        setResult(10002, new Intent().putExtra("address", model));
        finish();
    }
}
