/*
 * Binds FootprintsActivity's views by id and later releases them. bind looks up each required id
 * in the source, casts it into the matching public field on the target, and routes clicks on the
 * go-shopping button to target.OnClick. unbind nulls the same four fields.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshGridView;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshScrollView;
import com.quavotra.ccplus.ccpuls.ui.view.ScroGridView;

public class FootprintsActivity$$ViewBinder<T extends FootprintsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the id is absent, and the trailing string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.layout_notdata, "field 'layoutNotdata'");
    target.layoutNotdata = finder.<RelativeLayout>castView(view, R.id.layout_notdata, "field 'layoutNotdata'");
    view = finder.findRequiredView(source, R.id.lv_nodataView, "field 'lvNodataView'");
    target.lvNodataView = finder.<PullToRefreshScrollView>castView(view, R.id.lv_nodataView, "field 'lvNodataView'");
    view = finder.findRequiredView(source, R.id.lv_refresh, "field 'lvRefresh'");
    target.lvRefresh = finder.<PullToRefreshGridView>castView(view, R.id.lv_refresh, "field 'lvRefresh'");
    view = finder.findRequiredView(source, R.id.grid_footprints, "field 'gridFootprints'");
    target.gridFootprints = finder.<ScroGridView>castView(view, R.id.grid_footprints, "field 'gridFootprints'");
    view = finder.findRequiredView(source, R.id.btn_go_shopping, "method 'OnClick'");
    // DebouncingOnClickListener passes the click to doClick, which hands the clicked view to
    // OnClick so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Only the four view fields are cleared; the click listener stays on the button.
   */
  @Override public void unbind(T target) {
    target.layoutNotdata = null;
    target.lvNodataView = null;
    target.lvRefresh = null;
    target.gridFootprints = null;
  }
}
