/*
 * ButterKnife binder for CopiesActivity: bind looks up the required lv_refresh view in the given
 * source and casts it into the activity's lvRefresh field, and unbind sets that field back to
 * null.
 */
package com.quavotra.ccplus.ccpuls.ui.home.copies;

import android.view.View;

import butterknife.ButterKnife;

import com.quavotra.ccplus.ccpuls.R;
import com.quavotra.ccplus.ccpuls.pulltorefresh.library.PullToRefreshListView;

public class CopiesActivity$$ViewBinder<T extends CopiesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_refresh, "field 'lvRefresh'");
    target.lvRefresh = finder.castView(view, R.id.lv_refresh, "field 'lvRefresh'");
  }

  @Override public void unbind(T target) {
    target.lvRefresh = null;
  }
}
