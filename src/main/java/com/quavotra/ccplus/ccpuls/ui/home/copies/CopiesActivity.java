/*
 * Shows a pull-to-refresh list of articles and opens a detail screen for a tapped row. onCreate
 * sets up the list and adapter, then loads from index 0. A header pull reloads from 0 and replaces
 * the adapter data, while a footer pull raises index and appends another page. Each load runs the
 * API call in an AsyncTask, shows a loading dialog until onPostExecute, and ends the pull state
 * there. The index field is the only paging state, shared by the refresh listener and initDate.
 */
package com.quavotra.ccplus.ccpuls.ui.home.copies;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.CopiesAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.CopiesModel;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshBase;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshListView;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.TypeUtils;
import com.quavotra.ccplus.ccpuls.ui.utils.UIHelper;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

public class CopiesActivity extends BaseActivity implements AdapterView.OnItemClickListener {
  @Bind(R.id.lv_refresh)
  public PullToRefreshListView lvRefresh;

  private CopiesAdapter copAdapter;
  /**
   * Paging counter: 0 after a full reload, raised by one on each footer pull.
   */
  private Integer index = 0;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_copies);
    initView();
    initDate();
  }

  private void initView() {
    setTitle("美文美货");
    // BOTH enables header and footer pulls, which mOnRefreshListener tells apart by which one is
    // shown.
    lvRefresh.setMode(PullToRefreshBase.Mode.BOTH);
    lvRefresh.setOnRefreshListener(mOnRefreshListener);
    copAdapter = new CopiesAdapter(this);
    lvRefresh.setAdapter(copAdapter);
    lvRefresh.setOnItemClickListener(this);
  }

  /**
   * Resets paging and loads from index 0. The result replaces the adapter contents, and a null
   * result from the API is passed on as null to notifyDataSetChanged.
   */
  private void initDate() {
    index = 0;
    final LoadingDialog dialog =
        LoadingDialog.show(this, super.getResources().getString(R.string.common_loading));
    new AsyncTask<Void, Void, CopiesModel>() {
      @Override protected CopiesModel doInBackground(Void... params) {
        return CCPulsApi.loadProductCopies(TypeUtils.toString(index));
      }

      @Override protected void onPostExecute(CopiesModel results) {
        if (dialog != null) dialog.cancel();
        if (results != null) {
          copAdapter.notifyDataSetChanged(results.getArticles());
        } else {
          copAdapter.notifyDataSetChanged(null);
        }
        // Runs on both outcomes so the list leaves its refreshing state whether or not data
        // arrived.
        lvRefresh.onRefreshComplete();
      }
    }.execute();
  }

  /**
   * Loads the page for reIndex and appends it through addList, without touching index; a null
   * result is passed to addList as null.
   */
  private void refreshView(final int reIndex) {
    final LoadingDialog dialog =
        LoadingDialog.show(this, super.getResources().getString(R.string.common_loading));
    new AsyncTask<Void, Void, CopiesModel>() {
      @Override protected CopiesModel doInBackground(Void... params) {
        return CCPulsApi.loadProductCopies(TypeUtils.toString(reIndex));
      }

      @Override protected void onPostExecute(CopiesModel results) {
        if (dialog != null) dialog.cancel();
        if (results != null) {
          copAdapter.addList(results.getArticles());
        } else {
          copAdapter.addList(null);
        }
        lvRefresh.onRefreshComplete();
      }
    }.execute();
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The cast relies on the adapter's items being ArticlesBean objects.
    CopiesModel.ArticlesBean model = (CopiesModel.ArticlesBean) parent.getItemAtPosition(position);
    UIHelper.toCopiesDetailActivity(this, model);
  }

  public PullToRefreshBase.OnRefreshListener<ListView> mOnRefreshListener =
      new PullToRefreshBase.OnRefreshListener<ListView>() {
        @Override public void onRefresh(PullToRefreshBase<ListView> refreshView) {
          if (lvRefresh.isHeaderShown()) {
            initDate();
          } else if (lvRefresh.isFooterShown()) {
            // Pre-increment, then add one. From index 0, the first footer pull sets index to 1 and
            // requests "2", and the next sets it to 2 and requests "3".
            refreshView(++index + 1);
          }
        }
      };
}
