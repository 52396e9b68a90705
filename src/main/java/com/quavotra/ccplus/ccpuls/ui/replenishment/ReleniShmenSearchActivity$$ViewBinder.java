/*
 * Binds the search screen's three views into its public fields and routes clear-icon taps to
 * OnClck through a debouncing listener; unbind nulls the same three fields, so the activity must
 * not touch them afterwards.
 */
package com.quavotra.ccplus.ccpuls.ui.replenishment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavotra.ccplus.ccpuls.R;

public class ReleniShmenSearchActivity$$ViewBinder<T extends ReleniShmenSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so the
    // inflated layout must contain all three views.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.iv_search_clear, "field 'searchClear' and method 'OnClck'");
    target.searchClear = finder.castView(view, R.id.iv_search_clear, "field 'searchClear'");
    // The debouncing wrapper drops a further click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClck(view);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_refresh, "field 'lvRefresh'");
    target.lvRefresh = finder.castView(view, R.id.lv_refresh, "field 'lvRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.etSearch = null;
    target.searchClear = null;
    target.lvRefresh = null;
  }
}
