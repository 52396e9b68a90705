/*
 * Shows the transfer detail screen: a goods list backed by an OrderDetailAdapter and a horizontal
 * logistics strip backed by a LogisticsAdapter, both fed from one background load. onCreate sets
 * the layout and then calls initView, which subclasses override to reshape the screen. initView
 * builds and attaches the adapters and starts initData, whose result reaches the adapters on the
 * UI thread.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.transferOrder;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.LogisticsAdapter;
import com.quavotra.ccplus.ccpuls.adapter.OrderDetailAdapter;
import com.quavotra.ccplus.ccpuls.api.model.LogisticsData;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.home.view.HorizontalListView;
import com.quavotra.ccplus.ccpuls.ui.view.ScroListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 划转详情
 */

public class BaseOrderTransgerDetailActivity extends BaseActivity {
    /**
     * Left null here. SubmittedDetailActivity gives it an empty list.
     */
    List<LogisticsData> logisticsDatas;
    @Bind(R.id.listView_goods)
    public ScroListView listViewGoods;
    @Bind(R.id.layout_order_footer)
    public LinearLayout layoutOrderFooter = null;
    public OrderDetailAdapter adapter = null;
    @Bind(R.id.horizontal_listView)
    public HorizontalListView horizontal_listView;
    public LogisticsAdapter logisticAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transger_goods);
        // initView uses the bound list views, so it must run after setContentView and after the
        // views are bound.
        initView();
    }

    public void initView() {
        setTitle(getString(R.string.mine_transfer_goods));
        adapter = new OrderDetailAdapter(this);
        logisticAdapter = new LogisticsAdapter(this);
        horizontal_listView.setAdapter(logisticAdapter);
        listViewGoods.setAdapter(adapter);
        initData();
    }

    public void initData() {
        // doInBackground builds a list of eight identical entries off the UI thread. onPostExecute
        // then runs on the UI thread, where touching the adapters is allowed.
        new AsyncTask<Void, Void, List<String>>() {
            @Override
            protected List<String> doInBackground(Void... params) {
                List<String> lists = new ArrayList<>();
                lists.add("1");
                lists.add("1");
                lists.add("1");
                lists.add("1");
                lists.add("1");
                lists.add("1");
                lists.add("1");
                lists.add("1");
                return lists;
            }

            @Override
            protected void onPostExecute(List<String> results) {
                // A non-empty result replaces the contents of both adapters through setList, while
                // null or empty goes only to the goods adapter's addList. With eight entries, the
                // setList branch is taken.
                if (results != null && results.size() > 0) {
                    adapter.setList(results);
                    logisticAdapter.setList(results);
                } else {
                    adapter.addList(results);
                }
            }
        }.execute();
    }
}
