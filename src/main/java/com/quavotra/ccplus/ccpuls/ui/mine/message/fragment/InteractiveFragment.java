/*
 * Shows interactive messages in a vertical RecyclerView. onCreateView only inflates the layout;
 * onActivityCreated then finds the list, attaches a LinearLayoutManager and an InteractiveAdapter,
 * and starts one background load from CCPulsApi whose result fills the adapter.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.message.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.InteractiveAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.InteractiveModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseFragment;

import java.util.List;

/**
 * 互动消息
 */
public class InteractiveFragment extends BaseFragment {
    public RecyclerView recyclerInteractive;
    public InteractiveAdapter interAdapter;

    public static InteractiveFragment newInstance() {
        return new InteractiveFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interactive, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView is the layout returned by onCreateView, so the lookup has to wait until after
        // that, which is why it happens in onActivityCreated.
        recyclerInteractive = getView().findViewById(R.id.recycler_interactive);
        recyclerInteractive.setLayoutManager(new LinearLayoutManager(getActivity()));
        interAdapter = new InteractiveAdapter(getActivity());
        recyclerInteractive.setAdapter(interAdapter);
        // The load runs once per onActivityCreated call; doInBackground runs on a worker thread
        // and onPostExecute on the main thread, where touching the adapter is allowed.
        new AsyncTask<Void, Void, List<InteractiveModel>>() {
            @Override
            protected List<InteractiveModel> doInBackground(Void... params) {
                return CCPulsApi.loaderInteractive();
            }

            @Override
            protected void onPostExecute(List<InteractiveModel> result) {
                // The result goes to the adapter unchanged, including null if loaderInteractive
                // returns null.
                interAdapter.setList(result);
            }
        }.execute();
    }
}
