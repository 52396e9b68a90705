/*
 * Binds lv_expandable_refresh into ReceiptActivity.lvRefresh; a missing view fails bind, and
 * unbind clears the field.
 */
package com.quavotra.ccplus.ccpuls.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;

public class ReceiptActivity$$ViewBinder<T extends ReceiptActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_expandable_refresh, "field 'lvRefresh'");
    target.lvRefresh = finder.castView(view, R.id.lv_expandable_refresh, "field 'lvRefresh'");
  }

  @Override public void unbind(T target) {
    target.lvRefresh = null;
  }
}
