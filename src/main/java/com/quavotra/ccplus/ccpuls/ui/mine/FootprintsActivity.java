/*
 * Screen for the user's footprints. onCreate inflates the layout, wires one adapter into both the
 * grid and the pull-to-refresh grid, then starts a background load. Pulling the no-data scroll
 * view in either direction reruns that same load. setViewShow swaps which group of views is
 * visible depending on whether data exists.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.FootPrintsAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.AddressModel;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshBase;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshGridView;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshScrollView;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.view.ScroGridView;

import java.util.List;

/**
 * 我的足迹
 */
public class FootprintsActivity extends BaseActivity {

    @Bind(R.id.layout_notdata)
    public RelativeLayout layoutNotdata;

    @Bind(R.id.lv_nodataView)
    public PullToRefreshScrollView lvNodataView;

    @Bind(R.id.lv_refresh)
    public PullToRefreshGridView lvRefresh;

    @Bind(R.id.grid_footprints)
    public ScroGridView gridFootprints;
    private FootPrintsAdapter footAdapter;
    /**
     * Both pull directions end here, so a pull-down and a pull-up each trigger a full reload
     * through initData.
     */
    public PullToRefreshBase.OnRefreshListener<ScrollView> mOnNodataRefreshListener = new PullToRefreshBase.OnRefreshListener<ScrollView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
            initData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprints);
        initView();
        initData();
    }

    /**
     * Must run after setContentView, because the bound fields are only non-null once the layout is
     * inflated and bound.
     */
    private void initView() {
        setTitle(getString(R.string.mine_footprints));
        footAdapter = new FootPrintsAdapter(this);
        gridFootprints.setAdapter(footAdapter);
        // The grid and the refreshable grid share one adapter, so whichever one setViewShow makes
        // visible shows the same items.
        lvRefresh.setAdapter(footAdapter);
        // Mode.BOTH enables refresh from the top and from the bottom of the no-data view.
        lvNodataView.setMode(PullToRefreshBase.Mode.BOTH);
        lvNodataView.setOnRefreshListener(mOnNodataRefreshListener);
    }

    /**
     * Each call starts a new AsyncTask, so repeated pulls can have several loads in flight at
     * once.
     */
    private void initData() {

        new AsyncTask<Void, Void, List<AddressModel>>(){

            @Override
            protected List<AddressModel> doInBackground(Void... params) {

                // Runs on a worker thread; the returned list, possibly null, is delivered to
                // onPostExecute on the UI thread.
                return CCPulsApi.loadeAddressList();
            }

            @Override
            protected void onPostExecute(List<AddressModel> addressModels) {
                if(addressModels != null && addressModels.size() > 0){

                }
                // Called whatever the result, including null or empty, so the refresh indicator
                // always stops after a load.
                lvNodataView.onRefreshComplete();
            }
        }.execute();
    }

    /**
     * 是否显示列表
     *
     * @param hasData
     */
    public void setViewShow(boolean hasData) {
        if (hasData) {
            layoutNotdata.setVisibility(View.GONE);
            gridFootprints.setVisibility(View.GONE);
            lvNodataView.setVisibility(View.GONE);
            lvRefresh.setVisibility(View.VISIBLE);
        } else {
            layoutNotdata.setVisibility(View.VISIBLE);
            gridFootprints.setVisibility(View.VISIBLE);
            lvNodataView.setVisibility(View.VISIBLE);
            lvRefresh.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_go_shopping)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go_shopping:

                break;
        }
    }

}
