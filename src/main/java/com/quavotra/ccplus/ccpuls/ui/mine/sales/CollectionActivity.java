/*
 * Shows the user's collection as a pull-to-refresh list, and swaps in an empty-state layout, a
 * grid and a pull-to-refresh scroll view when nothing comes back. Each load runs
 * CCPulsApi.loaderOrderModel(2) on an AsyncTask behind a loading dialog, then fills the list
 * adapter or switches to the empty state on the UI thread. Pulling either view from the top calls
 * initData and from the bottom calls refreshView. A long press on a row opens a dialog whose
 * listener removes that row from the adapter only, with no API call.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.sales;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.adapter.CollectionAdapter;
import com.quavotra.ccplus.ccpuls.adapter.FootPrintsAdapter;
import com.quavotra.ccplus.ccpuls.api.CCPulsApi;
import com.quavotra.ccplus.ccpuls.api.model.OrderModel;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshBase;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshListView;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshScrollView;
import com.quavotra.ccplus.ccpuls.ui.base.BaseActivity;
import com.quavotra.ccplus.ccpuls.ui.utils.ToastUtil;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.BaseDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.CommonDialog;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.CancleClickListener;
import com.quavotra.ccplus.ccpuls.ui.utils.dialogUtils.onListener.OKClickListener;
import com.quavotra.ccplus.ccpuls.ui.view.ScroGridView;
import com.quavotra.ccplus.ccpuls.ui.widget.LoadingDialog;

import java.util.List;

public class CollectionActivity extends BaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	@Bind(R.id.layout_notdata)
	public RelativeLayout layoutNotdata;
	@Bind(R.id.grid_footprints)
	public ScroGridView gridFootprints;
	@Bind(R.id.lv_refresh)
	public PullToRefreshListView lvRefresh;
	@Bind(R.id.lv_nodataView)
	public PullToRefreshScrollView lvNodataView;

	/**
	 * Holds the loaded rows; deleteItemDialog edits it in place.
	 */
	private CollectionAdapter listAdapter;
	private FootPrintsAdapter footAdapter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_collection);

		// initView must run before initData, because the load's result handler uses the adapters
		// and views set up there.
		initView();
		initData();
	}



	private void initView() {
		setTitle("收藏");
		// BOTH lets a pull from either end reload the list; the collection has no pages.
		lvRefresh.setMode(PullToRefreshBase.Mode.BOTH);
		lvRefresh.setOnRefreshListener(mOnRefreshListener);
		footAdapter = new FootPrintsAdapter(this);
		listAdapter = new CollectionAdapter(this);
		lvRefresh.setAdapter(listAdapter);
		gridFootprints.setAdapter(footAdapter);
		lvRefresh.setOnItemClickListener(this);
		// The long-click listener is set on the wrapped ListView from getRefreshableView, not on
		// the pull-to-refresh wrapper.
		lvRefresh.getRefreshableView().setOnItemLongClickListener(this);
		gridFootprints.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ToastUtil.Short("aaaaaa");
			}
		});

		// The empty-state scroll view can also be pulled from either end, so the user can retry a
		// load when nothing was found.
		lvNodataView.setMode(PullToRefreshBase.Mode.BOTH);
		lvNodataView.setOnRefreshListener(mOnNodataRefreshListener);
	}

	/**
	 * 加载数据
	 */
	public void initData() {
		final LoadingDialog dialog = LoadingDialog.show(this, getResources().getString(R.string.common_loading));
		new AsyncTask<Void, Void, List<OrderModel>>() {
			@Override
			protected List<OrderModel> doInBackground(Void... params) {
				return CCPulsApi.loaderOrderModel(2);
			}
			@Override
			protected void onPostExecute(List<OrderModel> results) {
				if (dialog != null) {
					dialog.cancel();
				}
				// A null list and an empty list are handled alike: both switch to the empty state
				// and show the no-data toast.
				if (results!=  null&&results.size()>0) {
					setViewShow(true);
					listAdapter.setList(results);
					footAdapter.setList(null);
				} else {
					setViewShow(false);
					ToastUtil.Short(getString(R.string.no_datas));
				}
				// Both views are told the refresh is done, since either one may have started it
				// and only one is visible.
				lvRefresh.onRefreshComplete();
				lvNodataView.onRefreshComplete();
			}
		}.execute();
	}

	/**
	 * 控制显示状态
	 */
	public void setViewShow(boolean hasData) {
		// Only one mode is visible at a time: the list alone when there is data, otherwise the
		// empty layout, the grid and the scroll view.
		if (hasData) {
			layoutNotdata.setVisibility(View.GONE);
			gridFootprints.setVisibility(View.GONE);
			lvNodataView.setVisibility(View.GONE);
			lvRefresh.setVisibility(View.VISIBLE);
		} else {
			layoutNotdata.setVisibility(View.VISIBLE);
			gridFootprints.setVisibility(View.VISIBLE);
			lvNodataView.setVisibility(View.VISIBLE);
			lvRefresh.setVisibility(View.GONE);
		}
	}



	/**
	 * ListView 刷新监听
	 */
	public PullToRefreshBase.OnRefreshListener<ListView> mOnRefreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {
		@Override
		public void onRefresh(PullToRefreshBase<ListView> refreshView) {
			// The header shows for a pull from the top and the footer for a pull from the bottom.
			// A top pull reloads through initData and a bottom pull through refreshView.
			if (lvRefresh.isHeaderShown()) {
				initData();
			} else if (lvRefresh.isFooterShown()) {
				refreshView();
			}
		}
	};


	/**
	 * Scro 刷新监听
	 */
	public PullToRefreshBase.OnRefreshListener<ScrollView> mOnNodataRefreshListener = new PullToRefreshBase.OnRefreshListener<ScrollView>() {
		@Override
		public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
			if (refreshView.isHeaderShown()) {
				initData();
			} else if (refreshView.isFooterShown()) {
				refreshView();
			}
		}
	};

	/**
	 * 订单刷新
	 */

	private void refreshView(){
		final LoadingDialog dialog=LoadingDialog.show(this,getResources().getString(R.string.common_loading));
		new AsyncTask<Void, Void, List<OrderModel>>() {
			@Override
			protected List<OrderModel> doInBackground(Void... params) {
				return CCPulsApi.loaderOrderModel(2);
			}

			@Override
			protected void onPostExecute(List<OrderModel> results) {
				if (dialog != null) {
					dialog.cancel();
				}

				// Unlike initData, an empty result here only shows the empty layout and the grid.
				// The list, the scroll view and the grid's adapter are left as they were.
				if (results!=  null&&results.size()>0) {
					setViewShow(true);
					listAdapter.setList(results);
				}else {
					layoutNotdata.setVisibility(View.VISIBLE);
					gridFootprints.setVisibility(View.VISIBLE);
					ToastUtil.Short(getString(R.string.no_datas));
				}
				lvRefresh.onRefreshComplete();
				lvNodataView.onRefreshComplete();
			}
		}.execute();
	}


	/**
	 * 列表点击
	 *
	 * @param parent   所在的AdapterView
	 * @param view     选中项
	 * @param position 选中项的位置
	 * @param id       选中项的id
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	/**
	 * 长按事件
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
		// Returning true marks the long press as handled, so the normal item click is not also
		// delivered.
		deleteItemDialog(position);
		return true;
	}


	/**
	 * 弹出对话框
	 */

	public void deleteItemDialog(final int position){
		final CommonDialog guideDialog = new CommonDialog(this, "真的忍心删除吗？", "我再想想", "确定");
		guideDialog.setOkButtonOnClickListener(new OKClickListener() {
			@Override
			public void OnOKButtonClick(BaseDialog myDialog, String text) {
				// This listener only closes the dialog; the row stays.
				guideDialog.dismiss();
			}
		});
		guideDialog.setCancelButtonOnClickListener(new CancleClickListener() {
			@Override
			public void OnCancelButtonClick(BaseDialog myDialog) {
				// position comes straight from the long-click callback and is used as the adapter
				// index; only the local list changes.
				listAdapter.removeItem(position);
				listAdapter.notifyDataSetChanged();
				guideDialog.dismiss();
			}
		});
		guideDialog.show();

	}





}
