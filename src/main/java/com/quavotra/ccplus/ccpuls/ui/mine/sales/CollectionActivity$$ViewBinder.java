package com.quavotra.ccplus.ccpuls.ui.mine.sales;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshListView;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshScrollView;
import com.quavotra.ccplus.ccpuls.ui.view.ScroGridView;

/**
 * Binds the four views of CollectionActivity by id; each findRequiredView fails at bind time if
 * the id is missing from the layout.
 */
public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.layout_notdata, "field 'layoutNotdata'");
		// castView fails with the field name in its message if the view is not a RelativeLayout.
		target.layoutNotdata = (RelativeLayout) finder.castView(view, R.id.layout_notdata, "field 'layoutNotdata'");
		view = (View) finder.findRequiredView(source, R.id.grid_footprints, "field 'gridFootprints'");
		target.gridFootprints = (ScroGridView) finder.castView(view, R.id.grid_footprints, "field 'gridFootprints'");
		view = (View) finder.findRequiredView(source, R.id.lv_refresh, "field 'lvRefresh'");
		target.lvRefresh = (PullToRefreshListView) finder.castView(view, R.id.lv_refresh, "field 'lvRefresh'");
		view = (View) finder.findRequiredView(source, R.id.lv_nodataView, "field 'lvNodataView'");
		target.lvNodataView = (PullToRefreshScrollView) finder.castView(view, R.id.lv_nodataView, "field 'lvNodataView'");
	}
	@Override
	public void unbind(T target) {
		target.layoutNotdata = null;
		target.gridFootprints = null;
		target.lvRefresh = null;
		target.lvNodataView = null;
	}
}
