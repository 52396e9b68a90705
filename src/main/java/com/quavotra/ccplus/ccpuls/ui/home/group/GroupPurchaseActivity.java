/*
 * Group-purchase screen built on PromotionActivity: initShowView puts a GroupPurterAdapter on the
 * inherited grid, and initData loads in the background behind a loading dialog. Once the load
 * finishes, it fills that adapter from the inherited image list and ends the pull-to-refresh.
 */
package com.quavotra.ccplus.ccpuls.ui.home.group;

import android.os.AsyncTask;
import android.os.Bundle;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.GroupPurterAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.ui.home.PromotionActivity;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

import java.util.List;

/**
 * 团购活动页面
 */
public class GroupPurchaseActivity extends PromotionActivity {
    /**
     * Null until initShowView runs, and onPostExecute calls it without a check, so initShowView
     * has to run before a load completes.
     */
    private GroupPurterAdapter groupPurterAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initShowView() {
        groupPurterAdapter = new GroupPurterAdapter(this);
        lvGridView.setAdapter(groupPurterAdapter);
    }

    @Override
    public void initData() {
        final LoadingDialog dialog = LoadingDialog.show(this, getResources().getString(R.string.common_loading));
        new AsyncTask<Void, Void, List<AddressModel>>() {

            @Override
            protected List<AddressModel> doInBackground(Void... params) {
                try {
                    // Waits one second before the request; an interruption is only logged and the
                    // request still runs.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                return CCPulsApi.loadeAddressList();
            }

            @Override
            protected void onPostExecute(List<AddressModel> results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null && results.size() > 0) {

                }
                List<String> imageViewPagerList = getImageViewPagerList();
                // An empty image list becomes setList(null) rather than an empty list.
                if (imageViewPagerList.size() > 0) {
                    groupPurterAdapter.setList(imageViewPagerList);
                } else {
                    groupPurterAdapter.setList(null);
                }

                // Reached whatever the request returned, so a null or empty load still stops the
                // refresh indicator.
                lvScroView.onRefreshComplete();
            }
        }.execute();
    }
}
