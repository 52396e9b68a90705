/*
 * Shows a ranking list. onCreate attaches an empty RankAdapter to the bound list, then loadData
 * fetches the rankings on a background thread. On the UI thread, a non-null result replaces the
 * adapter's contents. No spinner or error message is shown, so the list stays empty until data
 * arrives.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.os.AsyncTask;
import android.os.Bundle;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.RankAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.RankingModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.view.ScroListView;

import java.util.List;

public class RankActivity extends BaseActivity {

    @Bind(R.id.listView_randing)
    public ScroListView listViewRanding;

    private RankAdapter rankAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        initView();
        loadData();
    }

    private void initView(){
        // The adapter is attached before loading starts, so the list exists, empty, while the
        // fetch runs and onPostExecute only has to fill it.
        rankAdapter=new RankAdapter(this);
        listViewRanding.setAdapter(rankAdapter);
    }

    private void loadData(){
        new AsyncTask<Void,Void,List<RankingModel>>(){
            @Override
            protected List<RankingModel> doInBackground(Void... params) {
                return CCPulsApi.loaderRanking();
            }

            @Override
            protected void onPostExecute(List<RankingModel> rankingModels) {
                // A non-null list replaces the adapter contents through setList.
                if(rankingModels!=null){
                    rankAdapter.setList(rankingModels);
                }else{
                    rankAdapter.addList(rankingModels);
                }
            }
        }.execute();

    }

}
