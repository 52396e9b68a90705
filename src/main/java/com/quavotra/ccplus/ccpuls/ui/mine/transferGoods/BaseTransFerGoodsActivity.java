/*
 * Base for order-list screens. Subclasses supply the title and a blocking per-page loader; this
 * class runs the pull-to-refresh list, paging and the empty state. onCreate loads page 1, a pull
 * from the top reloads page 1 and a pull from the bottom asks for page + 1, each through loadPage,
 * which calls the loader off the main thread and merges the orders into orderList. The row
 * buttons, item taps and the bottom button do nothing unless a subclass overrides them.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.transferGoods;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.PaidCommonAdapter;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshBase;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshListView;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.mine.transferGoods.listener.ListItemButtonOnClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:  订单列表（待付款、已发货、待收货、已收货、调换货、预订）
 * 子类给出标题和某一页的订单；下拉重新加载第一页，上拉加载下一页。行内按钮默认不做事，子类按需覆盖。
 */
public abstract class BaseTransFerGoodsActivity extends BaseActivity implements ListItemButtonOnClickListener {
    @Bind(R.id.lv_refresh)
    public PullToRefreshListView lvRefresh;
    @Bind(R.id.layout_notdata)
    public RelativeLayout layoutNotdata;
    public PaidCommonAdapter paidAdapter;
    /**
     * Orders of every page loaded so far, in load order; the adapter is given this same list after
     * each load.
     */
    public List<OrdersModel.OrdersBean> orderList = new ArrayList<>();
    /**
     * Last page that returned orders; it starts at 1 because onCreate loads page 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lvRefresh and layoutNotdata are used right after this, so the view binding must have
        // filled them by this point.
        setContentView(R.layout.activity_paid);
        // Runs before paidAdapter exists and before any data loads, so a subclass's setViewTitle
        // must not touch the adapter or rely on orderList.
        setViewTitle();
        paidAdapter = new PaidCommonAdapter(this);
        paidAdapter.setItemButtonOnClickListener(this);
        lvRefresh.setAdapter(paidAdapter);
        // BOTH enables pulling from the top (refresh) and from the bottom (next page);
        // isHeaderShown tells which one fired.
        lvRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        lvRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // E.g. with page 3 loaded, a pull from the bottom asks for page 4 and a pull from
                // the top asks for page 1.
                loadPage(lvRefresh.isHeaderShown() ? 1 : page + 1);
            }
        });
        lvRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Forwards to toItemView, which is empty here, so a subclass decides what a tap
                // does.
                toItemView(view, position);
            }
        });
        loadPage(1);
    }

    /**
     * 某一页的订单
     */
    public abstract OrdersModel loaderGoods(int page);

    public abstract void setViewTitle();

    private void loadPage(final int current) {
        new AsyncTask<Void, Void, OrdersModel>() {
            @Override
            protected OrdersModel doInBackground(Void... params) {
                // loaderGoods runs on the background thread, so a subclass may block on the
                // network there but must not touch views.
                return loaderGoods(current);
            }

            @Override
            protected void onPostExecute(OrdersModel result) {
                // Stops the refresh indicator first, whether the load succeeded or not.
                lvRefresh.onRefreshComplete();
                List<OrdersModel.OrdersBean> orders = result != null ? result.getOrders() : null;
                if (orders != null && orders.size() > 0) {
                    // Page 1 replaces the list and any other page appends to it; the clear happens
                    // only when page 1 actually returned orders, so a failed refresh keeps the old
                    // rows. E.g. 20 orders held: a bottom pull returning 10 gives 30, a top pull
                    // returning 15 gives 15.
                    if (current == 1) {
                        orderList.clear();
                    }
                    orderList.addAll(orders);
                    // A null or empty result leaves page unchanged, so the next bottom pull asks
                    // for the same page again.
                    page = current;
                }
                paidAdapter.setList(orderList);
                // The empty layout shows only when nothing at all is held; an empty later page
                // keeps the existing list visible.
                if (orderList.size() == 0) {
                    initNoDataView();
                } else {
                    lvRefresh.setVisibility(View.VISIBLE);
                    layoutNotdata.setVisibility(View.GONE);
                }
            }
        }.execute();
    }

    /**
     * 没有订单时显示
     */
    public void initNoDataView() {
        // Hides the list and shows the empty layout; loadPage switches back once orderList has
        // orders.
        lvRefresh.setVisibility(View.GONE);
        layoutNotdata.setVisibility(View.VISIBLE);
    }

    /**
     * Empty defaults for the ListItemButtonOnClickListener callbacks the adapter calls; subclasses
     * override the ones their rows need.
     */
    @Override
    public void buttonClick1(View v, OrdersModel.OrdersBean item) {
    }

    @Override
    public void buttonClick2(View v, OrdersModel.OrdersBean item) {
    }

    @Override
    public void toItemView(View v, int position) {
    }

    @Override
    public void toTransDetial(View v, int state) {
    }

    @Override
    public void titleRightOnClick(View view, OrdersModel.OrdersBean item) {
    }

    /**
     * Wired to btn_play by the view binder and empty here, so the bottom button does nothing
     * unless a subclass overrides it.
     */
    @OnClick({R.id.btn_play})
    public void OnClick(View view) {
    }
}
