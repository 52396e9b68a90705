/*
 * Shows receipts in an expandable pull-to-refresh list. initView attaches ReceiptAdapter to the
 * inner ExpandableListView, then registers the refresh listener and the group-click handler.
 * initData fetches receipts once on a background thread behind a loading spinner and hands them to
 * the adapter. Pulling in either direction only ends the refresh animation, so reloading means
 * reopening the screen.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.ReceiptAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.ReceiptModel;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshBase;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshExpandableListView;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

import java.util.List;

/**
 * 回执菜单
 */
public class ReceiptActivity extends BaseActivity implements ExpandableListView.OnGroupClickListener{
    @Bind(R.id.lv_expandable_refresh)
    public PullToRefreshExpandableListView lvRefresh;//回执信息显示
    private ReceiptAdapter receiptAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt);
        initView();
        initData();
    }

    private void initView(){
        setTitle("回执");
        // The adapter goes on getRefreshableView, the wrapped ExpandableListView, not on the
        // pull-to-refresh container itself.
        receiptAdapter=new ReceiptAdapter(this);
        // BOTH enables pull-down and pull-up gestures; both only end the refresh animation.
        lvRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        //设置listView的partem模式

        lvRefresh.getRefreshableView().setAdapter(receiptAdapter);
        lvRefresh.getRefreshableView().getCount();
        // The loop runs exactly once, for group index 0, and it runs before initData has delivered
        // any data.
        for(int i =0; i<1; i++){
            lvRefresh.getRefreshableView().expandGroup(i); // 默认展开第一个group
        }

        // refreshListener is a field initializer, so it is already non-null when onCreate reaches
        // this line.
        lvRefresh.setOnRefreshListener(refreshListener);
        lvRefresh.getRefreshableView().setOnGroupClickListener(this);

    }

    /**
     * Both pulls call onRefreshComplete right away so the indicator does not hang; no data is
     * reloaded.
     */
    public PullToRefreshBase.OnRefreshListener2 refreshListener=new PullToRefreshBase.OnRefreshListener2<ExpandableListView>(){

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
            lvRefresh.onRefreshComplete();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
            lvRefresh.onRefreshComplete();
        }
    };

    private void initData(){
        // The spinner is cancelled in onPostExecute whether or not the fetch returned data.
        final LoadingDialog dialog= LoadingDialog.show(this, getResources().getString(R.string.common_loading));
        new AsyncTask<Void,Void,List<ReceiptModel>>(){
            @Override
            protected List<ReceiptModel> doInBackground(Void... params) {
                return CCPulsApi.loaderReceiptModel();
            }

            @Override
            protected void onPostExecute(List<ReceiptModel> results) {
                if(dialog!=null){
                    dialog.cancel();
                }
               // A null or empty result both end up as setList(null); what the adapter shows for
               // null is decided inside ReceiptAdapter.
               if(results!=null && results.size()>0){
                   receiptAdapter.setList(results);
               }else{
                   receiptAdapter.setList(null);
               }
            }
        }.execute();

    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false leaves the click unhandled here, so ExpandableListView applies its
        // default expand or collapse for the group.
        return false;
    }
}
