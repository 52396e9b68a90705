/*
 * Connects an OrdinaryCarFragment to its inflated layout for ButterKnife. bind finds each required
 * view by id, casts it into the fragment's public fields, and wires the go-shopping button to
 * OnClick through a debouncing listener. unbind clears those same fields.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

public class OrdinaryCarFragment$$ViewBinder<T extends OrdinaryCarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_refresh, "field 'lvRefresh'");
    target.lvRefresh = finder.castView(view, R.id.lv_refresh, "field 'lvRefresh'");
    view = finder.findRequiredView(source, R.id.layout_notdata, "field 'layoutNotdata'");
    target.layoutNotdata = finder.castView(view, R.id.layout_notdata, "field 'layoutNotdata'");
    view = finder.findRequiredView(source, R.id.lv_nodataView, "field 'lvNodataView'");
    target.lvNodataView = finder.castView(view, R.id.lv_nodataView, "field 'lvNodataView'");
    view = finder.findRequiredView(source, R.id.grid_footprints, "field 'gridFootprints'");
    target.gridFootprints = finder.castView(view, R.id.grid_footprints, "field 'gridFootprints'");
    view = finder.findRequiredView(source, R.id.view_button, "field 'ViewButton'");
    target.ViewButton = view;
    view = finder.findRequiredView(source, R.id.btn_go_shopping, "method 'OnClick'");
    // The debouncing listener lets a burst of quick taps through as a single call to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled here, so the fragment stops holding the views; the
    // button's click listener is left in place.
    target.lvRefresh = null;
    target.layoutNotdata = null;
    target.lvNodataView = null;
    target.gridFootprints = null;
    target.ViewButton = null;
  }
}
