/*
 * Shows a paged list of orders in a pull-to-refresh list and loads each page on a background task.
 * initView builds the adapter and wires up three triggers. Pull-down restarts at page 1 through
 * initData, while pull-up and stopping near the end fetch the next page through refreshData. Both
 * loaders call getOrderList off the main thread, read the shared pageSize counter, then update
 * ordersList and the adapter in onPostExecute. Subclasses change the query by overriding
 * getOrderList.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.RelenShmentAdapter;
import com.quavotra.ccplus.ccpuls.api.RelenishApi;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshBase;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshListView;
import com.quavotra.ccplus.ccpuls.ui.base.BaseFragment;
import com.quavotra.ccplus.ccpuls.ui.replenishment.OnButtonListener;
import com.quavotra.ccplus.ccpuls.ui.replenishment.RelenishOnClickListener;
import com.quavotra.ccplus.ccpuls.ui.shoppingCar.OrderShopingDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.DialogUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 补货列表
 */

public class PurchaseFragments extends BaseFragment implements RelenishOnClickListener,AdapterView.OnItemClickListener,OnButtonListener {

    private static PurchaseFragments instance = null;


    /**
     * Set by the generated view binder's bind and nulled by its unbind; initView dereferences it,
     * so binding must be done before onActivityCreated runs.
     */
    @Bind(R.id.lv_refresh)
    public PullToRefreshListView lvRefresh;
    /**
     * Created in initView; a subclass changes its page type after super.onActivityCreated returns.
     */
    public RelenShmentAdapter relenAdapter;
    /**
     * Page number sent with each request: reset to 1 by initData, raised by refreshData, and read
     * by getOrderList on the background thread.
     */
    public int pageSize=1;
    /**
     * Orders loaded so far: initData replaces it with the first page and refreshData appends later
     * pages.
     */
    private List<OrdersModel.OrdersBean>ordersList=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_replenishment, container, false);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first, since the load started by initData ends by using relenAdapter
        // and lvRefresh.
        initView();
        initData();
    }




    private void initView() {

        relenAdapter = new RelenShmentAdapter(getActivity());
        relenAdapter.setItemButtonOnClickListener(this);
        relenAdapter.setPageType(1);
        lvRefresh.setMode(PullToRefreshBase.Mode.BOTH);//设置模式 可以下拉 上拉
        lvRefresh.setVisibility(View.VISIBLE);
        lvRefresh.setAdapter(relenAdapter);
        lvRefresh.setOnItemClickListener(this);
        lvRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Acts only while the widget is in its refreshing state; a pull-down starts over
                // from page 1.
                if (lvRefresh.isRefreshing()) {
                    initData();
                }

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {


                if (lvRefresh.isRefreshing()) {
                    refreshData(false);
                }

            }
        });
        lvRefresh.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Checked only when scrolling comes to rest. For example, with 20 rows a last
                // visible position of 16 or more starts the next page.
                if (scrollState == SCROLL_STATE_IDLE) {

                    // Loads more when scrolling stops with the last visible row four or fewer from
                    // the end.
                    if (view.getLastVisiblePosition() >= view.getCount() - 4) {

                        refreshData(true);
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });



    }
    /**
     * Sets pageSize to 1 before the task starts, so getOrderList asks for the first page.
     */
    public void initData(){
        pageSize=1;
        // Shown on the main thread before the request and cancelled in onPostExecute whatever the
        // outcome.
        final LoadingDialog dialog = LoadingDialog.show(getActivity(), getResources()
                .getString(R.string.common_loading));
        new AsyncTask<Void, Void, OrdersModel>() {
            @Override
            protected OrdersModel doInBackground(Void... params) {

                return getOrderList();
            }

            @Override
            protected void onPostExecute(OrdersModel results) {
                if (null != dialog)
                    dialog.cancel();
                // A null result leaves the list unchanged and shows a toast. A non-empty page
                // replaces ordersList. An empty page goes to the adapter without changing
                // ordersList.
                if (results != null) {
                    if (results!=null&&results.getOrders().size()>0){
                        ordersList.clear();
                        ordersList=results.getOrders();
                        relenAdapter.setList(ordersList);
                    }else{
                        relenAdapter.setList(results.getOrders());
                    }

                }else{
                    ToastUtil.Short("暂无数据！");
                }
                lvRefresh.onRefreshComplete();

            }
        }.execute();
    }
    /**
     * 加载更多数据
     */

    private void refreshData(boolean isScor) {

        // Incremented before the request; an empty or failed page takes it back, so the next load
        // asks for that page again.
        pageSize ++;
        final LoadingDialog dialog = LoadingDialog.show(getActivity(), getResources()
                .getString(R.string.common_loading));
        new AsyncTask<Void, Void, OrdersModel>() {
            @Override
            protected OrdersModel doInBackground(Void... params) {

                    return getOrderList();


            }

            @Override
            protected void onPostExecute(OrdersModel results) {
                if (null != dialog)
                    dialog.cancel();

                // A non-empty page is appended to both ordersList and the adapter. Otherwise the
                // adapter gets null and pageSize is lowered again: at page 3, the call asks for 4,
                // and an empty reply sets it back to 3.
                if (results!=null&&results.getOrders().size()>0){
                    ordersList.addAll(results.getOrders());
                    relenAdapter.addList(results.getOrders());
                }else{
                    relenAdapter.addList(null);
                    pageSize--;
                }

                lvRefresh.onRefreshComplete();

            }
        }.execute();



    }

    @Override
    public void toGoodsDetail(View view) {
        UIHelper.toReplenishDeatailActivity(getActivity());
    }


    @Override
    public void toGridItemOnClickListener(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }


    /**
     * Overridden by ReplenishmentFragment, so the inherited loaders use the subclass's query
     * there. Each call builds a new state list of "2", "3" and "5" and sends the AppConfig mobile
     * number, a fixed "2017-3" value and the page number as a string.
     */
    public  OrdersModel  getOrderList(){
        List<String> stateList = new ArrayList<>();
        stateList.add("2");
        stateList.add("3");
        stateList.add("5");
        KLog.i("test","加载的页数"+pageSize);
        return RelenishApi.getOrderLists(AppConfig.getMobile(), "2017-3", TypeUtils.toString(pageSize), stateList, null);
    }

    @Override
    public void onClick(View view, OrdersModel.OrdersBean.OrderListModel listModel) {
        // Receives the clicked order line and passes it to DialogUtils.addShopCar with the
        // SHOP_REFRESH_ORDER flag.
        DialogUtils.addShopCar(getActivity(), listModel, OrderShopingDialog.SHOP_REFRESH_ORDER);
    }

}
