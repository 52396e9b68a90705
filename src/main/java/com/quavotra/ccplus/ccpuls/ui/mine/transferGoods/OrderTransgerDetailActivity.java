/*
 * Shows a transfer order's goods list, a horizontal list backed by LogisticsAdapter, and a node
 * progress view of logistics steps. initView builds both adapters and a fixed list of eight
 * logistics entries. The progress view reads those entries through an anonymous
 * NodeProgressAdapter. initData then fills the two list adapters from a background task. The
 * progress adapter reads logisticsDatas each time it is called, so it always reports the list's
 * current size and contents.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods;

import android.os.AsyncTask;
import android.os.Bundle;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.LogisticsAdapter;
import com.quavotra.ccplus.ccpuls.adapter.NodeProgressAdapter;
import com.quavotra.ccplus.ccpuls.adapter.OrderDetailAdapter;
import com.quavotra.ccplus.ccpuls.api.model.LogisticsData;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.home.view.HorizontalListView;
import com.quavotra.ccplus.ccpuls.ui.view.NodeProgressView;
import com.quavotra.ccplus.ccpuls.ui.view.ScroListView;

import java.util.ArrayList;
import java.util.List;

public class OrderTransgerDetailActivity extends BaseActivity {
    @Bind(R.id.listView_goods)
    public ScroListView listViewGoods;
    @Bind(R.id.npv_NodeProgressView)
    public NodeProgressView npv_NodeProgressView;
    @Bind(R.id.horizontal_listView)
    public HorizontalListView horizontal_listView;
    private OrderDetailAdapter adapter = null;
    public LogisticsAdapter logisticAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transger_goods);
        // initData calls setList on adapters that initView creates, so initView must run first.
        initView();
        initData();
    }

    private void initView() {
        setTitle(getString(R.string.mine_transfer_goods));
        adapter = new OrderDetailAdapter(this);
        logisticAdapter = new LogisticsAdapter(this);
        horizontal_listView.setAdapter(logisticAdapter);
        listViewGoods.setAdapter(adapter);
        // getCount and getData dereference this field, so it is created and filled before the
        // progress adapter is attached below.
        logisticsDatas=new ArrayList<>();
        logisticsDatas.add(new LogisticsData().setTime("2016-6-28 15:13:02").setContext("快件在【相城中转仓】装车,正发往【无锡分拨中心】已签收,签收人是【张三】,签收网点是【忻州原平】"));
        logisticsDatas.add(new LogisticsData().setTime("2016-6-28 15:13:02").setContext("快件在【相城中转仓】装车,正发往【无锡分拨中心】"));
        logisticsDatas.add(new LogisticsData().setTime("2016-6-28 15:13:02").setContext("【北京鸿运良乡站】的【010058.269】正在派件"));
        logisticsDatas.add(new LogisticsData().setTime("2016-6-28 15:13:02").setContext("快件到达【潍坊市中转部】,上一站是【】"));
        logisticsDatas.add(new LogisticsData().setTime("2016-6-28 15:13:02").setContext("快件在【潍坊市中转部】装车,正发往【潍坊奎文代派】"));
        logisticsDatas.add(new LogisticsData().setTime("2016-6-28 15:13:02").setContext("快件到达【潍坊】,上一站是【潍坊市中转部】"));
        logisticsDatas.add(new LogisticsData().setTime("2016-6-28 15:13:02").setContext("快件在【武汉分拨中心】装车,正发往【晋江分拨中心】"));
        logisticsDatas.add(new LogisticsData().setTime("2016-6-28 15:13:02").setContext("【北京鸿运良乡站】的【010058.269】正在派件"));
        // getCount returns 8 here, matching the entries added above, because both methods read the
        // same list.
        npv_NodeProgressView.setNodeProgressAdapter(new NodeProgressAdapter() {
            @Override
            public int getCount() {
                return logisticsDatas.size();
            }

            @Override
            public List<LogisticsData> getData() {
                return logisticsDatas;
            }
        });
    }

    /**
     * Declared after initView but assigned inside it, so it stays null until initView runs.
     */
    List<LogisticsData> logisticsDatas;

    private void initData() {

        new AsyncTask<Void, Void, List<String>>() {
            @Override
            protected List<String>  doInBackground(Void... params) {
                List<String> datas=new ArrayList<String>();
                datas.add("1");
                datas.add("1");
                datas.add("1");
                datas.add("1");
                return datas;
            }

            @Override
            protected void onPostExecute(List<String>  results) {
                // Only the non-empty branch updates logisticAdapter; the other branch touches the
                // goods adapter alone.
                if (results!=null&&results.size()>0){
                    adapter.setList(results);
                    logisticAdapter.setList(results);
                }else {
                    adapter.addList(results);
                }
            }
        }.execute();
    }



}
