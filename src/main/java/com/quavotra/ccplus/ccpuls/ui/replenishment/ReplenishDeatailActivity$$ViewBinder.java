/*
 * Binds the single pull-to-refresh list of the order detail screen into lsRefresh and nulls it on
 * unbind; no click listeners are attached.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment;

import android.view.View;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

public class ReplenishDeatailActivity$$ViewBinder<T extends ReplenishDeatailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ls_refresh, "field 'lsRefresh'");
    target.lsRefresh = finder.castView(view, R.id.ls_refresh, "field 'lsRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.lsRefresh = null;
  }
}
