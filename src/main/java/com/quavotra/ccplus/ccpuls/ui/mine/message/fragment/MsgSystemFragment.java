/*
 * Shows messages in a pull-to-refresh list backed by MsgSystemAdapter. Once the activity is
 * created, the list is set up and a first load starts. Both the first load and each
 * pull-to-refresh call CCPulsApi.loaderInteractive on a background thread and hand the result to
 * the adapter on the main thread. initView must run before any load so that msgAdapter exists when
 * a result arrives.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.message.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.MsgSystemAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.InteractiveModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * Loads the system messages in a list that supports pull-to-refresh.
 */
public class MsgSystemFragment extends BaseFragment {
    @Bind(R.id.recycler_setting)
    public XRecyclerView recyclerSetting = null;
    public MsgSystemAdapter msgAdapter;

    /**
     * 获取实例
     *
     * @return 返回一个实例
     */
    public static MsgSystemFragment newInstance() {
        return new MsgSystemFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ms_setting, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        loadData();
    }

    private void initView() {
        recyclerSetting.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerSetting.setItemAnimator(new DefaultItemAnimator());
        msgAdapter = new MsgSystemAdapter(getActivity());
        recyclerSetting.setAdapter(msgAdapter);

        // Pulling the list down calls refreshData.
        recyclerSetting.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }


    /**
     * Used only for the first load. Whether the API returns a list or null, the value is passed to
     * setList.
     */
    private void loadData() {
        new AsyncTask<Void, Void, List<InteractiveModel>>() {
            @Override
            protected List<InteractiveModel> doInBackground(Void... params) {
                // doInBackground runs on a worker thread and onPostExecute runs on the main
                // thread, so only onPostExecute touches the adapter and the list view.
                return CCPulsApi.loaderInteractive();
            }

            @Override
            protected void onPostExecute(List<InteractiveModel> result) {
                if (result != null) {
                    msgAdapter.setList(result);
                } else {
                    msgAdapter.setList(null);
                }
            }
        }.execute();
    }

    /**
     * Like loadData, this replaces the list with the results; a failed load keeps the rows shown.
     */
    private void refreshData() {
        // Each pull starts a new task. If a second pull happens before the first finishes, two
        // fetches run, and whichever finishes last decides the rows shown.
        new AsyncTask<Void, Void, List<InteractiveModel>>() {
            @Override
            protected List<InteractiveModel> doInBackground(Void... params) {
                return CCPulsApi.loaderInteractive();
            }

            @Override
            protected void onPostExecute(List<InteractiveModel> result) {
                if (result != null) {
                    msgAdapter.setList(result);
                } else {
                    msgAdapter.addList(null);
                }
                // Runs whatever the result was, so the refresh indicator also stops when the load
                // returned null.
                recyclerSetting.refreshComplete();
            }
        }.execute();
    }
}
