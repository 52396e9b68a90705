/*
 * Coupon screen that shows a list of InteractiveModel items. onCreate inflates the layout, then
 * initView attaches a GoodTicketAdapter to the list and starts loadData. The load runs on a worker
 * thread, and its result is given to the adapter on the UI thread.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.GoodTicketAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.InteractiveModel;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;

import java.util.List;

/**
 * 优惠券
 */
public class GoodTicketActivity extends BaseActivity {
    @Bind(R.id.listview_goods_ticket)
    public ListView listviewGoodsTicket;
    /**
     * Created in initView and used later by onPostExecute, so it must exist before loadData runs.
     */
    GoodTicketAdapter ticketAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_ticket);
        initView();
    }

    private void initView() {
        setTitle(getString(R.string.mine_msg_ticket));
        ticketAdapter = new GoodTicketAdapter(this);
        listviewGoodsTicket.setAdapter(ticketAdapter);
        // Called only after the adapter is set, because onPostExecute writes into ticketAdapter.
        loadData();
    }

    private void loadData() {
        new AsyncTask<Void, Void, List<InteractiveModel>>() {

            @Override
            protected List<InteractiveModel> doInBackground(Void... params) {
                return CCPulsApi.loaderInteractive();
            }

            @Override
            protected void onPostExecute(List<InteractiveModel> interactiveModels) {
                // A non-null result replaces the adapter's list through setList.
                if(interactiveModels != null){
                    ticketAdapter.setList(interactiveModels);
                }else{
                    ticketAdapter.addList(interactiveModels);
                }
            }
        }.execute();
    }
}
