/*
 * Finds the required list view lv_refresh in source, casts it and stores it in the activity's
 * lvRefresh field; unbind clears that field again.
 */
package com.quavotra.ccplus.ccpuls.ui.shoppingCar;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

public class ShopOrderDetailActivity$$ViewBinder<T extends ShopOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_refresh, "field 'lvRefresh'");
    target.lvRefresh = finder.castView(view, R.id.lv_refresh, "field 'lvRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.lvRefresh = null;
  }
}
