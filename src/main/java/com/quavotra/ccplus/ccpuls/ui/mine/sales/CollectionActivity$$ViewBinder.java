/*
 * Finds the four views the collection screen needs in the given source and stores each on the
 * target, cast to its field's type. unbind sets the same four fields back to null so the screen
 * stops holding them.
 */
package com.quavotra.ccplus.ccpuls.ui.mine.sales;

import android.view.View;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

public class CollectionActivity$$ViewBinder<T extends CollectionActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView fails with the given description if the layout lacks the id, so every
		// view here must exist.
		view = finder.findRequiredView(source, R.id.layout_notdata, "field 'layoutNotdata'");
		target.layoutNotdata = finder.castView(view, R.id.layout_notdata, "field 'layoutNotdata'");
		view = finder.findRequiredView(source, R.id.grid_footprints, "field 'gridFootprints'");
		target.gridFootprints = finder.castView(view, R.id.grid_footprints, "field 'gridFootprints'");
		view = finder.findRequiredView(source, R.id.lv_refresh, "field 'lvRefresh'");
		target.lvRefresh = finder.castView(view, R.id.lv_refresh, "field 'lvRefresh'");
		view = finder.findRequiredView(source, R.id.lv_nodataView, "field 'lvNodataView'");
		target.lvNodataView = finder.castView(view, R.id.lv_nodataView, "field 'lvNodataView'");
	}
	@Override
	public void unbind(T target) {
		target.layoutNotdata = null;
		target.gridFootprints = null;
		target.lvRefresh = null;
		target.lvNodataView = null;
	}
}
