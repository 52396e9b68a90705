/*
 * Order search screen: each edit of the search box stores the text as the keyword and reloads page
 * one of matching orders on a background task, while pull gestures on the list reload page one
 * (down) or append the next page (up). keyWord and pageSize are shared by the text watcher, the
 * pull listener and both loaders; each loader reads pageSize once, when it starts. Orders come
 * from RelenishApi.getOrderList and reach RelenShmentAdapter through setList (replace) or addList
 * (append). Tapping the clear icon empties the box and closes the screen.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.quavotra.ccplus.ccpuls.AppConfig;
import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.RelenShmentAdapter;
import com.quavotra.ccplus.ccpuls.api.RelenishApi;
import com.quavotra.ccplus.ccpuls.api.model.OrdersModel;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshBase;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshListView;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.Utils;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ReleniShmenSearchActivity extends BaseActivity{

    @Bind(R.id.et_search)
    public EditText etSearch;

    @Bind(R.id.iv_search_clear)
    public ImageView searchClear;

    @Bind(R.id.lv_refresh)
    public PullToRefreshListView lvRefresh;

    private RelenShmentAdapter relenAdapter;

    /**
     * Null stands for an empty search box; while it is null, pull gestures load nothing.
     */
    private String keyWord = null;
    /**
     * Current page number rather than a size: 1 after loadData, raised by one for each pull-up and
     * lowered again when that page comes back empty or fails.
     */
    private int pageSize = 1;
    /**
     * Holds the last non-empty first-page result handed to the adapter.
     */
    private List<OrdersModel.OrdersBean> ordersList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relen_search);
        // initView dereferences the bound views, so it must run after setContentView.
        initView();
    }

    private void initView(){
        relenAdapter=new RelenShmentAdapter(this);
        // BOTH enables the pull-down and pull-up gestures handled below.
        lvRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        lvRefresh.setVisibility(View.VISIBLE);
        lvRefresh.setAdapter(relenAdapter);
        lvRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull gestures query nothing without a keyword; the header then closes at once.
                if (lvRefresh.isRefreshing() && !TextUtils.isEmpty(keyWord)) {
                    loadData(keyWord);
                } else {
                    lvRefresh.onRefreshComplete();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (lvRefresh.isRefreshing() && !TextUtils.isEmpty(keyWord)) {
                    // Pull-up appends the following page instead of reloading.
                    refreshData(keyWord);
                } else {
                    lvRefresh.onRefreshComplete();
                }
            }
        });
       /* 搜索框的监听*/
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new request with its own loading dialog, unless the
                // screen is closing; an empty box sends a null keyword.
                if (TextUtils.isEmpty(s) || s.length() == 0) {
                    searchClear.setVisibility(View.GONE);
                    keyWord = null;
                } else {
                    searchClear.setVisibility(View.VISIBLE);
                    keyWord = s.toString();
                }

                if (!isFinishing()) {
                    loadData(keyWord);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Clearing the box also leaves the screen; finish() comes first, so the watcher that
     * setText("") fires starts no load for the closing screen.
     */
    @OnClick({R.id.iv_search_clear})
    public void OnClck(View view) {
        switch (view.getId()) {

            case R.id.iv_search_clear://清理框
                finish();
                etSearch.setText("");
                Utils.hideSoftInput(this, etSearch);
                break;

        }

    }

    public  void loadData(final String keyWord) {
        // Resetting here makes the next pull-up ask for page 2; for example, after pages 2 and 3
        // were appended, typing one letter sets the counter back to 1.
        pageSize = 1;
        final String page = TypeUtils.toString(pageSize);
        // Each call opens its own dialog and cancels only that one, so rapid typing can show
        // several dialogs at once.
        final LoadingDialog dialog = LoadingDialog.show(this, this.getResources().getString(R.string.common_loading));
        new AsyncTask<Void, Void, OrdersModel>() {

            @Override
            protected OrdersModel doInBackground(Void... params) {


                // The page is the one taken when the load was started, whatever a later pull sets.
                return RelenishApi.getOrderList(keyWord, AppConfig.getMobile(), null, page, null, "6");
            }

            @Override
            protected void onPostExecute(OrdersModel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                // A null result leaves the list untouched and shows a toast; a non-null result
                // whose orders list is empty is still passed to setList.
                if(results != null  ) {
                    if(results != null &&  results.getOrders().size() > 0) {
                        // clear() empties the previous result list, which the adapter received
                        // earlier, before the field is pointed at the new list.
                        ordersList.clear();
                        ordersList = results.getOrders();
                        relenAdapter.setList(ordersList);
                    }else {
                        relenAdapter.setList(results.getOrders());
                    }
                } else {
                    ToastUtil.Short("暂无数据！");
                }
                // Runs for every load, including those started by typing when no pull is in
                // progress.
                lvRefresh.onRefreshComplete();
            }

        }.execute();
    }

    /**
     * Advances one page and appends; an empty or failed page rolls the counter back, so the next
     * pull asks for that page again.
     */
    public  void refreshData(final String keyWord) {
        // Example: after loadData the counter is 1, so this pull requests page 2; if page 2 is
        // empty, the counter returns to 1.
        pageSize++;
        final String page = TypeUtils.toString(pageSize);
        final LoadingDialog dialog = LoadingDialog.show(this, this.getResources().getString(R.string.common_loading));
        new AsyncTask<Void, Void, OrdersModel>() {

            @Override
            protected OrdersModel doInBackground(Void... params) {

                return RelenishApi.getOrderList(keyWord, AppConfig.getMobile(), null, page, null, "6");
            }

            @Override
            protected void onPostExecute(OrdersModel results) {
                if (dialog != null) {
                    dialog.cancel();
                }
                if (results != null ) {
                    if(results != null &&  results.getOrders().size() > 0) {
                        relenAdapter.addList(results.getOrders());
                    }else {
                        relenAdapter.addList(null);
                        pageSize--;
                    }
                } else {
                    pageSize--;
                    ToastUtil.Short("暂无数据！");
                }
                // Closes the pull footer whether or not rows were added.
                lvRefresh.onRefreshComplete();
            }

        }.execute();
    }
}
