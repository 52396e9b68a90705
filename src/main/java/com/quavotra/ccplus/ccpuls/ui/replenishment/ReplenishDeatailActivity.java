/*
 * Order detail screen that fills a pull-to-refresh list, topped by an order-title header, with
 * orders loaded on a background task. The same load runs once on creation and again on every pull
 * in either direction. A non-empty result replaces the adapter's list; otherwise the result goes
 * to addList.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.ReplenishmentDetailAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.OrderModel;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshBase;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshListView;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

import java.util.List;

public class ReplenishDeatailActivity extends BaseActivity implements ButtonOnClickListener{

    @Bind(R.id.ls_refresh)
    public PullToRefreshListView lsRefresh;

    private ReplenishmentDetailAdapter detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replenish_detail, false);
        initView();
        refreshView();
    }

    private void initView(){
        setTitle("订单详情");
        // Looked up directly here and bound again by ButterKnife.bind below; both resolve
        // R.id.ls_refresh in this activity.
        lsRefresh = findViewById(R.id.ls_refresh);
        lsRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        lsRefresh.setOnRefreshListener(mOnRefreshListener);
        detailAdapter = new ReplenishmentDetailAdapter(this, this);
         /* 列表头部*/
        View headerView = View.inflate(this, R.layout.header_order_title, null);
        ButterKnife.bind(this);
        // The header is added before setAdapter, which older ListView versions require for
        // addHeaderView.
        lsRefresh.getRefreshableView().addHeaderView(headerView);
        lsRefresh.setAdapter(detailAdapter);
    }

    private  void refreshView() {
        final LoadingDialog dialog = LoadingDialog.show(this, this.getResources().getString(R.string.common_loading));
        new AsyncTask<Void, Void, List<OrderModel>>() {

            @Override
            protected List<OrderModel> doInBackground(Void... params) {

                try {
                    // Every load, including the first, waits one second before making the request.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                return CCPulsApi.loaderOrderModel(6);
            }

            @Override
            protected void onPostExecute(List<OrderModel> results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                // A null or empty result goes to addList rather than setList, so the list shown is
                // not replaced.
                if(results != null &&  results.size() > 0) {
                    detailAdapter.setList(results);
                }else{
                    detailAdapter.addList(results);
                }
                lsRefresh.onRefreshComplete();
            }

        }.execute();
    }

    /**
     * One OnRefreshListener serves both pull directions under Mode.BOTH, so pulling up reloads the
     * same data rather than fetching more.
     */
    public PullToRefreshBase.OnRefreshListener<ListView> mOnRefreshListener  = new PullToRefreshBase.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            if (lsRefresh.isRefreshing()){
                refreshView();
            }
        }

    };

    /**
     * The two button callbacks required by ButtonOnClickListener do nothing on this screen.
     */
    @Override
    public void toButtonOneClick(View view) {

    }

    @Override
    public void toButtonTwoClick(View view) {

    }
}
